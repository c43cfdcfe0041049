/*
 * Builds accounts whose expiresAt and aboutToExpireAt are set relative to one shared now, and
 * checks which of checkExpiration's three results each combination produces.
 */
package com.elvivik.socialcloud.sdk.core.session

import com.syvavia.ekosdk.internal.data.model.EkoAccount
import org.joda.time.DateTime
import org.junit.Assert.assertEquals
import org.junit.Test

/** When the watcher asks for a token renewal: about to expire from aboutToExpireAt, expired from expiresAt. */
class TokenVerifierTest {

    /**
     * The times are set after create, so either one can be null.
     */
    private fun account(expiresAt: DateTime?, aboutToExpireAt: DateTime?) = EkoAccount.create("user").apply {
        this.expiresAt = expiresAt
        this.aboutToExpireAt = aboutToExpireAt
    }

    @Test
    fun tokenStatesFollowTheAccountsTimes() {
        val now = DateTime.now()

        // Both times are in the future, so the token is VALID.
        assertEquals(TokenVerifier.Result.VALID, TokenVerifier.checkExpiration(account(now.plusHours(2), now.plusHours(1))))
        // The about-to-expire mark passed a minute ago while expiry is still an hour away, so the
        // result is ABOUT_TO_EXPIRE.
        assertEquals(TokenVerifier.Result.ABOUT_TO_EXPIRE, TokenVerifier.checkExpiration(account(now.plusHours(1), now.minusMinutes(1))))
        // An expiry one second in the past gives EXPIRED, even though the about-to-expire mark has
        // also passed.
        assertEquals(TokenVerifier.Result.EXPIRED, TokenVerifier.checkExpiration(account(now.minusSeconds(1), now.minusHours(1))))
    }

    @Test
    fun tokenWithoutExpiryCountsAsExpired() {
        // With no times at all, the token counts as EXPIRED rather than VALID.
        assertEquals(TokenVerifier.Result.EXPIRED, TokenVerifier.checkExpiration(account(null, null)))
    }
}
