/*
 * Gson-mapped body of the email verification reply, carrying the trading account id, platform type
 * and any error details. Equality, hashing and text form use just these three fields. Anything
 * inherited from ErrorModel plays no part in them.
 */
package com.xm.app.deeplink.emailverification.data.response

import com.google.gson.annotations.SerializedName
import com.xm.webTrader.PlatformType
import com.xm.webTrader.models.external.remoteform.ErrorDetails
import com.xm.webtraderutils.models.external.ErrorModel

class DeepLinkEmailVerificationResponse : ErrorModel(0) {

    @SerializedName("tradingAccountId")
    val accountId: String? = null

    @SerializedName("tradingPlatformType")
    val platformType: PlatformType? = null

    /**
     * Read from the JSON key mErrorDetails. When the key is absent the field stays null and
     * hasNoErrorDetails returns true.
     */
    @SerializedName(value = "mErrorDetails")
    val errorDetails: ErrorDetails? = null

    fun hasNoErrorDetails(): Boolean = errorDetails == null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DeepLinkEmailVerificationResponse) return false
        if (accountId != other.accountId) return false
        if (platformType != other.platformType) return false
        if (errorDetails != other.errorDetails) return false
        return true
    }

    /**
     * Hashes the same three fields as equals, so equal objects hash alike. With all three null the
     * result is 0.
     */
    override fun hashCode(): Int {
        var result = accountId?.hashCode() ?: 0
        result = 31 * result + (platformType?.hashCode() ?: 0)
        result = 31 * result + (errorDetails?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String =
        "DeepLinkEmailVerificationResponse(accountId=$accountId, platformType=$platformType, errorDetails=$errorDetails)"
}
