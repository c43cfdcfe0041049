package com.xm.feature.authentication.presentation.login.components

/**
 * Test tags / content descriptions of the log-in screen, for UI tests to find it.
 */
object LoginTestTags {
    const val TAG_LOGIN_SCREEN = "login_screen"
}
