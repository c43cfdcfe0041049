/*
 * Holds an ID token string with its zoned expiration time.
 */
package com.trading.model

import org.threeten.bp.ZonedDateTime

data class IdToken(val value: String, override val expiration: ZonedDateTime) : Token
