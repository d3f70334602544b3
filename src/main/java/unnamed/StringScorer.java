/*
 * Declares two int scoring methods over an input and candidate string, one ignoring case.
 */
package unnamed;

public interface StringScorer {
  int score(String input, String candidate);

  int scoreIgnoreCase(String input, String candidate);
}
