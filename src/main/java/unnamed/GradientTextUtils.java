package unnamed;

import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.widget.TextView;

/**
 * Paints a text in a colour gradient, left to right (or top to bottom when vertical), over the
 * text's own width (or height).
 */
public final class GradientTextUtils {
    private GradientTextUtils() {
    }

    public static void setGradientColors(TextView textView, int[] colors, boolean vertical) {
        if (textView == null || colors == null || colors.length < 2) {
            return;
        }
        float width = textView.getPaint().measureText(textView.getText() == null ? "" : textView.getText().toString());
        float height = textView.getTextSize();
        Shader shader = vertical
                ? new LinearGradient(0, 0, 0, height, colors, null, Shader.TileMode.CLAMP)
                : new LinearGradient(0, 0, width, 0, colors, null, Shader.TileMode.CLAMP);
        textView.getPaint().setShader(shader);
        textView.invalidate();
    }
}
