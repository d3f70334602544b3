/*
 * Holds string resource ids as fixed int literals rather than references to R, so a rebuild that
 * renumbers the app's resources does not change these values.
 */
package unnamed;

import com.transsion.oraimostore.R;

/**
 * String ids, by name: the number another holder gives the name where there is one, else the
 * app's R value.
 */
public abstract class StringRes {
    public static final int app_permission = 0x7f13007d;
    public static final int app_permission_tips = 0x7f13007e;
    public static final int authentication = 0x7f130088;
    public static final int cancel = 0x7f1300c0;
    public static final int change_password = 0x7f1300ce;
    public static final int change_password_failed = 0x7f1300cf;
    public static final int change_password_success = 0x7f1300d0;
    public static final int commodity = 0x7f130109;
    /**
     * Same literal as StringIds.confirm, but a separate constant: changing one does not change the
     * other.
     */
    public static final int confirm = 0x7f13011e;
    public static final int confirm_new_psw = 0x7f130128;
    public static final int dark_mode = 0x7f130151;
    public static final int including_vat = 0x7f130228;
    public static final int name_empty_tips = 0x7f130336;
    public static final int network_unavailable = 0x7f13033f;
    public static final int new_password_cannot_be_the_same = 0x7f130340;
    public static final int obdeto_color_white = 0x7f13036a;
    public static final int old_password_error = 0x7f130370;
    public static final int operation_failed_retry = 0x7f130377;
    public static final int order_total_with_colon = 0x7f13038a;
    public static final int out_of_stock = 0x7f13038c;
    public static final int points_mall = 0x7f1303df;
    public static final int privacy_policy = 0x7f1303ed;
    public static final int products_total = 0x7f1303f2;
    public static final int psl_input_current_psw = 0x7f1303f5;
    public static final int psl_input_new_psw = 0x7f1303f9;
    public static final int psw_differ = 0x7f1303fd;
    public static final int qty = 0x7f130409;
    public static final int read_protocol_tips = 0x7f130411;
    public static final int search = 0x7f130454;
    public static final int srl_footer_loading = 0x7f130492;
    public static final int user_agreement = 0x7f1304e6;
    public static final int variety = 0x7f1304ea;
    public static final int withdraw_history = 0x7f13050a;
}
