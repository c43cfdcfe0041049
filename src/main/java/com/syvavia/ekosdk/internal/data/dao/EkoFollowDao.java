package com.syvavia.ekosdk.internal.data.dao;

import androidx.annotation.Nullable;
import androidx.room.Dao;
import androidx.room.Query;
import androidx.room.Transaction;

import com.syvavia.ekosdk.internal.data.model.EkoUserFollowStatusEntity;

import io.reactivex.rxjava3.core.Flowable;

import java.util.List;

import org.joda.time.DateTime;

/**
 * Room DAO for follow-status rows. The lookups delegate to the abstract Impl queries.
 */
@Dao
public abstract class EkoFollowDao extends EkoObjectDao<EkoUserFollowStatusEntity> implements AmityPagingDao<EkoUserFollowStatusEntity> {

  @Override
  public EkoUserFollowStatusEntity getByIdNow(String id) {
    // Returns null when no row matches.
    return getByIdNowImpl(id);
  }

  @Override
  public List<EkoUserFollowStatusEntity> getByIdsNow(List<String> ids) {
    return getByIdsNowImpl(ids);
  }

  @Nullable
  @Query
  public abstract EkoUserFollowStatusEntity getByIdNowImpl(String userId);

  @Query
  public abstract List<EkoUserFollowStatusEntity> getByIdsNowImpl(List<String> userIds);

  @Query
  public abstract Flowable<EkoUserFollowStatusEntity> getAllByIdImpl(String sourceUserId, String targetUserId);

  @Query
  public abstract Flowable<EkoUserFollowStatusEntity> getLatestFollowingImpl(String sourceUserId, List<String> statuses, DateTime now);

  @Query
  public abstract Flowable<EkoUserFollowStatusEntity> getLatestFollowerImpl(String targetUserId, List<String> statuses, DateTime now);

  @Query
  public abstract void updateSourceUserImpl(String sourceUserId);

  @Query
  public abstract void updateTargetUserImpl(String targetUserId);

  @Query
  public abstract void updateFollowing(String sourceUserId, String targetUserId);

  @Query
  public abstract void updateFollower(String sourceUserId, String targetUserId);

  @Override
  @Query
  public abstract void deleteAll();

  /**
   * Both updates run in one transaction, so the rows where the user is the source and the rows
   * where the user is the target change together.
   */
  @Transaction
  public void updateUser(String userId) {
    updateSourceUserImpl(userId);
    updateTargetUserImpl(userId);
  }

  public Flowable<EkoUserFollowStatusEntity> getUserFollowById(String sourceUserId, String targetUserId) {
    return getAllByIdImpl(sourceUserId, targetUserId);
  }

  public Flowable<EkoUserFollowStatusEntity> getLatestFollowing(String sourceUserId, List<String> statuses) {
    // The current time is captured once, when this is called. Later emissions of the Flowable keep
    // comparing against that same moment.
    return getLatestFollowingImpl(sourceUserId, statuses, new DateTime());
  }

  public Flowable<EkoUserFollowStatusEntity> getLatestFollower(String targetUserId, List<String> statuses) {
    return getLatestFollowerImpl(targetUserId, statuses, new DateTime());
  }
}
