package unnamed;

import android.view.View;

/** Holds the view that floats over the bottom of a list (the chat's "go to bottom" button). */
public abstract class FooterHost {
    public View footerView;
}
