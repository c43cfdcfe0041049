/*
 * Common shape of expiring tokens, with a check against the current UTC time.
 */
package com.trading.model

import org.threeten.bp.ZoneId
import org.threeten.bp.ZonedDateTime

public sealed interface Token {
    public val expiration: ZonedDateTime
}

/**
 * Checks Token is expired at this moment.
 */
public val Token.isExpired: Boolean
    get() {
        // An expiry equal to the current time also counts as expired.
        val now = ZonedDateTime.now(ZoneId.of("UTC"))
        return expiration.isBefore(now) || expiration.isEqual(now)
    }
