package unnamed;

/**
 * One row of the verification-code help list: a title, its explanation and an icon, as resource ids.
 */
public class FaqItem {
    public final int titleRes;
    public final int contentRes;
    public final int iconRes;

    public FaqItem(int titleRes, int contentRes, int iconRes) {
        this.titleRes = titleRes;
        this.contentRes = contentRes;
        this.iconRes = iconRes;
    }
}
