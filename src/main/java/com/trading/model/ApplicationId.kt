/*
 * Wraps the application identifier string so it cannot be mixed up with other String parameters.
 */
package com.trading.model

@JvmInline
value class ApplicationId(val value: String)
