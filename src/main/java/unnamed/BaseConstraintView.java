/*
 * Abstract ConstraintLayout base that implements f75 and passes context and XML attributes
 * straight to the superclass.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class BaseConstraintView extends ConstraintLayout implements f75 {
    /**
     * Static, so one flag is shared by every subclass and every instance.
     */
    public static boolean initialized = false;

    protected BaseConstraintView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
