/*
 * A user is either logged out or logged in with a model.
 */
package com.xm.webTrader.managers

import com.xm.webTrader.models.external.user.UserModel

sealed class UserState {
    object LoggedOut : UserState()
    data class LoggedIn(val userModel: UserModel) : UserState()
}
