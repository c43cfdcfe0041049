/*
 * Declares Room queries on the user_follow_count table, keyed by userId: three single-column count
 * updates, a clear-all, a blocking lookup and two observable lookups. The non-abstract public
 * methods only forward to their abstract query counterparts.
 */
package com.syvavia.ekosdk.internal.data.dao;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.Dao;
import androidx.room.Query;

import com.syvavia.ekosdk.internal.data.model.EkoFollowCountEntity;

import io.reactivex.Flowable;

import java.util.List;

@Dao
public abstract class EkoFollowCountDao extends EkoObjectDao<EkoFollowCountEntity> {

    @Nullable
    @Override
    public EkoFollowCountEntity getByIdNow(@NonNull String primaryKey) {
        return getByIdNowImpl(primaryKey);
    }

    /**
     * Changes only an existing row: if no row has this userId, nothing is written and no row is
     * created.
     */
    @Query("UPDATE user_follow_count set followingCount = :followingCount where userId = :userId")
    public abstract void updateFollowingCount(String userId, int followingCount);

    @Query("UPDATE user_follow_count set followerCount = :followerCount where userId = :userId")
    public abstract void updateFollowerCount(String userId, int followerCount);

    @Query("UPDATE user_follow_count set pendingCount = :count where userId = :userId")
    public abstract void updatePendingCount(String userId, int count);

    @Override
    @Query("DELETE from user_follow_count")
    public abstract void deleteAll();

    /**
     * Blocking lookup returning one row or none; LIMIT 1 caps the result even if userId repeats.
     */
    @Query("SELECT * from user_follow_count where userId = ? LIMIT 1")
    public abstract EkoFollowCountEntity getByIdNowImpl(String userId);

    /**
     * Returns the RxJava 2 Flowable type, while getById returns the RxJava 3 one, so callers need
     * the matching library.
     */
    public Flowable<List<EkoFollowCountEntity>> getAllById(String userId) {
        return getAllByIdImpl(userId);
    }

    @Query("SELECT * from user_follow_count where user_follow_count.userId = ?")
    public abstract Flowable<List<EkoFollowCountEntity>> getAllByIdImpl(String userId);

    public io.reactivex.rxjava3.core.Flowable<EkoFollowCountEntity> getById(String userId) {
        return getByIdImpl(userId);
    }

    @Query("SELECT * from user_follow_count where user_follow_count.userId = ? LIMIT 1")
    public abstract io.reactivex.rxjava3.core.Flowable<EkoFollowCountEntity> getByIdImpl(String userId);
}
