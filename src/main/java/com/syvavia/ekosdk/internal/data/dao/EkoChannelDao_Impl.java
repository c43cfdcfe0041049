/*
 * Stores and reads channel rows in a local SQLite database through Room, implementing the abstract
 * channel DAO. Writes go through one of three routes: entity adapters that insert-or-replace,
 * delete or fully update a row; shared one-line UPDATE or DELETE statements; or overrides that run
 * a superclass method inside one transaction so its steps commit together. Reads either return a
 * value at once on the calling thread or return a Flowable that re-runs its query whenever Room
 * reports a write to any table the query names. Queries that join channel with channel_membership
 * and channel_extra map each row into a channel object with optional membership and extra parts.
 * Column values pass through the same three converter instances on both the write and the read
 * side.
 */
package com.syvavia.ekosdk.internal.data.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.rxjava3.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.elvivik.socialcloud.sdk.socket.util.DateTimeTypeConverter;
import com.syvavia.ekosdk.EkoChannelExtra;
import com.syvavia.ekosdk.EkoChannelWithMembershipAndExtra;
import com.syvavia.ekosdk.internal.EkoChannelEntity;
import com.syvavia.ekosdk.internal.data.converter.EkoTagsTypeConverter;
import com.syvavia.ekosdk.internal.data.converter.JsonObjectTypeConverter;
import com.syvavia.ekosdk.internal.entity.ChannelMembershipEntity;

import io.reactivex.rxjava3.core.Flowable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import org.joda.time.DateTime;

