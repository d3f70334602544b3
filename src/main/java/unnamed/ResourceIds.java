package unnamed;

public abstract class ResourceIds {

    /**
     * Not final, so callers read the value at runtime instead of inlining it.
     */
    public static int region_list = 2130903046;
    public static int activity_title = 2131427420;
    public static int arrow_left = 2131427476;
    public static int content = 2131427733;
    public static int ddd = 2131427802;
    public static int fragment_container = 2131428055;
    public static int include_layout_network_unavailable = 2131428180;
    public static int intro = 2131428225;
    public static int line = 2131428387;
    public static int line_2 = 2131428391;
    public static int loading = 2131428402;
    public static int recycler_view = 2131428785;
    public static int reply_avatar = 2131428794;
    public static int reply_bottom_space = 2131428796;
    public static int reply_container = 2131428797;
    public static int reply_content = 2131428798;
    public static int reply_group = 2131428799;
    public static int reply_title = 2131428802;
    public static int rv = 2131428858;
    public static int score_bar = 2131428907;
    public static int srl = 2131429026;
    public static int status_bar_space = 2131429048;
    public static int tab_layout = 2131429094;
    public static int time = 2131429171;
    public static int title = 2131429177;
    public static int view_pager = 2131429387;
}
