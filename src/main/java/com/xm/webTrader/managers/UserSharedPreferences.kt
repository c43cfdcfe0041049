package com.xm.webTrader.managers

import com.xm.webTrader.PlatformType
import com.xm.webTrader.models.external.user.LoginCredentials
import com.xm.webTrader.models.external.user.UserType

interface UserSharedPreferences {
    fun setBiometricsEnabled(isBiometricsEnabled: Boolean)
    fun isBiometricsEnabled(): Boolean
    fun isRememberMe(): Boolean
    /** Whether remember-me was chosen for [userName]. */
    fun isRememberMe(userName: String): Boolean
    /** This installation's device id (made and kept on first use). */
    fun getDeviceId(): String
    /** The push installation id sent with push log-in. */
    fun getUniqueId(): String
    fun setUserName(userName: String)
    fun getLastUserName(): String
    fun isSavedUser(userName: String): Boolean
    fun saveCredentials(credentials: LoginCredentials)
    fun getCredentials(): LoginCredentials
    /**
     * Only the auth token may be null; the other getters return non-null values.
     */
    fun getAuthToken(): String?
    fun setUserType(userType: UserType?)
    /**
     * Always returns a UserType, even though setUserType accepts null, so implementations must
     * supply a fallback.
     */
    fun getUserType(): UserType
    fun setLastLoginTime(lastLoginTime: Long)
    fun getLastLoginTime(): Long
    fun clearCredentials()
    fun clearSession()
    fun clearLoginIntent()
    fun setDeviceToken(deviceToken: String)
    fun getDeviceToken(): String
    fun isFirstRun(): Boolean
    fun clearAll()
    fun setLoginIntent(loginIntent: LoginIntent)
    fun getLoginIntent(): LoginIntent

    /**
     * When the margin-call notification was last shown (epoch millis), for its throttle.
     */
    var lastNotificationTime: Long

    fun hasRealAccount(): Boolean

    /** The Firebase user id of the logged-in user (cleared on logout). */
    var firebaseUserId: String?

    /** Whether the logged-in user has valid (real) accounts, stored at login. */
    var hasValidAccounts: Boolean

    /** Whether the account of the last manual login is a live (real) one. */
    fun setIsLiveAccount(isLiveAccount: Boolean)

    /** The trading platform of the account logged in to, stored at login. */
    fun setPlatformType(platformType: PlatformType)

    /** The accounts allowed to change leverage, as the login stored them (ids joined by spaces). */
    fun saveChangeLeverageEligibility(ids: String)

    fun getChangeLeverageEligibility(): String

    /** Whether the user has seen the additional profile details screen (account creation). */
    fun isAdditionalDetailsSeen(): Boolean

    fun markAdditionalProfileDetailsSeen()
}
