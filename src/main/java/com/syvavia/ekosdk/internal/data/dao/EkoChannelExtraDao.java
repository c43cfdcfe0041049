/*
 * Declares Room access to the `channel_extra` table, where each row is keyed by channel id. It
 * provides lookups by id, get-or-create writes for one channel or a batch, and deletes. Segment
 * updates change a row only when the channel id also appears in `channel_features`. The
 * read-status queries write a status only where the stored one compares lower than the new value.
 */
package com.syvavia.ekosdk.internal.data.dao;

import androidx.annotation.Nullable;
import androidx.room.Dao;
import androidx.room.Query;
import androidx.room.Transaction;

import com.syvavia.ekosdk.EkoChannelExtra;
import com.syvavia.ekosdk.EkoChannelReadStatus;

import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.Single;

import java.util.List;

@Dao
public abstract class EkoChannelExtraDao extends EkoObjectDao<EkoChannelExtra> {
  @Nullable
  @Query("SELECT * FROM channel_extra WHERE id == :id")
  public abstract Flowable<EkoChannelExtra> getById(String id);

  @Override
  @Nullable
  @Query("SELECT * FROM channel_extra WHERE id == :id")
  public abstract EkoChannelExtra getByIdNow(String id);

  /**
   * A single transaction covers the lookup and the write. An existing row is passed back to
   * `update` unchanged, and a missing one is created with just the channel id.
   */
  @Transaction
  public void insertOrUpdate(String channelId) {
    EkoChannelExtra channelExtra = getByIdNow(channelId);
    if (channelExtra != null) {
      update(channelExtra);
    } else {
      insert(new EkoChannelExtra(channelId));
    }
  }

  /**
   * Marked as a transaction so the whole batch commits together. One failing id rolls back the
   * writes already made for earlier ids.
   */
  @Transaction
  public void insertOrUpdate(List<String> channelIds) {
    for (String channelId : channelIds) {
      insertOrUpdate(channelId);
    }
  }

  @Override
  @Query("DELETE FROM channel_extra")
  public abstract void deleteAll();

  /**
   * A row is removed only when `channel_features` holds a row with the same channelId. Otherwise
   * nothing is deleted.
   */
  @Query("DELETE FROM channel_extra WHERE id IN (SELECT channel_features.channelId FROM channel_features WHERE channel_features.channelId = :channelId)")
  public abstract void deleteAllFromChannel(String channelId);

  /**
   * The `< :segment` test only lets the value rise. For example, a stored 5 with segment 3 is left
   * alone, while segment 8 sets it to 8.
   */
  @Query("UPDATE channel_extra SET localLastMentionedSegment = :segment WHERE id IN (SELECT channel_features.channelId FROM channel_features WHERE channel_features.channelId = :channelId AND localLastMentionedSegment < :segment)")
  public abstract void updateLocalLastMentionedSegment(String channelId, int segment);

  @Query("UPDATE channel_extra SET localReadToSegment = :segment WHERE id IN (SELECT channel_features.channelId FROM channel_features WHERE channel_features.channelId = :channelId AND localReadToSegment < :segment)")
  public abstract void updateLocalReadToSegment(String channelId, int segment);

  /**
   * The status only moves to a higher stored value. Passing an equal or lower status leaves the
   * row as is.
   */
  @Query("UPDATE channel_extra SET readStatus = :readStatus WHERE id = :channelId AND readStatus < :readStatus")
  public abstract void updateReadStatus(String channelId, EkoChannelReadStatus readStatus);


  @Query("UPDATE channel_extra SET readStatus = :readStatus WHERE readStatus < :readStatus")
  public abstract void updateAllReadStatuses(EkoChannelReadStatus readStatus);


  /**
   * Emits a list of matching ids once, and an empty list when no row has that status.
   */
  @Query("SELECT id FROM channel_extra where readStatus = :currentReadStatus")
  public abstract Single<List<String>> getAllIdsByReadStatus(EkoChannelReadStatus currentReadStatus);

}
