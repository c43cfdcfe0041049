/*
 * Two navigation targets: going back, or the login screen.
 */
package com.xm.feature.account_creation.presentation

enum class MainButtonNavigation {
    Back,
    ToLoginScreen,
}
