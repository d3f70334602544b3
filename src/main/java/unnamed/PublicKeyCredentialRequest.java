/*
 * Represents a public-key credential request as a BaseItem with a fixed credential type, holding
 * the request JSON and a client data hash. The constructor throws through
 * Intrinsics.throwIllegalArgument when JsonValidator rejects the JSON. FACTORY.fromBundle rebuilds
 * a request from a Bundle's JSON and hash entries.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

import android.os.Bundle;

import androidx.credentials.internal.FrameworkClassParsingException;

import java.util.Objects;

public final class PublicKeyCredentialRequest extends BaseItem {
   public static final PublicKeyCredentialRequest.Companion FACTORY = new PublicKeyCredentialRequest.Companion((DefaultConstructorMarker)null);
   public final byte[] clientDataHash;
   public final String requestJson;

   public PublicKeyCredentialRequest(Bundle bundle, String id, String requestJson, byte[] clientDataHash) {
      super(id, "androidx.credentials.TYPE_PUBLIC_KEY_CREDENTIAL", bundle);
      this.requestJson = requestJson;
      this.clientDataHash = clientDataHash;
      if (!JsonValidator.Companion.isValidJson(requestJson)) {
         Intrinsics.throwIllegalArgument("requestJson must not be empty, and must be a valid JSON");
         throw null;
      }
   }

   public static final class Companion {
      public Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }

      public final PublicKeyCredentialRequest fromBundle(Bundle bundle, String id) throws FrameworkClassParsingException {
         try {
            // A missing JSON entry fails requireNonNull and invalid JSON fails the constructor;
            // either of these, or any other exception, is rethrown as
            // FrameworkClassParsingException, while a missing hash entry is passed on as null.
            String requestJson = bundle.getString("androidx.credentials.BUNDLE_KEY_REQUEST_JSON");
            byte[] clientDataHash = bundle.getByteArray("androidx.credentials.BUNDLE_KEY_CLIENT_DATA_HASH");
            return new PublicKeyCredentialRequest(bundle, id, Objects.requireNonNull(requestJson), clientDataHash);
         } catch (Exception e) {
            throw new FrameworkClassParsingException();
         }
      }
   }
}
