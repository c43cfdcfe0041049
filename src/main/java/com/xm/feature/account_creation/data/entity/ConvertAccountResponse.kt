/*
 * Serializable response holding a single email string and no tokens.
 */
package com.xm.feature.account_creation.data.entity

import kotlinx.serialization.Serializable

@Serializable
class ConvertAccountResponse(
    val email: String
)
