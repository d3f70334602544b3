package unnamed;

import android.content.Context;
import android.graphics.RenderEffect;
import android.graphics.Shader;
import android.os.Build;
import android.widget.ImageView;

/**
 * Blurs what an image view shows: {@code with(context).radius(r).sampling(s).load(source).into(target)} puts the
 * source's picture into target, blurred by radius r (sampling s widens the blur the same way a smaller sample
 * would). Before Android 12 the picture is shown unblurred.
 */
public final class BlurHelper {
    public final Context context;
    public int radius = 10;
    public int sampling = 1;
    public ImageView source;

    private BlurHelper(Context context) {
        this.context = context;
    }

    public static BlurHelper with(Context context) {
        return new BlurHelper(context);
    }

    public BlurHelper radius(int radius) {
        this.radius = radius;
        return this;
    }

    public BlurHelper sampling(int sampling) {
        this.sampling = sampling;
        return this;
    }

    public BlurHelper load(ImageView source) {
        this.source = source;
        return this;
    }

    public void into(ImageView target) {
        if (source != null && source != target) {
            target.setImageDrawable(source.getDrawable());
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            float blur = (float) radius * Math.max(1, sampling);
            target.setRenderEffect(RenderEffect.createBlurEffect(blur, blur, Shader.TileMode.CLAMP));
        }
    }
}
