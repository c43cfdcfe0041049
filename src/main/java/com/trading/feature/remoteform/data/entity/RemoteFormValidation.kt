/*
 * One validation rule with its name and message; its untyped value is decoded by
 * RemoteFormValueSerializer.
 */
package com.trading.feature.remoteform.data.entity

import kotlinx.serialization.Serializable

@Serializable
data class RemoteFormValidation(
  val name: String,
  val message: String,
  @Serializable(with = RemoteFormValueSerializer::class)
  val value: Any
)
