/*
 * Holds static integer resource identifiers for loading, skeleton placeholder and slogan images.
 */
package unnamed;

public abstract class ImageResIds {
    public static int ic_srl_loading = 2131755021;
    public static int img_skeleton_avatar = 2131755026;
    public static int img_skeleton_recommend_logo = 2131755028;
    public static int img_slogan = 2131755029;
}
