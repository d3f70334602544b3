package unnamed;

public abstract class DrawableRes {
    /**
     * A mutable static, so it is not a compile-time constant.
     */
    public static int img_skeleton_picture = 2131755027;
}
