/*
 * Returns the MD5 digest of a string's bytes as lowercase hex, two digits per byte, so the 16-byte
 * digest gives 32 characters. If MD5 is unavailable, it prints the stack trace and returns an
 * empty string.
 */
package unnamed;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public abstract class Md5Utils {
    public static String md5Hex(String input) {
        StringBuilder builder;
        MessageDigest digest;
        try {
            digest = MessageDigest.getInstance("MD5");
            digest.update(input.getBytes());
            byte[] bytes = digest.digest();
            builder = new StringBuilder();
            int length = bytes.length;
            int i;
            for (i = 0; i < length; ++i) {
                String hex;
                // left-pad each byte to two hex digits
                for (hex = Integer.toHexString(bytes[i] & 255); hex.length() < 2; hex = "0" + hex) {
                }

                builder.append(hex);
            }

            return builder.toString();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }

        return "";
    }
}
