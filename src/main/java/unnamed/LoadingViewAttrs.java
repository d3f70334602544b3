/*
 * Attribute ids for a loading view, with each attribute's index in that array.
 */
package unnamed;

public abstract class LoadingViewAttrs {

    /**
     *
     * @see #CommLoadingView_loadingText
     * @see #CommLoadingView_show_loading_bg
     */
    public static int[] CommLoadingView =
            new int[] { 2130969586,
                    2130969990
            };
    public static int CommLoadingView_show_loading_bg = 1;
    /**
     * Left at the default 0, the first slot.
     */
    public static int CommLoadingView_loadingText;
}
