/*
 * Carries a server time, time-zone details and a set of endpoint addresses, mapped from JSON keys
 * by Gson. equals, hashCode and toString are written by hand over the same 21 constructor fields.
 * A field added to the constructor must therefore be added to all three, or it will be missing
 * from comparisons, hashing and logs.
 */
package com.xm.webTrader.models.internal

import com.google.gson.annotations.SerializedName

/**
 * Every field is a read-only val, so an instance never changes after Gson fills it. The time is
 * held as seconds and the zone offset as minutes, and nothing here converts either.
 */
class GetHomeServerTimeResponse(
    @SerializedName(value = "mCurrencyInfoUri") val currencyInfoUri: String,
    @SerializedName(value = "mLoginUri") val loginUri: String,
    @SerializedName(value = "mLoginWithTokenUri") val loginWithTokenUri: String,
    @SerializedName(value = "mNewsUri") val newsUri: String,
    @SerializedName(value = "mServerTimeUri") val serverTimeUri: String,
    @SerializedName(value = "mStatusCheckUri") val statusCheckUri: String,
    @SerializedName(value = "mTime") val timeSeconds: Long,
    @SerializedName(value = "mTimeZone") val timeZoneOffsetMinutes: Int,
    @SerializedName(value = "mTimeZoneId") val timeZoneId: String,
    @SerializedName(value = "mUserUri") val userUri: String,
    @SerializedName(value = "mWebSocketUri") val webSocketUri: String,
    @SerializedName(value = "mFetchDemoPreRegistrationFormPlainUri") val fetchDemoPreRegistrationFormUri: String,
    @SerializedName(value = "mSubmitDemoPreRegistrationFormPlainUri") val submitDemoPreRegistrationFormUri: String,
    @SerializedName(value = "mFetchRealPreRegistrationFormPlainUri") val fetchRealPreRegistrationFormUri: String,
    @SerializedName(value = "mSubmitRealPreRegistrationFormPlainUri") val submitRealPreRegistrationFormUri: String,
    @SerializedName(value = "mSubmitDemoFormPlainUri") val submitDemoFormUri: String,
    @SerializedName(value = "mSubmitReal1FormPlainUri") val submitReal1FormUri: String,
    @SerializedName(value = "mSubmitReal2FormPlainUri") val submitReal2FormUri: String,
    @SerializedName(value = "mVerifyDemoAccountUri") val verifyDemoAccountUri: String,
    @SerializedName(value = "mVerifyRealAccountUri") val verifyRealAccountUri: String,
    @SerializedName(value = "mResearchPortalUri") val researchPortalUri: String,
) {
    // Prints each field name with its value in declaration order, including every address.
    override fun toString() =
        "GetHomeServerTimeResponse(currencyInfoUri=$currencyInfoUri, loginUri=$loginUri, loginWithTokenUri=$loginWithTokenUri, newsUri=$newsUri, serverTimeUri=$serverTimeUri, statusCheckUri=$statusCheckUri, timeSeconds=$timeSeconds, timeZoneOffsetMinutes=$timeZoneOffsetMinutes, timeZoneId=$timeZoneId, userUri=$userUri, webSocketUri=$webSocketUri, fetchDemoPreRegistrationFormUri=$fetchDemoPreRegistrationFormUri, submitDemoPreRegistrationFormUri=$submitDemoPreRegistrationFormUri, fetchRealPreRegistrationFormUri=$fetchRealPreRegistrationFormUri, submitRealPreRegistrationFormUri=$submitRealPreRegistrationFormUri, submitDemoFormUri=$submitDemoFormUri, submitReal1FormUri=$submitReal1FormUri, submitReal2FormUri=$submitReal2FormUri, verifyDemoAccountUri=$verifyDemoAccountUri, verifyRealAccountUri=$verifyRealAccountUri, researchPortalUri=$researchPortalUri)"

    override fun hashCode(): Int {
        // Folds the fields in declaration order with the usual multiply-by-31 step, letting Int
        // overflow wrap. For example, if currencyInfoUri hashes to 1 and loginUri to 2, result is
        // 31*1+2 = 33 after the next line.
        var result = currencyInfoUri.hashCode()
        result = 31 * result + loginUri.hashCode()
        result = 31 * result + loginWithTokenUri.hashCode()
        result = 31 * result + newsUri.hashCode()
        result = 31 * result + serverTimeUri.hashCode()
        result = 31 * result + statusCheckUri.hashCode()
        // A Long hashes by xoring its upper and lower 32 bits, so a timeSeconds below 2^32
        // contributes its low 32 bits as an Int.
        result = 31 * result + timeSeconds.hashCode()
        // An Int is its own hash, so the offset is added directly; an offset of 120 adds 120 at
        // this step.
        result = 31 * result + timeZoneOffsetMinutes
        result = 31 * result + timeZoneId.hashCode()
        result = 31 * result + userUri.hashCode()
        result = 31 * result + webSocketUri.hashCode()
        result = 31 * result + fetchDemoPreRegistrationFormUri.hashCode()
        result = 31 * result + submitDemoPreRegistrationFormUri.hashCode()
        result = 31 * result + fetchRealPreRegistrationFormUri.hashCode()
        result = 31 * result + submitRealPreRegistrationFormUri.hashCode()
        result = 31 * result + submitDemoFormUri.hashCode()
        result = 31 * result + submitReal1FormUri.hashCode()
        result = 31 * result + submitReal2FormUri.hashCode()
        result = 31 * result + verifyDemoAccountUri.hashCode()
        result = 31 * result + verifyRealAccountUri.hashCode()
        result = 31 * result + researchPortalUri.hashCode()
        return result
    }

    // Matches hashCode field for field, so equal responses hash the same. The first differing
    // field stops the comparison.
    override fun equals(other: Any?): Boolean {
        // The same reference returns true before any field is read.
        if (this === other) return true
        return when (other) {
            // Any other type, or null, is unequal. The smart cast below then lets other's fields
            // be read.
            !is GetHomeServerTimeResponse -> false
            else -> when {
                // String fields compare by content, so the order of these checks only affects how
                // soon a mismatch returns.
                currencyInfoUri != other.currencyInfoUri -> false
                loginUri != other.loginUri -> false
                loginWithTokenUri != other.loginWithTokenUri -> false
                newsUri != other.newsUri -> false
                serverTimeUri != other.serverTimeUri -> false
                statusCheckUri != other.statusCheckUri -> false
                // Identical addresses with a different timeSeconds still make the responses
                // unequal.
                timeSeconds != other.timeSeconds -> false
                timeZoneOffsetMinutes != other.timeZoneOffsetMinutes -> false
                timeZoneId != other.timeZoneId -> false
                userUri != other.userUri -> false
                webSocketUri != other.webSocketUri -> false
                fetchDemoPreRegistrationFormUri != other.fetchDemoPreRegistrationFormUri -> false
                submitDemoPreRegistrationFormUri != other.submitDemoPreRegistrationFormUri -> false
                fetchRealPreRegistrationFormUri != other.fetchRealPreRegistrationFormUri -> false
                submitRealPreRegistrationFormUri != other.submitRealPreRegistrationFormUri -> false
                submitDemoFormUri != other.submitDemoFormUri -> false
                submitReal1FormUri != other.submitReal1FormUri -> false
                submitReal2FormUri != other.submitReal2FormUri -> false
                verifyDemoAccountUri != other.verifyDemoAccountUri -> false
                verifyRealAccountUri != other.verifyRealAccountUri -> false
                researchPortalUri != other.researchPortalUri -> false
                else -> true

            }
        }
    }
}
