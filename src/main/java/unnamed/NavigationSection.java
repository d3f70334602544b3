/*
 * Navigation sections. Each constant's label, value and pageName start as its own constant name.
 */
package unnamed;

public enum NavigationSection {
    search,
    tag,
    home,
    add_on,
    category,
    segment,
    collection,
    nav_category,
    wishlist,
    imperfect,
    recommend;

    /**
     * These fields are public and non-final, so they can be reassigned per constant and no longer
     * match name().
     */
    public String label = name();
    public String value = name();
    public String pageName = name();

    /**
     * Builds a new array on each call, listing all eleven constants in declaration order.
     */
    public static NavigationSection[] allValues() {
        return new NavigationSection[]{
                search,
                tag,
                home,
                add_on,
                category,
                segment,
                collection,
                nav_category,
                wishlist,
                imperfect,
                recommend};
    }

}
