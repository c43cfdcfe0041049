/*
 * Gives access to the user database's sub-channel marker, user sub-channel marker and unread-info
 * DAOs. Only the two marker saves come back as Completables. All the other calls reach the
 * database at once, on the caller's thread.
 */
package com.elvivik.socialcloud.sdk.chat.data.marker.subchannel

import com.syvavia.ekosdk.internal.SubChannelMarkerEntity
import com.syvavia.ekosdk.internal.SubChannelUnreadInfoEntity
import com.syvavia.ekosdk.internal.UserSubChannelMarkerEntity
import com.syvavia.ekosdk.internal.data.UserDatabase

import io.reactivex.rxjava3.core.Completable

internal class SubChannelMarkerLocalDataStore {
    /**
     * fromAction defers the write, so nothing is saved until the Completable is subscribed to.
     */
    fun saveSubChannelMarkers(subChannelMarkers: List<SubChannelMarkerEntity>): Completable {
        return Completable.fromAction { UserDatabase.get().subChannelMarkerDao().save(subChannelMarkers) }
    }

    fun saveUserSubChannelMarkers(userSubChannelMarkers: List<UserSubChannelMarkerEntity>): Completable {
        return Completable.fromAction { UserDatabase.get().userSubChannelMarkerDao().save(userSubChannelMarkers) }
    }

    /**
     * Writes at once, unlike the Completable-returning saves above.
     */
    fun saveSubChannelUnreadInfo(subChannelUnreadInfo: List<SubChannelUnreadInfoEntity>) {
        UserDatabase.get().subChannelUnreadInfoDao().save(subChannelUnreadInfo)
    }

    /**
     * Changes only the user sub-channel marker row for this id.
     */
    fun updateReadToSegment(subChannelId: String, segment: Int) {
        UserDatabase.get().userSubChannelMarkerDao().updateReadToSegment(subChannelId, segment)
    }

    /**
     * Reads at once, and the return type follows the DAO's getByIdNow.
     */
    fun getSubChannelMarker(subChannelId: String) = UserDatabase.get().subChannelMarkerDao().getByIdNow(subChannelId)

    fun getUserSubChannelMarker(subChannelId: String) = UserDatabase.get().userSubChannelMarkerDao().getByIdNow(subChannelId)

    fun getSubChannelUnreadInfo(subChannelId: String) = UserDatabase.get().subChannelUnreadInfoDao().getByIdNow(subChannelId)

    fun deleteUnreadInfoBySubChannelId(subChannelId: String) {
        UserDatabase.get().subChannelUnreadInfoDao().deleteById(subChannelId)
    }

    /**
     * Calls a different DAO method from deleteUnreadInfoByChannelId below, so the two are not
     * interchangeable.
     */
    fun deleteUnreadInfoCacheByChannelId(channelId: String) {
        UserDatabase.get().subChannelUnreadInfoDao().deleteCacheByChannelId(channelId)
    }

    fun deleteUnreadInfoByChannelId(channelId: String) {
        UserDatabase.get().subChannelUnreadInfoDao().deleteByChannelId(channelId)
    }

    /**
     * Despite the name, this deletes rows through the user sub-channel marker DAO.
     */
    fun deleteSubChannelByChannelId(channelId: String) {
        UserDatabase.get().userSubChannelMarkerDao().deleteByChannelId(channelId)
    }

    /**
     * Asks the unread-info DAO which of the given ids count as deleted.
     */
    fun getDeletedSubChannelIds(subChannelIds: List<String>): List<String> {
        return UserDatabase.get().subChannelUnreadInfoDao().getDeletedIds(subChannelIds)
    }
}
