/*
 * Room DAO for comment_flag rows keyed by commentId, offering a Flowable lookup that re-emits when
 * the table changes and a blocking lookup used as this DAO's getByIdNow.
 */
package com.syvavia.ekosdk.internal.data.dao;

import androidx.annotation.NonNull;
import androidx.room.Dao;
import androidx.room.Query;

import com.syvavia.ekosdk.internal.data.model.EkoCommentFlagEntity;

import io.reactivex.Flowable;

@Dao
public abstract class EkoCommentFlagDao extends EkoObjectDao<EkoCommentFlagEntity> {

    @Query("SELECT * FROM comment_flag WHERE commentId = ? LIMIT 1")
    public abstract Flowable<EkoCommentFlagEntity> getByCommentIdImpl(String commentId);

    public Flowable<EkoCommentFlagEntity> getByCommentId(String commentId) {
        return getByCommentIdImpl(commentId);
    }

    /**
     * Same query as getByCommentIdImpl, run once; the id passed to getByIdNow is a commentId and
     * gives null when no flag row exists.
     */
    @Query("SELECT * FROM comment_flag WHERE commentId = ? LIMIT 1")
    public abstract EkoCommentFlagEntity getByIdNowImpl(String id);

    @Override
    public EkoCommentFlagEntity getByIdNow(@NonNull String id) {
        return getByIdNowImpl(id);
    }

    @Override
    @Query("DELETE FROM comment_flag")
    public abstract void deleteAll();
}
