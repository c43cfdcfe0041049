/*
 * Serializable explanatory content for the SSN field. The JSON field "paragraph" is read into
 * message.
 */
package com.trading.feature.remoteform.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SSNInfo(
  val bullets: List<SSNInfoBullet>,
  @SerialName("paragraph")
  val message: String
) {
  override fun toString(): String = "SSNInfo(bullets=$bullets, message=$message)"
}
