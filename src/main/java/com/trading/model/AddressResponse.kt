/*
 * Serializable postal address; apartment and state are optional and default to null.
 */
package com.trading.model

import kotlinx.serialization.Serializable

@Serializable
data class AddressResponse(
    val streetAddress: String,
    val aptSuiteBldg: String? = null,
    val city: String,
    val stateCode: String? = null,
    val zipCode: String
)
