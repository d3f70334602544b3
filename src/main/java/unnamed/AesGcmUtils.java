/*
 * Decrypts Base64 text laid out as a 12-byte IV followed by AES-GCM ciphertext and tag.
 * decryptAesGcm splits the decoded bytes and createCipher builds the cipher from the first 16
 * characters of the key string, so decryption succeeds only when the text was encrypted with the
 * same layout and key prefix.
 */
package unnamed;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public abstract class AesGcmUtils {
    public static String decryptAesGcm(String cipherText, String secretKey) throws InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        // Flag 2 is Base64.NO_WRAP; decoded input shorter than 12 bytes makes the ciphertext array
        // size negative and throws.
        byte[] combined = Base64.decode(cipherText, 2);
        byte[] iv = new byte[12];
        byte[] ciphertext = new byte[combined.length - 12];
        System.arraycopy(combined, 0, iv, 0, iv.length);
        System.arraycopy(combined, iv.length, ciphertext, 0, ciphertext.length);
        // Mode 2 is Cipher.DECRYPT_MODE; doFinal checks the 128-bit tag at the end of ciphertext
        // and throws AEADBadTagException, a BadPaddingException, on mismatch.
        Cipher cipher = createCipher(secretKey, 2, iv);
        return new String(cipher.doFinal(ciphertext));
    }

    public static Cipher createCipher(String key, int opmode, byte[] iv) throws InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, NoSuchPaddingException {
        Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
        // The key needs at least 16 characters; e.g. a 32-character ASCII key uses only its first
        // 16, giving a 16-byte AES-128 key.
        cipher.init(opmode, new SecretKeySpec(key.substring(0, 16).getBytes(StandardCharsets.UTF_8), "AES"), new GCMParameterSpec(128, iv));
        return cipher;
    }
}
