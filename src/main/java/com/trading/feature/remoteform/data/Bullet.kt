/*
 * A serializable bullet entry that pairs a BulletIcon with its title text.
 */
package com.trading.feature.remoteform.data

import kotlinx.serialization.Serializable

@Serializable
public data class Bullet(val icon: BulletIcon, val title: String)
