/*
 * Lets callers set a load-more view's bottom height and integer state.
 */
package unnamed;

public interface LoadMoreView {

    void setLoadingMoreBottomHeight(float dialogPlayDetailSeekBarProgressMarginBottom);

    void setState(int status);

}
