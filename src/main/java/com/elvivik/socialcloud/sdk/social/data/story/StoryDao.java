/*
 * Room access to cached stories. It adds story-specific deletes, sync-state changes, counts,
 * expiry lookups and live reads to the generic object DAO it extends. Lookups by row key and by
 * story id are routed through their *Impl methods. deleteQueryTokens clears the stored page state
 * of the story queries.
 */
package com.elvivik.socialcloud.sdk.social.data.story;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.Dao;
import androidx.room.Query;
import com.elvivik.socialcloud.sdk.entity.social.story.StoryEntity;
import com.elvivik.socialcloud.sdk.socket.util.DateTimeTypeConverter;
import com.syvavia.ekosdk.internal.data.converter.EkoReactionMapConverter;
import com.syvavia.ekosdk.internal.data.converter.JsonArrayTypeConverter;
import com.syvavia.ekosdk.internal.data.converter.JsonObjectTypeConverter;
import com.syvavia.ekosdk.internal.data.dao.EkoObjectDao;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.internal.operators.completable.CompletableFromCallable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import org.joda.time.DateTime;

/** Room DAO of StoryEntity; its queries are run by StoryDao_Impl. */
@Dao
public abstract class StoryDao extends EkoObjectDao<StoryEntity> {

  /**
   * The Completable deletes act once subscribed. hardDeleteNow returns void, so it finishes before
   * returning.
   */
  public abstract Completable softDeleteStory(String storyId);

  public abstract Completable hardDeleteStory(String storyId);

  public abstract void hardDeleteNow(String storyId);

  public abstract Completable dummyUpdateStory(String storyId);

  /**
   * Takes the row key (uniqueId), not the story id. StoryLocalDataStore passes a reference id and
   * a State apiKey.
   */
  public abstract Completable updateSyncState(String uniqueId, String syncState);

  public abstract void initSyncStateOnStartup();

  /**
   * Returns whole rows; StoryLocalDataStore.findCache keeps only their uniqueId.
   */
  public abstract List<StoryEntity> findCache(String targetType, String targetId);

  /**
   * StoryLocalDataStore.getLatestStories passes the query's hash and nonce, and DateTime.now() as
   * updatedAt.
   */
  public abstract Flowable<StoryEntity> getLatestStoryImpl(String targetType, String targetId, int hash, int nonce, DateTime updatedAt);

  public abstract Flowable<StoryEntity> getStory(String storyId);

  /**
   * Looks up by row key. For a story created on this device and still syncing, the row key and
   * story id are the same reference id.
   */
  public abstract StoryEntity getByIdNowImpl(String uniqueId);

  public abstract Flowable<StoryEntity> observeStoryImpl(String storyId);

  public abstract StoryEntity getByStoryIdNowImpl(String storyId);

  public abstract String getUniqueIdByStoryIdImpl(String storyId);

  /**
   * syncState holds State apiKeys; StoryLocalDataStore maps its State list before calling.
   */
  public abstract DateTime getHighestStoryExpiresAt(String targetType, String targetId, List<String> syncState);

  public abstract int getStoryCount(String targetType, String targetId, List<String> syncState);

  /**
   * Drops the stored pages of story queries (nonce 128 of StoryMediator), so story pagers fetch
   * their first page again.
   */
  @Query("DELETE FROM amity_query_token WHERE nonce = 128")
  public abstract void deleteQueryTokens();

  /**
   * Routes the generic DAO's lookup by id to the row-key query, so the id passed must be a
   * uniqueId.
   */
  @Override
  public StoryEntity getByIdNow(String id) {
    return getByIdNowImpl(id);
  }

  /**
   * Blocking lookup by story id. It uses the same query that StoryLocalDataStore calls directly
   * and checks for null in hasInLocal.
   */
  public StoryEntity getByStoryIdNow(String storyId) {
    return getByStoryIdNowImpl(storyId);
  }
}
