package io.github.sceneview.ar;

public final class R {
    private R() {}

    public static final class drawable {
        private drawable() {}

        public static int sceneview_fit_to_scan = 2131231594;
    }

    public static final class string {
        private string() {}

        public static int sceneview_bad_state_message = 2131952715;

        public static int sceneview_camera_permission_required = 2131952716;

        public static int sceneview_camera_unavailable_message = 2131952717;

        public static int sceneview_excessive_motion_message = 2131952718;

        public static int sceneview_insufficient_features_message = 2131952719;

        public static int sceneview_insufficient_light_android_s_message = 2131952720;

        public static int sceneview_insufficient_light_message = 2131952721;

        public static int sceneview_tap_on_surface = 2131952722;

        public static int sceneview_unknown_tracking_failure = 2131952723;
    }
}
