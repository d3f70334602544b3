package unnamed;

import java.security.cert.X509Certificate;

/**
 * Maps an X509Certificate to another certificate.
 *
 */
public interface CertificateTransformer {
    /**
     * Maps an X509Certificate to another certificate.
     *
     * @param certificate the certificate to transform
     * @return the transformed certificate
     */
    X509Certificate transform(X509Certificate certificate);
}
