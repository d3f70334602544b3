package unnamed;

import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class BaseConstraintView extends ConstraintLayout implements f75 {
    /**
     * Static, so one flag is shared by every subclass instance; nothing here sets it.
     */
    public static boolean initialized = false;

    protected BaseConstraintView() {
        super(null);
    }
}
