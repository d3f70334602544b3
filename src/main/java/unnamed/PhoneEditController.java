package unnamed;

import android.view.View;

/**
 * The phone field of the address form: the area code in front of the number is shown only where
 * the area config asks for it.
 */
public class PhoneEditController {
    public final FieldViews views;

    public PhoneEditController(FieldViews views) {
        this.views = views;
    }

    public void setAreaNumberVisible(boolean visible) {
        views.areaCodeText.setVisibility(visible ? View.VISIBLE : View.GONE);
    }
}