/**
 * Concrete DAO bound to one RoomDatabase. The adapters, shared write statements and converters are
 * built once in the constructor and reused by every call. Read queries and the list update in
 * notifyChannelsChanges get their statements per call.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class EkoChannelDao_Impl extends EkoChannelDao {
  // Database that every method runs against. Its beginTransaction, setTransactionSuccessful and
  // endTransaction calls bracket each write, and its change tracking drives the Flowable queries.
  private final RoomDatabase __db;

  // Shared INSERT OR REPLACE statement for whole channel rows, used by both insertImpl overloads.
  private final EntityInsertionAdapter<EkoChannelEntity> __insertionAdapterOfEkoChannelEntity;

  // Turns metadata into the TEXT of the metadata column and back. The same instance serves the
  // write binders and every row reader, so the written format and the parsed format come from one
  // converter.
  private final JsonObjectTypeConverter __jsonObjectTypeConverter = new JsonObjectTypeConverter();

  // Turns the tags value into the single TEXT value of the tags column and back, for the binders
  // and all full-row readers.
  private final EkoTagsTypeConverter __ekoTagsTypeConverter = new EkoTagsTypeConverter();

  // Converts DateTime to and from the TEXT in lastActivity, createdAt, updatedAt and expiresAt. It
  // also formats the DateTime arguments of updateLastActivity and getLatestChannelImpl, so those
  // compare against stored values in the same text form.
  private final DateTimeTypeConverter __dateTimeTypeConverter = new DateTimeTypeConverter();

  // Deletes one row per entity, matching only on channelId; every other field of the entity is
  // ignored.
  private final EntityDeletionOrUpdateAdapter<EkoChannelEntity> __deletionAdapterOfEkoChannelEntity;

  // Rewrites every column of the row whose channelId equals the entity's channelId. An entity with
  // no stored row changes nothing.
  private final EntityDeletionOrUpdateAdapter<EkoChannelEntity> __updateAdapterOfEkoChannelEntity;

  // Each SharedSQLiteStatement holds one fixed SQL text. acquire hands out a compiled statement
  // that is reused when free, and every acquire must be paired with a release so later callers can
  // reuse it.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  private final SharedSQLiteStatement __preparedStmtOfUpdateLastActivity;

  // Backs notifyChanges, which writes a channelId over itself.
  private final SharedSQLiteStatement __preparedStmtOfNotifyChanges;

  // Backs updateMessageCount; its WHERE clause only lets the stored count grow.
  private final SharedSQLiteStatement __preparedStmtOfUpdateMessageCount;

  // Backs deleteByIdImpl, a plain delete by channelId without loading the row first.
  private final SharedSQLiteStatement __preparedStmtOfDeleteByIdImpl;

  private final SharedSQLiteStatement __preparedStmtOfUpdateMarkerHash;

  private final SharedSQLiteStatement __preparedStmtOfUpdateMessagePreview;

  // Builds the adapters and shared statements up front without touching the database. Each SQL
  // text is compiled only when its statement is first acquired.
  public EkoChannelDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // Insertion adapter: createQuery supplies the SQL, and bind fills its 21 placeholders from one
    // entity in the same order as the column list.
    this.__insertionAdapterOfEkoChannelEntity = new EntityInsertionAdapter<EkoChannelEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // OR REPLACE makes an insert that clashes with a stored row on a key or unique column
        // overwrite that row instead of failing, so insertImpl also serves as an upsert. The 21
        // columns here must stay in step with the positions used in bind.
        return "INSERT OR REPLACE INTO `channel` (`channelId`,`internalChannelId`,`channelType`,`displayName`,`avatarFileId`,`metadata`,`tags`,`memberCount`,`moderatorMemberCount`,`messageCount`,`isRateLimited`,`isMuted`,`isDeleted`,`lastActivity`,`path`,`channelMarkerHash`,`messagePreviewId`,`isPublic`,`createdAt`,`updatedAt`,`expiresAt`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Binds positions 1 to 21 in column-list order. Text fields become NULL when absent,
      // primitives are bound directly, and converter output is bound as TEXT or NULL.
      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt,
          final EkoChannelEntity value) {
        // The explicit null branch is needed because bindString rejects null on Android; the same
        // pattern repeats for every text column below.
        if (value.getChannelId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getChannelId());
        }
        if (value.getInternalChannelId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getInternalChannelId());
        }
        if (value.getChannelType() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getChannelType());
        }
        if (value.getDisplayName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDisplayName());
        }
        if (value.getAvatarFileId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getAvatarFileId());
        }
        // Metadata is serialised by the JSON converter first; a null from the converter is stored
        // as SQL NULL, not as text.
        final String _tmp = __jsonObjectTypeConverter.jsonObjectToString(value.getMetadata());
        if (_tmp == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp);
        }
        // Tags are kept as one TEXT value produced by the tags converter, not as separate rows in
        // this table.
        final String _tmp_1 = __ekoTagsTypeConverter.ekoTagsToString(value.getTags());
        if (_tmp_1 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp_1);
        }
        // The three counts are primitive ints, so they are always bound and the columns never
        // receive NULL from this path.
        stmt.bindLong(8, value.getMemberCount());
        stmt.bindLong(9, value.getModeratorMemberCount());
        stmt.bindLong(10, value.getMessageCount());
        // SQLite has no boolean type: true is written as 1 and false as 0. Every reader in this
        // class turns any non-zero value back into true.
        final int _tmp_2 = value.isRateLimited() ? 1 : 0;
        stmt.bindLong(11, _tmp_2);
        final int _tmp_3 = value.isMuted() ? 1 : 0;
        stmt.bindLong(12, _tmp_3);
        final int _tmp_4 = value.isDeleted() ? 1 : 0;
        stmt.bindLong(13, _tmp_4);
        // Timestamps are stored as converter-produced TEXT. Comparisons such as the updatedAt
        // filter in getLatestChannelImpl therefore compare these strings, not numeric instants.
        final String _tmp_5 = __dateTimeTypeConverter.dateTimeToString(value.getLastActivity());
        if (_tmp_5 == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, _tmp_5);
        }
        if (value.getPath() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getPath());
        }
        // channelMarkerHash is a primitive int, so it is always bound, even when zero.
        stmt.bindLong(16, value.getChannelMarkerHash());
        if (value.getMessagePreviewId() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getMessagePreviewId());
        }
        // isPublic follows the same 1/0 encoding as the other flags.
        final int _tmp_6 = value.isPublic() ? 1 : 0;
        stmt.bindLong(18, _tmp_6);
        // createdAt, updatedAt and expiresAt use the same converter and null rule as lastActivity.
        final String _tmp_7 = __dateTimeTypeConverter.dateTimeToString(value.getCreatedAt());
        if (_tmp_7 == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, _tmp_7);
        }
        final String _tmp_8 = __dateTimeTypeConverter.dateTimeToString(value.getUpdatedAt());
        if (_tmp_8 == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, _tmp_8);
        }
        final String _tmp_9 = __dateTimeTypeConverter.dateTimeToString(value.getExpiresAt());
        if (_tmp_9 == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, _tmp_9);
        }
      }
    };
    // Deletion adapter: only the entity's channelId is bound, so two entities with the same
    // channelId delete the same row.
    this.__deletionAdapterOfEkoChannelEntity = new EntityDeletionOrUpdateAdapter<EkoChannelEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "DELETE FROM `channel` WHERE `channelId` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt,
          final EkoChannelEntity value) {
        // A null channelId binds NULL. Since NULL = NULL is not true in SQL, such an entity
        // deletes nothing.
        if (value.getChannelId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getChannelId());
        }
      }
    };
    // Update adapter: writes all 21 columns, then binds channelId again as position 22 for the
    // WHERE clause.
    this.__updateAdapterOfEkoChannelEntity = new EntityDeletionOrUpdateAdapter<EkoChannelEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // OR ABORT makes a constraint violation undo this statement and raise an error, unlike the
        // insert's OR REPLACE. Positions 1 and 22 both take the entity's channelId, so the SET of
        // channelId never moves the matched row to another key.
        return "UPDATE OR ABORT `channel` SET `channelId` = ?,`internalChannelId` = ?,`channelType` = ?,`displayName` = ?,`avatarFileId` = ?,`metadata` = ?,`tags` = ?,`memberCount` = ?,`moderatorMemberCount` = ?,`messageCount` = ?,`isRateLimited` = ?,`isMuted` = ?,`isDeleted` = ?,`lastActivity` = ?,`path` = ?,`channelMarkerHash` = ?,`messagePreviewId` = ?,`isPublic` = ?,`createdAt` = ?,`updatedAt` = ?,`expiresAt` = ? WHERE `channelId` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt,
          final EkoChannelEntity value) {
        // Positions 1 to 21 are bound exactly as in the insertion adapter, so a change to one
        // binder needs the same change in the other.
        if (value.getChannelId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getChannelId());
        }
        if (value.getInternalChannelId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getInternalChannelId());
        }
        if (value.getChannelType() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getChannelType());
        }
        if (value.getDisplayName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDisplayName());
        }
        if (value.getAvatarFileId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getAvatarFileId());
        }
        final String _tmp = __jsonObjectTypeConverter.jsonObjectToString(value.getMetadata());
        if (_tmp == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp);
        }
        final String _tmp_1 = __ekoTagsTypeConverter.ekoTagsToString(value.getTags());
        if (_tmp_1 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp_1);
        }
        stmt.bindLong(8, value.getMemberCount());
        stmt.bindLong(9, value.getModeratorMemberCount());
        stmt.bindLong(10, value.getMessageCount());
        final int _tmp_2 = value.isRateLimited() ? 1 : 0;
        stmt.bindLong(11, _tmp_2);
        final int _tmp_3 = value.isMuted() ? 1 : 0;
        stmt.bindLong(12, _tmp_3);
        final int _tmp_4 = value.isDeleted() ? 1 : 0;
        stmt.bindLong(13, _tmp_4);
        final String _tmp_5 = __dateTimeTypeConverter.dateTimeToString(value.getLastActivity());
        if (_tmp_5 == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, _tmp_5);
        }
        if (value.getPath() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getPath());
        }
        stmt.bindLong(16, value.getChannelMarkerHash());
        if (value.getMessagePreviewId() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getMessagePreviewId());
        }
        final int _tmp_6 = value.isPublic() ? 1 : 0;
        stmt.bindLong(18, _tmp_6);
        final String _tmp_7 = __dateTimeTypeConverter.dateTimeToString(value.getCreatedAt());
        if (_tmp_7 == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, _tmp_7);
        }
        final String _tmp_8 = __dateTimeTypeConverter.dateTimeToString(value.getUpdatedAt());
        if (_tmp_8 == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, _tmp_8);
        }
        final String _tmp_9 = __dateTimeTypeConverter.dateTimeToString(value.getExpiresAt());
        if (_tmp_9 == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, _tmp_9);
        }
        // Position 22 fills WHERE channelId = ?; with a null channelId nothing matches and no row
        // is updated.
        if (value.getChannelId() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getChannelId());
        }
      }
    };
    // Removes every row of channel in one statement. It names only the channel table, so rows in
    // channel_membership or channel_extra are left to whatever else manages them.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE from channel";
        return _query;
      }
    };
    // Placeholder 1 is the timestamp text and placeholder 2 the channelId.
    this.__preparedStmtOfUpdateLastActivity = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "UPDATE channel set lastActivity = ? where channelId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfNotifyChanges = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Both placeholders receive the same id, so the stored data is unchanged while the
        // statement still counts as a write to channel.
        final String _query = "UPDATE channel set channelId = ? where channelId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateMessageCount = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Placeholder 1 is the new count, 2 the channelId, and 3 the same count again. The
        // messageCount < ? guard means a call can only raise the stored value.
        final String _query = "UPDATE channel set messageCount = ? where channelId = ? and messageCount < ?";
        return _query;
      }
    };
    // Deletes a single row by channelId; a missing or null id deletes nothing.
    this.__preparedStmtOfDeleteByIdImpl = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE from channel where channelId = ?";
        return _query;
      }
    };
    // Sets channelMarkerHash for a single channel. notifyChannelsChanges does the same for many
    // ids with a statement it builds itself.
    this.__preparedStmtOfUpdateMarkerHash = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "UPDATE channel set channelMarkerHash = ? where channelId = ?";
        return _query;
      }
    };
    // Points one channel at a message preview id, or clears it when NULL is bound.
    this.__preparedStmtOfUpdateMessagePreview = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "UPDATE channel set messagePreviewId = ? where channelId = ?";
        return _query;
      }
    };
  }

  // Inserts or replaces one row inside its own transaction. If the insert throws,
  // setTransactionSuccessful is skipped and endTransaction rolls the write back.
  @Override
  public void insertImpl(final EkoChannelEntity channelEntity) {
    // Room throws here if this blocking call is made from a suspending-transaction context that
    // this thread does not hold.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The adapter acquires its shared statement, binds this entity, executes it and releases it
      // again.
      __insertionAdapterOfEkoChannelEntity.insert(channelEntity);
      // Marking success is the last step in the try, so the commit happens only when the insert
      // has returned normally.
      __db.setTransactionSuccessful();
    } finally {
      // endTransaction in finally commits or rolls back on every path, including exceptions, so
      // the transaction is never left open.
      __db.endTransaction();
    }
  }

  // Inserts or replaces every entity of the list in one transaction, so either all rows land or,
  // after an exception, none do. An empty list just commits an empty transaction.
  @Override
  public void insertImpl(final List<? extends EkoChannelEntity> channelEntities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The adapter rebinds and re-executes the same compiled statement for each entity of the
      // list.
      __insertionAdapterOfEkoChannelEntity.insert(channelEntities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes the row matching this entity's channelId; finding no row is a normal outcome, not an
  // error.
  @Override
  public void delete(final EkoChannelEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows deleted, which this method drops.
      __deletionAdapterOfEkoChannelEntity.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Overwrites the stored row for this entity's channelId. It never creates a row; insertImpl is
  // the path that does.
  @Override
  public void updateImpl(final EkoChannelEntity channelEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows changed, which is not passed on to the caller.
      __updateAdapterOfEkoChannelEntity.handle(channelEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Runs the superclass insert inside one transaction, so every write it makes commits or rolls
  // back as a unit.
  @Override
  public void insert(final EkoChannelEntity channelEntity) {
    __db.beginTransaction();
    try {
      // Any transaction opened by methods called from here nests inside this one. Android commits
      // only when the outermost transaction ends successfully, so a failure inside rolls back
      // everything.
      super.insert(channelEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Same wrapping for the list form: all writes the superclass makes for the list apply together
  // or not at all.
  @Override
  public void insert(final List<? extends EkoChannelEntity> channelEntities) {
    __db.beginTransaction();
    try {
      super.insert(channelEntities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Wraps the superclass update so its writes share one transaction and one commit.
  @Override
  public void update(final EkoChannelEntity channelEntity) {
    __db.beginTransaction();
    try {
      super.update(channelEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Wraps the superclass method in a single transaction, so the writes it performs become visible
  // together and cannot half apply.
  @Override
  public void deleteAllLocallyInactiveChannelsAndUpdateAllActiveChannelsToNotReading() {
    __db.beginTransaction();
    try {
      super.deleteAllLocallyInactiveChannelsAndUpdateAllActiveChannelsToNotReading();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Wraps the superclass deleteById in one transaction, so any writes it makes apply together or
  // not at all.
  @Override
  public void deleteById(final String channelId) {
    __db.beginTransaction();
    try {
      super.deleteById(channelId);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Empties the channel table in its own transaction.
  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction begins and released in finally after
    // endTransaction, so it goes back for reuse even when execution throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Releasing after endTransaction keeps the statement out of other callers' hands until this
      // transaction has finished.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  // Sets lastActivity on one channel. A channelId with no row updates nothing, and if the
  // converter returns null for the given time, NULL is stored.
  @Override
  public void updateLastActivity(final String channelId, final DateTime lastActivity) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateLastActivity.acquire();
    int _argIndex = 1;
    // The DateTime goes through the same converter as the row binders, so the column keeps one
    // text format.
    final String _tmp = __dateTimeTypeConverter.dateTimeToString(lastActivity);
    if (_tmp == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, _tmp);
    }
    // Placeholder order follows the SQL text, value first and id second, not the parameter order.
    _argIndex = 2;
    if (channelId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, channelId);
    }
    // A single-statement write still gets its own transaction, matching every other write path in
    // this class.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateLastActivity.release(_stmt);
    }
  }

  // Makes Flowable queries that watch channel re-run without altering the channel's data. With a
  // null id, or an id that has no row, no row is written, so no change is reported.
  @Override
  public void notifyChanges(final String channelId) {
    __db.assertNotSuspendingTransaction();
    // Writes the id onto itself so that observers of the channel table get notified.
    final SupportSQLiteStatement _stmt = __preparedStmtOfNotifyChanges.acquire();
    // The first placeholder is the value written and the second the WHERE match; both are the same
    // id.
    int _argIndex = 1;
    if (channelId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, channelId);
    }
    _argIndex = 2;
    if (channelId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, channelId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfNotifyChanges.release(_stmt);
    }
  }

  // Raises one channel's messageCount but never lowers it. With 10 stored, a call with 8 matches
  // no row and leaves 10; a call with 12 stores 12; a call with 10 also matches nothing.
  @Override
  public void updateMessageCount(final String channelId, final int messageCount) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateMessageCount.acquire();
    int _argIndex = 1;
    // The new count fills placeholder 1, the SET value.
    _stmt.bindLong(_argIndex, messageCount);
    _argIndex = 2;
    if (channelId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, channelId);
    }
    _argIndex = 3;
    // The same count fills placeholder 3, the messageCount < ? guard that blocks lowering the
    // value.
    _stmt.bindLong(_argIndex, messageCount);
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of rows changed, 0 when the guard rejected the
      // value; this method ignores it.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateMessageCount.release(_stmt);
    }
  }

  // Deletes the row for one channelId in its own transaction; a missing or null id deletes
  // nothing.
  @Override
  public void deleteByIdImpl(final String channelId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByIdImpl.acquire();
    int _argIndex = 1;
    if (channelId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, channelId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteByIdImpl.release(_stmt);
    }
  }

  // Sets channelMarkerHash on one channel. When a row matches, the write also makes Room re-run
  // Flowable queries that watch channel.
  @Override
  public void updateMarkerHash(final String channelId, final int markerHash) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateMarkerHash.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, markerHash);
    _argIndex = 2;
    if (channelId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, channelId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateMarkerHash.release(_stmt);
    }
  }

  // Sets or clears the preview message id of one channel.
  @Override
  public void updateMessagePreview(final String channelId, final String messagePreviewId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateMessagePreview.acquire();
    int _argIndex = 1;
    // A null preview id is stored as NULL, which getMessagePreviewId later reads back as null.
    if (messagePreviewId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, messagePreviewId);
    }
    _argIndex = 2;
    if (channelId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, channelId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateMessagePreview.release(_stmt);
    }
  }

  // Emits the ids of channels with a channel_membership row whose membership is 'member' for
  // userId. It emits again whenever channel or channel_membership changes.
  @Override
  public @NonNull Flowable<List<String>> getActiveIds(final String userId) {
    // Membership is tested through an IN subquery, so a channel with several matching membership
    // rows still appears once.
    final String _sql = "SELECT channelId from channel where channelId in (SELECT channelId from channel_membership where membership = 'member' and userId = ?)";
    // The bound query comes from Room's pool and is held by the Callable below for the whole life
    // of the Flowable; it goes back to the pool only when that Callable is finalized.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    // Each write to either listed table re-runs call() and emits a fresh list; writes to other
    // tables do not trigger it.
    return RxRoom.createFlowable(__db, new String[] {"channel","channel_membership"}, new Callable<List<String>>() {
      @Override
      public List<String> call() throws Exception {
        // Each run opens a new cursor on the same bound query, and finally closes it so a failing
        // read does not leak it.
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          // The list is presized from the row count. An empty result yields an empty list, which
          // is still emitted.
          final List<String> _result = new ArrayList<String>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final String _item;
            // Column 0 is read because the SELECT names only channelId; a NULL id becomes a null
            // list element.
            if (_cursor.isNull(0)) {
              _item = null;
            } else {
              _item = _cursor.getString(0);
            }
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Releases the pooled query when the Callable is garbage-collected, because the Flowable may
      // re-run it any number of times before then.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  // Emits one channel with its membership and extra values, re-querying whenever channel,
  // channel_membership or channel_extra changes.
  @Override
  public @NonNull Flowable<EkoChannelWithMembershipAndExtra> getChannelImpl(
      final String channelId) {
    // The comma joins are inner joins, so a channel lacking a channel_membership row or a
    // channel_extra row yields no row at all. The four segment columns carry membership_ and
    // extra_ prefixes so they cannot clash with channel.* names and can be found by name below.
    final String _sql = "SELECT channel.*, channel_membership.readToSegment as membership_readToSegment, channel_extra.localReadToSegment as extra_localReadToSegment, channel_membership.lastMentionedSegment as membership_lastMentionedSegment, channel_extra.localLastMentionedSegment as extra_localLastMentionedSegment from channel, channel_membership, channel_extra where channel.channelId = channel_membership.channelId and channel.channelId = channel_extra.channelId and channel.channelId = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (channelId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, channelId);
    }
    // RxRoom runs call() through a Maybe, so when call() returns null because no row matched, that
    // round emits nothing rather than a null item.
    return RxRoom.createFlowable(__db, new String[] {"channel","channel_membership","channel_extra"}, new Callable<EkoChannelWithMembershipAndExtra>() {
      @Override
      public EkoChannelWithMembershipAndExtra call() throws Exception {
        // The cursor is opened per run on the shared bound statement and closed in finally.
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          // Column positions are looked up by name on every run; a renamed or missing column
          // throws here instead of reading the wrong field.
          final int _cursorIndexOfChannelId = CursorUtil.getColumnIndexOrThrow(_cursor, "channelId");
          final int _cursorIndexOfInternalChannelId = CursorUtil.getColumnIndexOrThrow(_cursor, "internalChannelId");
          final int _cursorIndexOfChannelType = CursorUtil.getColumnIndexOrThrow(_cursor, "channelType");
          final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "displayName");
          final int _cursorIndexOfAvatarFileId = CursorUtil.getColumnIndexOrThrow(_cursor, "avatarFileId");
          final int _cursorIndexOfMetadata = CursorUtil.getColumnIndexOrThrow(_cursor, "metadata");
          final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
          final int _cursorIndexOfMemberCount = CursorUtil.getColumnIndexOrThrow(_cursor, "memberCount");
          final int _cursorIndexOfModeratorMemberCount = CursorUtil.getColumnIndexOrThrow(_cursor, "moderatorMemberCount");
          final int _cursorIndexOfMessageCount = CursorUtil.getColumnIndexOrThrow(_cursor, "messageCount");
          final int _cursorIndexOfIsRateLimited = CursorUtil.getColumnIndexOrThrow(_cursor, "isRateLimited");
          final int _cursorIndexOfIsMuted = CursorUtil.getColumnIndexOrThrow(_cursor, "isMuted");
          final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
          final int _cursorIndexOfLastActivity = CursorUtil.getColumnIndexOrThrow(_cursor, "lastActivity");
          final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
          final int _cursorIndexOfChannelMarkerHash = CursorUtil.getColumnIndexOrThrow(_cursor, "channelMarkerHash");
          final int _cursorIndexOfMessagePreviewId = CursorUtil.getColumnIndexOrThrow(_cursor, "messagePreviewId");
          final int _cursorIndexOfIsPublic = CursorUtil.getColumnIndexOrThrow(_cursor, "isPublic");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfExpiresAt = CursorUtil.getColumnIndexOrThrow(_cursor, "expiresAt");
          // These aliased columns come from the joined tables and feed the nested membership and
          // extra objects, not the channel fields.
          final int _cursorIndexOfMembershipReadToSegment = CursorUtil.getColumnIndexOrThrow(_cursor, "membership_readToSegment");
          final int _cursorIndexOfExtraLocalReadToSegment = CursorUtil.getColumnIndexOrThrow(_cursor, "extra_localReadToSegment");
          final int _cursorIndexOfMembershipLastMentionedSegment = CursorUtil.getColumnIndexOrThrow(_cursor, "membership_lastMentionedSegment");
          final int _cursorIndexOfExtraLocalLastMentionedSegment = CursorUtil.getColumnIndexOrThrow(_cursor, "extra_localLastMentionedSegment");
          final EkoChannelWithMembershipAndExtra _result;
          // Only the first row is read; LIMIT 1 in the SQL means there is at most one.
          if(_cursor.moveToFirst()) {
            final ChannelMembershipEntity _tmpChannelMembership;
            // A membership object is built when at least one of its two segment columns is
            // non-NULL. Only when both are NULL does the result carry a null membership.
            if (!(_cursor.isNull(_cursorIndexOfMembershipReadToSegment) && _cursor.isNull(_cursorIndexOfMembershipLastMentionedSegment))) {
              _tmpChannelMembership = new ChannelMembershipEntity();
              _tmpChannelMembership.setReadToSegment(_cursor.getInt(_cursorIndexOfMembershipReadToSegment));
              _tmpChannelMembership.setLastMentionedSegment(_cursor.getInt(_cursorIndexOfMembershipLastMentionedSegment));
            }  else  {
              _tmpChannelMembership = null;
            }
            final EkoChannelExtra _tmpChannelExtra;
            // The extra object follows the same rule with its two local segment columns. It is
            // built with a null constructor argument, and only these two fields are set here.
            if (!(_cursor.isNull(_cursorIndexOfExtraLocalReadToSegment) && _cursor.isNull(_cursorIndexOfExtraLocalLastMentionedSegment))) {
              _tmpChannelExtra = new EkoChannelExtra(null);
              _tmpChannelExtra.setLocalReadToSegment(_cursor.getInt(_cursorIndexOfExtraLocalReadToSegment));
              _tmpChannelExtra.setLocalLastMentionedSegment(_cursor.getInt(_cursorIndexOfExtraLocalLastMentionedSegment));
            }  else  {
              _tmpChannelExtra = null;
            }
            // Channel fields are copied column by column in the same order used by every full-row
            // reader in this class.
            _result = new EkoChannelWithMembershipAndExtra();
            final String _tmpChannelId;
            if (_cursor.isNull(_cursorIndexOfChannelId)) {
              _tmpChannelId = null;
            } else {
              _tmpChannelId = _cursor.getString(_cursorIndexOfChannelId);
            }
            _result.setChannelId(_tmpChannelId);
            final String _tmpInternalChannelId;
            if (_cursor.isNull(_cursorIndexOfInternalChannelId)) {
              _tmpInternalChannelId = null;
            } else {
              _tmpInternalChannelId = _cursor.getString(_cursorIndexOfInternalChannelId);
            }
            _result.setInternalChannelId(_tmpInternalChannelId);
            final String _tmpChannelType;
            if (_cursor.isNull(_cursorIndexOfChannelType)) {
              _tmpChannelType = null;
            } else {
              _tmpChannelType = _cursor.getString(_cursorIndexOfChannelType);
            }
            _result.setChannelType(_tmpChannelType);
            final String _tmpDisplayName;
            if (_cursor.isNull(_cursorIndexOfDisplayName)) {
              _tmpDisplayName = null;
            } else {
              _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
            }
            _result.setDisplayName(_tmpDisplayName);
            final String _tmpAvatarFileId;
            if (_cursor.isNull(_cursorIndexOfAvatarFileId)) {
              _tmpAvatarFileId = null;
            } else {
              _tmpAvatarFileId = _cursor.getString(_cursorIndexOfAvatarFileId);
            }
            _result.setAvatarFileId(_tmpAvatarFileId);
            // The metadata text, or null for SQL NULL, is handed to the JSON converter, which
            // decides what a null input becomes.
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfMetadata)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfMetadata);
            }
            _result.setMetadata(__jsonObjectTypeConverter.stringToJsonObject(_tmp));
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfTags)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfTags);
            }
            // The tags converter likewise receives null for a NULL column.
            _result.setTags(__ekoTagsTypeConverter.stringToEkoTags(_tmp_1));
            _result.setMemberCount(_cursor.getInt(_cursorIndexOfMemberCount));
            _result.setModeratorMemberCount(_cursor.getInt(_cursorIndexOfModeratorMemberCount));
            _result.setMessageCount(_cursor.getInt(_cursorIndexOfMessageCount));
            final boolean _tmpIsRateLimited;
            // Any non-zero stored value reads back as true, matching the 1/0 written by the
            // binders.
            _tmpIsRateLimited = _cursor.getInt(_cursorIndexOfIsRateLimited) != 0;
            _result.setRateLimited(_tmpIsRateLimited);
            final boolean _tmpIsMuted;
            _tmpIsMuted = _cursor.getInt(_cursorIndexOfIsMuted) != 0;
            _result.setMuted(_tmpIsMuted);
            final boolean _tmpIsDeleted;
            _tmpIsDeleted = _cursor.getInt(_cursorIndexOfIsDeleted) != 0;
            _result.setDeleted(_tmpIsDeleted);
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfLastActivity)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfLastActivity);
            }
            // Timestamps are parsed back from the stored text by the same converter that wrote
            // them.
            _result.setLastActivity(__dateTimeTypeConverter.stringToDateTime(_tmp_2));
            final String _tmpPath;
            if (_cursor.isNull(_cursorIndexOfPath)) {
              _tmpPath = null;
            } else {
              _tmpPath = _cursor.getString(_cursorIndexOfPath);
            }
            _result.setPath(_tmpPath);
            // channelMarkerHash and the counts are read with getInt, matching the ints bound on
            // the write side.
            _result.setChannelMarkerHash(_cursor.getInt(_cursorIndexOfChannelMarkerHash));
            final String _tmpMessagePreviewId;
            if (_cursor.isNull(_cursorIndexOfMessagePreviewId)) {
              _tmpMessagePreviewId = null;
            } else {
              _tmpMessagePreviewId = _cursor.getString(_cursorIndexOfMessagePreviewId);
            }
            _result.setMessagePreviewId(_tmpMessagePreviewId);
            final boolean _tmpIsPublic;
            _tmpIsPublic = _cursor.getInt(_cursorIndexOfIsPublic) != 0;
            _result.setPublic(_tmpIsPublic);
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfCreatedAt);
            }
            _result.setCreatedAt(__dateTimeTypeConverter.stringToDateTime(_tmp_3));
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfUpdatedAt);
            }
            _result.setUpdatedAt(__dateTimeTypeConverter.stringToDateTime(_tmp_4));
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfExpiresAt)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfExpiresAt);
            }
            _result.setExpiresAt(__dateTimeTypeConverter.stringToDateTime(_tmp_5));
            // The nested parts are attached last, after all channel columns are copied.
            _result.setChannelMembership(_tmpChannelMembership);
            _result.setChannelExtra(_tmpChannelExtra);
          } else {
            // With no matching row, call() returns null, and RxRoom emits nothing for that round.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  // Deletes the rows for all entities of the list in one transaction; if an exception occurs
  // partway, none of the deletes apply.
  @Override
  public void delete(final List<? extends EkoChannelEntity> channelEntities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple rebinds the same delete statement for each entity in turn.
      __deletionAdapterOfEkoChannelEntity.handleMultiple(channelEntities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Sets the same channelMarkerHash on every channel whose id is in channelIds, in one statement
  // and one transaction. The write also makes Flowable queries on channel re-run.
  @Override
  public void notifyChannelsChanges(final List<String> channelIds, final int markerHash) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("UPDATE channel set channelMarkerHash = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" where channelId in (");
    // One ? is appended per id, so the SQL text depends on the list size. Three ids give 'where
    // channelId in (?,?,?)', with the ids at placeholders 2, 3 and 4.
    StringUtil.appendPlaceholders(_stringBuilder, channelIds.size());
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // Because the text varies with the list size, this statement is compiled on each call instead
    // of coming from a shared statement.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    // markerHash fills placeholder 1 before the id loop starts at 2.
    _stmt.bindLong(_argIndex, markerHash);
    _argIndex = 2;
    for (String _item : channelIds) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex = _argIndex + 1;
    }
    // The transaction opens only after every argument is bound, so an exception while binding
    // leaves the database untouched.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Looks up one channel by internalChannelId and returns it at once, or null when no row matches.
  // Only the channel table is read, so no membership or extra data is attached.
  @Override
  public @Nullable EkoChannelEntity getByInternalIdNowImpl(final String channelInternalId) {
    // LIMIT 1 returns at most one row, even if several rows share the same internalChannelId.
    final String _sql = "SELECT channel.* from channel where channel.internalChannelId = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (channelInternalId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, channelInternalId);
    }
    // The check runs after binding and just before the query, the only database access in this
    // method.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfChannelId = CursorUtil.getColumnIndexOrThrow(_cursor, "channelId");
      final int _cursorIndexOfInternalChannelId = CursorUtil.getColumnIndexOrThrow(_cursor, "internalChannelId");
      final int _cursorIndexOfChannelType = CursorUtil.getColumnIndexOrThrow(_cursor, "channelType");
      final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "displayName");
      final int _cursorIndexOfAvatarFileId = CursorUtil.getColumnIndexOrThrow(_cursor, "avatarFileId");
      final int _cursorIndexOfMetadata = CursorUtil.getColumnIndexOrThrow(_cursor, "metadata");
      final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
      final int _cursorIndexOfMemberCount = CursorUtil.getColumnIndexOrThrow(_cursor, "memberCount");
      final int _cursorIndexOfModeratorMemberCount = CursorUtil.getColumnIndexOrThrow(_cursor, "moderatorMemberCount");
      final int _cursorIndexOfMessageCount = CursorUtil.getColumnIndexOrThrow(_cursor, "messageCount");
      final int _cursorIndexOfIsRateLimited = CursorUtil.getColumnIndexOrThrow(_cursor, "isRateLimited");
      final int _cursorIndexOfIsMuted = CursorUtil.getColumnIndexOrThrow(_cursor, "isMuted");
      final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
      final int _cursorIndexOfLastActivity = CursorUtil.getColumnIndexOrThrow(_cursor, "lastActivity");
      final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
      final int _cursorIndexOfChannelMarkerHash = CursorUtil.getColumnIndexOrThrow(_cursor, "channelMarkerHash");
      final int _cursorIndexOfMessagePreviewId = CursorUtil.getColumnIndexOrThrow(_cursor, "messagePreviewId");
      final int _cursorIndexOfIsPublic = CursorUtil.getColumnIndexOrThrow(_cursor, "isPublic");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
      final int _cursorIndexOfExpiresAt = CursorUtil.getColumnIndexOrThrow(_cursor, "expiresAt");
      final EkoChannelEntity _result;
      // moveToFirst is false on an empty result, which leads to the null return below.
      if(_cursor.moveToFirst()) {
        _result = new EkoChannelEntity();
        final String _tmpChannelId;
        if (_cursor.isNull(_cursorIndexOfChannelId)) {
          _tmpChannelId = null;
        } else {
          _tmpChannelId = _cursor.getString(_cursorIndexOfChannelId);
        }
        _result.setChannelId(_tmpChannelId);
        final String _tmpInternalChannelId;
        if (_cursor.isNull(_cursorIndexOfInternalChannelId)) {
          _tmpInternalChannelId = null;
        } else {
          _tmpInternalChannelId = _cursor.getString(_cursorIndexOfInternalChannelId);
        }
        _result.setInternalChannelId(_tmpInternalChannelId);
        final String _tmpChannelType;
        if (_cursor.isNull(_cursorIndexOfChannelType)) {
          _tmpChannelType = null;
        } else {
          _tmpChannelType = _cursor.getString(_cursorIndexOfChannelType);
        }
        _result.setChannelType(_tmpChannelType);
        final String _tmpDisplayName;
        if (_cursor.isNull(_cursorIndexOfDisplayName)) {
          _tmpDisplayName = null;
        } else {
          _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
        }
        _result.setDisplayName(_tmpDisplayName);
        final String _tmpAvatarFileId;
        if (_cursor.isNull(_cursorIndexOfAvatarFileId)) {
          _tmpAvatarFileId = null;
        } else {
          _tmpAvatarFileId = _cursor.getString(_cursorIndexOfAvatarFileId);
        }
        _result.setAvatarFileId(_tmpAvatarFileId);
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfMetadata)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfMetadata);
        }
        _result.setMetadata(__jsonObjectTypeConverter.stringToJsonObject(_tmp));
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfTags)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfTags);
        }
        _result.setTags(__ekoTagsTypeConverter.stringToEkoTags(_tmp_1));
        _result.setMemberCount(_cursor.getInt(_cursorIndexOfMemberCount));
        _result.setModeratorMemberCount(_cursor.getInt(_cursorIndexOfModeratorMemberCount));
        _result.setMessageCount(_cursor.getInt(_cursorIndexOfMessageCount));
        final boolean _tmpIsRateLimited;
        _tmpIsRateLimited = _cursor.getInt(_cursorIndexOfIsRateLimited) != 0;
        _result.setRateLimited(_tmpIsRateLimited);
        final boolean _tmpIsMuted;
        _tmpIsMuted = _cursor.getInt(_cursorIndexOfIsMuted) != 0;
        _result.setMuted(_tmpIsMuted);
        final boolean _tmpIsDeleted;
        _tmpIsDeleted = _cursor.getInt(_cursorIndexOfIsDeleted) != 0;
        _result.setDeleted(_tmpIsDeleted);
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfLastActivity)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfLastActivity);
        }
        _result.setLastActivity(__dateTimeTypeConverter.stringToDateTime(_tmp_2));
        final String _tmpPath;
        if (_cursor.isNull(_cursorIndexOfPath)) {
          _tmpPath = null;
        } else {
          _tmpPath = _cursor.getString(_cursorIndexOfPath);
        }
        _result.setPath(_tmpPath);
        _result.setChannelMarkerHash(_cursor.getInt(_cursorIndexOfChannelMarkerHash));
        final String _tmpMessagePreviewId;
        if (_cursor.isNull(_cursorIndexOfMessagePreviewId)) {
          _tmpMessagePreviewId = null;
        } else {
          _tmpMessagePreviewId = _cursor.getString(_cursorIndexOfMessagePreviewId);
        }
        _result.setMessagePreviewId(_tmpMessagePreviewId);
        final boolean _tmpIsPublic;
        _tmpIsPublic = _cursor.getInt(_cursorIndexOfIsPublic) != 0;
        _result.setPublic(_tmpIsPublic);
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfCreatedAt);
        }
        _result.setCreatedAt(__dateTimeTypeConverter.stringToDateTime(_tmp_3));
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfUpdatedAt);
        }
        _result.setUpdatedAt(__dateTimeTypeConverter.stringToDateTime(_tmp_4));
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfExpiresAt)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfExpiresAt);
        }
        _result.setExpiresAt(__dateTimeTypeConverter.stringToDateTime(_tmp_5));
      } else {
        // No row matched the internal id, so the caller gets null rather than an exception.
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query released in finally, so both are returned even
      // when mapping a column throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Synchronous form of getChannelImpl: it uses the same SQL and mapping, but runs once on the
  // calling thread and returns null when the joined row is missing.
  @Override
  public @Nullable EkoChannelWithMembershipAndExtra getByIdNowImpl(final String channelId) {
    // The join is the same inner join, so a channel without a membership row or an extra row is
    // reported as null here too.
    final String _sql = "SELECT channel.*, channel_membership.readToSegment as membership_readToSegment, channel_extra.localReadToSegment as extra_localReadToSegment, channel_membership.lastMentionedSegment as membership_lastMentionedSegment, channel_extra.localLastMentionedSegment as extra_localLastMentionedSegment from channel, channel_membership, channel_extra where channel.channelId = channel_membership.channelId and channel.channelId = channel_extra.channelId and channel.channelId = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (channelId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, channelId);
    }
    // Room throws here if this blocking read is made from a suspending-transaction context that
    // this thread does not hold.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfChannelId = CursorUtil.getColumnIndexOrThrow(_cursor, "channelId");
      final int _cursorIndexOfInternalChannelId = CursorUtil.getColumnIndexOrThrow(_cursor, "internalChannelId");
      final int _cursorIndexOfChannelType = CursorUtil.getColumnIndexOrThrow(_cursor, "channelType");
      final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "displayName");
      final int _cursorIndexOfAvatarFileId = CursorUtil.getColumnIndexOrThrow(_cursor, "avatarFileId");
      final int _cursorIndexOfMetadata = CursorUtil.getColumnIndexOrThrow(_cursor, "metadata");
      final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
      final int _cursorIndexOfMemberCount = CursorUtil.getColumnIndexOrThrow(_cursor, "memberCount");
      final int _cursorIndexOfModeratorMemberCount = CursorUtil.getColumnIndexOrThrow(_cursor, "moderatorMemberCount");
      final int _cursorIndexOfMessageCount = CursorUtil.getColumnIndexOrThrow(_cursor, "messageCount");
      final int _cursorIndexOfIsRateLimited = CursorUtil.getColumnIndexOrThrow(_cursor, "isRateLimited");
      final int _cursorIndexOfIsMuted = CursorUtil.getColumnIndexOrThrow(_cursor, "isMuted");
      final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
      final int _cursorIndexOfLastActivity = CursorUtil.getColumnIndexOrThrow(_cursor, "lastActivity");
      final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
      final int _cursorIndexOfChannelMarkerHash = CursorUtil.getColumnIndexOrThrow(_cursor, "channelMarkerHash");
      final int _cursorIndexOfMessagePreviewId = CursorUtil.getColumnIndexOrThrow(_cursor, "messagePreviewId");
      final int _cursorIndexOfIsPublic = CursorUtil.getColumnIndexOrThrow(_cursor, "isPublic");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
      final int _cursorIndexOfExpiresAt = CursorUtil.getColumnIndexOrThrow(_cursor, "expiresAt");
      final int _cursorIndexOfMembershipReadToSegment = CursorUtil.getColumnIndexOrThrow(_cursor, "membership_readToSegment");
      final int _cursorIndexOfExtraLocalReadToSegment = CursorUtil.getColumnIndexOrThrow(_cursor, "extra_localReadToSegment");
      final int _cursorIndexOfMembershipLastMentionedSegment = CursorUtil.getColumnIndexOrThrow(_cursor, "membership_lastMentionedSegment");
      final int _cursorIndexOfExtraLocalLastMentionedSegment = CursorUtil.getColumnIndexOrThrow(_cursor, "extra_localLastMentionedSegment");
      final EkoChannelWithMembershipAndExtra _result;
      // At most one row exists because of LIMIT 1; its absence yields null.
      if(_cursor.moveToFirst()) {
        final ChannelMembershipEntity _tmpChannelMembership;
        // The membership object exists when either segment column is non-NULL; both NULL gives a
        // null membership.
        if (!(_cursor.isNull(_cursorIndexOfMembershipReadToSegment) && _cursor.isNull(_cursorIndexOfMembershipLastMentionedSegment))) {
          _tmpChannelMembership = new ChannelMembershipEntity();
          _tmpChannelMembership.setReadToSegment(_cursor.getInt(_cursorIndexOfMembershipReadToSegment));
          _tmpChannelMembership.setLastMentionedSegment(_cursor.getInt(_cursorIndexOfMembershipLastMentionedSegment));
        }  else  {
          _tmpChannelMembership = null;
        }
        final EkoChannelExtra _tmpChannelExtra;
        if (!(_cursor.isNull(_cursorIndexOfExtraLocalReadToSegment) && _cursor.isNull(_cursorIndexOfExtraLocalLastMentionedSegment))) {
          _tmpChannelExtra = new EkoChannelExtra(null);
          _tmpChannelExtra.setLocalReadToSegment(_cursor.getInt(_cursorIndexOfExtraLocalReadToSegment));
          _tmpChannelExtra.setLocalLastMentionedSegment(_cursor.getInt(_cursorIndexOfExtraLocalLastMentionedSegment));
        }  else  {
          _tmpChannelExtra = null;
        }
        _result = new EkoChannelWithMembershipAndExtra();
        final String _tmpChannelId;
        if (_cursor.isNull(_cursorIndexOfChannelId)) {
          _tmpChannelId = null;
        } else {
          _tmpChannelId = _cursor.getString(_cursorIndexOfChannelId);
        }
        _result.setChannelId(_tmpChannelId);
        final String _tmpInternalChannelId;
        if (_cursor.isNull(_cursorIndexOfInternalChannelId)) {
          _tmpInternalChannelId = null;
        } else {
          _tmpInternalChannelId = _cursor.getString(_cursorIndexOfInternalChannelId);
        }
        _result.setInternalChannelId(_tmpInternalChannelId);
        final String _tmpChannelType;
        if (_cursor.isNull(_cursorIndexOfChannelType)) {
          _tmpChannelType = null;
        } else {
          _tmpChannelType = _cursor.getString(_cursorIndexOfChannelType);
        }
        _result.setChannelType(_tmpChannelType);
        final String _tmpDisplayName;
        if (_cursor.isNull(_cursorIndexOfDisplayName)) {
          _tmpDisplayName = null;
        } else {
          _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
        }
        _result.setDisplayName(_tmpDisplayName);
        final String _tmpAvatarFileId;
        if (_cursor.isNull(_cursorIndexOfAvatarFileId)) {
          _tmpAvatarFileId = null;
        } else {
          _tmpAvatarFileId = _cursor.getString(_cursorIndexOfAvatarFileId);
        }
        _result.setAvatarFileId(_tmpAvatarFileId);
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfMetadata)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfMetadata);
        }
        _result.setMetadata(__jsonObjectTypeConverter.stringToJsonObject(_tmp));
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfTags)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfTags);
        }
        _result.setTags(__ekoTagsTypeConverter.stringToEkoTags(_tmp_1));
        _result.setMemberCount(_cursor.getInt(_cursorIndexOfMemberCount));
        _result.setModeratorMemberCount(_cursor.getInt(_cursorIndexOfModeratorMemberCount));
        _result.setMessageCount(_cursor.getInt(_cursorIndexOfMessageCount));
        final boolean _tmpIsRateLimited;
        _tmpIsRateLimited = _cursor.getInt(_cursorIndexOfIsRateLimited) != 0;
        _result.setRateLimited(_tmpIsRateLimited);
        final boolean _tmpIsMuted;
        _tmpIsMuted = _cursor.getInt(_cursorIndexOfIsMuted) != 0;
        _result.setMuted(_tmpIsMuted);
        final boolean _tmpIsDeleted;
        _tmpIsDeleted = _cursor.getInt(_cursorIndexOfIsDeleted) != 0;
        _result.setDeleted(_tmpIsDeleted);
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfLastActivity)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfLastActivity);
        }
        _result.setLastActivity(__dateTimeTypeConverter.stringToDateTime(_tmp_2));
        final String _tmpPath;
        if (_cursor.isNull(_cursorIndexOfPath)) {
          _tmpPath = null;
        } else {
          _tmpPath = _cursor.getString(_cursorIndexOfPath);
        }
        _result.setPath(_tmpPath);
        _result.setChannelMarkerHash(_cursor.getInt(_cursorIndexOfChannelMarkerHash));
        final String _tmpMessagePreviewId;
        if (_cursor.isNull(_cursorIndexOfMessagePreviewId)) {
          _tmpMessagePreviewId = null;
        } else {
          _tmpMessagePreviewId = _cursor.getString(_cursorIndexOfMessagePreviewId);
        }
        _result.setMessagePreviewId(_tmpMessagePreviewId);
        final boolean _tmpIsPublic;
        _tmpIsPublic = _cursor.getInt(_cursorIndexOfIsPublic) != 0;
        _result.setPublic(_tmpIsPublic);
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfCreatedAt);
        }
        _result.setCreatedAt(__dateTimeTypeConverter.stringToDateTime(_tmp_3));
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfUpdatedAt);
        }
        _result.setUpdatedAt(__dateTimeTypeConverter.stringToDateTime(_tmp_4));
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfExpiresAt)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfExpiresAt);
        }
        _result.setExpiresAt(__dateTimeTypeConverter.stringToDateTime(_tmp_5));
        _result.setChannelMembership(_tmpChannelMembership);
        _result.setChannelExtra(_tmpChannelExtra);
      } else {
        // Null is returned both when the channel row is absent and when it exists without a
        // membership or extra row.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // Unlike the Flowable queries, this one-shot query is released right after use.
      _statement.release();
    }
  }

  // Returns the joined channel, membership and extra rows for a list of channel ids in one query.
  // Ids with no row, or with no membership or extra row, are simply absent, and the order is
  // whatever SQLite returns.
  @Override
  public List<EkoChannelWithMembershipAndExtra> getByIdsNowImpl(final List<String> channelIds) {
    final StringBuilder _stringBuilder = new StringBuilder();
    // The IN list is appended after this prefix. There is no LIMIT, so a channel joined to several
    // membership rows produces one result per such row.
    _stringBuilder.append("SELECT channel.*, channel_membership.readToSegment as membership_readToSegment, channel_extra.localReadToSegment as extra_localReadToSegment, channel_membership.lastMentionedSegment as membership_lastMentionedSegment, channel_extra.localLastMentionedSegment as extra_localLastMentionedSegment from channel, channel_membership, channel_extra where channel.channelId = channel_membership.channelId and channel.channelId = channel_extra.channelId and channel.channelId  IN (");
    final int _inputSize = channelIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // Only the ids are bound, so the argument count equals the list size. Two ids give 'IN (?,?)',
    // with the ids at placeholders 1 and 2.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Duplicate ids each take a placeholder, but IN matches a row once, so duplicates do not
    // repeat results.
    for (String _item : channelIds) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex = _argIndex + 1;
    }
    // Binding is done first; the thread check and the query follow.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfChannelId = CursorUtil.getColumnIndexOrThrow(_cursor, "channelId");
      final int _cursorIndexOfInternalChannelId = CursorUtil.getColumnIndexOrThrow(_cursor, "internalChannelId");
      final int _cursorIndexOfChannelType = CursorUtil.getColumnIndexOrThrow(_cursor, "channelType");
      final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "displayName");
      final int _cursorIndexOfAvatarFileId = CursorUtil.getColumnIndexOrThrow(_cursor, "avatarFileId");
      final int _cursorIndexOfMetadata = CursorUtil.getColumnIndexOrThrow(_cursor, "metadata");
      final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
      final int _cursorIndexOfMemberCount = CursorUtil.getColumnIndexOrThrow(_cursor, "memberCount");
      final int _cursorIndexOfModeratorMemberCount = CursorUtil.getColumnIndexOrThrow(_cursor, "moderatorMemberCount");
      final int _cursorIndexOfMessageCount = CursorUtil.getColumnIndexOrThrow(_cursor, "messageCount");
      final int _cursorIndexOfIsRateLimited = CursorUtil.getColumnIndexOrThrow(_cursor, "isRateLimited");
      final int _cursorIndexOfIsMuted = CursorUtil.getColumnIndexOrThrow(_cursor, "isMuted");
      final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
      final int _cursorIndexOfLastActivity = CursorUtil.getColumnIndexOrThrow(_cursor, "lastActivity");
      final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
      final int _cursorIndexOfChannelMarkerHash = CursorUtil.getColumnIndexOrThrow(_cursor, "channelMarkerHash");
      final int _cursorIndexOfMessagePreviewId = CursorUtil.getColumnIndexOrThrow(_cursor, "messagePreviewId");
      final int _cursorIndexOfIsPublic = CursorUtil.getColumnIndexOrThrow(_cursor, "isPublic");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
      final int _cursorIndexOfExpiresAt = CursorUtil.getColumnIndexOrThrow(_cursor, "expiresAt");
      final int _cursorIndexOfMembershipReadToSegment = CursorUtil.getColumnIndexOrThrow(_cursor, "membership_readToSegment");
      final int _cursorIndexOfExtraLocalReadToSegment = CursorUtil.getColumnIndexOrThrow(_cursor, "extra_localReadToSegment");
      final int _cursorIndexOfMembershipLastMentionedSegment = CursorUtil.getColumnIndexOrThrow(_cursor, "membership_lastMentionedSegment");
      final int _cursorIndexOfExtraLocalLastMentionedSegment = CursorUtil.getColumnIndexOrThrow(_cursor, "extra_localLastMentionedSegment");
      // The list is presized from the cursor count. An empty id list or no matches returns an
      // empty list, never null.
      final List<EkoChannelWithMembershipAndExtra> _result = new ArrayList<EkoChannelWithMembershipAndExtra>(_cursor.getCount());
      // Each joined row becomes one result, mapped with the same rules as the single-channel
      // readers.
      while(_cursor.moveToNext()) {
        final EkoChannelWithMembershipAndExtra _item_1;
        final ChannelMembershipEntity _tmpChannelMembership;
        if (!(_cursor.isNull(_cursorIndexOfMembershipReadToSegment) && _cursor.isNull(_cursorIndexOfMembershipLastMentionedSegment))) {
          _tmpChannelMembership = new ChannelMembershipEntity();
          _tmpChannelMembership.setReadToSegment(_cursor.getInt(_cursorIndexOfMembershipReadToSegment));
          _tmpChannelMembership.setLastMentionedSegment(_cursor.getInt(_cursorIndexOfMembershipLastMentionedSegment));
        }  else  {
          _tmpChannelMembership = null;
        }
        final EkoChannelExtra _tmpChannelExtra;
        if (!(_cursor.isNull(_cursorIndexOfExtraLocalReadToSegment) && _cursor.isNull(_cursorIndexOfExtraLocalLastMentionedSegment))) {
          _tmpChannelExtra = new EkoChannelExtra(null);
          _tmpChannelExtra.setLocalReadToSegment(_cursor.getInt(_cursorIndexOfExtraLocalReadToSegment));
          _tmpChannelExtra.setLocalLastMentionedSegment(_cursor.getInt(_cursorIndexOfExtraLocalLastMentionedSegment));
        }  else  {
          _tmpChannelExtra = null;
        }
        _item_1 = new EkoChannelWithMembershipAndExtra();
        final String _tmpChannelId;
        if (_cursor.isNull(_cursorIndexOfChannelId)) {
          _tmpChannelId = null;
        } else {
          _tmpChannelId = _cursor.getString(_cursorIndexOfChannelId);
        }
        _item_1.setChannelId(_tmpChannelId);
        final String _tmpInternalChannelId;
        if (_cursor.isNull(_cursorIndexOfInternalChannelId)) {
          _tmpInternalChannelId = null;
        } else {
          _tmpInternalChannelId = _cursor.getString(_cursorIndexOfInternalChannelId);
        }
        _item_1.setInternalChannelId(_tmpInternalChannelId);
        final String _tmpChannelType;
        if (_cursor.isNull(_cursorIndexOfChannelType)) {
          _tmpChannelType = null;
        } else {
          _tmpChannelType = _cursor.getString(_cursorIndexOfChannelType);
        }
        _item_1.setChannelType(_tmpChannelType);
        final String _tmpDisplayName;
        if (_cursor.isNull(_cursorIndexOfDisplayName)) {
          _tmpDisplayName = null;
        } else {
          _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
        }
        _item_1.setDisplayName(_tmpDisplayName);
        final String _tmpAvatarFileId;
        if (_cursor.isNull(_cursorIndexOfAvatarFileId)) {
          _tmpAvatarFileId = null;
        } else {
          _tmpAvatarFileId = _cursor.getString(_cursorIndexOfAvatarFileId);
        }
        _item_1.setAvatarFileId(_tmpAvatarFileId);
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfMetadata)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfMetadata);
        }
        _item_1.setMetadata(__jsonObjectTypeConverter.stringToJsonObject(_tmp));
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfTags)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfTags);
        }
        _item_1.setTags(__ekoTagsTypeConverter.stringToEkoTags(_tmp_1));
        _item_1.setMemberCount(_cursor.getInt(_cursorIndexOfMemberCount));
        _item_1.setModeratorMemberCount(_cursor.getInt(_cursorIndexOfModeratorMemberCount));
        _item_1.setMessageCount(_cursor.getInt(_cursorIndexOfMessageCount));
        final boolean _tmpIsRateLimited;
        _tmpIsRateLimited = _cursor.getInt(_cursorIndexOfIsRateLimited) != 0;
        _item_1.setRateLimited(_tmpIsRateLimited);
        final boolean _tmpIsMuted;
        _tmpIsMuted = _cursor.getInt(_cursorIndexOfIsMuted) != 0;
        _item_1.setMuted(_tmpIsMuted);
        final boolean _tmpIsDeleted;
        _tmpIsDeleted = _cursor.getInt(_cursorIndexOfIsDeleted) != 0;
        _item_1.setDeleted(_tmpIsDeleted);
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfLastActivity)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfLastActivity);
        }
        _item_1.setLastActivity(__dateTimeTypeConverter.stringToDateTime(_tmp_2));
        final String _tmpPath;
        if (_cursor.isNull(_cursorIndexOfPath)) {
          _tmpPath = null;
        } else {
          _tmpPath = _cursor.getString(_cursorIndexOfPath);
        }
        _item_1.setPath(_tmpPath);
        _item_1.setChannelMarkerHash(_cursor.getInt(_cursorIndexOfChannelMarkerHash));
        final String _tmpMessagePreviewId;
        if (_cursor.isNull(_cursorIndexOfMessagePreviewId)) {
          _tmpMessagePreviewId = null;
        } else {
          _tmpMessagePreviewId = _cursor.getString(_cursorIndexOfMessagePreviewId);
        }
        _item_1.setMessagePreviewId(_tmpMessagePreviewId);
        final boolean _tmpIsPublic;
        _tmpIsPublic = _cursor.getInt(_cursorIndexOfIsPublic) != 0;
        _item_1.setPublic(_tmpIsPublic);
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfCreatedAt);
        }
        _item_1.setCreatedAt(__dateTimeTypeConverter.stringToDateTime(_tmp_3));
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfUpdatedAt);
        }
        _item_1.setUpdatedAt(__dateTimeTypeConverter.stringToDateTime(_tmp_4));
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfExpiresAt)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfExpiresAt);
        }
        _item_1.setExpiresAt(__dateTimeTypeConverter.stringToDateTime(_tmp_5));
        _item_1.setChannelMembership(_tmpChannelMembership);
        _item_1.setChannelExtra(_tmpChannelExtra);
        // Each mapped row is appended in cursor order.
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Emits the joined channel, membership and extra rows for one user, re-running whenever any of
  // the three tables changes.
  @Override
  public @NonNull Flowable<List<EkoChannelWithMembershipAndExtra>> getAllJoinedChannelsImpl(
      final String userId, final String membership) {
    // A channel qualifies when some channel_membership row for it has the given membership value.
    // The joined membership row itself is then restricted to userId, so its segment values are
    // that user's.
    final String _sql = "SELECT channel.*, channel_membership.readToSegment as membership_readToSegment, channel_extra.localReadToSegment as extra_localReadToSegment, channel_membership.lastMentionedSegment as membership_lastMentionedSegment, channel_extra.localLastMentionedSegment as extra_localLastMentionedSegment from channel, channel_membership, channel_extra where channel.channelId = channel_membership.channelId and channel.channelId = channel_extra.channelId and channel.channelId in (SELECT channelId from channel_membership where membership = ?) and channel_membership.userId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    // Placeholders follow the SQL text, so membership is bound first and userId second, the
    // reverse of the parameter order.
    int _argIndex = 1;
    if (membership == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, membership);
    }
    _argIndex = 2;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    // The three watched tables are exactly those the SQL reads; writes anywhere else do not cause
    // a re-query.
    return RxRoom.createFlowable(__db, new String[] {"channel","channel_membership","channel_extra"}, new Callable<List<EkoChannelWithMembershipAndExtra>>() {
      @Override
      public List<EkoChannelWithMembershipAndExtra> call() throws Exception {
        // A new cursor is opened on every re-run and closed in finally.
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfChannelId = CursorUtil.getColumnIndexOrThrow(_cursor, "channelId");
          final int _cursorIndexOfInternalChannelId = CursorUtil.getColumnIndexOrThrow(_cursor, "internalChannelId");
          final int _cursorIndexOfChannelType = CursorUtil.getColumnIndexOrThrow(_cursor, "channelType");
          final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "displayName");
          final int _cursorIndexOfAvatarFileId = CursorUtil.getColumnIndexOrThrow(_cursor, "avatarFileId");
          final int _cursorIndexOfMetadata = CursorUtil.getColumnIndexOrThrow(_cursor, "metadata");
          final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
          final int _cursorIndexOfMemberCount = CursorUtil.getColumnIndexOrThrow(_cursor, "memberCount");
          final int _cursorIndexOfModeratorMemberCount = CursorUtil.getColumnIndexOrThrow(_cursor, "moderatorMemberCount");
          final int _cursorIndexOfMessageCount = CursorUtil.getColumnIndexOrThrow(_cursor, "messageCount");
          final int _cursorIndexOfIsRateLimited = CursorUtil.getColumnIndexOrThrow(_cursor, "isRateLimited");
          final int _cursorIndexOfIsMuted = CursorUtil.getColumnIndexOrThrow(_cursor, "isMuted");
          final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
          final int _cursorIndexOfLastActivity = CursorUtil.getColumnIndexOrThrow(_cursor, "lastActivity");
          final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
          final int _cursorIndexOfChannelMarkerHash = CursorUtil.getColumnIndexOrThrow(_cursor, "channelMarkerHash");
          final int _cursorIndexOfMessagePreviewId = CursorUtil.getColumnIndexOrThrow(_cursor, "messagePreviewId");
          final int _cursorIndexOfIsPublic = CursorUtil.getColumnIndexOrThrow(_cursor, "isPublic");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfExpiresAt = CursorUtil.getColumnIndexOrThrow(_cursor, "expiresAt");
          final int _cursorIndexOfMembershipReadToSegment = CursorUtil.getColumnIndexOrThrow(_cursor, "membership_readToSegment");
          final int _cursorIndexOfExtraLocalReadToSegment = CursorUtil.getColumnIndexOrThrow(_cursor, "extra_localReadToSegment");
          final int _cursorIndexOfMembershipLastMentionedSegment = CursorUtil.getColumnIndexOrThrow(_cursor, "membership_lastMentionedSegment");
          final int _cursorIndexOfExtraLocalLastMentionedSegment = CursorUtil.getColumnIndexOrThrow(_cursor, "extra_localLastMentionedSegment");
          // Each emission is a fresh list. An empty list is still emitted when nothing matches,
          // since only a null result is skipped.
          final List<EkoChannelWithMembershipAndExtra> _result = new ArrayList<EkoChannelWithMembershipAndExtra>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final EkoChannelWithMembershipAndExtra _item;
            final ChannelMembershipEntity _tmpChannelMembership;
            if (!(_cursor.isNull(_cursorIndexOfMembershipReadToSegment) && _cursor.isNull(_cursorIndexOfMembershipLastMentionedSegment))) {
              _tmpChannelMembership = new ChannelMembershipEntity();
              _tmpChannelMembership.setReadToSegment(_cursor.getInt(_cursorIndexOfMembershipReadToSegment));
              _tmpChannelMembership.setLastMentionedSegment(_cursor.getInt(_cursorIndexOfMembershipLastMentionedSegment));
            }  else  {
              _tmpChannelMembership = null;
            }
            final EkoChannelExtra _tmpChannelExtra;
            if (!(_cursor.isNull(_cursorIndexOfExtraLocalReadToSegment) && _cursor.isNull(_cursorIndexOfExtraLocalLastMentionedSegment))) {
              _tmpChannelExtra = new EkoChannelExtra(null);
              _tmpChannelExtra.setLocalReadToSegment(_cursor.getInt(_cursorIndexOfExtraLocalReadToSegment));
              _tmpChannelExtra.setLocalLastMentionedSegment(_cursor.getInt(_cursorIndexOfExtraLocalLastMentionedSegment));
            }  else  {
              _tmpChannelExtra = null;
            }
            _item = new EkoChannelWithMembershipAndExtra();
            final String _tmpChannelId;
            if (_cursor.isNull(_cursorIndexOfChannelId)) {
              _tmpChannelId = null;
            } else {
              _tmpChannelId = _cursor.getString(_cursorIndexOfChannelId);
            }
            _item.setChannelId(_tmpChannelId);
            final String _tmpInternalChannelId;
            if (_cursor.isNull(_cursorIndexOfInternalChannelId)) {
              _tmpInternalChannelId = null;
            } else {
              _tmpInternalChannelId = _cursor.getString(_cursorIndexOfInternalChannelId);
            }
            _item.setInternalChannelId(_tmpInternalChannelId);
            final String _tmpChannelType;
            if (_cursor.isNull(_cursorIndexOfChannelType)) {
              _tmpChannelType = null;
            } else {
              _tmpChannelType = _cursor.getString(_cursorIndexOfChannelType);
            }
            _item.setChannelType(_tmpChannelType);
            final String _tmpDisplayName;
            if (_cursor.isNull(_cursorIndexOfDisplayName)) {
              _tmpDisplayName = null;
            } else {
              _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
            }
            _item.setDisplayName(_tmpDisplayName);
            final String _tmpAvatarFileId;
            if (_cursor.isNull(_cursorIndexOfAvatarFileId)) {
              _tmpAvatarFileId = null;
            } else {
              _tmpAvatarFileId = _cursor.getString(_cursorIndexOfAvatarFileId);
            }
            _item.setAvatarFileId(_tmpAvatarFileId);
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfMetadata)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfMetadata);
            }
            _item.setMetadata(__jsonObjectTypeConverter.stringToJsonObject(_tmp));
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfTags)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfTags);
            }
            _item.setTags(__ekoTagsTypeConverter.stringToEkoTags(_tmp_1));
            _item.setMemberCount(_cursor.getInt(_cursorIndexOfMemberCount));
            _item.setModeratorMemberCount(_cursor.getInt(_cursorIndexOfModeratorMemberCount));
            _item.setMessageCount(_cursor.getInt(_cursorIndexOfMessageCount));
            final boolean _tmpIsRateLimited;
            _tmpIsRateLimited = _cursor.getInt(_cursorIndexOfIsRateLimited) != 0;
            _item.setRateLimited(_tmpIsRateLimited);
            final boolean _tmpIsMuted;
            _tmpIsMuted = _cursor.getInt(_cursorIndexOfIsMuted) != 0;
            _item.setMuted(_tmpIsMuted);
            final boolean _tmpIsDeleted;
            _tmpIsDeleted = _cursor.getInt(_cursorIndexOfIsDeleted) != 0;
            _item.setDeleted(_tmpIsDeleted);
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfLastActivity)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfLastActivity);
            }
            _item.setLastActivity(__dateTimeTypeConverter.stringToDateTime(_tmp_2));
            final String _tmpPath;
            if (_cursor.isNull(_cursorIndexOfPath)) {
              _tmpPath = null;
            } else {
              _tmpPath = _cursor.getString(_cursorIndexOfPath);
            }
            _item.setPath(_tmpPath);
            _item.setChannelMarkerHash(_cursor.getInt(_cursorIndexOfChannelMarkerHash));
            final String _tmpMessagePreviewId;
            if (_cursor.isNull(_cursorIndexOfMessagePreviewId)) {
              _tmpMessagePreviewId = null;
            } else {
              _tmpMessagePreviewId = _cursor.getString(_cursorIndexOfMessagePreviewId);
            }
            _item.setMessagePreviewId(_tmpMessagePreviewId);
            final boolean _tmpIsPublic;
            _tmpIsPublic = _cursor.getInt(_cursorIndexOfIsPublic) != 0;
            _item.setPublic(_tmpIsPublic);
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfCreatedAt);
            }
            _item.setCreatedAt(__dateTimeTypeConverter.stringToDateTime(_tmp_3));
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfUpdatedAt);
            }
            _item.setUpdatedAt(__dateTimeTypeConverter.stringToDateTime(_tmp_4));
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfExpiresAt)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfExpiresAt);
            }
            _item.setExpiresAt(__dateTimeTypeConverter.stringToDateTime(_tmp_5));
            // Membership and extra parts may each be null under the both-columns-NULL rule above.
            _item.setChannelMembership(_tmpChannelMembership);
            _item.setChannelExtra(_tmpChannelExtra);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Releases the pooled two-argument query once the Callable is collected.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  // Emits the single most recently updated channel that passes every enabled filter, is newer than
  // lastCreatedAt, and is not already recorded in the paging id table for this queryHash and
  // queryNonce. It re-runs on writes to channel, channel_membership, channel_tag or the paging id
  // table.
  @Override
  public @NonNull Flowable<EkoChannelEntity> getLatestChannelImpl(final String[] channelTypes,
      final boolean isFilteringByMembership, final String membershipUserId,
      final String[] membershipFilter, final boolean isFilteringByTags, final String[] tags,
      final boolean isFilteringByExcludedTags, final String[] excludedTags, final Boolean isDeleted,
      final int queryHash, final int queryNonce, final DateTime lastCreatedAt) {
    final StringBuilder _stringBuilder = new StringBuilder();
    // Every filter after the channelType list is a CASE on a bound flag, so one SQL shape covers
    // all flag combinations and only the array lengths change the text.
    _stringBuilder.append("SELECT * from channel where channel.channelType in (");
    final int _inputSize = channelTypes.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    // When the bound flag is 0, the CASE falls to its else branch 'channel.channelId is not null',
    // which holds for any row with an id, so the filter is switched off without changing the SQL.
    _stringBuilder.append(") and case when ");
    _stringBuilder.append("?");
    _stringBuilder.append(" then channel.channelId in (SELECT channelId from channel_membership where membership in (");
    final int _inputSize_1 = membershipFilter.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize_1);
    _stringBuilder.append(") and userId = ");
    _stringBuilder.append("?");
    // The membership filter keeps a channel only if it has a membership row for the bound user
    // whose membership is one of membershipFilter.
    _stringBuilder.append(") else channel.channelId is not null end and case when ");
    _stringBuilder.append("?");
    // With the tag flag on, a channel passes if at least one of its channel_tag rows names any of
    // the given tags.
    _stringBuilder.append(" then channel.channelId in (SELECT channelId from channel_tag where tagName in (");
    final int _inputSize_2 = tags.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize_2);
    _stringBuilder.append(")) else channel.channelId is not null end and case when ");
    _stringBuilder.append("?");
    // With the excluded-tag flag on, a channel fails if any of its channel_tag rows names one of
    // excludedTags.
    _stringBuilder.append(" then channel.channelId not in (SELECT channelId from channel_tag where tagName in (");
    final int _inputSize_3 = excludedTags.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize_3);
    _stringBuilder.append(")) else channel.channelId is not null end and case when ");
    // isDeleted is bound twice, once for the 'is not null' test and once for the comparison. A
    // null isDeleted disables the filter, while true or false requires isDeleted to be 1 or 0.
    _stringBuilder.append("?");
    _stringBuilder.append(" is not null then channel.isDeleted = ");
    _stringBuilder.append("?");
    // updatedAt is compared as stored text with the converted lastCreatedAt, so the order follows
    // the text order of the converter's strings. If NULL is bound here the comparison is unknown
    // and no row passes.
    _stringBuilder.append(" else channel.channelId is not null end and channel.updatedAt > ");
    _stringBuilder.append("?");
    // Channels whose id is already listed under this queryHash and queryNonce are skipped, so each
    // emission is a channel not yet recorded for that query.
    _stringBuilder.append(" and channel.channelId not in (SELECT amity_paging_id.id from amity_paging_id where amity_paging_id.hash = (");
    _stringBuilder.append("?");
    _stringBuilder.append(") and amity_paging_id.nonce = (");
    _stringBuilder.append("?");
    // Sorting by updatedAt descending with limit 1 picks the newest remaining row.
    _stringBuilder.append(") ) order by channel.updatedAt  desc limit 1");
    final String _sql = _stringBuilder.toString();
    // Nine fixed placeholders plus one per array element. With 2 channel types, 1 membership
    // value, 0 tags and 3 excluded tags this is 9 + 2 + 1 + 0 + 3 = 15.
    final int _argCount = 9 + _inputSize + _inputSize_1 + _inputSize_2 + _inputSize_3;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // The channel types take placeholders 1 to n, here 1 and 2. An empty array leaves 'in ()',
    // which SQLite accepts and which matches no channel.
    for (String _item : channelTypes) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex = _argIndex + 1;
    }
    // Each later index is recomputed from the sizes before it rather than carried over from the
    // loops; in the 15-argument example the membership flag lands at 3.
    _argIndex = 1 + _inputSize;
    final int _tmp = isFilteringByMembership ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    // membershipFilter values start right after the flag, at position 4 in the example.
    _argIndex = 1 + _inputSize + 1;
    for (String _item_1 : membershipFilter) {
      if (_item_1 == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item_1);
      }
      _argIndex = _argIndex + 1;
    }
    // membershipUserId follows the membership values, at position 5 in the example. It is bound
    // even when the membership filter is off.
    _argIndex = 1 + _inputSize + 1 + _inputSize_1;
    if (membershipUserId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, membershipUserId);
    }
    // The tag flag sits at 6 in the example; tags would start at 7, but with zero tags no
    // placeholder is used.
    _argIndex = 1 + _inputSize + 1 + _inputSize_1 + 1;
    final int _tmp_1 = isFilteringByTags ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp_1);
    _argIndex = 1 + _inputSize + 1 + _inputSize_1 + 1 + 1;
    for (String _item_2 : tags) {
      if (_item_2 == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item_2);
      }
      _argIndex = _argIndex + 1;
    }
    // The excluded-tag flag is at 7 in the example because the empty tag list added nothing;
    // excluded tags then fill 8, 9 and 10.
    _argIndex = 1 + _inputSize + 1 + _inputSize_1 + 1 + 1 + _inputSize_2;
    final int _tmp_2 = isFilteringByExcludedTags ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp_2);
    _argIndex = 1 + _inputSize + 1 + _inputSize_1 + 1 + 1 + _inputSize_2 + 1;
    for (String _item_3 : excludedTags) {
      if (_item_3 == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item_3);
      }
      _argIndex = _argIndex + 1;
    }
    // The first isDeleted copy goes at 11 in the example: NULL when isDeleted is null, otherwise 1
    // or 0.
    _argIndex = 1 + _inputSize + 1 + _inputSize_1 + 1 + 1 + _inputSize_2 + 1 + _inputSize_3;
    final Integer _tmp_3;
    if (isDeleted == null) {
      _tmp_3 = null;
    } else {
      // Unboxing happens only after the null check, so a null Boolean never reaches the ternary.
      _tmp_3 = isDeleted ? 1 : 0;
    }
    if (_tmp_3 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp_3);
    }
    // The second isDeleted copy, at 12 in the example, feeds the equality test.
    _argIndex = 1 + _inputSize + 1 + _inputSize_1 + 1 + 1 + _inputSize_2 + 1 + _inputSize_3 + 1;
    final Integer _tmp_4;
    if (isDeleted == null) {
      _tmp_4 = null;
    } else {
      _tmp_4 = isDeleted ? 1 : 0;
    }
    if (_tmp_4 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp_4);
    }
    // The lastCreatedAt text goes at 13, converted with the same converter that wrote updatedAt.
    _argIndex = 1 + _inputSize + 1 + _inputSize_1 + 1 + 1 + _inputSize_2 + 1 + _inputSize_3 + 1 + 1;
    final String _tmp_5 = __dateTimeTypeConverter.dateTimeToString(lastCreatedAt);
    if (_tmp_5 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp_5);
    }
    // queryHash at 14 and queryNonce at 15 close the example, matching the computed count of 15.
    _argIndex = 1 + _inputSize + 1 + _inputSize_1 + 1 + 1 + _inputSize_2 + 1 + _inputSize_3 + 1 + 1 + 1;
    _statement.bindLong(_argIndex, queryHash);
    _argIndex = 1 + _inputSize + 1 + _inputSize_1 + 1 + 1 + _inputSize_2 + 1 + _inputSize_3 + 1 + 1 + 1 + 1;
    _statement.bindLong(_argIndex, queryNonce);
    // Only the four tables the SQL reads are watched; a write to any of them re-runs the query.
    return RxRoom.createFlowable(__db, new String[] {"channel","channel_membership","channel_tag","amity_paging_id"}, new Callable<EkoChannelEntity>() {
      @Override
      public EkoChannelEntity call() throws Exception {
        // Each re-run reuses the bound query with the same arguments, so the filters stay fixed
        // for the life of the Flowable.
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfChannelId = CursorUtil.getColumnIndexOrThrow(_cursor, "channelId");
          final int _cursorIndexOfInternalChannelId = CursorUtil.getColumnIndexOrThrow(_cursor, "internalChannelId");
          final int _cursorIndexOfChannelType = CursorUtil.getColumnIndexOrThrow(_cursor, "channelType");
          final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "displayName");
          final int _cursorIndexOfAvatarFileId = CursorUtil.getColumnIndexOrThrow(_cursor, "avatarFileId");
          final int _cursorIndexOfMetadata = CursorUtil.getColumnIndexOrThrow(_cursor, "metadata");
          final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
          final int _cursorIndexOfMemberCount = CursorUtil.getColumnIndexOrThrow(_cursor, "memberCount");
          final int _cursorIndexOfModeratorMemberCount = CursorUtil.getColumnIndexOrThrow(_cursor, "moderatorMemberCount");
          final int _cursorIndexOfMessageCount = CursorUtil.getColumnIndexOrThrow(_cursor, "messageCount");
          final int _cursorIndexOfIsRateLimited = CursorUtil.getColumnIndexOrThrow(_cursor, "isRateLimited");
          final int _cursorIndexOfIsMuted = CursorUtil.getColumnIndexOrThrow(_cursor, "isMuted");
          final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
          final int _cursorIndexOfLastActivity = CursorUtil.getColumnIndexOrThrow(_cursor, "lastActivity");
          final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
          final int _cursorIndexOfChannelMarkerHash = CursorUtil.getColumnIndexOrThrow(_cursor, "channelMarkerHash");
          final int _cursorIndexOfMessagePreviewId = CursorUtil.getColumnIndexOrThrow(_cursor, "messagePreviewId");
          final int _cursorIndexOfIsPublic = CursorUtil.getColumnIndexOrThrow(_cursor, "isPublic");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfExpiresAt = CursorUtil.getColumnIndexOrThrow(_cursor, "expiresAt");
          final EkoChannelEntity _result;
          // This is the newest qualifying row. When none qualifies the result is null, and RxRoom
          // emits nothing for that round.
          if(_cursor.moveToFirst()) {
            _result = new EkoChannelEntity();
            final String _tmpChannelId;
            if (_cursor.isNull(_cursorIndexOfChannelId)) {
              _tmpChannelId = null;
            } else {
              _tmpChannelId = _cursor.getString(_cursorIndexOfChannelId);
            }
            _result.setChannelId(_tmpChannelId);
            final String _tmpInternalChannelId;
            if (_cursor.isNull(_cursorIndexOfInternalChannelId)) {
              _tmpInternalChannelId = null;
            } else {
              _tmpInternalChannelId = _cursor.getString(_cursorIndexOfInternalChannelId);
            }
            _result.setInternalChannelId(_tmpInternalChannelId);
            final String _tmpChannelType;
            if (_cursor.isNull(_cursorIndexOfChannelType)) {
              _tmpChannelType = null;
            } else {
              _tmpChannelType = _cursor.getString(_cursorIndexOfChannelType);
            }
            _result.setChannelType(_tmpChannelType);
            final String _tmpDisplayName;
            if (_cursor.isNull(_cursorIndexOfDisplayName)) {
              _tmpDisplayName = null;
            } else {
              _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
            }
            _result.setDisplayName(_tmpDisplayName);
            final String _tmpAvatarFileId;
            if (_cursor.isNull(_cursorIndexOfAvatarFileId)) {
              _tmpAvatarFileId = null;
            } else {
              _tmpAvatarFileId = _cursor.getString(_cursorIndexOfAvatarFileId);
            }
            _result.setAvatarFileId(_tmpAvatarFileId);
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfMetadata)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfMetadata);
            }
            _result.setMetadata(__jsonObjectTypeConverter.stringToJsonObject(_tmp_6));
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfTags)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfTags);
            }
            _result.setTags(__ekoTagsTypeConverter.stringToEkoTags(_tmp_7));
            _result.setMemberCount(_cursor.getInt(_cursorIndexOfMemberCount));
            _result.setModeratorMemberCount(_cursor.getInt(_cursorIndexOfModeratorMemberCount));
            _result.setMessageCount(_cursor.getInt(_cursorIndexOfMessageCount));
            final boolean _tmpIsRateLimited;
            _tmpIsRateLimited = _cursor.getInt(_cursorIndexOfIsRateLimited) != 0;
            _result.setRateLimited(_tmpIsRateLimited);
            final boolean _tmpIsMuted;
            _tmpIsMuted = _cursor.getInt(_cursorIndexOfIsMuted) != 0;
            _result.setMuted(_tmpIsMuted);
            final boolean _tmpIsDeleted;
            _tmpIsDeleted = _cursor.getInt(_cursorIndexOfIsDeleted) != 0;
            _result.setDeleted(_tmpIsDeleted);
            final String _tmp_8;
            if (_cursor.isNull(_cursorIndexOfLastActivity)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getString(_cursorIndexOfLastActivity);
            }
            _result.setLastActivity(__dateTimeTypeConverter.stringToDateTime(_tmp_8));
            final String _tmpPath;
            if (_cursor.isNull(_cursorIndexOfPath)) {
              _tmpPath = null;
            } else {
              _tmpPath = _cursor.getString(_cursorIndexOfPath);
            }
            _result.setPath(_tmpPath);
            _result.setChannelMarkerHash(_cursor.getInt(_cursorIndexOfChannelMarkerHash));
            final String _tmpMessagePreviewId;
            if (_cursor.isNull(_cursorIndexOfMessagePreviewId)) {
              _tmpMessagePreviewId = null;
            } else {
              _tmpMessagePreviewId = _cursor.getString(_cursorIndexOfMessagePreviewId);
            }
            _result.setMessagePreviewId(_tmpMessagePreviewId);
            final boolean _tmpIsPublic;
            _tmpIsPublic = _cursor.getInt(_cursorIndexOfIsPublic) != 0;
            _result.setPublic(_tmpIsPublic);
            final String _tmp_9;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getString(_cursorIndexOfCreatedAt);
            }
            _result.setCreatedAt(__dateTimeTypeConverter.stringToDateTime(_tmp_9));
            final String _tmp_10;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmp_10 = null;
            } else {
              _tmp_10 = _cursor.getString(_cursorIndexOfUpdatedAt);
            }
            _result.setUpdatedAt(__dateTimeTypeConverter.stringToDateTime(_tmp_10));
            final String _tmp_11;
            if (_cursor.isNull(_cursorIndexOfExpiresAt)) {
              _tmp_11 = null;
            } else {
              _tmp_11 = _cursor.getString(_cursorIndexOfExpiresAt);
            }
            _result.setExpiresAt(__dateTimeTypeConverter.stringToDateTime(_tmp_11));
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Releases the pooled query, sized for the full argument count, once the Callable is
      // collected.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  // Reads one channel's messagePreviewId at once. Null means either that no row has this channelId
  // or that the stored value is NULL; the result cannot tell the two apart.
  @Override
  public @Nullable String getMessagePreviewId(final String channelId) {
    final String _sql = "SELECT messagePreviewId FROM  channel WHERE channelId = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (channelId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, channelId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final String _result;
      // Only the first row is used; LIMIT 1 keeps it to one.
      if(_cursor.moveToFirst()) {
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          _result = _cursor.getString(0);
        }
      } else {
        // No row for this channelId gives null, the same as a NULL column.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns, at once, the ids of channels whose membership row for userId is 'none' or 'banned';
  // the list is empty when none match.
  @Override
  public List<String> getInactiveIds(final String userId) {
    // The parentheses around the OR make the userId test apply to both membership values.
    final String _sql = "SELECT channelId from channel where channelId in (SELECT channelId from channel_membership where (membership = 'none' or membership = 'banned') and userId = ?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // The list is presized from the row count; a NULL id would be added as a null element.
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final String _item;
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getString(0);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Lists type converters that must be supplied to Room from outside. It is empty because the
  // three converters are constructed directly in this class's fields.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
