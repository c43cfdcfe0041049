package com.syvavia.ekosdk.internal.data.model

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * The device's FCM push token (table fcm_token). Every instance has the same id, so the table
 * holds one row that each insert replaces.
 */
@Entity(tableName = "fcm_token")
internal class EkoFcmToken(
    val token: String
) {
    @PrimaryKey
    var id = "SINGLETON_FCM_TOKEN"
}
