package com.xm.application;

public final class R {
    private R() {
    }

    public static final class raw {
        private raw() {
        }

        public static int splash = 2131820584;
        public static int quavevex = 2131820592;
    }

    public static final class dimen {
        private dimen() {
        }

        public static int splash_size_height = 2131166021;
        public static int splash_size_width = 2131166022;
    }

    public static final class string {
        private string() {
        }

        public static int app_name = 2131886108;
        public static int com_google_firebase_crashlytics_mapping_file_id = 2131886257;
        public static int com_google_firebase_crashlytics_version_control_info = 2131886258;
        public static int default_web_client_id = 2131886284;
        public static int facebook_application_id = 2131886345;
        public static int firebase_database_url = 2131886364;
        public static int gcm_defaultSenderId = 2131886365;
        public static int google_api_key = 2131886369;
        public static int google_app_id = 2131886370;
        public static int google_crash_reporting_api_key = 2131886371;
        public static int google_storage_bucket = 2131886372;
        public static int project_id = 2131886488;
    }

    public static final class style {
        private style() {
        }

        public static int AppTheme_NoActionBar = 2131951627;
        public static int AppTheme_NoActionBarLaunch = 2131951628;
    }

    public static final class xml {
        private xml() {
        }

        public static int config = 2132082690;
        public static int file_paths = 2132082691;
        public static int network_security_config = 2132082693;
    }

    public static final class drawable {
        private drawable() {
        }

        public static int ic_launcher_foreground = 2131231007;
        public static int ic_notification = 2131231015;
        public static int ic_splash = 2131231017;
    }

    public static final class color {
        private color() {
        }

        public static int ic_launcher_background = 2131099786;
        public static int tpBlack = 2131100478;
        public static int tpRed = 2131100479;
    }

    public static final class layout {
        private layout() {
        }

        public static int activity_main = 2131558431;
    }

    public static final class mipmap {
        private mipmap() {
        }

        public static int ic_launcher = 2131689472;
        public static int ic_launcher_round = 2131689473;
    }
}
