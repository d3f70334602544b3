/*
 * Checks a server certificate chain through the platform's X509TrustManagerExtensions and returns
 * the chain that the check produces. A CertificateException comes out as an
 * SSLPeerUnverifiedException. Instances come from Companion.create, which returns null when the
 * extensions object cannot be built for the given trust manager. Two cleaners are equal only when
 * they wrap the very same trust manager object.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

import android.net.http.X509TrustManagerExtensions;

import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.X509TrustManager;

public final class CertChainCleaner extends CertChainCleanerBase {
  public static final Companion Companion = new Companion(null);
  public final X509TrustManagerExtensions extensions;
  public final X509TrustManager trustManager;

  public CertChainCleaner(X509TrustManager trustManager, X509TrustManagerExtensions extensions) {
    this.trustManager = trustManager;
    this.extensions = extensions;
  }

  @Override
  public List cleanChain(List chain, String hostname) {
    // checkServerTrusted takes an array, so the list is copied into one first. Any element that is
    // not an X509Certificate makes toArray throw ArrayStoreException.
    X509Certificate[] certificateArray = (X509Certificate[]) chain.toArray(new X509Certificate[0]);
    try {
      // The auth type passed is always "RSA". The hostname is passed along to the check, and the
      // list that checkServerTrusted returns is handed back as is.
      List<X509Certificate> checkServerTrusted = this.extensions.checkServerTrusted(certificateArray, "RSA", hostname);
      return checkServerTrusted;
    } catch (CertificateException e) {
      // The original exception is kept as the cause. sneakyThrow lets the checked
      // SSLPeerUnverifiedException leave a method that declares no throws clause.
      SSLPeerUnverifiedException certificateException = new SSLPeerUnverifiedException(e.getMessage());
      certificateException.initCause(e);
      throw sneakyThrow(certificateException);
    }
  }

  @Override // java.lang.Object
  public boolean equals(Object obj) {
    // Equality compares trustManager by reference, which matches hashCode's use of
    // identityHashCode. Two cleaners around distinct but equal managers are therefore unequal.
    return obj instanceof CertChainCleaner && ((CertChainCleaner) obj).trustManager == this.trustManager;
  }

  @Override // java.lang.Object
  public int hashCode() {
    return System.identityHashCode(this.trustManager);
  }

  // throws a checked exception without declaring it
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The cast to T is unchecked and erased, so the throwable is rethrown unchanged. The
    // RuntimeException return type only lets callers write throw sneakyThrow(...).
    throw (T) thrown;
  }

  public static final class Companion {
    public Companion() {
    }

    public Companion(DefaultConstructorMarker $constructor_marker) {
      this();
    }

    public final CertChainCleaner create(X509TrustManager trustManager) {
      try {
        // The X509TrustManagerExtensions constructor can throw IllegalArgumentException, which is
        // turned into null here, so callers must handle a null cleaner.
        return new CertChainCleaner(trustManager, new X509TrustManagerExtensions(trustManager));
      } catch (IllegalArgumentException e) {
        return null;
      }
    }
  }
}
