package com.elvivik.socialcloud.sdk.core.session

import com.syvavia.ekosdk.internal.data.model.EkoAccount

import org.joda.time.DateTime

/**
 * Tells how near an account's access token is to its end: expired from expiresAt on, about to
 * expire from aboutToExpireAt on (SessionRepository sets both when it renews the token). A token
 * with no expiry is treated as expired.
 */
internal object TokenVerifier {

    enum class Result {
        VALID,
        ABOUT_TO_EXPIRE,
        EXPIRED
    }

    fun checkExpiration(account: EkoAccount): Result {
        val expiresAt = account.expiresAt ?: return Result.EXPIRED
        val now = DateTime.now()
        val aboutToExpireAt = account.aboutToExpireAt
        return when {
            !now.isBefore(expiresAt) -> Result.EXPIRED
            aboutToExpireAt != null && !now.isBefore(aboutToExpireAt) -> Result.ABOUT_TO_EXPIRE
            else -> Result.VALID
        }
    }
}
