package com.garlador.sdk;

public final class R {
    private R() {
    }

    public static final class style {
        private style() {
        }

        public static int DialogTheme = 2131951923;
    }
}
