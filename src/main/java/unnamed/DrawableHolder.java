package unnamed;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

public abstract class DrawableHolder implements Resource2, PlayerInterface {
    public final Drawable drawable;


    @Override
    public void initialize() {
        Drawable drawable1 = this.drawable;
        if (drawable1 instanceof BitmapDrawable) {
            ((BitmapDrawable) drawable1).getBitmap().prepareToDraw();
        } else if (drawable1 instanceof BufferHolder) {
            ((BufferHolder) drawable1).getFrameBitmap().prepareToDraw();
        }
    }

    @Override
    public final Drawable get() {
        // a fresh copy when the drawable can be shared through its constant state
        Drawable.ConstantState state = this.drawable.getConstantState();
        // Without constant state, every caller gets the same instance, so a change made by one
        // caller is seen by all.
        if (state == null) {
            return this.drawable;
        }
        Drawable result = state.newDrawable();
        return result;
    }

    public DrawableHolder(Drawable drawable) {
        // A null drawable fails here, at construction.
        this.drawable = (Drawable) Checks.checkNotNull(drawable);
    }


}
