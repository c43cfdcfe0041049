/*
 * Room DAO for stored upload URLs: insert adds a row, and the current URL is read once as a Maybe
 * or observed as a Flowable that emits again on table changes.
 */
package com.syvavia.ekosdk.internal.data.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import com.syvavia.ekosdk.internal.data.model.AmityUploadUrl
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Maybe

@Dao
abstract class AmityUploadUrlDao {

    @Insert
    abstract fun insert(url: AmityUploadUrl)

    @Query("")
    abstract fun observeCurrentUploadUrl(): Flowable<AmityUploadUrl>

    @Query("")
    abstract fun getCurrentUploadUrl(): Maybe<AmityUploadUrl>
}
