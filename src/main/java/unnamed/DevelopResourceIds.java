/*
 * Holds four static int values named for developer screens; they are not final, so any assignment
 * can change them.
 */
package unnamed;

public abstract class DevelopResourceIds {
    public static int activity_develop_function = 2131623987;
    public static int activity_show_sp_content = 2131624033;
    public static int dialog_dev_function_list = 2131624140;
    public static int item_dev_function = 2131624299;
}
