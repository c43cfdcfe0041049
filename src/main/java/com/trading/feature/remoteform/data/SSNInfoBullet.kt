/*
 * Serializable icon, title and description for one SSN info bullet.
 */
package com.trading.feature.remoteform.data

import kotlinx.serialization.Serializable

@Serializable
data class SSNInfoBullet(
  val icon: BulletIcon,
  val title: String,
  val description: String
)
