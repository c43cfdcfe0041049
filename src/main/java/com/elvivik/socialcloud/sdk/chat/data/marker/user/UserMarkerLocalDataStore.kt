/*
 * Saves the user's overall marker rows, deferred until the returned Completable is subscribed.
 */
package com.elvivik.socialcloud.sdk.chat.data.marker.user

import com.syvavia.ekosdk.internal.UserMarkerEntity
import com.syvavia.ekosdk.internal.data.UserDatabase
import io.reactivex.rxjava3.core.Completable

internal class UserMarkerLocalDataStore {

    fun saveUserMarkers(markers: List<UserMarkerEntity>): Completable {
        return Completable.fromAction {
            // An empty list skips the DAO call entirely.
            if (markers.isNotEmpty()) UserDatabase.get().userMarkerDao().save(markers)
        }
    }
}
