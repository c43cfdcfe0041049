/*
 * Distinct type for an email string, usually compiled down to the raw string.
 */
package com.trading.model

@JvmInline
value class Email(val value: String)
