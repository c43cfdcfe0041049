/*
 * Generic serializable wrapper whose payload is read from a required "data" field.
 */
package com.trading.common.net.entity

import kotlinx.serialization.Serializable

@Serializable
data class Response<T>(
  val data: T
)
