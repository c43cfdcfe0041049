package com.quavevex.plugins.inappbrowser.osinappbrowserlib;

public final class R {
    private R() {
    }

    public static final class string {
        private string() {
        }

        public static int close_button = 2131886254;
        public static int end_button = 2131886286;
        public static int error_screen_text = 2131886289;
        public static int reload_button_text = 2131886491;
        public static int start_button = 2131886501;
        public static int title_activity_osiabweb_view = 2131886509;
    }

    public static final class id {
        private id() {
        }

        public static int bottom_toolbar = 2131361897;
        public static int bottom_toolbar_content = 2131361898;
        public static int close_button = 2131361934;
        public static int end_button = 2131362003;
        public static int error_layout = 2131362007;
        public static int error_text = 2131362008;
        public static int loading_layout = 2131362140;
        public static int navigation_buttons = 2131362210;
        public static int navigation_view = 2131362212;
        public static int reload_button = 2131362266;
        public static int start_button = 2131362333;
        public static int toolbar = 2131362384;
        public static int toolbar_content = 2131362385;
        public static int url_text = 2131362405;
        public static int webview = 2131362420;
    }

    public static final class attr {
        private attr() {
        }

        public static int backButtonSrc = 2130968653;
        public static int errorTextColor = 2130969035;
        public static int forwardButtonSrc = 2130969122;
        public static int reloadButtonSrc = 2130969563;
        public static int toolbarColor = 2130969853;
        public static int urlColor = 2130969894;
    }

    public static final class layout {
        private layout() {
        }

        public static int activity_web_view = 2131558432;
        public static int error_layout = 2131558456;
        public static int loading_layout = 2131558472;
        public static int navigation_view = 2131558525;
    }

    public static final class color {
        private color() {
        }

        public static int errorText = 2131099770;
        public static int errorTextDark = 2131099771;
        public static int navigation_button_dark_theme = 2131100442;
        public static int textPrimary = 2131100469;
        public static int textPrimaryDark = 2131100471;
        public static int tool_bar_dark_theme = 2131100472;
        public static int tool_bar_light_theme = 2131100473;
        public static int urlPrimary = 2131100480;
        public static int urlPrimaryDark = 2131100481;
    }

    public static final class drawable {
        private drawable() {
        }

        public static int back_button_black = 2131230865;
        public static int back_button_white = 2131230866;
        public static int forward_button_black = 2131230985;
        public static int forward_button_white = 2131230986;
        public static int reload_button_black = 2131231093;
        public static int reload_button_white = 2131231094;
    }

    public static final class style {
        private style() {
        }

        public static int AppTheme_WebView = 2131951629;
        public static int CloseButton = 2131951919;
        public static int InAppToolBar = 2131951961;
        public static int NavigationButton = 2131951983;
        public static int NavigationButton_Back = 2131951984;
        public static int NavigationButton_Forward = 2131951985;
        public static int Theme_Transparent = 2131952316;
        public static int URLBar = 2131952432;
    }
}
