/*
 * A serializable username and password pair, encoded under those same field names.
 */
package com.trading.common.authentication.entity

import kotlinx.serialization.Serializable

@Serializable
data class LoginRequest(
  val username: String,
  val password: String,
)
