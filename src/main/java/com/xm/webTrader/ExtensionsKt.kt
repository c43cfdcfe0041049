/*
 * Small string and number helpers sit beside two AnalyticsManager hooks that each log an event at
 * most once, remembering past logging in shared preferences; the JvmName fixes the Java class name
 * to ExtensionsKt.
 */
@file:JvmName("ExtensionsKt")

package com.xm.webTrader

import com.xm.analytics.AnalyticsManager
import com.xm.analytics.Event.Companion.logEvent
import com.xm.analytics.FirstDeposit
import com.xm.analytics.UserValidated
import com.xm.webTrader.models.external.user.UserModel
import com.xm.webTrader.models.external.user.UserType
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * Each non-null value gets its own line plus a blank line, so with both null the result is an
 * empty string.
 */
fun buildDebugInfo(deviceId: String?, session: String?): String {
    return buildString {
        deviceId?.let { deviceId ->
            append("Device ID: $deviceId")
                .appendLine()
                .appendLine()
        }
        session?.let { session ->
            append("Session: $session")
                .appendLine()
                .appendLine()
        }
    }
}

/**
 * Splits on every comma: "a, b," gives [a, b, ""], and an empty string gives one empty entry.
 */
fun String.splitToTrimmedList(): MutableList<String> {
    val fragmentList = split(",")
    val webFragmentList = mutableListOf<String>()

    for (fragment in fragmentList) {
        webFragmentList.add(fragment.trim())
    }

    return webFragmentList
}

/**
 * Ties round away from zero, so at scale 2, 2.345 gives 2.35 and -2.345 gives -2.35.
 */
fun BigDecimal.roundHalfUp(scale: Int): BigDecimal {
    return setScale(scale, RoundingMode.HALF_UP)
}

fun AnalyticsManager.trackFirstDeposit(user: UserModel, balance: Double) {
    if (user.isSignedIn()) {

        // track deposit event for first time user who made deposit
        val isLiveAccount = user.userType is UserType.Live
        if (isLiveAccount && balance > 0.0 && sharedPreferences.getBoolean("has_real_zero_balance", false)) {
            val isFirstDepositUsersEmpty = sharedPreferences.getStringSet("first_deposit_user_set", hashSetOf())!!.isEmpty()
            // Once first_deposit_user_set holds anyone, an unset flag defaults to true and blocks
            // the event; writing true before logging keeps the event to one log.
            if (!sharedPreferences.getBoolean("first_deposit_flag", !isFirstDepositUsersEmpty)) {
                sharedPreferences.edit().putBoolean("first_deposit_flag", true).apply()
                FirstDeposit.firstDeposit.logEvent()
            }
        }
    }
}

fun AnalyticsManager.trackUserValidated(user: UserModel, isVerified: Boolean) {
    val userEmail = user.email
    val userNotValidated = sharedPreferences.getStringSet("user_not_validated", hashSetOf())!!.contains(userEmail)
    val userFirstValidated = sharedPreferences.getStringSet("user_first_validated", hashSetOf())!!.contains(userEmail)
    // Logs only the first time an email recorded as not validated is seen verified.
    if (isVerified && userNotValidated && !userFirstValidated) {
        // store as user validated
        val set = HashSet(sharedPreferences.getStringSet("user_first_validated", hashSetOf()))
        set.add(userEmail)
        sharedPreferences.edit().putStringSet("user_first_validated", set).apply()
        UserValidated.userValidated.logEvent()
    }
}
