/*
 * Declares Room queries over the user_follow table for EkoUserFollowStatusEntity rows, plus thin
 * public wrappers around them. Lookups by id go through getByIdNow and getByIdsNow, and a source
 * and target user id pair selects one follow row as a Flowable. The latest-following and
 * latest-follower methods filter by a status list and compare updatedAt against the time of the
 * call. The write methods change the status for a source-target pair or clear the table.
 */
package com.syvavia.ekosdk.internal.data.dao;

import androidx.annotation.Nullable;
import androidx.room.Dao;
import co.elvivik.rxremotemediator.AmityPagingDao;
import androidx.room.Query;
import androidx.room.Transaction;

import com.syvavia.ekosdk.internal.data.model.EkoUserFollowStatusEntity;

import io.reactivex.rxjava3.core.Flowable;

import java.util.List;

import org.joda.time.DateTime;

@Dao
public abstract class EkoFollowDao extends EkoObjectDao<EkoUserFollowStatusEntity> implements AmityPagingDao<EkoUserFollowStatusEntity> {

  @Override
  public EkoUserFollowStatusEntity getByIdNow(String id) {
    return getByIdNowImpl(id);
  }

  @Override
  public List<EkoUserFollowStatusEntity> getByIdsNow(List<String> ids) {
    return getByIdsNowImpl(ids);
  }

  /**
   * Returns null when no row has this id; LIMIT 1 keeps a single row even if more match.
   */
  @Nullable
  @Query("SELECT * from user_follow where id = ? LIMIT 1")
  public abstract EkoUserFollowStatusEntity getByIdNowImpl(String userId);

  /**
   * Each id in the list becomes one bound value in the IN clause; ids with no row are simply
   * absent, so the result may be shorter than the input.
   */
  @Query("SELECT * from user_follow where id IN (:userIds)")
  public abstract List<EkoUserFollowStatusEntity> getByIdsNowImpl(List<String> userIds);

  @Query("SELECT * from user_follow where sourceUserId = ? and targetUserId = ? LIMIT 1")
  public abstract Flowable<EkoUserFollowStatusEntity> getAllByIdImpl(String sourceUserId, String targetUserId);

  /**
   * Picks the single most recently updated row for this source user whose status is in the list
   * and whose updatedAt is later than the given time.
   */
  @Query("SELECT * from user_follow where user_follow.sourceUserId = ? and user_follow.status in (:statuses) and user_follow.updatedAt > ? order by user_follow.updatedAt  desc limit 1")
  public abstract Flowable<EkoUserFollowStatusEntity> getLatestFollowingImpl(String sourceUserId, List<String> statuses, DateTime now);

  @Query("SELECT * from user_follow where user_follow.targetUserId = ? and user_follow.status in (:statuses) and user_follow.updatedAt > ? order by user_follow.updatedAt  desc limit 1")
  public abstract Flowable<EkoUserFollowStatusEntity> getLatestFollowerImpl(String targetUserId, List<String> statuses, DateTime now);

  @Query("UPDATE user_follow set sourceUserId = :sourceUserId where sourceUserId = :sourceUserId")
  public abstract void updateSourceUserImpl(String sourceUserId);

  @Query("UPDATE user_follow set targetUserId = :targetUserId where targetUserId = :targetUserId")
  public abstract void updateTargetUserImpl(String targetUserId);

  @Query("UPDATE user_follow set status = :status where sourceUserId = :sourceUserId and targetUserId = :targetUserId")
  public abstract void updateFollowing(String sourceUserId, String targetUserId, String status);

  @Query("UPDATE user_follow set status = :status where sourceUserId = :sourceUserId and targetUserId = :targetUserId")
  public abstract void updateFollower(String sourceUserId, String targetUserId, String status);

  @Override
  @Query("DELETE from user_follow")
  public abstract void deleteAll();

  /**
   * Both updates run in one transaction, so they commit or roll back together.
   */
  @Transaction
  public void updateUser(String userId) {
    updateSourceUserImpl(userId);
    updateTargetUserImpl(userId);
  }

  public Flowable<EkoUserFollowStatusEntity> getUserFollowById(String sourceUserId, String targetUserId) {
    return getAllByIdImpl(sourceUserId, targetUserId);
  }

  /**
   * The current time is bound once, when the query is built, so every re-emission of the Flowable
   * compares against that same moment rather than a moving one.
   */
  public Flowable<EkoUserFollowStatusEntity> getLatestFollowing(String sourceUserId, List<String> statuses) {
    return getLatestFollowingImpl(sourceUserId, statuses, new DateTime());
  }

  public Flowable<EkoUserFollowStatusEntity> getLatestFollower(String targetUserId, List<String> statuses) {
    return getLatestFollowerImpl(targetUserId, statuses, new DateTime());
  }
}
