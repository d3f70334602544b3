package unnamed;

import java.util.Objects;

/**
 * The page a screen reports for analytics (each screen fills the fields it names), plus the page shown now
 * ({@link #current}) and the one before it ({@link #previous}), which events and product lists read.
 */
public class PageInfo {
    public static PageInfo current;
    public static PageInfo previous;

    public String type;
    public String name;
    public String key;
    public String id;
    public String title;
    public String url;
    public String sku;
    public String pageType;
    public String pageName;
    public String pageId;
    public String pageLabel;
    public String referrerType;

    public PageInfo() {
    }

    public PageInfo(String type, String name) {
        this.type = type;
        this.name = name;
    }

    /**
     * Same page when both are there and type and name agree.
     */
    public static boolean isSame(PageInfo a, PageInfo b) {
        if (a == null || b == null) {
            return false;
        }
        return Objects.equals(a.type, b.type) && Objects.equals(a.name, b.name);
    }

    /**
     * A new page within the screen (tab, product, search): the current one becomes the previous one.
     */
    public static void update(String type, String name) {
        PageInfo page = new PageInfo(type, name);
        if (isSame(current, page)) {
            return;
        }
        previous = current;
        current = page;
    }

    public static void track(String type, String name) {
        update(type, name);
    }

    public static void record(String type, String name) {
        update(type, name);
    }

    /**
     * Names the page shown now, once its name is known (a category title loaded later).
     */
    public static void setCurrentPage(String type, String name) {
        if (current == null) {
            current = new PageInfo();
        }
        current.type = type;
        current.name = name;
    }

    public static void setCategoryName(String type, String name) {
        setCurrentPage(type, name);
    }

    private static String typeOf(PageInfo page) {
        return page == null ? null : page.type;
    }

    private static String nameOf(PageInfo page) {
        return page == null ? null : page.name;
    }

    // The page shown now, under the names the callers use.

    public static String getPageType() {
        return typeOf(current);
    }

    public static String getPageName() {
        return nameOf(current);
    }

    public static String getPageId() {
        return nameOf(current);
    }

    public static String getPageCode() {
        return typeOf(current);
    }

    public static String getPageSource() {
        return nameOf(current);
    }

    public static String getCurrentPage() {
        return typeOf(current);
    }

    public static String getCurrentSection() {
        return nameOf(current);
    }

    public static String getLastPageType() {
        return typeOf(current);
    }

    public static String getLastPageName() {
        return nameOf(current);
    }

    // The page before it.

    public static String getReferrerType() {
        return typeOf(previous);
    }

    public static String getReferrerName() {
        return nameOf(previous);
    }

    public static String getReferrer() {
        return nameOf(previous);
    }

    public static String getPreviousPage() {
        return typeOf(previous);
    }

    public static String getPreviousSection() {
        return nameOf(previous);
    }

    public static String getSourceType() {
        return typeOf(previous);
    }

    public static String getSourceName() {
        return nameOf(previous);
    }

    public static String getSourceId() {
        return nameOf(previous);
    }
}
