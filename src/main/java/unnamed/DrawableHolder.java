/*
 * Wraps one non-null drawable as a Glide resource. initialize warms up bitmap data before drawing.
 * get hands each caller a separate drawable when the drawable supports constant state, and
 * otherwise the held instance itself.
 */
package unnamed;

import com.google.common.base.Preconditions;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import com.bumptech.glide.load.engine.Initializable;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.gif.GifDrawable;

public abstract class DrawableHolder implements Resource<Drawable>, Initializable {
    public final Drawable drawable;


    /**
     * Only bitmap drawables and the first frame of GIF drawables are prepared; any other drawable
     * type is left untouched.
     */
    @Override
    public void initialize() {
        Drawable drawable1 = this.drawable;
        if (drawable1 instanceof BitmapDrawable) {
            ((BitmapDrawable) drawable1).getBitmap().prepareToDraw();
        } else if (drawable1 instanceof GifDrawable) {
            ((GifDrawable) drawable1).getFirstFrame().prepareToDraw();
        }
    }

    @Override
    public final Drawable get() {
        // a fresh copy when the drawable can be shared through its constant state
        Drawable.ConstantState state = this.drawable.getConstantState();
        if (state == null) {
            return this.drawable;
        }
        Drawable result = state.newDrawable();
        return result;
    }

    public DrawableHolder(Drawable drawable) {
        // A null drawable throws NullPointerException here, so get and initialize can dereference
        // the field without checks.
        this.drawable = (Drawable) Preconditions.checkNotNull(drawable);
    }


}
