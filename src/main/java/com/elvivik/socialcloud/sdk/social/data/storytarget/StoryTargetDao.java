/*
 * Room access to cached story targets, built on the generic object DAO. Before the global feed's
 * query option reaches the abstract queries, it is reduced here to a nullable hasUnseen flag.
 * findCacheKeys and getLatestStoryTargets both go through hasUnseenFilter, so they filter alike
 * for the same option. The update methods each change columns of one target, found by its type and
 * id.
 */
package com.elvivik.socialcloud.sdk.social.data.storytarget;

import androidx.room.Dao;
import com.elvivik.socialcloud.sdk.entity.social.story.StoryTargetEntity;
import com.elvivik.socialcloud.sdk.socket.util.DateTimeTypeConverter;
import com.syvavia.ekosdk.internal.data.dao.EkoObjectDao;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.internal.operators.completable.CompletableFromCallable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import com.elvivik.socialcloud.sdk.api.social.storytarget.AmityGlobalStoryTargetsQueryOption;
import org.joda.time.DateTime;

/** Room DAO of StoryTargetEntity; its queries are run by StoryTargetDao_Impl. */
@Dao
public abstract class StoryTargetDao extends EkoObjectDao<StoryTargetEntity> {

  /**
   * Looks up by story target id; getByIdNow sends the generic lookup here.
   */
  public abstract StoryTargetEntity getByIdNowImpl(String storyTargetId);

  /**
   * The Boolean is the hasUnseen filter. A null value, produced for ALL and SMART, is how every
   * target is requested.
   */
  public abstract Flowable<StoryTargetEntity> getLatestStoryTargetsImpl(Boolean ignoredStoryTarget, int hash, int nonce, DateTime createdAtSince);

  public abstract StoryTargetEntity getStoryTarget(String targetType, String targetId);

  public abstract Flowable<StoryTargetEntity> observeStory(String storyTargetId);

  /**
   * hasUnseen and localSortingDate are written together in one update.
   */
  public abstract Completable updateStoryTargetHasUnseen(String targetType, String targetId, boolean hasUnseen, DateTime localSortingDate);

  public abstract Completable updateStoryTargetLastStoryExpiresAt(String targetType, String targetId, DateTime lastStoryExpiresAt);

  public abstract Completable updateStoryTargetLocalLastStoryExpiresAt(String targetType, String targetId, DateTime localLastStoryExpiresAt);

  public abstract Completable updateStoryTargetLocalLastStorySeenExpiresAt(String targetType, String targetId, DateTime localLastStorySeenExpiresAt);

  public abstract List<String> findCacheKeysImpl(Boolean ignoredStoryTarget, DateTime localSortingDate);

  @Override
  public StoryTargetEntity getByIdNow(String id) {
    return getByIdNowImpl(id);
  }

  /** UNSEEN and SEEN filter on hasUnseen; ALL and SMART take every story target. */
  private static Boolean hasUnseenFilter(AmityGlobalStoryTargetsQueryOption option) {
    // A null option throws a NullPointerException at the switch, before any case is reached.
    switch (option) {
      case UNSEEN:
        return true;
      case SEEN:
        return false;
      // Every other constant yields null, which means no filter.
      default:
        return null;
    }
  }

  /**
   * expiresAfter fills findCacheKeysImpl's localSortingDate parameter. For example, UNSEEN gives
   * findCacheKeysImpl(true, expiresAfter).
   */
  public List<String> findCacheKeys(AmityGlobalStoryTargetsQueryOption option, DateTime expiresAfter) {
    return findCacheKeysImpl(hasUnseenFilter(option), expiresAfter);
  }

  /**
   * SEEN gives getLatestStoryTargetsImpl(false, hash, nonce, createdAtSince); hash, nonce and the
   * date pass through unchanged.
   */
  public Flowable<StoryTargetEntity> getLatestStoryTargets(AmityGlobalStoryTargetsQueryOption option, int hash, int nonce, DateTime createdAtSince) {
    return getLatestStoryTargetsImpl(hasUnseenFilter(option), hash, nonce, createdAtSince);
  }
}
