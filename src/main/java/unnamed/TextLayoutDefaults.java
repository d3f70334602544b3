/*
 * Holds shared text-layout defaults as constants: a limit of eight lines, normal alignment, and
 * direction taken from the first strong character, falling back to left-to-right. The two
 * accessors only return the static fields, so every caller sees the same values.
 */
package unnamed;

import android.text.TextDirectionHeuristics;

public final class TextLayoutDefaults {
  public static final TextLayoutDefaults INSTANCE = new TextLayoutDefaults();
  public static final int defaultLineLimit = 8;
  public static final android.text.Layout.Alignment defaultAlignment = android.text.Layout.Alignment.ALIGN_NORMAL;
  public static final android.text.TextDirectionHeuristic defaultTextDirection = TextDirectionHeuristics.FIRSTSTRONG_LTR;

  public final android.text.Layout.Alignment getDefaultAlignment$ui_text_release() {
    return defaultAlignment;
  }

  public final android.text.TextDirectionHeuristic getDefaultTextDirection$ui_text_release() {
    return defaultTextDirection;
  }
}
