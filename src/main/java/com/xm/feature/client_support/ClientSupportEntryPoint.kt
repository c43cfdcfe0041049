package com.xm.feature.client_support

/**
 * Where the client-support sheet was opened from; [value] is what analytics records as
 * "entry_point".
 */
enum class ClientSupportEntryPoint(val value: String) {
    LANDING_PAGE("landing_page"),
    VISITOR_LANDING_PAGE("visitor_landing_page"),
    LOGIN_PAGE("login_page"),
    SIDE_MENU("side_menu"),
    MFA("mfa"),
}
