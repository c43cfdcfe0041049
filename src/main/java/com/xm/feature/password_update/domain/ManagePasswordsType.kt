/*
 * Closed set of password kinds the user can choose to change.
 */
package com.xm.feature.password_update.domain

sealed class ManagePasswordsType {
    object Profile : ManagePasswordsType()
    object TradingAccount : ManagePasswordsType()
    object ReadOnly : ManagePasswordsType()
}
