/*
 * Returns the input in Unicode normalization form C, so for example "e" followed by a combining
 * acute accent becomes "é".
 */
package unnamed;

import java.text.Normalizer;

public abstract class TextNormalizer {
  public static final String normalizeNfc(String input) {
    String normalized = Normalizer.normalize(input, Normalizer.Form.NFC);
    return normalized;
  }
}
