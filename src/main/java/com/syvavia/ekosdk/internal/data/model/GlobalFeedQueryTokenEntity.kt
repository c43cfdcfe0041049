/*
 * Room entity that adds a deletion flag, false by default, to a query token.
 */
package com.syvavia.ekosdk.internal.data.model

import androidx.room.Entity

@Entity
class GlobalFeedQueryTokenEntity(
    var isDeleted: Boolean = false
) : EkoQueryToken()
