/*
 * Holds a refresh token's string and its expiry time, and compares them field by field.
 */
package com.trading.model

import org.threeten.bp.ZonedDateTime

public class RefreshToken(
    public val value: String,
    override val expiration: ZonedDateTime,
) : Token {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RefreshToken) return false

        if (value != other.value) return false
        // ZonedDateTime equality also checks the zone, so the same instant in another zone makes
        // two tokens unequal.
        if (expiration != other.expiration) return false

        return true
    }

    override fun hashCode(): Int {
        var result = value.hashCode()
        result = 31 * result + expiration.hashCode()
        return result
    }

    override fun toString(): String = "RefreshToken(value=$value, expiration=$expiration)"
}
