/*
 * Static int IDs of the layout resources for the email, password and sign fragments.
 */
package unnamed;

public abstract class FragmentLayoutIds {
    public static int fragment_bind_email = 2131624190;
    public static int fragment_email_code = 2131624198;
    public static int fragment_forget_psw = 2131624200;
    public static int fragment_set_psw = 2131624224;
    public static int fragment_sign = 2131624225;
}
