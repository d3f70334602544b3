/*
 * Sets a vertical two-colour linear gradient shader on a TextView's paint and redraws it.
 * BannerViewHolder posts it so it runs on the view's message queue.
 */
package unnamed;

import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.view.View;
import android.widget.TextView;

public final class GradientRunnable implements Runnable {
    public final View view;
    public final TextView textView;

    public GradientRunnable(View view, TextView textView) {
        this.view = view;
        this.textView = textView;
    }

    @Override // java.lang.Runnable
    public final void run() {
        Paint.FontMetrics fontMetrics = this.textView.getPaint().getFontMetrics();
        // The gradient runs from y 0 to the font height, descent minus ascent; with ascent -30 and
        // descent 8 it spans 38 pixels. Beyond that span, CLAMP extends the edge colours.
        float f = fontMetrics.descent - fontMetrics.ascent;
        this.textView.getPaint().setShader(new LinearGradient(0.0f, 0.0f, 0.0f, f, new int[]{Color.parseColor("#F7E6D3"), Color.parseColor("#FFD8AC")}, new float[]{0.10448f, 0.8806f}, Shader.TileMode.CLAMP));
        // Without invalidate, the new shader would not appear until something else triggers a
        // redraw.
        this.textView.invalidate();
    }
}
