/*
 * Tests whether a style source contains particular group-one or group-two styles. Each *Checked
 * method only delegates to the matching group test.
 */
package unnamed;

public abstract class StyleChecks {
    public static final boolean isGroupOneChecked(StyleSource styleSource) {
        return isGroupOne(styleSource);
    }

    public static final boolean isGroupTwoChecked(StyleSource styleSource) {
        return isGroupTwo(styleSource);
    }

    public static final boolean isAnyChecked(StyleSource styleSource) {
        return isAnyGroup(styleSource);
    }

    public static final boolean isGroupOne(StyleSource styleSource) {
        // Group one matches either of its two styles.
        return styleSource.getStyles().contains(GroupOneStyle.INSTANCE.getFirst()) || styleSource.getStyles().contains(GroupOneStyle.INSTANCE.getSecond());
    }

    public static final boolean isGroupTwo(StyleSource styleSource) {
        // Only group two's first style counts here, while isAnyGroup also accepts its second. A
        // source holding only the second group-two style is therefore "any" but not group two.
        return styleSource.getStyles().contains(GroupTwoStyle.INSTANCE.getFirst());
    }

    public static final boolean isAnyGroup(StyleSource styleSource) {
        return styleSource.getStyles().contains(GroupOneStyle.INSTANCE.getFirst()) || styleSource.getStyles().contains(GroupOneStyle.INSTANCE.getSecond()) || styleSource.getStyles().contains(GroupTwoStyle.INSTANCE.getFirst()) || styleSource.getStyles().contains(GroupTwoStyle.INSTANCE.getSecond());
    }
}
