/*
 * Registration result; the token has no default, so decoding input without it fails.
 */
package com.xm.feature.community.data.response

import kotlinx.serialization.Serializable

@Serializable
data class RegisterResponse(val token: String)
