/*
 * Local cache side of pinned posts. It reads pins page by page from the Room paging DAO and writes
 * server results through the plain pin DAO.
 */
package com.elvivik.socialcloud.sdk.core.data.pin

import androidx.paging.PagingSource
import com.syvavia.ekosdk.internal.data.UserDatabase
import com.syvavia.ekosdk.internal.data.model.PinEntity
import io.reactivex.rxjava3.core.Completable

internal class PinLocalDataStore {
    
    fun getPinnedPostPagingSource(targetId: String, targetType: String, placement: String? = null): PagingSource<Int, PinEntity> {
        return UserDatabase.get().pinPagingDao().getPinnedPostPagingSource(targetId, targetType, placement)
    }

    /**
     * Completable.fromAction postpones the write until something subscribes, so calling this alone
     * saves nothing.
     */
    fun savePinnedPost(pinnedPosts: List<PinEntity>): Completable = Completable.fromAction {
        UserDatabase.get().pinDao().save(pinnedPosts)
    }
}
