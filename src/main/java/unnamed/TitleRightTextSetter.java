package unnamed;

/**
 * A screen whose title bar shows an action text on its right, set by the fragment it hosts.
 */
public interface TitleRightTextSetter {
    void setTitleRightText(String text);

    void setTitleRightText(int textRes);
}
