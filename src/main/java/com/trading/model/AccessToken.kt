/*
 * Holds a token string with its expiration time, exposed through Token.
 */
package com.trading.model

import org.threeten.bp.ZonedDateTime

data class AccessToken(
    val value: String,
    override val expiration: ZonedDateTime,
) : Token
