/*
 * Serializable phone record in which only the number is required and every other field defaults to
 * null.
 */
package com.trading.model

import kotlinx.serialization.Serializable

@Serializable
data class Phone(
    val phoneNumber: String,
    val prefix: String? = null,
    val regionCode: String? = null,
    val local: String? = null,
    val international: String? = null,
    val isVerified: Boolean? = null
) {
    /**
     * The no-argument constructor gives an empty number and leaves every optional field null.
     */
    constructor() : this("")
}
