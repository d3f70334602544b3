package unnamed;

/**
 * These ids are mutable static ints, not constants, so they cannot be switch case labels.
 */
public abstract class LayoutIds {

	public static int dialog_impl = 2131624146;

	public static int dialog_loading = 2131624148;

	public static int view_loading = 2131624556;
}
