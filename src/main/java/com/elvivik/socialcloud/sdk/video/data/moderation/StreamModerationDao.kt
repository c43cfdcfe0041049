/*
 * Room DAO for the AmityStreamModeration table, keyed by moderationId. Reads come in two forms: a
 * Flowable that Room re-emits whenever the table changes, and a blocking lookup that returns null
 * when no row matches. The public methods delegate to the generated query methods, and deleteAll
 * empties the whole table.
 */
package com.elvivik.socialcloud.sdk.video.data.moderation

import androidx.room.Dao
import androidx.room.Query

import com.elvivik.socialcloud.sdk.entity.video.stream.StreamModerationEntity
import com.syvavia.ekosdk.internal.data.dao.EkoObjectDao

import io.reactivex.rxjava3.core.Flowable

@Dao
internal abstract class StreamModerationDao : EkoObjectDao<StreamModerationEntity>() {
    @Query("SELECT * FROM AmityStreamModeration WHERE moderationId = :moderationId")
    abstract fun getByIdImpl(moderationId: String): Flowable<StreamModerationEntity>

    fun getById(moderationId: String): Flowable<StreamModerationEntity> {
        return getByIdImpl(moderationId)
    }

    @Query("SELECT * FROM AmityStreamModeration WHERE moderationId = :moderationId")
    abstract fun getByIdNowImpl(moderationId: String): StreamModerationEntity?

    override fun getByIdNow(moderationId: String): StreamModerationEntity? {
        return getByIdNowImpl(moderationId)
    }

    @Query("DELETE FROM AmityStreamModeration")
    abstract override fun deleteAll()
}
