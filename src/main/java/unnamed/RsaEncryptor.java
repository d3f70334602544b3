/*
 * Encrypts bytes or UTF-8 text with an RSA public key, using PKCS#1 v1.5 padding. The key text is
 * decoded once in the constructor. The Cipher is built on the first encryption and reused
 * afterwards.
 */
package unnamed;

import java.nio.charset.Charset;
import java.security.InvalidKeyException;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

public class RsaEncryptor extends EncryptorBase {
    public final byte[] publicKeyBytes;
    public Cipher cipher;

    public RsaEncryptor(String publicKeyStr) {
        // Decoding happens at construction, while key parsing errors appear only on the first
        // encryption.
        this.publicKeyBytes = decodeKey(publicKeyStr);
    }

    public byte[] encryptString(String raw)
            throws InvalidKeyException, NoSuchAlgorithmException,
            InvalidKeySpecException, BadPaddingException,
            IllegalBlockSizeException, NoSuchPaddingException {
        // A fixed UTF-8 encoding makes the output independent of the platform's default charset.
        byte[] plainText = raw.getBytes(Charset.forName("UTF-8"));
        return encrypt(plainText);
    }

    public byte[] encrypt(byte[] plainText) throws InvalidKeyException,
            NoSuchAlgorithmException, InvalidKeySpecException,
            BadPaddingException, IllegalBlockSizeException,
            NoSuchPaddingException {

        initCipher();
        return cipher.doFinal(plainText);
    }

    public final void initCipher()
            throws InvalidKeyException, NoSuchAlgorithmException,
            InvalidKeySpecException, NoSuchPaddingException {
        // Built only once; later calls reuse the same initialised cipher.
        if (this.cipher == null) {
            X509EncodedKeySpec spec = new X509EncodedKeySpec(this.publicKeyBytes);
            KeyFactory factory = KeyFactory.getInstance("RSA");
            PublicKey key = factory.generatePublic(spec);
            // With PKCS#1 v1.5 padding the input can be at most the key size minus 11 bytes; for a
            // 2048-bit key that is 245 bytes. Longer input makes doFinal throw.
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.ENCRYPT_MODE, key);
            this.cipher = cipher;
        }
    }
}
