package com.xm.webTrader.managers

import com.xm.webTrader.models.external.user.LoginCredentials
import com.xm.webTrader.models.external.user.UserModel

/**
 * How a login was started: by the user on the login screen ([Manual]), from stored credentials at
 * start ([Auto]), by switching account ([Switch]) or by renewing the running session ([Refresh]).
 * Only a manual login records a login intent; every other type counts as an automatic login.
 */
sealed class LoginType {

    abstract val credentials: LoginCredentials

    /** Tag and message under which a failed login of this type is reported. */
    data class Log(val tag: String, val message: String)

    val log: Log
        get() = Log(TAG, "${javaClass.simpleName} login failed")

    fun isAutoLogin(): Boolean = this !is Manual

    sealed class Manual : LoginType() {

        /** The way the user chose to log in, remembered for the next automatic login. */
        fun toLoginIntent(): LoginIntent =
            if (this is WithTradingAccountId) LoginIntent.AccountId else LoginIntent.Email

        class WithEmail(override val credentials: LoginCredentials, val intent: LoginIntent) : Manual()

        class WithTradingAccountId(override val credentials: LoginCredentials) : Manual()

        /** The second step of an email login that asked for a one-time code. */
        class WithMFA(override val credentials: LoginCredentials) : Manual()

        class WithGoogleToken(
            override val credentials: LoginCredentials,
            val email: String,
            val googleToken: String,
        ) : Manual()
    }

    class Auto(override val credentials: LoginCredentials) : LoginType()

    class Switch(override val credentials: LoginCredentials, val isUserInitiated: Boolean) : LoginType()

    /**
     * Renews the logged-in user's session: a full login runs the whole login again, otherwise the
     * stored tokens are refreshed for the user's server.
     */
    class Refresh(
        override val credentials: LoginCredentials,
        val isFullLogin: Boolean,
        val userModel: UserModel,
    ) : LoginType() {
        val email: String?
            get() = userModel.email
    }

    private companion object {
        const val TAG = "LoginManager"
    }
}
