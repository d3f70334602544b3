/*
 * Wraps one AES key in two CBC ciphers with PKCS5 padding, one set up to encrypt and one to
 * decrypt, both using the fixed IV from CryptoConstants. Each call runs doFinal on the shared
 * cipher, which resets it for the next message. Any failure, including a failure during setup, is
 * logged and the caller gets null.
 */
package unnamed;

import android.util.Log;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class AesCipher {

    public Cipher encryptCipher;
    public Cipher decryptCipher;

    /**
     * The key length must suit AES (16, 24 or 32 bytes). If init throws, the error is logged and
     * later calls on that cipher return null.
     */
    public AesCipher(byte[] bArr) {
        try {
            SecretKeySpec keySpec = new SecretKeySpec(bArr, "AES");
            encryptCipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            // Mode 1 is Cipher.ENCRYPT_MODE, and 2 below is Cipher.DECRYPT_MODE.
            encryptCipher.init(1, keySpec, new IvParameterSpec(CryptoConstants.IV));
            SecretKeySpec keySpec2 = new SecretKeySpec(bArr, "AES");
            decryptCipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            decryptCipher.init(2, keySpec2, new IvParameterSpec(CryptoConstants.IV));
        } catch (Exception e) {
            Logger.error(Log.getStackTraceString(e));
        }
    }

    /**
     * Encodes the text as UTF-8 before encrypting it. A null str throws inside the try, so the
     * result is null.
     */
    public byte[] encryptString(String str) {
        if (this.encryptCipher != null) {
            try {
                return this.encryptCipher.doFinal(str.getBytes("UTF-8"));
            } catch (Exception e) {
                Logger.error(Log.getStackTraceString(e));
            }
        }
        return null;
    }

    public byte[] decryptBytes(byte[] bArr) {
        if (this.decryptCipher != null) {
            try {
                return this.decryptCipher.doFinal(bArr);
            } catch (Exception e) {
                Logger.error(Log.getStackTraceString(e));
            }
        }
        return null;
    }

    public byte[] encryptBytes(byte[] bArr) {
        if (this.encryptCipher != null) {
            try {
                return this.encryptCipher.doFinal(bArr);
            } catch (Exception e) {
                Logger.error(Log.getStackTraceString(e));
            }
        }
        return null;
    }

}
