package unnamed;

/**
 * A screen that tells the tracking which page is shown (page type and sku).
 */
public interface PageInfoProvider {
    PageInfo getCurrentPageInfo();
}
