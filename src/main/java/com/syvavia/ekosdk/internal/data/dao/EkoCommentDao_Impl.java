/*
 * Stores comment rows in the Room-managed SQLite table `comment` and reads them back as
 * CommentEntity objects. Reads come back in one of three forms: as a direct value, as RxJava
 * Flowables that query again whenever a table they watch changes, or as paged DataSource
 * factories. Writes go through three entity adapters (insert-or-replace, delete by commentId,
 * update by commentId) and through reusable shared statements for bulk or single-column changes.
 * Each write runs in a transaction on the one RoomDatabase held in `__db`. Each read that returns
 * whole comments rebuilds entities the same way, turning stored text back into lists, JSON,
 * reaction maps, mentions and DateTimes through the converter fields. Timestamps are stored and
 * compared as the text the DateTime converter writes, and Boolean filter and sort arguments are
 * bound as 1, 0 or NULL.
 */
package com.syvavia.ekosdk.internal.data.dao;

import android.database.Cursor;

import androidx.paging.DataSource;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.paging.LimitOffsetDataSource;
import androidx.room.rxjava3.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.elvivik.socialcloud.sdk.model.core.reaction.AmityReactionMap;
import com.elvivik.socialcloud.sdk.socket.util.DateTimeTypeConverter;
import com.syvavia.ekosdk.internal.api.dto.EkoMentioneesDto;
import com.syvavia.ekosdk.internal.data.converter.EkoReactionMapConverter;
import com.syvavia.ekosdk.internal.data.converter.JsonArrayTypeConverter;
import com.syvavia.ekosdk.internal.data.converter.JsonObjectTypeConverter;
import com.syvavia.ekosdk.internal.data.converter.MentioneesConverter;
import com.syvavia.ekosdk.internal.data.converter.StringListConverter;
import com.syvavia.ekosdk.internal.entity.CommentEntity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.internal.operators.completable.CompletableFromCallable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import org.joda.time.DateTime;

/**
 * Concrete DAO for the comment table. Each converter below is created once per DAO instance and
 * shared by every bind and read path, so any state a converter keeps is shared across all of those
 * calls and all threads that use this DAO.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class EkoCommentDao_Impl extends EkoCommentDao {
  // Turns the List<String> fields dataTypes and myReactions into one text column each and back
  // again. On write it fills slots 9 and 24; on read it parses the same two columns.
  private final StringListConverter __stringListConverter = new StringListConverter();

  // One instance serves both JsonObject columns, data (slot 10) and metadata (slot 12), in both
  // directions.
  private final JsonObjectTypeConverter __jsonObjectTypeConverter = new JsonObjectTypeConverter();

  // Maps the attachments JsonArray to text for slot 11 and parses that column back when reading.
  private final JsonArrayTypeConverter __jsonArrayTypeConverter = new JsonArrayTypeConverter();

  // Serializes the reactions map for slot 15 and rebuilds it from the stored text on every read.
  private final EkoReactionMapConverter __ekoReactionMapConverter = new EkoReactionMapConverter();

  // Converts every DateTime column (editedAt, createdAt, updatedAt, expiresAt) and every DateTime
  // query argument to text. Because filters such as createdAt < ? and updatedAt > ? compare these
  // strings, the text format this converter produces decides how those comparisons order rows in
  // time.
  private final DateTimeTypeConverter __dateTimeTypeConverter = new DateTimeTypeConverter();

  // Writes the mentionees list as JSON text into slot 21 and rebuilds the list from that text on
  // read.
  private final MentioneesConverter __mentioneesConverter = new MentioneesConverter();

  // The database that every adapter, shared statement and query runs against. Its transaction
  // calls make each write atomic, and its invalidation tracking is what re-runs the Flowable reads
  // and invalidates the paging sources.
  private final RoomDatabase __db;

  // Writes all 27 columns with INSERT OR REPLACE. A row that clashes on a unique key is removed
  // and the new row written in its place, so the stored row ends up exactly equal to the entity.
  private final EntityInsertionAdapter<CommentEntity> __insertionAdapterOfCommentEntity;

  // Deletes one row per entity, matched only on commentId. Every other field of the entity is
  // ignored, so a stale entity still deletes the current row.
  private final EntityDeletionOrUpdateAdapter<CommentEntity> __deletionAdapterOfCommentEntity;

  // Rewrites all 27 columns of the row whose commentId equals the entity's. If no such row exists
  // nothing changes and nothing is inserted.
  private final EntityDeletionOrUpdateAdapter<CommentEntity> __updateAdapterOfCommentEntity;

  // Shared statement behind deleteAll; it has no arguments.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Shared statement behind initSyncStateOnStartup; it has no arguments.
  private final SharedSQLiteStatement __preparedStmtOfInitSyncStateOnStartup;

  // Shared statement behind softDeleteById; each run binds one commentId.
  private final SharedSQLiteStatement __preparedStmtOfSoftDeleteById;

  // Shared statement behind deleteById; removes the row outright instead of flagging it.
  private final SharedSQLiteStatement __preparedStmtOfDeleteById;

  // Shared statement behind deleteByReferenceId; a single run can remove many rows.
  private final SharedSQLiteStatement __preparedStmtOfDeleteByReferenceId;

  // Shared statement behind updateComment; it writes no new data.
  private final SharedSQLiteStatement __preparedStmtOfUpdateComment;

  // Shared statement behind markAllDeletedBeforeCreatedAt; bound with one text cutoff per run.
  private final SharedSQLiteStatement __preparedStmtOfMarkAllDeletedBeforeCreatedAt;

  // Shared statement behind markAllDeletedAfterCreatedAt; bound with one text cutoff per run.
  private final SharedSQLiteStatement __preparedStmtOfMarkAllDeletedAfterCreatedAt;

  // Builds the adapters and shared statements once per DAO. No SQL is compiled here: each
  // createQuery runs only when its statement is first acquired, so an SQL typo surfaces on first
  // use, not at construction.
  public EkoCommentDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The insert adapter always writes the complete entity. A partly filled entity therefore
    // overwrites the stored columns with NULL, or with the primitive value 0, rather than merging
    // with what was there.
    this.__insertionAdapterOfCommentEntity = new EntityInsertionAdapter<CommentEntity>(__db) {
      @Override
      public String createQuery() {
        // The 27 column names and the 27 placeholders are positional. bind() below must fill slot
        // n with the field for the n-th listed column, so adding a column means changing this
        // list, the placeholder count and every later bind index together.
        return "INSERT OR REPLACE INTO `comment` (`commentId`,`path`,`referenceType`,`referenceId`,`userId`,`parentId`,`rootId`,`dataType`,`dataTypes`,`data`,`attachments`,`metadata`,`childrenNumber`,`flagCount`,`reactions`,`reactionCount`,`isDeleted`,`editedAt`,`syncState`,`segmentNumber`,`mentionees`,`targetType`,`targetId`,`myReactions`,`createdAt`,`updatedAt`,`expiresAt`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Fills the slots in column order. Nullable text fields and converter outputs bind SQL NULL
      // when null instead of a string, and primitive fields are always bound as numbers.
      @Override
      public void bind(SupportSQLiteStatement stmt, CommentEntity value) {
        // Slot 1, commentId, is the key the delete and update adapters match on, so whatever is
        // written here is the identity the other write paths use.
        if (value.getCommentId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getCommentId());
        }
        // Slots 2 to 8 (path, referenceType, referenceId, userId, parentId, rootId, dataType) are
        // nullable strings copied as they are, with no conversion.
        if (value.getPath() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getPath());
        }
        if (value.getReferenceType() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getReferenceType());
        }
        if (value.getReferenceId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getReferenceId());
        }
        if (value.getUserId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getUserId());
        }
        if (value.getParentId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getParentId());
        }
        if (value.getRootId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getRootId());
        }
        if (value.getDataType() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getDataType());
        }
        final String _tmp;
        // dataTypes goes through the string-list converter first. If the converter returns null,
        // the column stores NULL rather than any text.
        _tmp = __stringListConverter.stringListToString(value.getDataTypes());
        if (_tmp == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, _tmp);
        }
        final String _tmp_1;
        // data and metadata (slot 12 below) share one JsonObject converter, so both columns hold
        // the same text form.
        _tmp_1 = __jsonObjectTypeConverter.jsonObjectToString(value.getData());
        if (_tmp_1 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, _tmp_1);
        }
        final String _tmp_2;
        // attachments is a JsonArray but goes through the converter method shown here. A null
        // result stores NULL in slot 11.
        _tmp_2 = __jsonArrayTypeConverter.jsonObjectToString(value.getAttachments());
        if (_tmp_2 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, _tmp_2);
        }
        final String _tmp_3;
        _tmp_3 = __jsonObjectTypeConverter.jsonObjectToString(value.getMetadata());
        if (_tmp_3 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, _tmp_3);
        }
        // childrenNumber and flagCount are primitive ints, so they are always bound and there is
        // no NULL branch for them.
        stmt.bindLong(13, value.getChildrenNumber());
        stmt.bindLong(14, value.getFlagCount());
        final String _tmp_4;
        // The reactions map is stored as converter text in slot 15. reactionCount in the next slot
        // is a separate int and is not derived from this map here.
        _tmp_4 = __ekoReactionMapConverter.stringIntMapToString(value.getReactions());
        if (_tmp_4 == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, _tmp_4);
        }
        // reactionCount is stored as given; nothing in this adapter checks it against the
        // reactions map.
        stmt.bindLong(16, value.getReactionCount());
        final int _tmp_5;
        // isDeleted is stored as 1 or 0. The read paths turn any non-zero value back into true,
        // and the soft-delete statements set the column to 1.
        _tmp_5 = value.isDeleted() ? 1 : 0;
        stmt.bindLong(17, _tmp_5);
        final String _tmp_6;
        // editedAt goes through the DateTime converter. A null converter result binds NULL.
        _tmp_6 = __dateTimeTypeConverter.dateTimeToString(value.getEditedAt());
        if (_tmp_6 == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, _tmp_6);
        }
        // syncState is plain text. initSyncStateOnStartup matches the literal values 'syncing' and
        // 'failed' in this column, so those exact strings matter.
        if (value.getSyncState() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getSyncState());
        }
        // segmentNumber is a primitive int and is always bound.
        stmt.bindLong(20, value.getSegmentNumber());
        final String _tmp_7;
        // The mentionees list is stored as JSON text. A null converter result leaves the column
        // NULL.
        _tmp_7 = __mentioneesConverter.mentioneesToJson(value.getMentionees());
        if (_tmp_7 == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, _tmp_7);
        }
        // targetType and targetId are nullable strings copied unchanged, like slots 2 to 8.
        if (value.getTargetType() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getTargetType());
        }
        if (value.getTargetId() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getTargetId());
        }
        final String _tmp_8;
        // myReactions is written in slot 24 like any other column. On read, though, it is applied
        // through a setter after construction rather than passed to the constructor.
        _tmp_8 = __stringListConverter.stringListToString(value.getMyReactions());
        if (_tmp_8 == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, _tmp_8);
        }
        final String _tmp_9;
        // The createdAt text written here is what every createdAt range filter and sort in this
        // class compares.
        _tmp_9 = __dateTimeTypeConverter.dateTimeToString(value.getCreatedAt());
        if (_tmp_9 == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, _tmp_9);
        }
        final String _tmp_10;
        // updatedAt is compared against a bound time in the latest-child and latest-parent
        // queries, and it is the sort key of the latest-parent query, so its text format affects
        // those results.
        _tmp_10 = __dateTimeTypeConverter.dateTimeToString(value.getUpdatedAt());
        if (_tmp_10 == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, _tmp_10);
        }
        final String _tmp_11;
        // expiresAt is stored like the other timestamps. No query in this class filters on it.
        _tmp_11 = __dateTimeTypeConverter.dateTimeToString(value.getExpiresAt());
        if (_tmp_11 == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, _tmp_11);
        }
      }
    };
    // The delete adapter binds only the key. handle() returns how many rows were removed, and the
    // callers below discard that count.
    this.__deletionAdapterOfCommentEntity = new EntityDeletionOrUpdateAdapter<CommentEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `comment` WHERE `commentId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CommentEntity value) {
        // A null commentId binds NULL. `commentId = NULL` is never true in SQL, so such an entity
        // deletes nothing.
        if (value.getCommentId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getCommentId());
        }
      }
    };
    // The update adapter binds 28 slots: the 27 column values followed by the key for the WHERE
    // clause.
    this.__updateAdapterOfCommentEntity = new EntityDeletionOrUpdateAdapter<CommentEntity>(__db) {
      @Override
      public String createQuery() {
        // UPDATE OR ABORT: a constraint failure aborts this statement and throws. updateImpl then
        // skips setTransactionSuccessful, so endTransaction rolls the transaction back.
        return "UPDATE OR ABORT `comment` SET `commentId` = ?,`path` = ?,`referenceType` = ?,`referenceId` = ?,`userId` = ?,`parentId` = ?,`rootId` = ?,`dataType` = ?,`dataTypes` = ?,`data` = ?,`attachments` = ?,`metadata` = ?,`childrenNumber` = ?,`flagCount` = ?,`reactions` = ?,`reactionCount` = ?,`isDeleted` = ?,`editedAt` = ?,`syncState` = ?,`segmentNumber` = ?,`mentionees` = ?,`targetType` = ?,`targetId` = ?,`myReactions` = ?,`createdAt` = ?,`updatedAt` = ?,`expiresAt` = ? WHERE `commentId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CommentEntity value) {
        // Slots 1 to 27 repeat the insert adapter's order exactly. A column change has to be made
        // in both adapters and in the SQL strings.
        if (value.getCommentId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getCommentId());
        }
        if (value.getPath() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getPath());
        }
        if (value.getReferenceType() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getReferenceType());
        }
        if (value.getReferenceId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getReferenceId());
        }
        if (value.getUserId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getUserId());
        }
        if (value.getParentId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getParentId());
        }
        if (value.getRootId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getRootId());
        }
        if (value.getDataType() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getDataType());
        }
        final String _tmp;
        _tmp = __stringListConverter.stringListToString(value.getDataTypes());
        if (_tmp == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, _tmp);
        }
        final String _tmp_1;
        _tmp_1 = __jsonObjectTypeConverter.jsonObjectToString(value.getData());
        if (_tmp_1 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, _tmp_1);
        }
        final String _tmp_2;
        _tmp_2 = __jsonArrayTypeConverter.jsonObjectToString(value.getAttachments());
        if (_tmp_2 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, _tmp_2);
        }
        final String _tmp_3;
        _tmp_3 = __jsonObjectTypeConverter.jsonObjectToString(value.getMetadata());
        if (_tmp_3 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, _tmp_3);
        }
        // As in the insert adapter, the counts and segmentNumber are primitives and are always
        // bound as numbers.
        stmt.bindLong(13, value.getChildrenNumber());
        stmt.bindLong(14, value.getFlagCount());
        final String _tmp_4;
        _tmp_4 = __ekoReactionMapConverter.stringIntMapToString(value.getReactions());
        if (_tmp_4 == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, _tmp_4);
        }
        stmt.bindLong(16, value.getReactionCount());
        final int _tmp_5;
        _tmp_5 = value.isDeleted() ? 1 : 0;
        stmt.bindLong(17, _tmp_5);
        final String _tmp_6;
        _tmp_6 = __dateTimeTypeConverter.dateTimeToString(value.getEditedAt());
        if (_tmp_6 == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, _tmp_6);
        }
        if (value.getSyncState() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getSyncState());
        }
        stmt.bindLong(20, value.getSegmentNumber());
        final String _tmp_7;
        _tmp_7 = __mentioneesConverter.mentioneesToJson(value.getMentionees());
        if (_tmp_7 == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, _tmp_7);
        }
        if (value.getTargetType() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getTargetType());
        }
        if (value.getTargetId() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getTargetId());
        }
        final String _tmp_8;
        _tmp_8 = __stringListConverter.stringListToString(value.getMyReactions());
        if (_tmp_8 == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, _tmp_8);
        }
        final String _tmp_9;
        _tmp_9 = __dateTimeTypeConverter.dateTimeToString(value.getCreatedAt());
        if (_tmp_9 == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, _tmp_9);
        }
        final String _tmp_10;
        _tmp_10 = __dateTimeTypeConverter.dateTimeToString(value.getUpdatedAt());
        if (_tmp_10 == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, _tmp_10);
        }
        final String _tmp_11;
        _tmp_11 = __dateTimeTypeConverter.dateTimeToString(value.getExpiresAt());
        if (_tmp_11 == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, _tmp_11);
        }
        // Slot 28 is the WHERE key, and it gets the same commentId as slot 1, so the row keeps its
        // id. Example: an entity with commentId "c1" binds "c1" to both slots, so only row c1 is
        // touched and its key is rewritten to itself.
        if (value.getCommentId() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getCommentId());
        }
      }
    };
    // Used by deleteAll.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so every comment row is removed regardless of its reference, parent or
        // state.
        final String _query = "DELETE from comment";
        return _query;
      }
    };
    // Used by initSyncStateOnStartup.
    this.__preparedStmtOfInitSyncStateOnStartup = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Any row still marked 'syncing' becomes 'failed'; rows in every other state, including
        // NULL, are left alone.
        final String _query = "UPDATE comment set syncState = 'failed' where syncState = 'syncing'";
        return _query;
      }
    };
    // Used by softDeleteById.
    this.__preparedStmtOfSoftDeleteById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Keeps the row and only sets isDeleted to 1. Queries that do not filter on isDeleted
        // still return the row afterwards.
        final String _query = "UPDATE comment set isDeleted = 1 where commentId = ?";
        return _query;
      }
    };
    // Used by deleteById.
    this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Physically removes the row, so every read in this class stops returning it, including
        // those with no isDeleted filter.
        final String _query = "DELETE from comment where commentId = ?";
        return _query;
      }
    };
    // Used by deleteByReferenceId.
    this.__preparedStmtOfDeleteByReferenceId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Matches only on referenceId, so comments with that id under any referenceType are all
        // removed.
        final String _query = "DELETE from comment where referenceId = ?";
        return _query;
      }
    };
    // Used by updateComment.
    this.__preparedStmtOfUpdateComment = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // When no row carries the given id, no row is touched and so no write to the table is
        // recorded.
        final String _query = "UPDATE comment set commentId = commentId where commentId = ?";
        return _query;
      }
    };
    // Used by markAllDeletedBeforeCreatedAt.
    this.__preparedStmtOfMarkAllDeletedBeforeCreatedAt = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Compares createdAt as text against the bound cutoff. Rows with a NULL createdAt never
        // match, and a NULL cutoff matches no row, because a comparison with NULL is never true.
        final String _query = "UPDATE comment set isDeleted = 1 where createdAt < ?";
        return _query;
      }
    };
    // Used by markAllDeletedAfterCreatedAt.
    this.__preparedStmtOfMarkAllDeletedAfterCreatedAt = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The mirror of the previous statement, for rows strictly newer than the cutoff. A row
        // whose createdAt text equals the cutoff is left alone by both statements.
        final String _query = "UPDATE comment set isDeleted = 1 where createdAt > ?";
        return _query;
      }
    };
  }

  // Runs the base class's single insert inside one transaction, so everything it does commits or
  // rolls back together. Transactions begun inside it (for example by insertImpl) nest in this
  // one, and only this outer endTransaction decides whether anything is committed.
  @Override
  @SuppressWarnings("unchecked")
  public void insert(final CommentEntity entity) {
    __db.beginTransaction();
    try {
      super.insert(entity);
      // Reached only when super.insert returns normally. An exception skips this line, so the
      // endTransaction in finally rolls back every write made inside.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Writes one entity through the insert-or-replace adapter. assertNotSuspendingTransaction throws
  // if this blocking path is called from inside a suspending (coroutine) transaction.
  @Override
  @SuppressWarnings("unchecked")
  public void insertImpl(final CommentEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Binds the 27 fields through the adapter's bind() and executes once; the row id the adapter
      // could return is discarded.
      __insertionAdapterOfCommentEntity.insert(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Wraps the base class's update in one transaction, the same way insert(entity) does, so the
  // whole update either commits or rolls back.
  @Override
  @SuppressWarnings("unchecked")
  public void update(final CommentEntity entity) {
    __db.beginTransaction();
    try {
      super.update(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Updates one stored row by commentId through the update adapter, inside its own transaction.
  @Override
  @SuppressWarnings("unchecked")
  public void updateImpl(final CommentEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle() returns the number of rows changed, 0 when no row has this commentId. The count
      // is dropped, so an update of a missing row passes silently.
      __updateAdapterOfCommentEntity.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Wraps the base class's list insert in one transaction, so a failure on any element rolls back
  // the whole batch, including elements already written.
  @Override
  @SuppressWarnings("unchecked")
  public void insert(final List<? extends CommentEntity> entities) {
    __db.beginTransaction();
    try {
      super.insert(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes one row by the entity's commentId inside its own transaction.
  @Override
  public void delete(final CommentEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // An entity whose id is not stored deletes nothing and raises no error.
      __deletionAdapterOfCommentEntity.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes every entity's row by commentId in one transaction. If any element fails, all the
  // deletions are rolled back.
  @Override
  public void delete(final List<? extends CommentEntity> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple reuses one compiled statement for all elements. An empty list commits a
      // transaction that changed nothing.
      __deletionAdapterOfCommentEntity.handleMultiple(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Batch version of insertImpl. Every entity goes through the same compiled INSERT OR REPLACE, so
  // if two entities in the list share a key, the later one wins because it replaces the row the
  // earlier one wrote.
  @Override
  @SuppressWarnings("unchecked")
  public void insertImpl(final List<? extends CommentEntity> entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCommentEntity.insert(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Empties the comment table inside a transaction, using the shared statement.
  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // acquire() hands out the shared compiled statement, or a fresh one if the shared one is in
    // use, and release() below returns it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released after endTransaction and inside finally, so the statement goes back even when the
      // delete throws.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  // Marks rows left in 'syncing' as 'failed', in one transaction, through the shared statement.
  @Override
  public void initSyncStateOnStartup() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfInitSyncStateOnStartup.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfInitSyncStateOnStartup.release(_stmt);
    }
  }

  // Returns a lazy Completable: nothing is touched until it is subscribed, and every subscription
  // runs the update again. There is no suspending-transaction check on this path.
  @Override
  public Completable softDeleteById(final String commentId) {
    return new CompletableFromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // The statement is acquired inside call(), so each run binds the captured commentId onto
        // its own pooled statement.
        final SupportSQLiteStatement _stmt = __preparedStmtOfSoftDeleteById.acquire();
        int _argIndex = 1;
        // A null commentId binds NULL, which matches no row, so the Completable completes without
        // changing anything.
        if (commentId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, commentId);
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          // A Callable<Void> signals success by returning null; CompletableFromCallable then
          // completes, and an exception becomes onError instead.
          return null;
        } finally {
          __db.endTransaction();
          // Released in finally whether the update succeeded or threw, so the pool never loses the
          // statement.
          __preparedStmtOfSoftDeleteById.release(_stmt);
        }
      }
    });
  }

  // Lazy Completable that hard-deletes one comment by id each time it is subscribed.
  @Override
  public Completable deleteById(final String commentId) {
    return new CompletableFromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
        int _argIndex = 1;
        // With a null id the DELETE matches nothing and the Completable still completes normally.
        if (commentId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, commentId);
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteById.release(_stmt);
        }
      }
    });
  }

  // Lazy Completable that removes every comment whose referenceId matches, each time it is
  // subscribed.
  @Override
  public Completable deleteByReferenceId(final String referenceId) {
    return new CompletableFromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByReferenceId.acquire();
        int _argIndex = 1;
        // A null referenceId binds NULL and removes nothing, because `referenceId = NULL` is never
        // true.
        if (referenceId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, referenceId);
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteByReferenceId.release(_stmt);
        }
      }
    });
  }

  // Blocking call that runs the self-assigning update on one comment row, in a transaction on the
  // calling thread.
  @Override
  public void updateComment(final String commentId) {
    __db.assertNotSuspendingTransaction();
    // No-op update of the row, so observers of the comment table get invalidated
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateComment.acquire();
    int _argIndex = 1;
    // A null id matches no row, so the statement runs but touches nothing.
    if (commentId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, commentId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateComment.release(_stmt);
    }
  }

  // Soft-deletes, never removes, every comment whose createdAt text sorts below the cutoff, across
  // all references and parents. It is blocking and refuses to run inside a suspending transaction.
  @Override
  public void markAllDeletedBeforeCreatedAt(final DateTime createdAt) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfMarkAllDeletedBeforeCreatedAt.acquire();
    int _argIndex = 1;
    final String _tmp;
    // The cutoff goes through the same converter as the stored column, so both sides of the <
    // comparison use one text form. A cutoff equal to a row's own createdAt leaves that row
    // untouched because the test is strict.
    _tmp = __dateTimeTypeConverter.dateTimeToString(createdAt);
    if (_tmp == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, _tmp);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfMarkAllDeletedBeforeCreatedAt.release(_stmt);
    }
  }

  // Soft-deletes every comment whose createdAt text sorts above the cutoff, across all references.
  // Together with the previous method it can flag everything except rows exactly at the cutoff.
  @Override
  public void markAllDeletedAfterCreatedAt(final DateTime createdAt) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfMarkAllDeletedAfterCreatedAt.acquire();
    int _argIndex = 1;
    final String _tmp;
    // The same converter formats the cutoff as in the before-variant; a null converter result
    // binds NULL and no row is updated.
    _tmp = __dateTimeTypeConverter.dateTimeToString(createdAt);
    if (_tmp == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, _tmp);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfMarkAllDeletedAfterCreatedAt.release(_stmt);
    }
  }

  // Observes the comments whose ids are listed, ordered by createdAt as the Boolean asks. The SQL
  // is assembled per call because the IN list needs one placeholder per id.
  @Override
  public Flowable<List<CommentEntity>> getAllByIdsImpl(final List<String> ids,
      final Boolean sortByFirstCreated) {
    final StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("SELECT comment.* from comment where comment.commentId in (");
    // `ids` must not be null; size() is called on it before anything else.
    final int _inputSize = ids.size();
    // Appends one "?" per id, separated by commas. With three ids the clause becomes IN (?,?,?);
    // with none it becomes IN ().
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")  order by case when ");
    // The two sort flags are separate placeholders even though they get the same value, because
    // each CASE expression reads its own argument.
    _stringBuilder.append("?");
    _stringBuilder.append(" = 1 then comment.createdAt end asc, case when ");
    _stringBuilder.append("?");
    _stringBuilder.append(" = 0 then comment.createdAt end desc");
    final String _sql = _stringBuilder.toString();
    // Ids fill slots 1..n and the two sort flags take n+1 and n+2. With ids ["a","b","c"] that is
    // 5 arguments, with the flags in slots 4 and 5.
    final int _argCount = 2 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : ids) {
      // A null id binds NULL, which no commentId equals, so it adds no row. A duplicated id still
      // yields its row once, since IN only tests membership.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    // The index is set explicitly to n+1 for the first sort flag, where the loop has already left
    // it.
    _argIndex = _inputSize + 1;
    final Integer _tmp;
    // Boolean is three-valued here: true binds 1, false binds 0, null binds NULL. With NULL both
    // CASE expressions give NULL for every row, so the rows come back in no defined order.
    if (sortByFirstCreated == null) {
      _tmp = null;
    } else {
      // true: the first CASE yields createdAt and the second NULL for every row, giving ascending
      // createdAt (oldest first). false does the reverse, giving newest first.
      _tmp = sortByFirstCreated ? 1 : 0;
    }
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp);
    }
    _argIndex = _inputSize + 2;
    final Integer _tmp_1;
    if (sortByFirstCreated == null) {
      _tmp_1 = null;
    } else {
      _tmp_1 = sortByFirstCreated ? 1 : 0;
    }
    if (_tmp_1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp_1);
    }
    // RxRoom runs the callable again whenever the comment table is invalidated and emits the new
    // list. comment_flag is not read here and is not watched.
    return RxRoom.createFlowable(__db, new String[]{"comment"}, new Callable<List<CommentEntity>>() {
      @Override
      public List<CommentEntity> call() throws Exception {
        // Each emission executes the same bound statement again, so the arguments stay fixed for
        // the life of the Flowable while the rows reflect the table at that moment.
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          // Column indices are looked up by name, so the column order of comment.* does not
          // matter. A column missing from the schema throws here, before any row is read.
          final int _cursorIndexOfCommentId = CursorUtil.getColumnIndexOrThrow(_cursor, "commentId");
          final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
          final int _cursorIndexOfReferenceType = CursorUtil.getColumnIndexOrThrow(_cursor, "referenceType");
          final int _cursorIndexOfReferenceId = CursorUtil.getColumnIndexOrThrow(_cursor, "referenceId");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentId");
          final int _cursorIndexOfRootId = CursorUtil.getColumnIndexOrThrow(_cursor, "rootId");
          final int _cursorIndexOfDataType = CursorUtil.getColumnIndexOrThrow(_cursor, "dataType");
          final int _cursorIndexOfDataTypes = CursorUtil.getColumnIndexOrThrow(_cursor, "dataTypes");
          final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
          final int _cursorIndexOfAttachments = CursorUtil.getColumnIndexOrThrow(_cursor, "attachments");
          final int _cursorIndexOfMetadata = CursorUtil.getColumnIndexOrThrow(_cursor, "metadata");
          final int _cursorIndexOfChildrenNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "childrenNumber");
          final int _cursorIndexOfFlagCount = CursorUtil.getColumnIndexOrThrow(_cursor, "flagCount");
          final int _cursorIndexOfReactions = CursorUtil.getColumnIndexOrThrow(_cursor, "reactions");
          final int _cursorIndexOfReactionCount = CursorUtil.getColumnIndexOrThrow(_cursor, "reactionCount");
          final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
          final int _cursorIndexOfEditedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "editedAt");
          final int _cursorIndexOfSyncState = CursorUtil.getColumnIndexOrThrow(_cursor, "syncState");
          final int _cursorIndexOfSegmentNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "segmentNumber");
          final int _cursorIndexOfMentionees = CursorUtil.getColumnIndexOrThrow(_cursor, "mentionees");
          final int _cursorIndexOfTargetType = CursorUtil.getColumnIndexOrThrow(_cursor, "targetType");
          final int _cursorIndexOfTargetId = CursorUtil.getColumnIndexOrThrow(_cursor, "targetId");
          final int _cursorIndexOfMyReactions = CursorUtil.getColumnIndexOrThrow(_cursor, "myReactions");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfExpiresAt = CursorUtil.getColumnIndexOrThrow(_cursor, "expiresAt");
          // Sized from the cursor's row count so the list does not grow while it is filled.
          final List<CommentEntity> _result = new ArrayList<CommentEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final CommentEntity _item;
            final String _tmpCommentId;
            if (_cursor.isNull(_cursorIndexOfCommentId)) {
              _tmpCommentId = null;
            } else {
              _tmpCommentId = _cursor.getString(_cursorIndexOfCommentId);
            }
            final String _tmpPath;
            if (_cursor.isNull(_cursorIndexOfPath)) {
              _tmpPath = null;
            } else {
              _tmpPath = _cursor.getString(_cursorIndexOfPath);
            }
            final String _tmpReferenceType;
            if (_cursor.isNull(_cursorIndexOfReferenceType)) {
              _tmpReferenceType = null;
            } else {
              _tmpReferenceType = _cursor.getString(_cursorIndexOfReferenceType);
            }
            final String _tmpReferenceId;
            if (_cursor.isNull(_cursorIndexOfReferenceId)) {
              _tmpReferenceId = null;
            } else {
              _tmpReferenceId = _cursor.getString(_cursorIndexOfReferenceId);
            }
            final String _tmpUserId;
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _tmpUserId = null;
            } else {
              _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
            }
            final String _tmpParentId;
            if (_cursor.isNull(_cursorIndexOfParentId)) {
              _tmpParentId = null;
            } else {
              _tmpParentId = _cursor.getString(_cursorIndexOfParentId);
            }
            final String _tmpRootId;
            if (_cursor.isNull(_cursorIndexOfRootId)) {
              _tmpRootId = null;
            } else {
              _tmpRootId = _cursor.getString(_cursorIndexOfRootId);
            }
            final String _tmpDataType;
            if (_cursor.isNull(_cursorIndexOfDataType)) {
              _tmpDataType = null;
            } else {
              _tmpDataType = _cursor.getString(_cursorIndexOfDataType);
            }
            final List<String> _tmpDataTypes;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfDataTypes)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfDataTypes);
            }
            // A NULL dataTypes column reaches the converter as null; what list, if any, comes back
            // is up to the converter.
            _tmpDataTypes = __stringListConverter.stringToStringList(_tmp_2);
            final JsonObject _tmpData;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfData)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfData);
            }
            _tmpData = __jsonObjectTypeConverter.stringToJsonObject(_tmp_3);
            final JsonArray _tmpAttachments;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfAttachments)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfAttachments);
            }
            // attachments text is parsed back through the JsonArray converter, mirroring the write
            // in slot 11.
            _tmpAttachments = __jsonArrayTypeConverter.stringToJsonObject(_tmp_4);
            final JsonObject _tmpMetadata;
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfMetadata)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfMetadata);
            }
            _tmpMetadata = __jsonObjectTypeConverter.stringToJsonObject(_tmp_5);
            final int _tmpChildrenNumber;
            _tmpChildrenNumber = _cursor.getInt(_cursorIndexOfChildrenNumber);
            final int _tmpFlagCount;
            _tmpFlagCount = _cursor.getInt(_cursorIndexOfFlagCount);
            final AmityReactionMap _tmpReactions;
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfReactions)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfReactions);
            }
            _tmpReactions = __ekoReactionMapConverter.stringToStringIntMap(_tmp_6);
            final int _tmpReactionCount;
            _tmpReactionCount = _cursor.getInt(_cursorIndexOfReactionCount);
            final boolean _tmpIsDeleted;
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfIsDeleted);
            // Any non-zero stored value reads as deleted, not only 1.
            _tmpIsDeleted = _tmp_7 != 0;
            final DateTime _tmpEditedAt;
            final String _tmp_8;
            if (_cursor.isNull(_cursorIndexOfEditedAt)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getString(_cursorIndexOfEditedAt);
            }
            // editedAt is rebuilt from text; a NULL column is handed to the converter as null.
            _tmpEditedAt = __dateTimeTypeConverter.stringToDateTime(_tmp_8);
            final String _tmpSyncState;
            if (_cursor.isNull(_cursorIndexOfSyncState)) {
              _tmpSyncState = null;
            } else {
              _tmpSyncState = _cursor.getString(_cursorIndexOfSyncState);
            }
            final int _tmpSegmentNumber;
            _tmpSegmentNumber = _cursor.getInt(_cursorIndexOfSegmentNumber);
            final List<EkoMentioneesDto> _tmpMentionees;
            final String _tmp_9;
            if (_cursor.isNull(_cursorIndexOfMentionees)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getString(_cursorIndexOfMentionees);
            }
            // The mentionees JSON is rebuilt into a list of mention objects; a NULL column is
            // passed to the converter as null.
            _tmpMentionees = __mentioneesConverter.jsonToMentionees(_tmp_9);
            final String _tmpTargetType;
            if (_cursor.isNull(_cursorIndexOfTargetType)) {
              _tmpTargetType = null;
            } else {
              _tmpTargetType = _cursor.getString(_cursorIndexOfTargetType);
            }
            final String _tmpTargetId;
            if (_cursor.isNull(_cursorIndexOfTargetId)) {
              _tmpTargetId = null;
            } else {
              _tmpTargetId = _cursor.getString(_cursorIndexOfTargetId);
            }
            // The constructor takes the first 23 fields in declaration order. myReactions,
            // createdAt, updatedAt and expiresAt are not constructor parameters and are applied by
            // the setter calls right after.
            _item = new CommentEntity(_tmpCommentId,_tmpPath,_tmpReferenceType,_tmpReferenceId,_tmpUserId,_tmpParentId,_tmpRootId,_tmpDataType,_tmpDataTypes,_tmpData,_tmpAttachments,_tmpMetadata,_tmpChildrenNumber,_tmpFlagCount,_tmpReactions,_tmpReactionCount,_tmpIsDeleted,_tmpEditedAt,_tmpSyncState,_tmpSegmentNumber,_tmpMentionees,_tmpTargetType,_tmpTargetId);
            final List<String> _tmpMyReactions;
            final String _tmp_10;
            if (_cursor.isNull(_cursorIndexOfMyReactions)) {
              _tmp_10 = null;
            } else {
              _tmp_10 = _cursor.getString(_cursorIndexOfMyReactions);
            }
            _tmpMyReactions = __stringListConverter.stringToStringList(_tmp_10);
            // myReactions is set after construction, so anything the constructor computes cannot
            // see it.
            _item.setMyReactions(_tmpMyReactions);
            final DateTime _tmpCreatedAt;
            final String _tmp_11;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmp_11 = null;
            } else {
              _tmp_11 = _cursor.getString(_cursorIndexOfCreatedAt);
            }
            _tmpCreatedAt = __dateTimeTypeConverter.stringToDateTime(_tmp_11);
            // createdAt is set here, after the constructor, from the converted text.
            _item.setCreatedAt(_tmpCreatedAt);
            final DateTime _tmpUpdatedAt;
            final String _tmp_12;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmp_12 = null;
            } else {
              _tmp_12 = _cursor.getString(_cursorIndexOfUpdatedAt);
            }
            _tmpUpdatedAt = __dateTimeTypeConverter.stringToDateTime(_tmp_12);
            _item.setUpdatedAt(_tmpUpdatedAt);
            final DateTime _tmpExpiresAt;
            final String _tmp_13;
            if (_cursor.isNull(_cursorIndexOfExpiresAt)) {
              _tmp_13 = null;
            } else {
              _tmp_13 = _cursor.getString(_cursorIndexOfExpiresAt);
            }
            _tmpExpiresAt = __dateTimeTypeConverter.stringToDateTime(_tmp_13);
            _item.setExpiresAt(_tmpExpiresAt);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed after each run, while the statement itself stays pooled until
          // finalize.
          _cursor.close();
        }
      }

      // Runs when the callable is garbage-collected. The query has to outlive every re-run of the
      // Flowable, so it is returned to Room's pool only then.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  // Builds a paging source for the top-level comments (parentId is null) of one reference. Rows
  // are joined with comment_flag, filtered on isDeleted as includeDeleted asks, and sorted by
  // createdAt as sortByFirstCreated asks.
  @Override
  public DataSource.Factory<Integer, CommentEntity> getAllByParentIdImpl(final String referenceType,
      final String referenceId, final Boolean includeDeleted, final Boolean sortByFirstCreated) {
    // The inner join on commentId keeps only comments that have a comment_flag row, so a comment
    // without one never appears. The flag columns get a flag_ prefix so they do not clash with
    // comment.commentId, and convertRows below does not read them.
    final String _sql = "SELECT comment.*, comment_flag.commentId as flag_commentId, comment_flag.flag as flag_flag, comment_flag.localFlag as flag_localFlag from comment, comment_flag where comment.referenceType = ? and comment.isDeleted = (case when ? is null then isDeleted else ? end) and comment.referenceId = ? and comment.parentId is null and comment.commentId = comment_flag.commentId order by case when ? = 1 then comment.createdAt end asc, case when ? = 0 then comment.createdAt end desc";
    // Six arguments: referenceType, includeDeleted twice (once for the IS NULL test and once as
    // the value), referenceId, and the sort flag twice.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 6);
    int _argIndex = 1;
    if (referenceType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, referenceType);
    }
    _argIndex = 2;
    final Integer _tmp;
    // includeDeleted null makes the test isDeleted = isDeleted, which is true for every row with a
    // stored value. true binds 1 and keeps only rows with isDeleted = 1; false binds 0 and keeps
    // only rows with isDeleted = 0.
    if (includeDeleted == null) {
      _tmp = null;
    } else {
      _tmp = includeDeleted ? 1 : 0;
    }
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp);
    }
    _argIndex = 3;
    final Integer _tmp_1;
    // The same value goes into the ELSE branch. Slot 2 only decides whether the CASE falls back to
    // the column itself.
    if (includeDeleted == null) {
      _tmp_1 = null;
    } else {
      _tmp_1 = includeDeleted ? 1 : 0;
    }
    if (_tmp_1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp_1);
    }
    _argIndex = 4;
    // A null referenceId binds NULL and the list is empty, since `referenceId = NULL` is never
    // true.
    if (referenceId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, referenceId);
    }
    _argIndex = 5;
    final Integer _tmp_2;
    // A null sortByFirstCreated leaves both CASE keys NULL, so pages follow no defined order and
    // may shift between loads.
    if (sortByFirstCreated == null) {
      _tmp_2 = null;
    } else {
      _tmp_2 = sortByFirstCreated ? 1 : 0;
    }
    if (_tmp_2 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp_2);
    }
    _argIndex = 6;
    final Integer _tmp_3;
    if (sortByFirstCreated == null) {
      _tmp_3 = null;
    } else {
      _tmp_3 = sortByFirstCreated ? 1 : 0;
    }
    if (_tmp_3 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp_3);
    }
    // The arguments are bound once, in the factory's closure. Each create() makes a new source
    // over the same statement, which is how paging starts fresh after an invalidation.
    return new DataSource.Factory<Integer, CommentEntity>() {
      @Override
      public LimitOffsetDataSource<CommentEntity> create() {
        // false: loads are not wrapped in a transaction. true: the observer on comment and
        // comment_flag is registered at once, so a write to either table invalidates the source
        // and the pager asks this factory for a new one.
        return new LimitOffsetDataSource<CommentEntity>(__db, _statement, false, true, "comment","comment_flag") {
          // Maps one page of rows from a cursor that the paging source owns. Unlike the Flowable
          // readers, this method does not close the cursor.
          @Override
          public List<CommentEntity> convertRows(Cursor cursor) {
            // Looked up per page by name; the joined flag_ columns are present in the cursor but
            // never looked up.
            final int _cursorIndexOfCommentId = CursorUtil.getColumnIndexOrThrow(cursor, "commentId");
            final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(cursor, "path");
            final int _cursorIndexOfReferenceType = CursorUtil.getColumnIndexOrThrow(cursor, "referenceType");
            final int _cursorIndexOfReferenceId = CursorUtil.getColumnIndexOrThrow(cursor, "referenceId");
            final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(cursor, "userId");
            final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(cursor, "parentId");
            final int _cursorIndexOfRootId = CursorUtil.getColumnIndexOrThrow(cursor, "rootId");
            final int _cursorIndexOfDataType = CursorUtil.getColumnIndexOrThrow(cursor, "dataType");
            final int _cursorIndexOfDataTypes = CursorUtil.getColumnIndexOrThrow(cursor, "dataTypes");
            final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(cursor, "data");
            final int _cursorIndexOfAttachments = CursorUtil.getColumnIndexOrThrow(cursor, "attachments");
            final int _cursorIndexOfMetadata = CursorUtil.getColumnIndexOrThrow(cursor, "metadata");
            final int _cursorIndexOfChildrenNumber = CursorUtil.getColumnIndexOrThrow(cursor, "childrenNumber");
            final int _cursorIndexOfFlagCount = CursorUtil.getColumnIndexOrThrow(cursor, "flagCount");
            final int _cursorIndexOfReactions = CursorUtil.getColumnIndexOrThrow(cursor, "reactions");
            final int _cursorIndexOfReactionCount = CursorUtil.getColumnIndexOrThrow(cursor, "reactionCount");
            final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(cursor, "isDeleted");
            final int _cursorIndexOfEditedAt = CursorUtil.getColumnIndexOrThrow(cursor, "editedAt");
            final int _cursorIndexOfSyncState = CursorUtil.getColumnIndexOrThrow(cursor, "syncState");
            final int _cursorIndexOfSegmentNumber = CursorUtil.getColumnIndexOrThrow(cursor, "segmentNumber");
            final int _cursorIndexOfMentionees = CursorUtil.getColumnIndexOrThrow(cursor, "mentionees");
            final int _cursorIndexOfTargetType = CursorUtil.getColumnIndexOrThrow(cursor, "targetType");
            final int _cursorIndexOfTargetId = CursorUtil.getColumnIndexOrThrow(cursor, "targetId");
            final int _cursorIndexOfMyReactions = CursorUtil.getColumnIndexOrThrow(cursor, "myReactions");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(cursor, "createdAt");
            final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(cursor, "updatedAt");
            final int _cursorIndexOfExpiresAt = CursorUtil.getColumnIndexOrThrow(cursor, "expiresAt");
            // The page size comes from LIMIT/OFFSET applied by the paging source, so this list
            // holds at most one page.
            final List<CommentEntity> _result = new ArrayList<CommentEntity>(cursor.getCount());
            while(cursor.moveToNext()) {
              final CommentEntity _item;
              final String _tmpCommentId;
              if (cursor.isNull(_cursorIndexOfCommentId)) {
                _tmpCommentId = null;
              } else {
                _tmpCommentId = cursor.getString(_cursorIndexOfCommentId);
              }
              final String _tmpPath;
              if (cursor.isNull(_cursorIndexOfPath)) {
                _tmpPath = null;
              } else {
                _tmpPath = cursor.getString(_cursorIndexOfPath);
              }
              final String _tmpReferenceType;
              if (cursor.isNull(_cursorIndexOfReferenceType)) {
                _tmpReferenceType = null;
              } else {
                _tmpReferenceType = cursor.getString(_cursorIndexOfReferenceType);
              }
              final String _tmpReferenceId;
              if (cursor.isNull(_cursorIndexOfReferenceId)) {
                _tmpReferenceId = null;
              } else {
                _tmpReferenceId = cursor.getString(_cursorIndexOfReferenceId);
              }
              final String _tmpUserId;
              if (cursor.isNull(_cursorIndexOfUserId)) {
                _tmpUserId = null;
              } else {
                _tmpUserId = cursor.getString(_cursorIndexOfUserId);
              }
              final String _tmpParentId;
              if (cursor.isNull(_cursorIndexOfParentId)) {
                _tmpParentId = null;
              } else {
                _tmpParentId = cursor.getString(_cursorIndexOfParentId);
              }
              final String _tmpRootId;
              if (cursor.isNull(_cursorIndexOfRootId)) {
                _tmpRootId = null;
              } else {
                _tmpRootId = cursor.getString(_cursorIndexOfRootId);
              }
              final String _tmpDataType;
              if (cursor.isNull(_cursorIndexOfDataType)) {
                _tmpDataType = null;
              } else {
                _tmpDataType = cursor.getString(_cursorIndexOfDataType);
              }
              final List<String> _tmpDataTypes;
              final String _tmp_4;
              if (cursor.isNull(_cursorIndexOfDataTypes)) {
                _tmp_4 = null;
              } else {
                _tmp_4 = cursor.getString(_cursorIndexOfDataTypes);
              }
              // dataTypes and myReactions use the same string-list converter, so both lists share
              // one text form.
              _tmpDataTypes = __stringListConverter.stringToStringList(_tmp_4);
              final JsonObject _tmpData;
              final String _tmp_5;
              if (cursor.isNull(_cursorIndexOfData)) {
                _tmp_5 = null;
              } else {
                _tmp_5 = cursor.getString(_cursorIndexOfData);
              }
              _tmpData = __jsonObjectTypeConverter.stringToJsonObject(_tmp_5);
              final JsonArray _tmpAttachments;
              final String _tmp_6;
              if (cursor.isNull(_cursorIndexOfAttachments)) {
                _tmp_6 = null;
              } else {
                _tmp_6 = cursor.getString(_cursorIndexOfAttachments);
              }
              _tmpAttachments = __jsonArrayTypeConverter.stringToJsonObject(_tmp_6);
              final JsonObject _tmpMetadata;
              final String _tmp_7;
              if (cursor.isNull(_cursorIndexOfMetadata)) {
                _tmp_7 = null;
              } else {
                _tmp_7 = cursor.getString(_cursorIndexOfMetadata);
              }
              _tmpMetadata = __jsonObjectTypeConverter.stringToJsonObject(_tmp_7);
              final int _tmpChildrenNumber;
              _tmpChildrenNumber = cursor.getInt(_cursorIndexOfChildrenNumber);
              final int _tmpFlagCount;
              _tmpFlagCount = cursor.getInt(_cursorIndexOfFlagCount);
              final AmityReactionMap _tmpReactions;
              final String _tmp_8;
              if (cursor.isNull(_cursorIndexOfReactions)) {
                _tmp_8 = null;
              } else {
                _tmp_8 = cursor.getString(_cursorIndexOfReactions);
              }
              _tmpReactions = __ekoReactionMapConverter.stringToStringIntMap(_tmp_8);
              final int _tmpReactionCount;
              _tmpReactionCount = cursor.getInt(_cursorIndexOfReactionCount);
              final boolean _tmpIsDeleted;
              final int _tmp_9;
              _tmp_9 = cursor.getInt(_cursorIndexOfIsDeleted);
              // A stored isDeleted of 1 reads back as true; with includeDeleted false such rows
              // never reach this line.
              _tmpIsDeleted = _tmp_9 != 0;
              final DateTime _tmpEditedAt;
              final String _tmp_10;
              if (cursor.isNull(_cursorIndexOfEditedAt)) {
                _tmp_10 = null;
              } else {
                _tmp_10 = cursor.getString(_cursorIndexOfEditedAt);
              }
              _tmpEditedAt = __dateTimeTypeConverter.stringToDateTime(_tmp_10);
              final String _tmpSyncState;
              if (cursor.isNull(_cursorIndexOfSyncState)) {
                _tmpSyncState = null;
              } else {
                _tmpSyncState = cursor.getString(_cursorIndexOfSyncState);
              }
              final int _tmpSegmentNumber;
              _tmpSegmentNumber = cursor.getInt(_cursorIndexOfSegmentNumber);
              final List<EkoMentioneesDto> _tmpMentionees;
              final String _tmp_11;
              if (cursor.isNull(_cursorIndexOfMentionees)) {
                _tmp_11 = null;
              } else {
                _tmp_11 = cursor.getString(_cursorIndexOfMentionees);
              }
              _tmpMentionees = __mentioneesConverter.jsonToMentionees(_tmp_11);
              final String _tmpTargetType;
              if (cursor.isNull(_cursorIndexOfTargetType)) {
                _tmpTargetType = null;
              } else {
                _tmpTargetType = cursor.getString(_cursorIndexOfTargetType);
              }
              final String _tmpTargetId;
              if (cursor.isNull(_cursorIndexOfTargetId)) {
                _tmpTargetId = null;
              } else {
                _tmpTargetId = cursor.getString(_cursorIndexOfTargetId);
              }
              // Same 23-argument construction as in the other readers; the four remaining fields
              // are set below.
              _item = new CommentEntity(_tmpCommentId,_tmpPath,_tmpReferenceType,_tmpReferenceId,_tmpUserId,_tmpParentId,_tmpRootId,_tmpDataType,_tmpDataTypes,_tmpData,_tmpAttachments,_tmpMetadata,_tmpChildrenNumber,_tmpFlagCount,_tmpReactions,_tmpReactionCount,_tmpIsDeleted,_tmpEditedAt,_tmpSyncState,_tmpSegmentNumber,_tmpMentionees,_tmpTargetType,_tmpTargetId);
              final List<String> _tmpMyReactions;
              final String _tmp_12;
              if (cursor.isNull(_cursorIndexOfMyReactions)) {
                _tmp_12 = null;
              } else {
                _tmp_12 = cursor.getString(_cursorIndexOfMyReactions);
              }
              _tmpMyReactions = __stringListConverter.stringToStringList(_tmp_12);
              // Setting myReactions after construction mirrors every other reader, so the entity
              // is the same whichever query produced it.
              _item.setMyReactions(_tmpMyReactions);
              final DateTime _tmpCreatedAt;
              final String _tmp_13;
              if (cursor.isNull(_cursorIndexOfCreatedAt)) {
                _tmp_13 = null;
              } else {
                _tmp_13 = cursor.getString(_cursorIndexOfCreatedAt);
              }
              _tmpCreatedAt = __dateTimeTypeConverter.stringToDateTime(_tmp_13);
              _item.setCreatedAt(_tmpCreatedAt);
              final DateTime _tmpUpdatedAt;
              final String _tmp_14;
              if (cursor.isNull(_cursorIndexOfUpdatedAt)) {
                _tmp_14 = null;
              } else {
                _tmp_14 = cursor.getString(_cursorIndexOfUpdatedAt);
              }
              _tmpUpdatedAt = __dateTimeTypeConverter.stringToDateTime(_tmp_14);
              _item.setUpdatedAt(_tmpUpdatedAt);
              final DateTime _tmpExpiresAt;
              final String _tmp_15;
              if (cursor.isNull(_cursorIndexOfExpiresAt)) {
                _tmp_15 = null;
              } else {
                _tmp_15 = cursor.getString(_cursorIndexOfExpiresAt);
              }
              _tmpExpiresAt = __dateTimeTypeConverter.stringToDateTime(_tmp_15);
              _item.setExpiresAt(_tmpExpiresAt);
              // Rows are appended in cursor order, which is the CASE-driven createdAt order of the
              // SQL.
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    };
  }

  // Same paging query as the overload above, but for replies: parentId must equal the given id. A
  // null parentId binds NULL and matches nothing; top-level comments come only from the other
  // overload.
  @Override
  public DataSource.Factory<Integer, CommentEntity> getAllByParentIdImpl(
      final String referenceType, final String referenceId, final String parentId,
      final Boolean includeDeleted, final Boolean sortByFirstCreated) {
    // The only change from the top-level variant is `comment.parentId = ?` in place of `is null`;
    // the flag join and the isDeleted CASE work the same way.
    final String _sql = "SELECT comment.*, comment_flag.commentId as flag_commentId, comment_flag.flag as flag_flag, comment_flag.localFlag as flag_localFlag from comment, comment_flag where comment.referenceType = ? and comment.isDeleted = (case when ? is null then isDeleted else ? end) and comment.referenceId = ? and comment.parentId = ? and comment.commentId = comment_flag.commentId order by case when ? = 1 then comment.createdAt end asc, case when ? = 0 then comment.createdAt end desc";
    // Seven arguments: the parentId slot sits between referenceId and the two sort flags.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 7);
    int _argIndex = 1;
    if (referenceType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, referenceType);
    }
    _argIndex = 2;
    final Integer _tmp;
    // As in the other overload, null disables the isDeleted filter, true keeps only deleted rows
    // and false keeps only live ones.
    if (includeDeleted == null) {
      _tmp = null;
    } else {
      _tmp = includeDeleted ? 1 : 0;
    }
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp);
    }
    _argIndex = 3;
    final Integer _tmp_1;
    if (includeDeleted == null) {
      _tmp_1 = null;
    } else {
      _tmp_1 = includeDeleted ? 1 : 0;
    }
    if (_tmp_1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp_1);
    }
    _argIndex = 4;
    if (referenceId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, referenceId);
    }
    // Slot 5 is parentId. Moving it would shift both sort flags.
    _argIndex = 5;
    if (parentId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, parentId);
    }
    _argIndex = 6;
    final Integer _tmp_2;
    if (sortByFirstCreated == null) {
      _tmp_2 = null;
    } else {
      _tmp_2 = sortByFirstCreated ? 1 : 0;
    }
    if (_tmp_2 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp_2);
    }
    _argIndex = 7;
    final Integer _tmp_3;
    if (sortByFirstCreated == null) {
      _tmp_3 = null;
    } else {
      _tmp_3 = sortByFirstCreated ? 1 : 0;
    }
    if (_tmp_3 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp_3);
    }
    // The factory holds the bound statement; every source it creates shares it for its own
    // LIMIT/OFFSET loads.
    return new DataSource.Factory<Integer, CommentEntity>() {
      @Override
      public LimitOffsetDataSource<CommentEntity> create() {
        // Watches comment and comment_flag, so a changed flag row also invalidates the list of
        // replies.
        return new LimitOffsetDataSource<CommentEntity>(__db, _statement, false, true, "comment","comment_flag") {
          // Maps one page of reply rows; the cursor is owned and closed by the paging source.
          @Override
          public List<CommentEntity> convertRows(Cursor cursor) {
            final int _cursorIndexOfCommentId = CursorUtil.getColumnIndexOrThrow(cursor, "commentId");
            final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(cursor, "path");
            final int _cursorIndexOfReferenceType = CursorUtil.getColumnIndexOrThrow(cursor, "referenceType");
            final int _cursorIndexOfReferenceId = CursorUtil.getColumnIndexOrThrow(cursor, "referenceId");
            final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(cursor, "userId");
            final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(cursor, "parentId");
            final int _cursorIndexOfRootId = CursorUtil.getColumnIndexOrThrow(cursor, "rootId");
            final int _cursorIndexOfDataType = CursorUtil.getColumnIndexOrThrow(cursor, "dataType");
            final int _cursorIndexOfDataTypes = CursorUtil.getColumnIndexOrThrow(cursor, "dataTypes");
            final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(cursor, "data");
            final int _cursorIndexOfAttachments = CursorUtil.getColumnIndexOrThrow(cursor, "attachments");
            final int _cursorIndexOfMetadata = CursorUtil.getColumnIndexOrThrow(cursor, "metadata");
            final int _cursorIndexOfChildrenNumber = CursorUtil.getColumnIndexOrThrow(cursor, "childrenNumber");
            final int _cursorIndexOfFlagCount = CursorUtil.getColumnIndexOrThrow(cursor, "flagCount");
            final int _cursorIndexOfReactions = CursorUtil.getColumnIndexOrThrow(cursor, "reactions");
            final int _cursorIndexOfReactionCount = CursorUtil.getColumnIndexOrThrow(cursor, "reactionCount");
            final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(cursor, "isDeleted");
            final int _cursorIndexOfEditedAt = CursorUtil.getColumnIndexOrThrow(cursor, "editedAt");
            final int _cursorIndexOfSyncState = CursorUtil.getColumnIndexOrThrow(cursor, "syncState");
            final int _cursorIndexOfSegmentNumber = CursorUtil.getColumnIndexOrThrow(cursor, "segmentNumber");
            final int _cursorIndexOfMentionees = CursorUtil.getColumnIndexOrThrow(cursor, "mentionees");
            final int _cursorIndexOfTargetType = CursorUtil.getColumnIndexOrThrow(cursor, "targetType");
            final int _cursorIndexOfTargetId = CursorUtil.getColumnIndexOrThrow(cursor, "targetId");
            final int _cursorIndexOfMyReactions = CursorUtil.getColumnIndexOrThrow(cursor, "myReactions");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(cursor, "createdAt");
            final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(cursor, "updatedAt");
            final int _cursorIndexOfExpiresAt = CursorUtil.getColumnIndexOrThrow(cursor, "expiresAt");
            // Holds one page of replies.
            final List<CommentEntity> _result = new ArrayList<CommentEntity>(cursor.getCount());
            while(cursor.moveToNext()) {
              final CommentEntity _item;
              final String _tmpCommentId;
              if (cursor.isNull(_cursorIndexOfCommentId)) {
                _tmpCommentId = null;
              } else {
                _tmpCommentId = cursor.getString(_cursorIndexOfCommentId);
              }
              final String _tmpPath;
              if (cursor.isNull(_cursorIndexOfPath)) {
                _tmpPath = null;
              } else {
                _tmpPath = cursor.getString(_cursorIndexOfPath);
              }
              final String _tmpReferenceType;
              if (cursor.isNull(_cursorIndexOfReferenceType)) {
                _tmpReferenceType = null;
              } else {
                _tmpReferenceType = cursor.getString(_cursorIndexOfReferenceType);
              }
              final String _tmpReferenceId;
              if (cursor.isNull(_cursorIndexOfReferenceId)) {
                _tmpReferenceId = null;
              } else {
                _tmpReferenceId = cursor.getString(_cursorIndexOfReferenceId);
              }
              final String _tmpUserId;
              if (cursor.isNull(_cursorIndexOfUserId)) {
                _tmpUserId = null;
              } else {
                _tmpUserId = cursor.getString(_cursorIndexOfUserId);
              }
              final String _tmpParentId;
              if (cursor.isNull(_cursorIndexOfParentId)) {
                _tmpParentId = null;
              } else {
                _tmpParentId = cursor.getString(_cursorIndexOfParentId);
              }
              final String _tmpRootId;
              if (cursor.isNull(_cursorIndexOfRootId)) {
                _tmpRootId = null;
              } else {
                _tmpRootId = cursor.getString(_cursorIndexOfRootId);
              }
              final String _tmpDataType;
              if (cursor.isNull(_cursorIndexOfDataType)) {
                _tmpDataType = null;
              } else {
                _tmpDataType = cursor.getString(_cursorIndexOfDataType);
              }
              final List<String> _tmpDataTypes;
              final String _tmp_4;
              if (cursor.isNull(_cursorIndexOfDataTypes)) {
                _tmp_4 = null;
              } else {
                _tmp_4 = cursor.getString(_cursorIndexOfDataTypes);
              }
              _tmpDataTypes = __stringListConverter.stringToStringList(_tmp_4);
              final JsonObject _tmpData;
              final String _tmp_5;
              if (cursor.isNull(_cursorIndexOfData)) {
                _tmp_5 = null;
              } else {
                _tmp_5 = cursor.getString(_cursorIndexOfData);
              }
              _tmpData = __jsonObjectTypeConverter.stringToJsonObject(_tmp_5);
              final JsonArray _tmpAttachments;
              final String _tmp_6;
              if (cursor.isNull(_cursorIndexOfAttachments)) {
                _tmp_6 = null;
              } else {
                _tmp_6 = cursor.getString(_cursorIndexOfAttachments);
              }
              _tmpAttachments = __jsonArrayTypeConverter.stringToJsonObject(_tmp_6);
              final JsonObject _tmpMetadata;
              final String _tmp_7;
              if (cursor.isNull(_cursorIndexOfMetadata)) {
                _tmp_7 = null;
              } else {
                _tmp_7 = cursor.getString(_cursorIndexOfMetadata);
              }
              _tmpMetadata = __jsonObjectTypeConverter.stringToJsonObject(_tmp_7);
              final int _tmpChildrenNumber;
              _tmpChildrenNumber = cursor.getInt(_cursorIndexOfChildrenNumber);
              final int _tmpFlagCount;
              _tmpFlagCount = cursor.getInt(_cursorIndexOfFlagCount);
              final AmityReactionMap _tmpReactions;
              final String _tmp_8;
              if (cursor.isNull(_cursorIndexOfReactions)) {
                _tmp_8 = null;
              } else {
                _tmp_8 = cursor.getString(_cursorIndexOfReactions);
              }
              _tmpReactions = __ekoReactionMapConverter.stringToStringIntMap(_tmp_8);
              final int _tmpReactionCount;
              _tmpReactionCount = cursor.getInt(_cursorIndexOfReactionCount);
              final boolean _tmpIsDeleted;
              final int _tmp_9;
              _tmp_9 = cursor.getInt(_cursorIndexOfIsDeleted);
              // Any non-zero isDeleted reads as true.
              _tmpIsDeleted = _tmp_9 != 0;
              final DateTime _tmpEditedAt;
              final String _tmp_10;
              if (cursor.isNull(_cursorIndexOfEditedAt)) {
                _tmp_10 = null;
              } else {
                _tmp_10 = cursor.getString(_cursorIndexOfEditedAt);
              }
              _tmpEditedAt = __dateTimeTypeConverter.stringToDateTime(_tmp_10);
              final String _tmpSyncState;
              if (cursor.isNull(_cursorIndexOfSyncState)) {
                _tmpSyncState = null;
              } else {
                _tmpSyncState = cursor.getString(_cursorIndexOfSyncState);
              }
              final int _tmpSegmentNumber;
              _tmpSegmentNumber = cursor.getInt(_cursorIndexOfSegmentNumber);
              final List<EkoMentioneesDto> _tmpMentionees;
              final String _tmp_11;
              if (cursor.isNull(_cursorIndexOfMentionees)) {
                _tmp_11 = null;
              } else {
                _tmp_11 = cursor.getString(_cursorIndexOfMentionees);
              }
              _tmpMentionees = __mentioneesConverter.jsonToMentionees(_tmp_11);
              final String _tmpTargetType;
              if (cursor.isNull(_cursorIndexOfTargetType)) {
                _tmpTargetType = null;
              } else {
                _tmpTargetType = cursor.getString(_cursorIndexOfTargetType);
              }
              final String _tmpTargetId;
              if (cursor.isNull(_cursorIndexOfTargetId)) {
                _tmpTargetId = null;
              } else {
                _tmpTargetId = cursor.getString(_cursorIndexOfTargetId);
              }
              // Builds the entity from the 23 constructor fields; myReactions and the three
              // timestamps follow as setters.
              _item = new CommentEntity(_tmpCommentId,_tmpPath,_tmpReferenceType,_tmpReferenceId,_tmpUserId,_tmpParentId,_tmpRootId,_tmpDataType,_tmpDataTypes,_tmpData,_tmpAttachments,_tmpMetadata,_tmpChildrenNumber,_tmpFlagCount,_tmpReactions,_tmpReactionCount,_tmpIsDeleted,_tmpEditedAt,_tmpSyncState,_tmpSegmentNumber,_tmpMentionees,_tmpTargetType,_tmpTargetId);
              final List<String> _tmpMyReactions;
              final String _tmp_12;
              if (cursor.isNull(_cursorIndexOfMyReactions)) {
                _tmp_12 = null;
              } else {
                _tmp_12 = cursor.getString(_cursorIndexOfMyReactions);
              }
              _tmpMyReactions = __stringListConverter.stringToStringList(_tmp_12);
              _item.setMyReactions(_tmpMyReactions);
              final DateTime _tmpCreatedAt;
              final String _tmp_13;
              if (cursor.isNull(_cursorIndexOfCreatedAt)) {
                _tmp_13 = null;
              } else {
                _tmp_13 = cursor.getString(_cursorIndexOfCreatedAt);
              }
              _tmpCreatedAt = __dateTimeTypeConverter.stringToDateTime(_tmp_13);
              _item.setCreatedAt(_tmpCreatedAt);
              final DateTime _tmpUpdatedAt;
              final String _tmp_14;
              if (cursor.isNull(_cursorIndexOfUpdatedAt)) {
                _tmp_14 = null;
              } else {
                _tmp_14 = cursor.getString(_cursorIndexOfUpdatedAt);
              }
              _tmpUpdatedAt = __dateTimeTypeConverter.stringToDateTime(_tmp_14);
              _item.setUpdatedAt(_tmpUpdatedAt);
              final DateTime _tmpExpiresAt;
              final String _tmp_15;
              if (cursor.isNull(_cursorIndexOfExpiresAt)) {
                _tmp_15 = null;
              } else {
                _tmp_15 = cursor.getString(_cursorIndexOfExpiresAt);
              }
              _tmpExpiresAt = __dateTimeTypeConverter.stringToDateTime(_tmp_15);
              _item.setExpiresAt(_tmpExpiresAt);
              _result.add(_item);
            }
            // The page is returned in SQL order; no re-sorting happens here.
            return _result;
          }
        };
      }
    };
  }

  // Paging source for every comment of one reference, both top-level comments and replies, since
  // there is no parentId condition. It is still limited to rows with a comment_flag row and
  // filtered on isDeleted as includeDeleted asks.
  @Override
  public DataSource.Factory<Integer, CommentEntity> getAllImpl(final String referenceType,
      final String referenceId, final Boolean includeDeleted, final Boolean sortByFirstCreated) {
    // Same shape as the parent queries minus the parentId test; the flag join still drops comments
    // without a comment_flag row.
    final String _sql = "SELECT comment.*, comment_flag.commentId as flag_commentId, comment_flag.flag as flag_flag, comment_flag.localFlag as flag_localFlag from comment, comment_flag where comment.referenceType = ?  and comment.isDeleted = (case when ? is null then isDeleted else ? end) and comment.referenceId = ? and comment.commentId = comment_flag.commentId order by case when ? = 1 then comment.createdAt end asc, case when ? = 0 then comment.createdAt end desc";
    // Six arguments, in the same slots as the top-level overload.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 6);
    int _argIndex = 1;
    if (referenceType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, referenceType);
    }
    _argIndex = 2;
    final Integer _tmp;
    // null: every row passes the isDeleted test. true: only rows with isDeleted = 1. false: only
    // rows with isDeleted = 0.
    if (includeDeleted == null) {
      _tmp = null;
    } else {
      _tmp = includeDeleted ? 1 : 0;
    }
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp);
    }
    _argIndex = 3;
    final Integer _tmp_1;
    if (includeDeleted == null) {
      _tmp_1 = null;
    } else {
      _tmp_1 = includeDeleted ? 1 : 0;
    }
    if (_tmp_1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp_1);
    }
    _argIndex = 4;
    if (referenceId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, referenceId);
    }
    // The sort flag fills slots 5 and 6; a null flag leaves the pages unordered.
    _argIndex = 5;
    final Integer _tmp_2;
    if (sortByFirstCreated == null) {
      _tmp_2 = null;
    } else {
      _tmp_2 = sortByFirstCreated ? 1 : 0;
    }
    if (_tmp_2 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp_2);
    }
    _argIndex = 6;
    final Integer _tmp_3;
    if (sortByFirstCreated == null) {
      _tmp_3 = null;
    } else {
      _tmp_3 = sortByFirstCreated ? 1 : 0;
    }
    if (_tmp_3 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp_3);
    }
    // Binding happens once, here; each created source reuses the statement, so the reference and
    // filters cannot change for the factory's life.
    return new DataSource.Factory<Integer, CommentEntity>() {
      @Override
      public LimitOffsetDataSource<CommentEntity> create() {
        // Watches both joined tables, as the parent-scoped sources do.
        return new LimitOffsetDataSource<CommentEntity>(__db, _statement, false, true, "comment","comment_flag") {
          // Turns one page from the source's cursor into entities without closing the cursor.
          @Override
          public List<CommentEntity> convertRows(Cursor cursor) {
            final int _cursorIndexOfCommentId = CursorUtil.getColumnIndexOrThrow(cursor, "commentId");
            final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(cursor, "path");
            final int _cursorIndexOfReferenceType = CursorUtil.getColumnIndexOrThrow(cursor, "referenceType");
            final int _cursorIndexOfReferenceId = CursorUtil.getColumnIndexOrThrow(cursor, "referenceId");
            final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(cursor, "userId");
            final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(cursor, "parentId");
            final int _cursorIndexOfRootId = CursorUtil.getColumnIndexOrThrow(cursor, "rootId");
            final int _cursorIndexOfDataType = CursorUtil.getColumnIndexOrThrow(cursor, "dataType");
            final int _cursorIndexOfDataTypes = CursorUtil.getColumnIndexOrThrow(cursor, "dataTypes");
            final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(cursor, "data");
            final int _cursorIndexOfAttachments = CursorUtil.getColumnIndexOrThrow(cursor, "attachments");
            final int _cursorIndexOfMetadata = CursorUtil.getColumnIndexOrThrow(cursor, "metadata");
            final int _cursorIndexOfChildrenNumber = CursorUtil.getColumnIndexOrThrow(cursor, "childrenNumber");
            final int _cursorIndexOfFlagCount = CursorUtil.getColumnIndexOrThrow(cursor, "flagCount");
            final int _cursorIndexOfReactions = CursorUtil.getColumnIndexOrThrow(cursor, "reactions");
            final int _cursorIndexOfReactionCount = CursorUtil.getColumnIndexOrThrow(cursor, "reactionCount");
            final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(cursor, "isDeleted");
            final int _cursorIndexOfEditedAt = CursorUtil.getColumnIndexOrThrow(cursor, "editedAt");
            final int _cursorIndexOfSyncState = CursorUtil.getColumnIndexOrThrow(cursor, "syncState");
            final int _cursorIndexOfSegmentNumber = CursorUtil.getColumnIndexOrThrow(cursor, "segmentNumber");
            final int _cursorIndexOfMentionees = CursorUtil.getColumnIndexOrThrow(cursor, "mentionees");
            final int _cursorIndexOfTargetType = CursorUtil.getColumnIndexOrThrow(cursor, "targetType");
            final int _cursorIndexOfTargetId = CursorUtil.getColumnIndexOrThrow(cursor, "targetId");
            final int _cursorIndexOfMyReactions = CursorUtil.getColumnIndexOrThrow(cursor, "myReactions");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(cursor, "createdAt");
            final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(cursor, "updatedAt");
            final int _cursorIndexOfExpiresAt = CursorUtil.getColumnIndexOrThrow(cursor, "expiresAt");
            // A page can mix top-level comments and replies, since parentId is not filtered.
            final List<CommentEntity> _result = new ArrayList<CommentEntity>(cursor.getCount());
            while(cursor.moveToNext()) {
              final CommentEntity _item;
              final String _tmpCommentId;
              if (cursor.isNull(_cursorIndexOfCommentId)) {
                _tmpCommentId = null;
              } else {
                _tmpCommentId = cursor.getString(_cursorIndexOfCommentId);
              }
              final String _tmpPath;
              if (cursor.isNull(_cursorIndexOfPath)) {
                _tmpPath = null;
              } else {
                _tmpPath = cursor.getString(_cursorIndexOfPath);
              }
              final String _tmpReferenceType;
              if (cursor.isNull(_cursorIndexOfReferenceType)) {
                _tmpReferenceType = null;
              } else {
                _tmpReferenceType = cursor.getString(_cursorIndexOfReferenceType);
              }
              final String _tmpReferenceId;
              if (cursor.isNull(_cursorIndexOfReferenceId)) {
                _tmpReferenceId = null;
              } else {
                _tmpReferenceId = cursor.getString(_cursorIndexOfReferenceId);
              }
              final String _tmpUserId;
              if (cursor.isNull(_cursorIndexOfUserId)) {
                _tmpUserId = null;
              } else {
                _tmpUserId = cursor.getString(_cursorIndexOfUserId);
              }
              final String _tmpParentId;
              if (cursor.isNull(_cursorIndexOfParentId)) {
                _tmpParentId = null;
              } else {
                _tmpParentId = cursor.getString(_cursorIndexOfParentId);
              }
              final String _tmpRootId;
              if (cursor.isNull(_cursorIndexOfRootId)) {
                _tmpRootId = null;
              } else {
                _tmpRootId = cursor.getString(_cursorIndexOfRootId);
              }
              final String _tmpDataType;
              if (cursor.isNull(_cursorIndexOfDataType)) {
                _tmpDataType = null;
              } else {
                _tmpDataType = cursor.getString(_cursorIndexOfDataType);
              }
              final List<String> _tmpDataTypes;
              final String _tmp_4;
              if (cursor.isNull(_cursorIndexOfDataTypes)) {
                _tmp_4 = null;
              } else {
                _tmp_4 = cursor.getString(_cursorIndexOfDataTypes);
              }
              _tmpDataTypes = __stringListConverter.stringToStringList(_tmp_4);
              final JsonObject _tmpData;
              final String _tmp_5;
              if (cursor.isNull(_cursorIndexOfData)) {
                _tmp_5 = null;
              } else {
                _tmp_5 = cursor.getString(_cursorIndexOfData);
              }
              _tmpData = __jsonObjectTypeConverter.stringToJsonObject(_tmp_5);
              final JsonArray _tmpAttachments;
              final String _tmp_6;
              if (cursor.isNull(_cursorIndexOfAttachments)) {
                _tmp_6 = null;
              } else {
                _tmp_6 = cursor.getString(_cursorIndexOfAttachments);
              }
              _tmpAttachments = __jsonArrayTypeConverter.stringToJsonObject(_tmp_6);
              final JsonObject _tmpMetadata;
              final String _tmp_7;
              if (cursor.isNull(_cursorIndexOfMetadata)) {
                _tmp_7 = null;
              } else {
                _tmp_7 = cursor.getString(_cursorIndexOfMetadata);
              }
              _tmpMetadata = __jsonObjectTypeConverter.stringToJsonObject(_tmp_7);
              final int _tmpChildrenNumber;
              _tmpChildrenNumber = cursor.getInt(_cursorIndexOfChildrenNumber);
              final int _tmpFlagCount;
              _tmpFlagCount = cursor.getInt(_cursorIndexOfFlagCount);
              final AmityReactionMap _tmpReactions;
              final String _tmp_8;
              if (cursor.isNull(_cursorIndexOfReactions)) {
                _tmp_8 = null;
              } else {
                _tmp_8 = cursor.getString(_cursorIndexOfReactions);
              }
              _tmpReactions = __ekoReactionMapConverter.stringToStringIntMap(_tmp_8);
              final int _tmpReactionCount;
              _tmpReactionCount = cursor.getInt(_cursorIndexOfReactionCount);
              final boolean _tmpIsDeleted;
              final int _tmp_9;
              _tmp_9 = cursor.getInt(_cursorIndexOfIsDeleted);
              // Any non-zero isDeleted reads as true.
              _tmpIsDeleted = _tmp_9 != 0;
              final DateTime _tmpEditedAt;
              final String _tmp_10;
              if (cursor.isNull(_cursorIndexOfEditedAt)) {
                _tmp_10 = null;
              } else {
                _tmp_10 = cursor.getString(_cursorIndexOfEditedAt);
              }
              _tmpEditedAt = __dateTimeTypeConverter.stringToDateTime(_tmp_10);
              final String _tmpSyncState;
              if (cursor.isNull(_cursorIndexOfSyncState)) {
                _tmpSyncState = null;
              } else {
                _tmpSyncState = cursor.getString(_cursorIndexOfSyncState);
              }
              final int _tmpSegmentNumber;
              _tmpSegmentNumber = cursor.getInt(_cursorIndexOfSegmentNumber);
              final List<EkoMentioneesDto> _tmpMentionees;
              final String _tmp_11;
              if (cursor.isNull(_cursorIndexOfMentionees)) {
                _tmp_11 = null;
              } else {
                _tmp_11 = cursor.getString(_cursorIndexOfMentionees);
              }
              _tmpMentionees = __mentioneesConverter.jsonToMentionees(_tmp_11);
              final String _tmpTargetType;
              if (cursor.isNull(_cursorIndexOfTargetType)) {
                _tmpTargetType = null;
              } else {
                _tmpTargetType = cursor.getString(_cursorIndexOfTargetType);
              }
              final String _tmpTargetId;
              if (cursor.isNull(_cursorIndexOfTargetId)) {
                _tmpTargetId = null;
              } else {
                _tmpTargetId = cursor.getString(_cursorIndexOfTargetId);
              }
              // The same construction as every other reader, so the entities match the ones the
              // Flowable and blocking reads return.
              _item = new CommentEntity(_tmpCommentId,_tmpPath,_tmpReferenceType,_tmpReferenceId,_tmpUserId,_tmpParentId,_tmpRootId,_tmpDataType,_tmpDataTypes,_tmpData,_tmpAttachments,_tmpMetadata,_tmpChildrenNumber,_tmpFlagCount,_tmpReactions,_tmpReactionCount,_tmpIsDeleted,_tmpEditedAt,_tmpSyncState,_tmpSegmentNumber,_tmpMentionees,_tmpTargetType,_tmpTargetId);
              final List<String> _tmpMyReactions;
              final String _tmp_12;
              if (cursor.isNull(_cursorIndexOfMyReactions)) {
                _tmp_12 = null;
              } else {
                _tmp_12 = cursor.getString(_cursorIndexOfMyReactions);
              }
              _tmpMyReactions = __stringListConverter.stringToStringList(_tmp_12);
              _item.setMyReactions(_tmpMyReactions);
              final DateTime _tmpCreatedAt;
              final String _tmp_13;
              if (cursor.isNull(_cursorIndexOfCreatedAt)) {
                _tmp_13 = null;
              } else {
                _tmp_13 = cursor.getString(_cursorIndexOfCreatedAt);
              }
              _tmpCreatedAt = __dateTimeTypeConverter.stringToDateTime(_tmp_13);
              _item.setCreatedAt(_tmpCreatedAt);
              final DateTime _tmpUpdatedAt;
              final String _tmp_14;
              if (cursor.isNull(_cursorIndexOfUpdatedAt)) {
                _tmp_14 = null;
              } else {
                _tmp_14 = cursor.getString(_cursorIndexOfUpdatedAt);
              }
              _tmpUpdatedAt = __dateTimeTypeConverter.stringToDateTime(_tmp_14);
              _item.setUpdatedAt(_tmpUpdatedAt);
              final DateTime _tmpExpiresAt;
              final String _tmp_15;
              if (cursor.isNull(_cursorIndexOfExpiresAt)) {
                _tmp_15 = null;
              } else {
                _tmp_15 = cursor.getString(_cursorIndexOfExpiresAt);
              }
              _tmpExpiresAt = __dateTimeTypeConverter.stringToDateTime(_tmp_15);
              _item.setExpiresAt(_tmpExpiresAt);
              _result.add(_item);
            }
            // The page keeps the SQL order.
            return _result;
          }
        };
      }
    };
  }

  // Observes the comments with the listed ids. There is no ORDER BY, so rows come in whatever
  // order SQLite produces, and there are no sort arguments.
  @Override
  public Flowable<List<CommentEntity>> getByCommentIdsImpl(final List<String> ids) {
    final StringBuilder _stringBuilder = new StringBuilder();
    // Reads comment alone, so comments without a comment_flag row are returned too.
    _stringBuilder.append("SELECT * from comment where comment.commentId IN (");
    final int _inputSize = ids.size();
    // One placeholder per id; with two ids the clause ends IN (?,?).
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // Only the ids are arguments, so the count equals the list size.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : ids) {
      // A null entry binds NULL and matches nothing.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    // Re-queries whenever the comment table is invalidated; flag changes do not trigger it.
    return RxRoom.createFlowable(__db, new String[]{"comment"}, new Callable<List<CommentEntity>>() {
      @Override
      public List<CommentEntity> call() throws Exception {
        // The same bound statement serves every re-run of this Flowable.
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfCommentId = CursorUtil.getColumnIndexOrThrow(_cursor, "commentId");
          final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
          final int _cursorIndexOfReferenceType = CursorUtil.getColumnIndexOrThrow(_cursor, "referenceType");
          final int _cursorIndexOfReferenceId = CursorUtil.getColumnIndexOrThrow(_cursor, "referenceId");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentId");
          final int _cursorIndexOfRootId = CursorUtil.getColumnIndexOrThrow(_cursor, "rootId");
          final int _cursorIndexOfDataType = CursorUtil.getColumnIndexOrThrow(_cursor, "dataType");
          final int _cursorIndexOfDataTypes = CursorUtil.getColumnIndexOrThrow(_cursor, "dataTypes");
          final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
          final int _cursorIndexOfAttachments = CursorUtil.getColumnIndexOrThrow(_cursor, "attachments");
          final int _cursorIndexOfMetadata = CursorUtil.getColumnIndexOrThrow(_cursor, "metadata");
          final int _cursorIndexOfChildrenNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "childrenNumber");
          final int _cursorIndexOfFlagCount = CursorUtil.getColumnIndexOrThrow(_cursor, "flagCount");
          final int _cursorIndexOfReactions = CursorUtil.getColumnIndexOrThrow(_cursor, "reactions");
          final int _cursorIndexOfReactionCount = CursorUtil.getColumnIndexOrThrow(_cursor, "reactionCount");
          final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
          final int _cursorIndexOfEditedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "editedAt");
          final int _cursorIndexOfSyncState = CursorUtil.getColumnIndexOrThrow(_cursor, "syncState");
          final int _cursorIndexOfSegmentNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "segmentNumber");
          final int _cursorIndexOfMentionees = CursorUtil.getColumnIndexOrThrow(_cursor, "mentionees");
          final int _cursorIndexOfTargetType = CursorUtil.getColumnIndexOrThrow(_cursor, "targetType");
          final int _cursorIndexOfTargetId = CursorUtil.getColumnIndexOrThrow(_cursor, "targetId");
          final int _cursorIndexOfMyReactions = CursorUtil.getColumnIndexOrThrow(_cursor, "myReactions");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfExpiresAt = CursorUtil.getColumnIndexOrThrow(_cursor, "expiresAt");
          // Holds every matched row. Ids with no stored row simply leave no entry, so the list may
          // be shorter than `ids`.
          final List<CommentEntity> _result = new ArrayList<CommentEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            // Named _item_1 because _item is already the loop variable over the ids in the
            // enclosing method.
            final CommentEntity _item_1;
            final String _tmpCommentId;
            if (_cursor.isNull(_cursorIndexOfCommentId)) {
              _tmpCommentId = null;
            } else {
              _tmpCommentId = _cursor.getString(_cursorIndexOfCommentId);
            }
            final String _tmpPath;
            if (_cursor.isNull(_cursorIndexOfPath)) {
              _tmpPath = null;
            } else {
              _tmpPath = _cursor.getString(_cursorIndexOfPath);
            }
            final String _tmpReferenceType;
            if (_cursor.isNull(_cursorIndexOfReferenceType)) {
              _tmpReferenceType = null;
            } else {
              _tmpReferenceType = _cursor.getString(_cursorIndexOfReferenceType);
            }
            final String _tmpReferenceId;
            if (_cursor.isNull(_cursorIndexOfReferenceId)) {
              _tmpReferenceId = null;
            } else {
              _tmpReferenceId = _cursor.getString(_cursorIndexOfReferenceId);
            }
            final String _tmpUserId;
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _tmpUserId = null;
            } else {
              _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
            }
            final String _tmpParentId;
            if (_cursor.isNull(_cursorIndexOfParentId)) {
              _tmpParentId = null;
            } else {
              _tmpParentId = _cursor.getString(_cursorIndexOfParentId);
            }
            final String _tmpRootId;
            if (_cursor.isNull(_cursorIndexOfRootId)) {
              _tmpRootId = null;
            } else {
              _tmpRootId = _cursor.getString(_cursorIndexOfRootId);
            }
            final String _tmpDataType;
            if (_cursor.isNull(_cursorIndexOfDataType)) {
              _tmpDataType = null;
            } else {
              _tmpDataType = _cursor.getString(_cursorIndexOfDataType);
            }
            final List<String> _tmpDataTypes;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfDataTypes)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfDataTypes);
            }
            // The converter receives null for a NULL dataTypes column, as in every reader.
            _tmpDataTypes = __stringListConverter.stringToStringList(_tmp);
            final JsonObject _tmpData;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfData)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfData);
            }
            _tmpData = __jsonObjectTypeConverter.stringToJsonObject(_tmp_1);
            final JsonArray _tmpAttachments;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfAttachments)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfAttachments);
            }
            _tmpAttachments = __jsonArrayTypeConverter.stringToJsonObject(_tmp_2);
            final JsonObject _tmpMetadata;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfMetadata)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfMetadata);
            }
            _tmpMetadata = __jsonObjectTypeConverter.stringToJsonObject(_tmp_3);
            final int _tmpChildrenNumber;
            _tmpChildrenNumber = _cursor.getInt(_cursorIndexOfChildrenNumber);
            final int _tmpFlagCount;
            _tmpFlagCount = _cursor.getInt(_cursorIndexOfFlagCount);
            final AmityReactionMap _tmpReactions;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfReactions)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfReactions);
            }
            _tmpReactions = __ekoReactionMapConverter.stringToStringIntMap(_tmp_4);
            final int _tmpReactionCount;
            _tmpReactionCount = _cursor.getInt(_cursorIndexOfReactionCount);
            final boolean _tmpIsDeleted;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfIsDeleted);
            _tmpIsDeleted = _tmp_5 != 0;
            final DateTime _tmpEditedAt;
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfEditedAt)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfEditedAt);
            }
            _tmpEditedAt = __dateTimeTypeConverter.stringToDateTime(_tmp_6);
            final String _tmpSyncState;
            if (_cursor.isNull(_cursorIndexOfSyncState)) {
              _tmpSyncState = null;
            } else {
              _tmpSyncState = _cursor.getString(_cursorIndexOfSyncState);
            }
            final int _tmpSegmentNumber;
            _tmpSegmentNumber = _cursor.getInt(_cursorIndexOfSegmentNumber);
            final List<EkoMentioneesDto> _tmpMentionees;
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfMentionees)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfMentionees);
            }
            _tmpMentionees = __mentioneesConverter.jsonToMentionees(_tmp_7);
            final String _tmpTargetType;
            if (_cursor.isNull(_cursorIndexOfTargetType)) {
              _tmpTargetType = null;
            } else {
              _tmpTargetType = _cursor.getString(_cursorIndexOfTargetType);
            }
            final String _tmpTargetId;
            if (_cursor.isNull(_cursorIndexOfTargetId)) {
              _tmpTargetId = null;
            } else {
              _tmpTargetId = _cursor.getString(_cursorIndexOfTargetId);
            }
            // The 23-argument construction shared by all readers; four setters follow.
            _item_1 = new CommentEntity(_tmpCommentId,_tmpPath,_tmpReferenceType,_tmpReferenceId,_tmpUserId,_tmpParentId,_tmpRootId,_tmpDataType,_tmpDataTypes,_tmpData,_tmpAttachments,_tmpMetadata,_tmpChildrenNumber,_tmpFlagCount,_tmpReactions,_tmpReactionCount,_tmpIsDeleted,_tmpEditedAt,_tmpSyncState,_tmpSegmentNumber,_tmpMentionees,_tmpTargetType,_tmpTargetId);
            final List<String> _tmpMyReactions;
            final String _tmp_8;
            if (_cursor.isNull(_cursorIndexOfMyReactions)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getString(_cursorIndexOfMyReactions);
            }
            _tmpMyReactions = __stringListConverter.stringToStringList(_tmp_8);
            _item_1.setMyReactions(_tmpMyReactions);
            final DateTime _tmpCreatedAt;
            final String _tmp_9;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getString(_cursorIndexOfCreatedAt);
            }
            _tmpCreatedAt = __dateTimeTypeConverter.stringToDateTime(_tmp_9);
            _item_1.setCreatedAt(_tmpCreatedAt);
            final DateTime _tmpUpdatedAt;
            final String _tmp_10;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmp_10 = null;
            } else {
              _tmp_10 = _cursor.getString(_cursorIndexOfUpdatedAt);
            }
            _tmpUpdatedAt = __dateTimeTypeConverter.stringToDateTime(_tmp_10);
            _item_1.setUpdatedAt(_tmpUpdatedAt);
            final DateTime _tmpExpiresAt;
            final String _tmp_11;
            if (_cursor.isNull(_cursorIndexOfExpiresAt)) {
              _tmp_11 = null;
            } else {
              _tmp_11 = _cursor.getString(_cursorIndexOfExpiresAt);
            }
            _tmpExpiresAt = __dateTimeTypeConverter.stringToDateTime(_tmp_11);
            _item_1.setExpiresAt(_tmpExpiresAt);
            _result.add(_item_1);
          }
          // The list is returned in cursor order, which this SQL does not fix.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // Returned to the pool only when the callable is collected, since the Flowable may run the
        // query many times.
        _statement.release();
      }
    });
  }

  // Blocking single lookup by commentId. It returns null when no row has the id, and because it
  // does not join comment_flag, a comment without a flag row is still found.
  @Override
  public CommentEntity getByIdNowImpl(final String id) {
    // LIMIT 1 stops after the first match, so at most one entity is built.
    final String _sql = "SELECT * from comment where comment.commentId = ? LIMIT 1";
    // One argument, the id.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds NULL; no row matches and the method returns null.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    // Throws if called from inside a suspending transaction, since this read blocks the calling
    // thread.
    __db.assertNotSuspendingTransaction();
    // The query runs immediately on the calling thread.
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfCommentId = CursorUtil.getColumnIndexOrThrow(_cursor, "commentId");
      final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
      final int _cursorIndexOfReferenceType = CursorUtil.getColumnIndexOrThrow(_cursor, "referenceType");
      final int _cursorIndexOfReferenceId = CursorUtil.getColumnIndexOrThrow(_cursor, "referenceId");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentId");
      final int _cursorIndexOfRootId = CursorUtil.getColumnIndexOrThrow(_cursor, "rootId");
      final int _cursorIndexOfDataType = CursorUtil.getColumnIndexOrThrow(_cursor, "dataType");
      final int _cursorIndexOfDataTypes = CursorUtil.getColumnIndexOrThrow(_cursor, "dataTypes");
      final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
      final int _cursorIndexOfAttachments = CursorUtil.getColumnIndexOrThrow(_cursor, "attachments");
      final int _cursorIndexOfMetadata = CursorUtil.getColumnIndexOrThrow(_cursor, "metadata");
      final int _cursorIndexOfChildrenNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "childrenNumber");
      final int _cursorIndexOfFlagCount = CursorUtil.getColumnIndexOrThrow(_cursor, "flagCount");
      final int _cursorIndexOfReactions = CursorUtil.getColumnIndexOrThrow(_cursor, "reactions");
      final int _cursorIndexOfReactionCount = CursorUtil.getColumnIndexOrThrow(_cursor, "reactionCount");
      final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
      final int _cursorIndexOfEditedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "editedAt");
      final int _cursorIndexOfSyncState = CursorUtil.getColumnIndexOrThrow(_cursor, "syncState");
      final int _cursorIndexOfSegmentNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "segmentNumber");
      final int _cursorIndexOfMentionees = CursorUtil.getColumnIndexOrThrow(_cursor, "mentionees");
      final int _cursorIndexOfTargetType = CursorUtil.getColumnIndexOrThrow(_cursor, "targetType");
      final int _cursorIndexOfTargetId = CursorUtil.getColumnIndexOrThrow(_cursor, "targetId");
      final int _cursorIndexOfMyReactions = CursorUtil.getColumnIndexOrThrow(_cursor, "myReactions");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
      final int _cursorIndexOfExpiresAt = CursorUtil.getColumnIndexOrThrow(_cursor, "expiresAt");
      // _result stays unassigned until one of the two branches below sets it.
      final CommentEntity _result;
      // moveToFirst is false on an empty cursor, which leads to the null branch below.
      if(_cursor.moveToFirst()) {
        final String _tmpCommentId;
        if (_cursor.isNull(_cursorIndexOfCommentId)) {
          _tmpCommentId = null;
        } else {
          _tmpCommentId = _cursor.getString(_cursorIndexOfCommentId);
        }
        final String _tmpPath;
        if (_cursor.isNull(_cursorIndexOfPath)) {
          _tmpPath = null;
        } else {
          _tmpPath = _cursor.getString(_cursorIndexOfPath);
        }
        final String _tmpReferenceType;
        if (_cursor.isNull(_cursorIndexOfReferenceType)) {
          _tmpReferenceType = null;
        } else {
          _tmpReferenceType = _cursor.getString(_cursorIndexOfReferenceType);
        }
        final String _tmpReferenceId;
        if (_cursor.isNull(_cursorIndexOfReferenceId)) {
          _tmpReferenceId = null;
        } else {
          _tmpReferenceId = _cursor.getString(_cursorIndexOfReferenceId);
        }
        final String _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        }
        final String _tmpParentId;
        if (_cursor.isNull(_cursorIndexOfParentId)) {
          _tmpParentId = null;
        } else {
          _tmpParentId = _cursor.getString(_cursorIndexOfParentId);
        }
        final String _tmpRootId;
        if (_cursor.isNull(_cursorIndexOfRootId)) {
          _tmpRootId = null;
        } else {
          _tmpRootId = _cursor.getString(_cursorIndexOfRootId);
        }
        final String _tmpDataType;
        if (_cursor.isNull(_cursorIndexOfDataType)) {
          _tmpDataType = null;
        } else {
          _tmpDataType = _cursor.getString(_cursorIndexOfDataType);
        }
        final List<String> _tmpDataTypes;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfDataTypes)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfDataTypes);
        }
        _tmpDataTypes = __stringListConverter.stringToStringList(_tmp);
        final JsonObject _tmpData;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfData)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfData);
        }
        _tmpData = __jsonObjectTypeConverter.stringToJsonObject(_tmp_1);
        final JsonArray _tmpAttachments;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfAttachments)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfAttachments);
        }
        _tmpAttachments = __jsonArrayTypeConverter.stringToJsonObject(_tmp_2);
        final JsonObject _tmpMetadata;
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfMetadata)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfMetadata);
        }
        _tmpMetadata = __jsonObjectTypeConverter.stringToJsonObject(_tmp_3);
        final int _tmpChildrenNumber;
        _tmpChildrenNumber = _cursor.getInt(_cursorIndexOfChildrenNumber);
        final int _tmpFlagCount;
        _tmpFlagCount = _cursor.getInt(_cursorIndexOfFlagCount);
        final AmityReactionMap _tmpReactions;
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfReactions)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfReactions);
        }
        _tmpReactions = __ekoReactionMapConverter.stringToStringIntMap(_tmp_4);
        final int _tmpReactionCount;
        _tmpReactionCount = _cursor.getInt(_cursorIndexOfReactionCount);
        final boolean _tmpIsDeleted;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfIsDeleted);
        _tmpIsDeleted = _tmp_5 != 0;
        final DateTime _tmpEditedAt;
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfEditedAt)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfEditedAt);
        }
        _tmpEditedAt = __dateTimeTypeConverter.stringToDateTime(_tmp_6);
        final String _tmpSyncState;
        if (_cursor.isNull(_cursorIndexOfSyncState)) {
          _tmpSyncState = null;
        } else {
          _tmpSyncState = _cursor.getString(_cursorIndexOfSyncState);
        }
        final int _tmpSegmentNumber;
        _tmpSegmentNumber = _cursor.getInt(_cursorIndexOfSegmentNumber);
        final List<EkoMentioneesDto> _tmpMentionees;
        final String _tmp_7;
        if (_cursor.isNull(_cursorIndexOfMentionees)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getString(_cursorIndexOfMentionees);
        }
        _tmpMentionees = __mentioneesConverter.jsonToMentionees(_tmp_7);
        final String _tmpTargetType;
        if (_cursor.isNull(_cursorIndexOfTargetType)) {
          _tmpTargetType = null;
        } else {
          _tmpTargetType = _cursor.getString(_cursorIndexOfTargetType);
        }
        final String _tmpTargetId;
        if (_cursor.isNull(_cursorIndexOfTargetId)) {
          _tmpTargetId = null;
        } else {
          _tmpTargetId = _cursor.getString(_cursorIndexOfTargetId);
        }
        // The constructor gets the first 23 fields; the remaining four are applied by setters.
        _result = new CommentEntity(_tmpCommentId,_tmpPath,_tmpReferenceType,_tmpReferenceId,_tmpUserId,_tmpParentId,_tmpRootId,_tmpDataType,_tmpDataTypes,_tmpData,_tmpAttachments,_tmpMetadata,_tmpChildrenNumber,_tmpFlagCount,_tmpReactions,_tmpReactionCount,_tmpIsDeleted,_tmpEditedAt,_tmpSyncState,_tmpSegmentNumber,_tmpMentionees,_tmpTargetType,_tmpTargetId);
        final List<String> _tmpMyReactions;
        final String _tmp_8;
        if (_cursor.isNull(_cursorIndexOfMyReactions)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getString(_cursorIndexOfMyReactions);
        }
        _tmpMyReactions = __stringListConverter.stringToStringList(_tmp_8);
        // myReactions is applied after construction, as in every reader.
        _result.setMyReactions(_tmpMyReactions);
        final DateTime _tmpCreatedAt;
        final String _tmp_9;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmp_9 = null;
        } else {
          _tmp_9 = _cursor.getString(_cursorIndexOfCreatedAt);
        }
        _tmpCreatedAt = __dateTimeTypeConverter.stringToDateTime(_tmp_9);
        _result.setCreatedAt(_tmpCreatedAt);
        final DateTime _tmpUpdatedAt;
        final String _tmp_10;
        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
          _tmp_10 = null;
        } else {
          _tmp_10 = _cursor.getString(_cursorIndexOfUpdatedAt);
        }
        _tmpUpdatedAt = __dateTimeTypeConverter.stringToDateTime(_tmp_10);
        _result.setUpdatedAt(_tmpUpdatedAt);
        final DateTime _tmpExpiresAt;
        final String _tmp_11;
        if (_cursor.isNull(_cursorIndexOfExpiresAt)) {
          _tmp_11 = null;
        } else {
          _tmp_11 = _cursor.getString(_cursorIndexOfExpiresAt);
        }
        _tmpExpiresAt = __dateTimeTypeConverter.stringToDateTime(_tmp_11);
        _result.setExpiresAt(_tmpExpiresAt);
      } else {
        // No matching row: the caller receives null rather than an exception.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // Released straight after the read, because the statement serves exactly this one query.
      _statement.release();
    }
  }

  // Reads the cached comments with the given ids synchronously, in no particular order (hand-written
  // in the form of getByIdNowImpl: the generated method was missing).
  @Override
  public List<CommentEntity> getByIdsNowImpl(final List<String> ids) {
    // Builds `IN (?,...)` with one placeholder per id. With two ids the SQL ends IN (?,?) and
    // takes 2 arguments; an empty list leaves IN () and no arguments.
    final StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("SELECT * from comment where commentId IN (");
    // `ids` must not be null; size() is read before any database work.
    final int _inputSize = ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The argument count equals the id count because there are no other placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _inputSize);
    int _argIndex = 1;
    for (String _id : ids) {
      // A null entry binds NULL and matches no row.
      if (_id == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _id);
      }
      _argIndex++;
    }
    // The suspending-transaction check runs after binding but before any database access.
    __db.assertNotSuspendingTransaction();
    // Runs at once on the calling thread and blocks until the cursor is ready.
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfCommentId = CursorUtil.getColumnIndexOrThrow(_cursor, "commentId");
      final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
      final int _cursorIndexOfReferenceType = CursorUtil.getColumnIndexOrThrow(_cursor, "referenceType");
      final int _cursorIndexOfReferenceId = CursorUtil.getColumnIndexOrThrow(_cursor, "referenceId");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentId");
      final int _cursorIndexOfRootId = CursorUtil.getColumnIndexOrThrow(_cursor, "rootId");
      final int _cursorIndexOfDataType = CursorUtil.getColumnIndexOrThrow(_cursor, "dataType");
      final int _cursorIndexOfDataTypes = CursorUtil.getColumnIndexOrThrow(_cursor, "dataTypes");
      final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
      final int _cursorIndexOfAttachments = CursorUtil.getColumnIndexOrThrow(_cursor, "attachments");
      final int _cursorIndexOfMetadata = CursorUtil.getColumnIndexOrThrow(_cursor, "metadata");
      final int _cursorIndexOfChildrenNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "childrenNumber");
      final int _cursorIndexOfFlagCount = CursorUtil.getColumnIndexOrThrow(_cursor, "flagCount");
      final int _cursorIndexOfReactions = CursorUtil.getColumnIndexOrThrow(_cursor, "reactions");
      final int _cursorIndexOfReactionCount = CursorUtil.getColumnIndexOrThrow(_cursor, "reactionCount");
      final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
      final int _cursorIndexOfEditedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "editedAt");
      final int _cursorIndexOfSyncState = CursorUtil.getColumnIndexOrThrow(_cursor, "syncState");
      final int _cursorIndexOfSegmentNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "segmentNumber");
      final int _cursorIndexOfMentionees = CursorUtil.getColumnIndexOrThrow(_cursor, "mentionees");
      final int _cursorIndexOfTargetType = CursorUtil.getColumnIndexOrThrow(_cursor, "targetType");
      final int _cursorIndexOfTargetId = CursorUtil.getColumnIndexOrThrow(_cursor, "targetId");
      final int _cursorIndexOfMyReactions = CursorUtil.getColumnIndexOrThrow(_cursor, "myReactions");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
      final int _cursorIndexOfExpiresAt = CursorUtil.getColumnIndexOrThrow(_cursor, "expiresAt");
      // Named _list because _result is the per-row entity inside the loop below.
      final List<CommentEntity> _list = new ArrayList<CommentEntity>(_cursor.getCount());
      // One entity per matched row; an id with no stored row adds nothing.
      while (_cursor.moveToNext()) {
        final CommentEntity _result;
        final String _tmpCommentId;
        if (_cursor.isNull(_cursorIndexOfCommentId)) {
          _tmpCommentId = null;
        } else {
          _tmpCommentId = _cursor.getString(_cursorIndexOfCommentId);
        }
        final String _tmpPath;
        if (_cursor.isNull(_cursorIndexOfPath)) {
          _tmpPath = null;
        } else {
          _tmpPath = _cursor.getString(_cursorIndexOfPath);
        }
        final String _tmpReferenceType;
        if (_cursor.isNull(_cursorIndexOfReferenceType)) {
          _tmpReferenceType = null;
        } else {
          _tmpReferenceType = _cursor.getString(_cursorIndexOfReferenceType);
        }
        final String _tmpReferenceId;
        if (_cursor.isNull(_cursorIndexOfReferenceId)) {
          _tmpReferenceId = null;
        } else {
          _tmpReferenceId = _cursor.getString(_cursorIndexOfReferenceId);
        }
        final String _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        }
        final String _tmpParentId;
        if (_cursor.isNull(_cursorIndexOfParentId)) {
          _tmpParentId = null;
        } else {
          _tmpParentId = _cursor.getString(_cursorIndexOfParentId);
        }
        final String _tmpRootId;
        if (_cursor.isNull(_cursorIndexOfRootId)) {
          _tmpRootId = null;
        } else {
          _tmpRootId = _cursor.getString(_cursorIndexOfRootId);
        }
        final String _tmpDataType;
        if (_cursor.isNull(_cursorIndexOfDataType)) {
          _tmpDataType = null;
        } else {
          _tmpDataType = _cursor.getString(_cursorIndexOfDataType);
        }
        final List<String> _tmpDataTypes;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfDataTypes)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfDataTypes);
        }
        _tmpDataTypes = __stringListConverter.stringToStringList(_tmp);
        final JsonObject _tmpData;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfData)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfData);
        }
        _tmpData = __jsonObjectTypeConverter.stringToJsonObject(_tmp_1);
        final JsonArray _tmpAttachments;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfAttachments)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfAttachments);
        }
        _tmpAttachments = __jsonArrayTypeConverter.stringToJsonObject(_tmp_2);
        final JsonObject _tmpMetadata;
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfMetadata)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfMetadata);
        }
        _tmpMetadata = __jsonObjectTypeConverter.stringToJsonObject(_tmp_3);
        final int _tmpChildrenNumber;
        _tmpChildrenNumber = _cursor.getInt(_cursorIndexOfChildrenNumber);
        final int _tmpFlagCount;
        _tmpFlagCount = _cursor.getInt(_cursorIndexOfFlagCount);
        final AmityReactionMap _tmpReactions;
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfReactions)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfReactions);
        }
        _tmpReactions = __ekoReactionMapConverter.stringToStringIntMap(_tmp_4);
        final int _tmpReactionCount;
        _tmpReactionCount = _cursor.getInt(_cursorIndexOfReactionCount);
        final boolean _tmpIsDeleted;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfIsDeleted);
        _tmpIsDeleted = _tmp_5 != 0;
        final DateTime _tmpEditedAt;
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfEditedAt)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfEditedAt);
        }
        _tmpEditedAt = __dateTimeTypeConverter.stringToDateTime(_tmp_6);
        final String _tmpSyncState;
        if (_cursor.isNull(_cursorIndexOfSyncState)) {
          _tmpSyncState = null;
        } else {
          _tmpSyncState = _cursor.getString(_cursorIndexOfSyncState);
        }
        final int _tmpSegmentNumber;
        _tmpSegmentNumber = _cursor.getInt(_cursorIndexOfSegmentNumber);
        final List<EkoMentioneesDto> _tmpMentionees;
        final String _tmp_7;
        if (_cursor.isNull(_cursorIndexOfMentionees)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getString(_cursorIndexOfMentionees);
        }
        _tmpMentionees = __mentioneesConverter.jsonToMentionees(_tmp_7);
        final String _tmpTargetType;
        if (_cursor.isNull(_cursorIndexOfTargetType)) {
          _tmpTargetType = null;
        } else {
          _tmpTargetType = _cursor.getString(_cursorIndexOfTargetType);
        }
        final String _tmpTargetId;
        if (_cursor.isNull(_cursorIndexOfTargetId)) {
          _tmpTargetId = null;
        } else {
          _tmpTargetId = _cursor.getString(_cursorIndexOfTargetId);
        }
        // The 23-argument construction shared by all readers; four setters follow.
        _result = new CommentEntity(_tmpCommentId,_tmpPath,_tmpReferenceType,_tmpReferenceId,_tmpUserId,_tmpParentId,_tmpRootId,_tmpDataType,_tmpDataTypes,_tmpData,_tmpAttachments,_tmpMetadata,_tmpChildrenNumber,_tmpFlagCount,_tmpReactions,_tmpReactionCount,_tmpIsDeleted,_tmpEditedAt,_tmpSyncState,_tmpSegmentNumber,_tmpMentionees,_tmpTargetType,_tmpTargetId);
        final List<String> _tmpMyReactions;
        final String _tmp_8;
        if (_cursor.isNull(_cursorIndexOfMyReactions)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getString(_cursorIndexOfMyReactions);
        }
        _tmpMyReactions = __stringListConverter.stringToStringList(_tmp_8);
        _result.setMyReactions(_tmpMyReactions);
        final DateTime _tmpCreatedAt;
        final String _tmp_9;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmp_9 = null;
        } else {
          _tmp_9 = _cursor.getString(_cursorIndexOfCreatedAt);
        }
        _tmpCreatedAt = __dateTimeTypeConverter.stringToDateTime(_tmp_9);
        _result.setCreatedAt(_tmpCreatedAt);
        final DateTime _tmpUpdatedAt;
        final String _tmp_10;
        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
          _tmp_10 = null;
        } else {
          _tmp_10 = _cursor.getString(_cursorIndexOfUpdatedAt);
        }
        _tmpUpdatedAt = __dateTimeTypeConverter.stringToDateTime(_tmp_10);
        _result.setUpdatedAt(_tmpUpdatedAt);
        final DateTime _tmpExpiresAt;
        final String _tmp_11;
        if (_cursor.isNull(_cursorIndexOfExpiresAt)) {
          _tmp_11 = null;
        } else {
          _tmp_11 = _cursor.getString(_cursorIndexOfExpiresAt);
        }
        _tmpExpiresAt = __dateTimeTypeConverter.stringToDateTime(_tmp_11);
        _result.setExpiresAt(_tmpExpiresAt);
        // Rows are appended in cursor order, which this SQL does not fix.
        _list.add(_result);
      }
      return _list;
    } finally {
      _cursor.close();
      // Released in finally together with the cursor, so a failed read does not hold the
      // statement.
      _statement.release();
    }
  }

  // Drops the stored pages of comment queries (CommentMediator's nonce 110), so comment pagers
  // fetch their first page again (hand-written: the generated method was missing).
  @Override
  public void deleteQueryTokens() {
    // Throws if called inside a suspending transaction, like the other blocking writers.
    __db.assertNotSuspendingTransaction();
    // Compiled directly on the database rather than taken from a shared statement, so finally
    // closes it instead of releasing it.
    final SupportSQLiteStatement _stmt = __db.compileStatement("DELETE FROM amity_query_token WHERE nonce = ?");
    // The nonce is bound as a number; every token row carrying that nonce is deleted, whatever its
    // other columns hold.
    _stmt.bindLong(1, 110);
    // This touches a table other than comment, so observers that watch only comment are not
    // invalidated by it.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      // Marked successful only when the delete ran without throwing.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      try {
        // Closed after endTransaction, so a failure to close cannot undo the delete.
        _stmt.close();
      } catch (Exception ignored) {
        // Closing only frees the compiled statement; the delete outcome is already settled.
      }
    }
  }

  // Blocking read of one comment's createdAt. It returns null when no row has the id; when the
  // row's createdAt is NULL, the converter decides the result from a null input.
  @Override
  public DateTime getCommentCreatedTime(final String commentId) {
    // Selects only createdAt and has no LIMIT; if several rows matched, only the first would be
    // read.
    final String _sql = "SELECT createdAt from comment where commentId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds NULL, no row matches, and null is returned.
    if (commentId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, commentId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final DateTime _result;
      // An empty cursor skips straight to the null result.
      if(_cursor.moveToFirst()) {
        final String _tmp;
        // Column index 0 is safe because the SELECT lists exactly one column.
        if (_cursor.isNull(0)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(0);
        }
        // Parses the stored text back into a DateTime with the same converter that wrote it.
        _result = __dateTimeTypeConverter.stringToDateTime(_tmp);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // Released right after the single read.
      _statement.release();
    }
  }

  // Observes one comment joined with its comment_flag row, watching both tables so a flag change
  // also re-emits. When the join finds no row, the callable returns null, and Room's Flowable
  // skips that result instead of emitting it.
  @Override
  public Flowable<CommentEntity> getByIdImpl(final String id) {
    // The inner join means a comment with no comment_flag row is invisible here, even though
    // getByIdNowImpl would return it.
    final String _sql = "SELECT comment.*, comment_flag.commentId as flag_commentId, comment_flag.flag as flag_flag, comment_flag.localFlag as flag_localFlag from comment, comment_flag where comment.commentId = ? and comment.commentId = comment_flag.commentId LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    // Watches comment and comment_flag; a write to either table re-runs the query.
    return RxRoom.createFlowable(__db, new String[]{"comment","comment_flag"}, new Callable<CommentEntity>() {
      @Override
      public CommentEntity call() throws Exception {
        // The same bound statement is executed on every re-run.
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfCommentId = CursorUtil.getColumnIndexOrThrow(_cursor, "commentId");
          final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
          final int _cursorIndexOfReferenceType = CursorUtil.getColumnIndexOrThrow(_cursor, "referenceType");
          final int _cursorIndexOfReferenceId = CursorUtil.getColumnIndexOrThrow(_cursor, "referenceId");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentId");
          final int _cursorIndexOfRootId = CursorUtil.getColumnIndexOrThrow(_cursor, "rootId");
          final int _cursorIndexOfDataType = CursorUtil.getColumnIndexOrThrow(_cursor, "dataType");
          final int _cursorIndexOfDataTypes = CursorUtil.getColumnIndexOrThrow(_cursor, "dataTypes");
          final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
          final int _cursorIndexOfAttachments = CursorUtil.getColumnIndexOrThrow(_cursor, "attachments");
          final int _cursorIndexOfMetadata = CursorUtil.getColumnIndexOrThrow(_cursor, "metadata");
          final int _cursorIndexOfChildrenNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "childrenNumber");
          final int _cursorIndexOfFlagCount = CursorUtil.getColumnIndexOrThrow(_cursor, "flagCount");
          final int _cursorIndexOfReactions = CursorUtil.getColumnIndexOrThrow(_cursor, "reactions");
          final int _cursorIndexOfReactionCount = CursorUtil.getColumnIndexOrThrow(_cursor, "reactionCount");
          final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
          final int _cursorIndexOfEditedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "editedAt");
          final int _cursorIndexOfSyncState = CursorUtil.getColumnIndexOrThrow(_cursor, "syncState");
          final int _cursorIndexOfSegmentNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "segmentNumber");
          final int _cursorIndexOfMentionees = CursorUtil.getColumnIndexOrThrow(_cursor, "mentionees");
          final int _cursorIndexOfTargetType = CursorUtil.getColumnIndexOrThrow(_cursor, "targetType");
          final int _cursorIndexOfTargetId = CursorUtil.getColumnIndexOrThrow(_cursor, "targetId");
          final int _cursorIndexOfMyReactions = CursorUtil.getColumnIndexOrThrow(_cursor, "myReactions");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfExpiresAt = CursorUtil.getColumnIndexOrThrow(_cursor, "expiresAt");
          final CommentEntity _result;
          // With no row the callable yields null and nothing is emitted for that run.
          if(_cursor.moveToFirst()) {
            final String _tmpCommentId;
            if (_cursor.isNull(_cursorIndexOfCommentId)) {
              _tmpCommentId = null;
            } else {
              _tmpCommentId = _cursor.getString(_cursorIndexOfCommentId);
            }
            final String _tmpPath;
            if (_cursor.isNull(_cursorIndexOfPath)) {
              _tmpPath = null;
            } else {
              _tmpPath = _cursor.getString(_cursorIndexOfPath);
            }
            final String _tmpReferenceType;
            if (_cursor.isNull(_cursorIndexOfReferenceType)) {
              _tmpReferenceType = null;
            } else {
              _tmpReferenceType = _cursor.getString(_cursorIndexOfReferenceType);
            }
            final String _tmpReferenceId;
            if (_cursor.isNull(_cursorIndexOfReferenceId)) {
              _tmpReferenceId = null;
            } else {
              _tmpReferenceId = _cursor.getString(_cursorIndexOfReferenceId);
            }
            final String _tmpUserId;
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _tmpUserId = null;
            } else {
              _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
            }
            final String _tmpParentId;
            if (_cursor.isNull(_cursorIndexOfParentId)) {
              _tmpParentId = null;
            } else {
              _tmpParentId = _cursor.getString(_cursorIndexOfParentId);
            }
            final String _tmpRootId;
            if (_cursor.isNull(_cursorIndexOfRootId)) {
              _tmpRootId = null;
            } else {
              _tmpRootId = _cursor.getString(_cursorIndexOfRootId);
            }
            final String _tmpDataType;
            if (_cursor.isNull(_cursorIndexOfDataType)) {
              _tmpDataType = null;
            } else {
              _tmpDataType = _cursor.getString(_cursorIndexOfDataType);
            }
            final List<String> _tmpDataTypes;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfDataTypes)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfDataTypes);
            }
            _tmpDataTypes = __stringListConverter.stringToStringList(_tmp);
            final JsonObject _tmpData;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfData)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfData);
            }
            _tmpData = __jsonObjectTypeConverter.stringToJsonObject(_tmp_1);
            final JsonArray _tmpAttachments;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfAttachments)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfAttachments);
            }
            _tmpAttachments = __jsonArrayTypeConverter.stringToJsonObject(_tmp_2);
            final JsonObject _tmpMetadata;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfMetadata)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfMetadata);
            }
            _tmpMetadata = __jsonObjectTypeConverter.stringToJsonObject(_tmp_3);
            final int _tmpChildrenNumber;
            _tmpChildrenNumber = _cursor.getInt(_cursorIndexOfChildrenNumber);
            final int _tmpFlagCount;
            _tmpFlagCount = _cursor.getInt(_cursorIndexOfFlagCount);
            final AmityReactionMap _tmpReactions;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfReactions)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfReactions);
            }
            _tmpReactions = __ekoReactionMapConverter.stringToStringIntMap(_tmp_4);
            final int _tmpReactionCount;
            _tmpReactionCount = _cursor.getInt(_cursorIndexOfReactionCount);
            final boolean _tmpIsDeleted;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfIsDeleted);
            _tmpIsDeleted = _tmp_5 != 0;
            final DateTime _tmpEditedAt;
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfEditedAt)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfEditedAt);
            }
            _tmpEditedAt = __dateTimeTypeConverter.stringToDateTime(_tmp_6);
            final String _tmpSyncState;
            if (_cursor.isNull(_cursorIndexOfSyncState)) {
              _tmpSyncState = null;
            } else {
              _tmpSyncState = _cursor.getString(_cursorIndexOfSyncState);
            }
            final int _tmpSegmentNumber;
            _tmpSegmentNumber = _cursor.getInt(_cursorIndexOfSegmentNumber);
            final List<EkoMentioneesDto> _tmpMentionees;
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfMentionees)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfMentionees);
            }
            _tmpMentionees = __mentioneesConverter.jsonToMentionees(_tmp_7);
            final String _tmpTargetType;
            if (_cursor.isNull(_cursorIndexOfTargetType)) {
              _tmpTargetType = null;
            } else {
              _tmpTargetType = _cursor.getString(_cursorIndexOfTargetType);
            }
            final String _tmpTargetId;
            if (_cursor.isNull(_cursorIndexOfTargetId)) {
              _tmpTargetId = null;
            } else {
              _tmpTargetId = _cursor.getString(_cursorIndexOfTargetId);
            }
            // The flag_ columns are in the cursor but are not passed to the entity.
            _result = new CommentEntity(_tmpCommentId,_tmpPath,_tmpReferenceType,_tmpReferenceId,_tmpUserId,_tmpParentId,_tmpRootId,_tmpDataType,_tmpDataTypes,_tmpData,_tmpAttachments,_tmpMetadata,_tmpChildrenNumber,_tmpFlagCount,_tmpReactions,_tmpReactionCount,_tmpIsDeleted,_tmpEditedAt,_tmpSyncState,_tmpSegmentNumber,_tmpMentionees,_tmpTargetType,_tmpTargetId);
            final List<String> _tmpMyReactions;
            final String _tmp_8;
            if (_cursor.isNull(_cursorIndexOfMyReactions)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getString(_cursorIndexOfMyReactions);
            }
            _tmpMyReactions = __stringListConverter.stringToStringList(_tmp_8);
            _result.setMyReactions(_tmpMyReactions);
            final DateTime _tmpCreatedAt;
            final String _tmp_9;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getString(_cursorIndexOfCreatedAt);
            }
            _tmpCreatedAt = __dateTimeTypeConverter.stringToDateTime(_tmp_9);
            _result.setCreatedAt(_tmpCreatedAt);
            final DateTime _tmpUpdatedAt;
            final String _tmp_10;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmp_10 = null;
            } else {
              _tmp_10 = _cursor.getString(_cursorIndexOfUpdatedAt);
            }
            _tmpUpdatedAt = __dateTimeTypeConverter.stringToDateTime(_tmp_10);
            _result.setUpdatedAt(_tmpUpdatedAt);
            final DateTime _tmpExpiresAt;
            final String _tmp_11;
            if (_cursor.isNull(_cursorIndexOfExpiresAt)) {
              _tmp_11 = null;
            } else {
              _tmp_11 = _cursor.getString(_cursorIndexOfExpiresAt);
            }
            _tmpExpiresAt = __dateTimeTypeConverter.stringToDateTime(_tmp_11);
            _result.setExpiresAt(_tmpExpiresAt);
          } else {
            // No matching row yields null; subscribers see no item for that run rather than an
            // error.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // Returns the pooled query once the callable is collected.
        _statement.release();
      }
    });
  }

  // Observes the comments of one reference created strictly after the given time: top-level and
  // replies alike, deleted or not, with no flag join. sortByFirstCreated is a primitive boolean,
  // so one of the two CASE orders always applies.
  @Override
  public Flowable<List<CommentEntity>> observeCommentAfterImpl(final String referenceType,
      final String referenceId, final boolean sortByFirstCreated, final DateTime createdAt) {
    // `createdAt > ?` is a text comparison with the converter's output; a comment created exactly
    // at the given time is excluded.
    final String _sql = "SELECT * from comment where comment.referenceType = ? and comment.referenceId = ? and comment.createdAt > ? order by case when ? = 1 then comment.createdAt end asc, case when ? = 0 then comment.createdAt end desc";
    // Five arguments: referenceType, referenceId, the time, and the sort flag twice.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
    int _argIndex = 1;
    if (referenceType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, referenceType);
    }
    _argIndex = 2;
    if (referenceId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, referenceId);
    }
    _argIndex = 3;
    final String _tmp;
    // If the converter returns null for the given time, createdAt > NULL is never true and every
    // emission is an empty list.
    _tmp = __dateTimeTypeConverter.dateTimeToString(createdAt);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    _argIndex = 4;
    final int _tmp_1;
    // true binds 1 for oldest-first; false binds 0 for newest-first. No NULL case is possible.
    _tmp_1 = sortByFirstCreated ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp_1);
    _argIndex = 5;
    final int _tmp_2;
    _tmp_2 = sortByFirstCreated ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp_2);
    // Re-runs when the comment table changes, so a newly stored comment after the cutoff shows up
    // in the next emission.
    return RxRoom.createFlowable(__db, new String[]{"comment"}, new Callable<List<CommentEntity>>() {
      @Override
      public List<CommentEntity> call() throws Exception {
        // The arguments stay fixed; only the rows change between runs.
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfCommentId = CursorUtil.getColumnIndexOrThrow(_cursor, "commentId");
          final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
          final int _cursorIndexOfReferenceType = CursorUtil.getColumnIndexOrThrow(_cursor, "referenceType");
          final int _cursorIndexOfReferenceId = CursorUtil.getColumnIndexOrThrow(_cursor, "referenceId");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentId");
          final int _cursorIndexOfRootId = CursorUtil.getColumnIndexOrThrow(_cursor, "rootId");
          final int _cursorIndexOfDataType = CursorUtil.getColumnIndexOrThrow(_cursor, "dataType");
          final int _cursorIndexOfDataTypes = CursorUtil.getColumnIndexOrThrow(_cursor, "dataTypes");
          final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
          final int _cursorIndexOfAttachments = CursorUtil.getColumnIndexOrThrow(_cursor, "attachments");
          final int _cursorIndexOfMetadata = CursorUtil.getColumnIndexOrThrow(_cursor, "metadata");
          final int _cursorIndexOfChildrenNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "childrenNumber");
          final int _cursorIndexOfFlagCount = CursorUtil.getColumnIndexOrThrow(_cursor, "flagCount");
          final int _cursorIndexOfReactions = CursorUtil.getColumnIndexOrThrow(_cursor, "reactions");
          final int _cursorIndexOfReactionCount = CursorUtil.getColumnIndexOrThrow(_cursor, "reactionCount");
          final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
          final int _cursorIndexOfEditedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "editedAt");
          final int _cursorIndexOfSyncState = CursorUtil.getColumnIndexOrThrow(_cursor, "syncState");
          final int _cursorIndexOfSegmentNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "segmentNumber");
          final int _cursorIndexOfMentionees = CursorUtil.getColumnIndexOrThrow(_cursor, "mentionees");
          final int _cursorIndexOfTargetType = CursorUtil.getColumnIndexOrThrow(_cursor, "targetType");
          final int _cursorIndexOfTargetId = CursorUtil.getColumnIndexOrThrow(_cursor, "targetId");
          final int _cursorIndexOfMyReactions = CursorUtil.getColumnIndexOrThrow(_cursor, "myReactions");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfExpiresAt = CursorUtil.getColumnIndexOrThrow(_cursor, "expiresAt");
          // Holds every matched comment, in the chosen createdAt order.
          final List<CommentEntity> _result = new ArrayList<CommentEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final CommentEntity _item;
            final String _tmpCommentId;
            if (_cursor.isNull(_cursorIndexOfCommentId)) {
              _tmpCommentId = null;
            } else {
              _tmpCommentId = _cursor.getString(_cursorIndexOfCommentId);
            }
            final String _tmpPath;
            if (_cursor.isNull(_cursorIndexOfPath)) {
              _tmpPath = null;
            } else {
              _tmpPath = _cursor.getString(_cursorIndexOfPath);
            }
            final String _tmpReferenceType;
            if (_cursor.isNull(_cursorIndexOfReferenceType)) {
              _tmpReferenceType = null;
            } else {
              _tmpReferenceType = _cursor.getString(_cursorIndexOfReferenceType);
            }
            final String _tmpReferenceId;
            if (_cursor.isNull(_cursorIndexOfReferenceId)) {
              _tmpReferenceId = null;
            } else {
              _tmpReferenceId = _cursor.getString(_cursorIndexOfReferenceId);
            }
            final String _tmpUserId;
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _tmpUserId = null;
            } else {
              _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
            }
            final String _tmpParentId;
            if (_cursor.isNull(_cursorIndexOfParentId)) {
              _tmpParentId = null;
            } else {
              _tmpParentId = _cursor.getString(_cursorIndexOfParentId);
            }
            final String _tmpRootId;
            if (_cursor.isNull(_cursorIndexOfRootId)) {
              _tmpRootId = null;
            } else {
              _tmpRootId = _cursor.getString(_cursorIndexOfRootId);
            }
            final String _tmpDataType;
            if (_cursor.isNull(_cursorIndexOfDataType)) {
              _tmpDataType = null;
            } else {
              _tmpDataType = _cursor.getString(_cursorIndexOfDataType);
            }
            final List<String> _tmpDataTypes;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfDataTypes)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfDataTypes);
            }
            _tmpDataTypes = __stringListConverter.stringToStringList(_tmp_3);
            final JsonObject _tmpData;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfData)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfData);
            }
            _tmpData = __jsonObjectTypeConverter.stringToJsonObject(_tmp_4);
            final JsonArray _tmpAttachments;
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfAttachments)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfAttachments);
            }
            _tmpAttachments = __jsonArrayTypeConverter.stringToJsonObject(_tmp_5);
            final JsonObject _tmpMetadata;
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfMetadata)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfMetadata);
            }
            _tmpMetadata = __jsonObjectTypeConverter.stringToJsonObject(_tmp_6);
            final int _tmpChildrenNumber;
            _tmpChildrenNumber = _cursor.getInt(_cursorIndexOfChildrenNumber);
            final int _tmpFlagCount;
            _tmpFlagCount = _cursor.getInt(_cursorIndexOfFlagCount);
            final AmityReactionMap _tmpReactions;
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfReactions)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfReactions);
            }
            _tmpReactions = __ekoReactionMapConverter.stringToStringIntMap(_tmp_7);
            final int _tmpReactionCount;
            _tmpReactionCount = _cursor.getInt(_cursorIndexOfReactionCount);
            final boolean _tmpIsDeleted;
            final int _tmp_8;
            _tmp_8 = _cursor.getInt(_cursorIndexOfIsDeleted);
            _tmpIsDeleted = _tmp_8 != 0;
            final DateTime _tmpEditedAt;
            final String _tmp_9;
            if (_cursor.isNull(_cursorIndexOfEditedAt)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getString(_cursorIndexOfEditedAt);
            }
            _tmpEditedAt = __dateTimeTypeConverter.stringToDateTime(_tmp_9);
            final String _tmpSyncState;
            if (_cursor.isNull(_cursorIndexOfSyncState)) {
              _tmpSyncState = null;
            } else {
              _tmpSyncState = _cursor.getString(_cursorIndexOfSyncState);
            }
            final int _tmpSegmentNumber;
            _tmpSegmentNumber = _cursor.getInt(_cursorIndexOfSegmentNumber);
            final List<EkoMentioneesDto> _tmpMentionees;
            final String _tmp_10;
            if (_cursor.isNull(_cursorIndexOfMentionees)) {
              _tmp_10 = null;
            } else {
              _tmp_10 = _cursor.getString(_cursorIndexOfMentionees);
            }
            _tmpMentionees = __mentioneesConverter.jsonToMentionees(_tmp_10);
            final String _tmpTargetType;
            if (_cursor.isNull(_cursorIndexOfTargetType)) {
              _tmpTargetType = null;
            } else {
              _tmpTargetType = _cursor.getString(_cursorIndexOfTargetType);
            }
            final String _tmpTargetId;
            if (_cursor.isNull(_cursorIndexOfTargetId)) {
              _tmpTargetId = null;
            } else {
              _tmpTargetId = _cursor.getString(_cursorIndexOfTargetId);
            }
            // The 23-argument construction; four setters follow.
            _item = new CommentEntity(_tmpCommentId,_tmpPath,_tmpReferenceType,_tmpReferenceId,_tmpUserId,_tmpParentId,_tmpRootId,_tmpDataType,_tmpDataTypes,_tmpData,_tmpAttachments,_tmpMetadata,_tmpChildrenNumber,_tmpFlagCount,_tmpReactions,_tmpReactionCount,_tmpIsDeleted,_tmpEditedAt,_tmpSyncState,_tmpSegmentNumber,_tmpMentionees,_tmpTargetType,_tmpTargetId);
            final List<String> _tmpMyReactions;
            final String _tmp_11;
            if (_cursor.isNull(_cursorIndexOfMyReactions)) {
              _tmp_11 = null;
            } else {
              _tmp_11 = _cursor.getString(_cursorIndexOfMyReactions);
            }
            _tmpMyReactions = __stringListConverter.stringToStringList(_tmp_11);
            _item.setMyReactions(_tmpMyReactions);
            final DateTime _tmpCreatedAt;
            final String _tmp_12;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmp_12 = null;
            } else {
              _tmp_12 = _cursor.getString(_cursorIndexOfCreatedAt);
            }
            _tmpCreatedAt = __dateTimeTypeConverter.stringToDateTime(_tmp_12);
            _item.setCreatedAt(_tmpCreatedAt);
            final DateTime _tmpUpdatedAt;
            final String _tmp_13;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmp_13 = null;
            } else {
              _tmp_13 = _cursor.getString(_cursorIndexOfUpdatedAt);
            }
            _tmpUpdatedAt = __dateTimeTypeConverter.stringToDateTime(_tmp_13);
            _item.setUpdatedAt(_tmpUpdatedAt);
            final DateTime _tmpExpiresAt;
            final String _tmp_14;
            if (_cursor.isNull(_cursorIndexOfExpiresAt)) {
              _tmp_14 = null;
            } else {
              _tmp_14 = _cursor.getString(_cursorIndexOfExpiresAt);
            }
            _tmpExpiresAt = __dateTimeTypeConverter.stringToDateTime(_tmp_14);
            _item.setExpiresAt(_tmpExpiresAt);
            _result.add(_item);
          }
          // Emitted whole on each run, never as a difference from the previous list.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // Keeps the query pooled for the Flowable's life and returns it when the callable is
        // collected.
        _statement.release();
      }
    });
  }

  // Like observeCommentAfterImpl but limited to the replies under one parentId. A null parentId
  // binds NULL and yields an empty list.
  @Override
  public Flowable<List<CommentEntity>> observeCommentAfterFilterByParentImpl(
      final String referenceType, final String referenceId, final String parentId,
      final boolean sortByFirstCreated, final DateTime createdAt) {
    // Adds `comment.parentId = ?` to the after-time query; still no isDeleted filter and no flag
    // join.
    final String _sql = "SELECT * from comment where comment.referenceType = ? and comment.referenceId = ? and comment.parentId = ? and comment.createdAt > ? order by case when ? = 1 then comment.createdAt end asc, case when ? = 0 then comment.createdAt end desc";
    // Six arguments: the parentId slot sits before the time.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 6);
    int _argIndex = 1;
    if (referenceType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, referenceType);
    }
    _argIndex = 2;
    if (referenceId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, referenceId);
    }
    _argIndex = 3;
    // A null parentId never equals any stored parentId, so top-level comments can never be reached
    // through this method.
    if (parentId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, parentId);
    }
    _argIndex = 4;
    final String _tmp;
    // The cutoff is the converter's text; equal text is excluded because the test is strict.
    _tmp = __dateTimeTypeConverter.dateTimeToString(createdAt);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    _argIndex = 5;
    final int _tmp_1;
    _tmp_1 = sortByFirstCreated ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp_1);
    _argIndex = 6;
    final int _tmp_2;
    _tmp_2 = sortByFirstCreated ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp_2);
    // Watches only comment, so flag changes do not re-emit.
    return RxRoom.createFlowable(__db, new String[]{"comment"}, new Callable<List<CommentEntity>>() {
      @Override
      public List<CommentEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfCommentId = CursorUtil.getColumnIndexOrThrow(_cursor, "commentId");
          final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
          final int _cursorIndexOfReferenceType = CursorUtil.getColumnIndexOrThrow(_cursor, "referenceType");
          final int _cursorIndexOfReferenceId = CursorUtil.getColumnIndexOrThrow(_cursor, "referenceId");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentId");
          final int _cursorIndexOfRootId = CursorUtil.getColumnIndexOrThrow(_cursor, "rootId");
          final int _cursorIndexOfDataType = CursorUtil.getColumnIndexOrThrow(_cursor, "dataType");
          final int _cursorIndexOfDataTypes = CursorUtil.getColumnIndexOrThrow(_cursor, "dataTypes");
          final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
          final int _cursorIndexOfAttachments = CursorUtil.getColumnIndexOrThrow(_cursor, "attachments");
          final int _cursorIndexOfMetadata = CursorUtil.getColumnIndexOrThrow(_cursor, "metadata");
          final int _cursorIndexOfChildrenNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "childrenNumber");
          final int _cursorIndexOfFlagCount = CursorUtil.getColumnIndexOrThrow(_cursor, "flagCount");
          final int _cursorIndexOfReactions = CursorUtil.getColumnIndexOrThrow(_cursor, "reactions");
          final int _cursorIndexOfReactionCount = CursorUtil.getColumnIndexOrThrow(_cursor, "reactionCount");
          final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
          final int _cursorIndexOfEditedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "editedAt");
          final int _cursorIndexOfSyncState = CursorUtil.getColumnIndexOrThrow(_cursor, "syncState");
          final int _cursorIndexOfSegmentNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "segmentNumber");
          final int _cursorIndexOfMentionees = CursorUtil.getColumnIndexOrThrow(_cursor, "mentionees");
          final int _cursorIndexOfTargetType = CursorUtil.getColumnIndexOrThrow(_cursor, "targetType");
          final int _cursorIndexOfTargetId = CursorUtil.getColumnIndexOrThrow(_cursor, "targetId");
          final int _cursorIndexOfMyReactions = CursorUtil.getColumnIndexOrThrow(_cursor, "myReactions");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfExpiresAt = CursorUtil.getColumnIndexOrThrow(_cursor, "expiresAt");
          // One emission holds all matching replies in createdAt order.
          final List<CommentEntity> _result = new ArrayList<CommentEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final CommentEntity _item;
            final String _tmpCommentId;
            if (_cursor.isNull(_cursorIndexOfCommentId)) {
              _tmpCommentId = null;
            } else {
              _tmpCommentId = _cursor.getString(_cursorIndexOfCommentId);
            }
            final String _tmpPath;
            if (_cursor.isNull(_cursorIndexOfPath)) {
              _tmpPath = null;
            } else {
              _tmpPath = _cursor.getString(_cursorIndexOfPath);
            }
            final String _tmpReferenceType;
            if (_cursor.isNull(_cursorIndexOfReferenceType)) {
              _tmpReferenceType = null;
            } else {
              _tmpReferenceType = _cursor.getString(_cursorIndexOfReferenceType);
            }
            final String _tmpReferenceId;
            if (_cursor.isNull(_cursorIndexOfReferenceId)) {
              _tmpReferenceId = null;
            } else {
              _tmpReferenceId = _cursor.getString(_cursorIndexOfReferenceId);
            }
            final String _tmpUserId;
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _tmpUserId = null;
            } else {
              _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
            }
            final String _tmpParentId;
            if (_cursor.isNull(_cursorIndexOfParentId)) {
              _tmpParentId = null;
            } else {
              _tmpParentId = _cursor.getString(_cursorIndexOfParentId);
            }
            final String _tmpRootId;
            if (_cursor.isNull(_cursorIndexOfRootId)) {
              _tmpRootId = null;
            } else {
              _tmpRootId = _cursor.getString(_cursorIndexOfRootId);
            }
            final String _tmpDataType;
            if (_cursor.isNull(_cursorIndexOfDataType)) {
              _tmpDataType = null;
            } else {
              _tmpDataType = _cursor.getString(_cursorIndexOfDataType);
            }
            final List<String> _tmpDataTypes;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfDataTypes)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfDataTypes);
            }
            _tmpDataTypes = __stringListConverter.stringToStringList(_tmp_3);
            final JsonObject _tmpData;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfData)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfData);
            }
            _tmpData = __jsonObjectTypeConverter.stringToJsonObject(_tmp_4);
            final JsonArray _tmpAttachments;
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfAttachments)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfAttachments);
            }
            _tmpAttachments = __jsonArrayTypeConverter.stringToJsonObject(_tmp_5);
            final JsonObject _tmpMetadata;
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfMetadata)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfMetadata);
            }
            _tmpMetadata = __jsonObjectTypeConverter.stringToJsonObject(_tmp_6);
            final int _tmpChildrenNumber;
            _tmpChildrenNumber = _cursor.getInt(_cursorIndexOfChildrenNumber);
            final int _tmpFlagCount;
            _tmpFlagCount = _cursor.getInt(_cursorIndexOfFlagCount);
            final AmityReactionMap _tmpReactions;
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfReactions)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfReactions);
            }
            _tmpReactions = __ekoReactionMapConverter.stringToStringIntMap(_tmp_7);
            final int _tmpReactionCount;
            _tmpReactionCount = _cursor.getInt(_cursorIndexOfReactionCount);
            final boolean _tmpIsDeleted;
            final int _tmp_8;
            _tmp_8 = _cursor.getInt(_cursorIndexOfIsDeleted);
            _tmpIsDeleted = _tmp_8 != 0;
            final DateTime _tmpEditedAt;
            final String _tmp_9;
            if (_cursor.isNull(_cursorIndexOfEditedAt)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getString(_cursorIndexOfEditedAt);
            }
            _tmpEditedAt = __dateTimeTypeConverter.stringToDateTime(_tmp_9);
            final String _tmpSyncState;
            if (_cursor.isNull(_cursorIndexOfSyncState)) {
              _tmpSyncState = null;
            } else {
              _tmpSyncState = _cursor.getString(_cursorIndexOfSyncState);
            }
            final int _tmpSegmentNumber;
            _tmpSegmentNumber = _cursor.getInt(_cursorIndexOfSegmentNumber);
            final List<EkoMentioneesDto> _tmpMentionees;
            final String _tmp_10;
            if (_cursor.isNull(_cursorIndexOfMentionees)) {
              _tmp_10 = null;
            } else {
              _tmp_10 = _cursor.getString(_cursorIndexOfMentionees);
            }
            _tmpMentionees = __mentioneesConverter.jsonToMentionees(_tmp_10);
            final String _tmpTargetType;
            if (_cursor.isNull(_cursorIndexOfTargetType)) {
              _tmpTargetType = null;
            } else {
              _tmpTargetType = _cursor.getString(_cursorIndexOfTargetType);
            }
            final String _tmpTargetId;
            if (_cursor.isNull(_cursorIndexOfTargetId)) {
              _tmpTargetId = null;
            } else {
              _tmpTargetId = _cursor.getString(_cursorIndexOfTargetId);
            }
            // The entity is built the same way as in every other reader.
            _item = new CommentEntity(_tmpCommentId,_tmpPath,_tmpReferenceType,_tmpReferenceId,_tmpUserId,_tmpParentId,_tmpRootId,_tmpDataType,_tmpDataTypes,_tmpData,_tmpAttachments,_tmpMetadata,_tmpChildrenNumber,_tmpFlagCount,_tmpReactions,_tmpReactionCount,_tmpIsDeleted,_tmpEditedAt,_tmpSyncState,_tmpSegmentNumber,_tmpMentionees,_tmpTargetType,_tmpTargetId);
            final List<String> _tmpMyReactions;
            final String _tmp_11;
            if (_cursor.isNull(_cursorIndexOfMyReactions)) {
              _tmp_11 = null;
            } else {
              _tmp_11 = _cursor.getString(_cursorIndexOfMyReactions);
            }
            _tmpMyReactions = __stringListConverter.stringToStringList(_tmp_11);
            _item.setMyReactions(_tmpMyReactions);
            final DateTime _tmpCreatedAt;
            final String _tmp_12;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmp_12 = null;
            } else {
              _tmp_12 = _cursor.getString(_cursorIndexOfCreatedAt);
            }
            _tmpCreatedAt = __dateTimeTypeConverter.stringToDateTime(_tmp_12);
            _item.setCreatedAt(_tmpCreatedAt);
            final DateTime _tmpUpdatedAt;
            final String _tmp_13;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmp_13 = null;
            } else {
              _tmp_13 = _cursor.getString(_cursorIndexOfUpdatedAt);
            }
            _tmpUpdatedAt = __dateTimeTypeConverter.stringToDateTime(_tmp_13);
            _item.setUpdatedAt(_tmpUpdatedAt);
            final DateTime _tmpExpiresAt;
            final String _tmp_14;
            if (_cursor.isNull(_cursorIndexOfExpiresAt)) {
              _tmp_14 = null;
            } else {
              _tmp_14 = _cursor.getString(_cursorIndexOfExpiresAt);
            }
            _tmpExpiresAt = __dateTimeTypeConverter.stringToDateTime(_tmp_14);
            _item.setExpiresAt(_tmpExpiresAt);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // The query is released when the callable is collected, not when a subscriber cancels.
        _statement.release();
      }
    });
  }

  // Blocking read of at most five of the newest top-level comments of a reference. Only comments
  // that are not deleted and that have a comment_flag row are included.
  @Override
  public List<CommentEntity> getLatestCommentsImpl(final String referenceType,
      final String referenceId) {
    // isDeleted = 0 and parentId is null are fixed in the SQL, not arguments. ORDER BY createdAt
    // DESC LIMIT 5 keeps the five largest createdAt texts.
    final String _sql = "SELECT comment.*, comment_flag.commentId as flag_commentId, comment_flag.flag as flag_flag, comment_flag.localFlag as flag_localFlag from comment, comment_flag where comment.referenceType = ? and comment.referenceId = ? and comment.commentId = comment_flag.commentId and comment.isDeleted = 0 and comment.parentId is null order by createdAt DESC LIMIT 5";
    // Only referenceType and referenceId are bound.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (referenceType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, referenceType);
    }
    _argIndex = 2;
    if (referenceId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, referenceId);
    }
    // Throws if called inside a suspending transaction; the query then runs on the calling thread.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfCommentId = CursorUtil.getColumnIndexOrThrow(_cursor, "commentId");
      final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
      final int _cursorIndexOfReferenceType = CursorUtil.getColumnIndexOrThrow(_cursor, "referenceType");
      final int _cursorIndexOfReferenceId = CursorUtil.getColumnIndexOrThrow(_cursor, "referenceId");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentId");
      final int _cursorIndexOfRootId = CursorUtil.getColumnIndexOrThrow(_cursor, "rootId");
      final int _cursorIndexOfDataType = CursorUtil.getColumnIndexOrThrow(_cursor, "dataType");
      final int _cursorIndexOfDataTypes = CursorUtil.getColumnIndexOrThrow(_cursor, "dataTypes");
      final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
      final int _cursorIndexOfAttachments = CursorUtil.getColumnIndexOrThrow(_cursor, "attachments");
      final int _cursorIndexOfMetadata = CursorUtil.getColumnIndexOrThrow(_cursor, "metadata");
      final int _cursorIndexOfChildrenNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "childrenNumber");
      final int _cursorIndexOfFlagCount = CursorUtil.getColumnIndexOrThrow(_cursor, "flagCount");
      final int _cursorIndexOfReactions = CursorUtil.getColumnIndexOrThrow(_cursor, "reactions");
      final int _cursorIndexOfReactionCount = CursorUtil.getColumnIndexOrThrow(_cursor, "reactionCount");
      final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
      final int _cursorIndexOfEditedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "editedAt");
      final int _cursorIndexOfSyncState = CursorUtil.getColumnIndexOrThrow(_cursor, "syncState");
      final int _cursorIndexOfSegmentNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "segmentNumber");
      final int _cursorIndexOfMentionees = CursorUtil.getColumnIndexOrThrow(_cursor, "mentionees");
      final int _cursorIndexOfTargetType = CursorUtil.getColumnIndexOrThrow(_cursor, "targetType");
      final int _cursorIndexOfTargetId = CursorUtil.getColumnIndexOrThrow(_cursor, "targetId");
      final int _cursorIndexOfMyReactions = CursorUtil.getColumnIndexOrThrow(_cursor, "myReactions");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
      final int _cursorIndexOfExpiresAt = CursorUtil.getColumnIndexOrThrow(_cursor, "expiresAt");
      // At most five entries, because of the LIMIT.
      final List<CommentEntity> _result = new ArrayList<CommentEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CommentEntity _item;
        final String _tmpCommentId;
        if (_cursor.isNull(_cursorIndexOfCommentId)) {
          _tmpCommentId = null;
        } else {
          _tmpCommentId = _cursor.getString(_cursorIndexOfCommentId);
        }
        final String _tmpPath;
        if (_cursor.isNull(_cursorIndexOfPath)) {
          _tmpPath = null;
        } else {
          _tmpPath = _cursor.getString(_cursorIndexOfPath);
        }
        final String _tmpReferenceType;
        if (_cursor.isNull(_cursorIndexOfReferenceType)) {
          _tmpReferenceType = null;
        } else {
          _tmpReferenceType = _cursor.getString(_cursorIndexOfReferenceType);
        }
        final String _tmpReferenceId;
        if (_cursor.isNull(_cursorIndexOfReferenceId)) {
          _tmpReferenceId = null;
        } else {
          _tmpReferenceId = _cursor.getString(_cursorIndexOfReferenceId);
        }
        final String _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        }
        final String _tmpParentId;
        if (_cursor.isNull(_cursorIndexOfParentId)) {
          _tmpParentId = null;
        } else {
          _tmpParentId = _cursor.getString(_cursorIndexOfParentId);
        }
        final String _tmpRootId;
        if (_cursor.isNull(_cursorIndexOfRootId)) {
          _tmpRootId = null;
        } else {
          _tmpRootId = _cursor.getString(_cursorIndexOfRootId);
        }
        final String _tmpDataType;
        if (_cursor.isNull(_cursorIndexOfDataType)) {
          _tmpDataType = null;
        } else {
          _tmpDataType = _cursor.getString(_cursorIndexOfDataType);
        }
        final List<String> _tmpDataTypes;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfDataTypes)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfDataTypes);
        }
        _tmpDataTypes = __stringListConverter.stringToStringList(_tmp);
        final JsonObject _tmpData;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfData)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfData);
        }
        _tmpData = __jsonObjectTypeConverter.stringToJsonObject(_tmp_1);
        final JsonArray _tmpAttachments;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfAttachments)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfAttachments);
        }
        _tmpAttachments = __jsonArrayTypeConverter.stringToJsonObject(_tmp_2);
        final JsonObject _tmpMetadata;
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfMetadata)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfMetadata);
        }
        _tmpMetadata = __jsonObjectTypeConverter.stringToJsonObject(_tmp_3);
        final int _tmpChildrenNumber;
        _tmpChildrenNumber = _cursor.getInt(_cursorIndexOfChildrenNumber);
        final int _tmpFlagCount;
        _tmpFlagCount = _cursor.getInt(_cursorIndexOfFlagCount);
        final AmityReactionMap _tmpReactions;
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfReactions)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfReactions);
        }
        _tmpReactions = __ekoReactionMapConverter.stringToStringIntMap(_tmp_4);
        final int _tmpReactionCount;
        _tmpReactionCount = _cursor.getInt(_cursorIndexOfReactionCount);
        final boolean _tmpIsDeleted;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfIsDeleted);
        // Always false here, because the SQL already excludes rows with isDeleted other than 0.
        _tmpIsDeleted = _tmp_5 != 0;
        final DateTime _tmpEditedAt;
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfEditedAt)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfEditedAt);
        }
        _tmpEditedAt = __dateTimeTypeConverter.stringToDateTime(_tmp_6);
        final String _tmpSyncState;
        if (_cursor.isNull(_cursorIndexOfSyncState)) {
          _tmpSyncState = null;
        } else {
          _tmpSyncState = _cursor.getString(_cursorIndexOfSyncState);
        }
        final int _tmpSegmentNumber;
        _tmpSegmentNumber = _cursor.getInt(_cursorIndexOfSegmentNumber);
        final List<EkoMentioneesDto> _tmpMentionees;
        final String _tmp_7;
        if (_cursor.isNull(_cursorIndexOfMentionees)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getString(_cursorIndexOfMentionees);
        }
        _tmpMentionees = __mentioneesConverter.jsonToMentionees(_tmp_7);
        final String _tmpTargetType;
        if (_cursor.isNull(_cursorIndexOfTargetType)) {
          _tmpTargetType = null;
        } else {
          _tmpTargetType = _cursor.getString(_cursorIndexOfTargetType);
        }
        final String _tmpTargetId;
        if (_cursor.isNull(_cursorIndexOfTargetId)) {
          _tmpTargetId = null;
        } else {
          _tmpTargetId = _cursor.getString(_cursorIndexOfTargetId);
        }
        // Same construction as every reader; four setters follow.
        _item = new CommentEntity(_tmpCommentId,_tmpPath,_tmpReferenceType,_tmpReferenceId,_tmpUserId,_tmpParentId,_tmpRootId,_tmpDataType,_tmpDataTypes,_tmpData,_tmpAttachments,_tmpMetadata,_tmpChildrenNumber,_tmpFlagCount,_tmpReactions,_tmpReactionCount,_tmpIsDeleted,_tmpEditedAt,_tmpSyncState,_tmpSegmentNumber,_tmpMentionees,_tmpTargetType,_tmpTargetId);
        final List<String> _tmpMyReactions;
        final String _tmp_8;
        if (_cursor.isNull(_cursorIndexOfMyReactions)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getString(_cursorIndexOfMyReactions);
        }
        _tmpMyReactions = __stringListConverter.stringToStringList(_tmp_8);
        _item.setMyReactions(_tmpMyReactions);
        final DateTime _tmpCreatedAt;
        final String _tmp_9;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmp_9 = null;
        } else {
          _tmp_9 = _cursor.getString(_cursorIndexOfCreatedAt);
        }
        _tmpCreatedAt = __dateTimeTypeConverter.stringToDateTime(_tmp_9);
        _item.setCreatedAt(_tmpCreatedAt);
        final DateTime _tmpUpdatedAt;
        final String _tmp_10;
        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
          _tmp_10 = null;
        } else {
          _tmp_10 = _cursor.getString(_cursorIndexOfUpdatedAt);
        }
        _tmpUpdatedAt = __dateTimeTypeConverter.stringToDateTime(_tmp_10);
        _item.setUpdatedAt(_tmpUpdatedAt);
        final DateTime _tmpExpiresAt;
        final String _tmp_11;
        if (_cursor.isNull(_cursorIndexOfExpiresAt)) {
          _tmp_11 = null;
        } else {
          _tmp_11 = _cursor.getString(_cursorIndexOfExpiresAt);
        }
        _tmpExpiresAt = __dateTimeTypeConverter.stringToDateTime(_tmp_11);
        _item.setExpiresAt(_tmpExpiresAt);
        _result.add(_item);
      }
      // Newest first, as the SQL orders it.
      return _result;
    } finally {
      _cursor.close();
      // Released straight after the blocking read.
      _statement.release();
    }
  }

  // Blocking read of up to five replies to commentId within one reference, sorted by createdAt as
  // sortByFirstCreated asks. There is no isDeleted filter, so soft-deleted replies count toward
  // the five, and a reply without a comment_flag row is left out.
  @Override
  public List<CommentEntity> getLatestRepliesImpl(final String commentId, final String referenceType,
      final String referenceId, final boolean sortByFirstCreated) {
    // The LIMIT applies after the CASE ordering, so true gives the five oldest replies and false
    // the five newest.
    final String _sql = "SELECT comment.*, comment_flag.commentId as flag_commentId, comment_flag.flag as flag_flag, comment_flag.localFlag as flag_localFlag from comment, comment_flag where comment.parentId = ? and comment.referenceId = ? and comment.referenceType = ? and comment.commentId = comment_flag.commentId order by case when ? = 1 then comment.createdAt end asc, case when ? = 0 then comment.createdAt end desc LIMIT 5";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
    // Argument order follows the SQL, not the method signature: commentId fills the parentId slot
    // first, then referenceId, then referenceType.
    int _argIndex = 1;
    if (commentId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, commentId);
    }
    _argIndex = 2;
    if (referenceId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, referenceId);
    }
    _argIndex = 3;
    if (referenceType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, referenceType);
    }
    _argIndex = 4;
    final int _tmp;
    // Primitive boolean, so the sort flag is always 1 or 0 and the order is always defined.
    _tmp = sortByFirstCreated ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    _argIndex = 5;
    final int _tmp_1;
    _tmp_1 = sortByFirstCreated ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp_1);
    // The query runs on the calling thread after this check.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfCommentId = CursorUtil.getColumnIndexOrThrow(_cursor, "commentId");
      final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
      final int _cursorIndexOfReferenceType = CursorUtil.getColumnIndexOrThrow(_cursor, "referenceType");
      final int _cursorIndexOfReferenceId = CursorUtil.getColumnIndexOrThrow(_cursor, "referenceId");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentId");
      final int _cursorIndexOfRootId = CursorUtil.getColumnIndexOrThrow(_cursor, "rootId");
      final int _cursorIndexOfDataType = CursorUtil.getColumnIndexOrThrow(_cursor, "dataType");
      final int _cursorIndexOfDataTypes = CursorUtil.getColumnIndexOrThrow(_cursor, "dataTypes");
      final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
      final int _cursorIndexOfAttachments = CursorUtil.getColumnIndexOrThrow(_cursor, "attachments");
      final int _cursorIndexOfMetadata = CursorUtil.getColumnIndexOrThrow(_cursor, "metadata");
      final int _cursorIndexOfChildrenNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "childrenNumber");
      final int _cursorIndexOfFlagCount = CursorUtil.getColumnIndexOrThrow(_cursor, "flagCount");
      final int _cursorIndexOfReactions = CursorUtil.getColumnIndexOrThrow(_cursor, "reactions");
      final int _cursorIndexOfReactionCount = CursorUtil.getColumnIndexOrThrow(_cursor, "reactionCount");
      final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
      final int _cursorIndexOfEditedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "editedAt");
      final int _cursorIndexOfSyncState = CursorUtil.getColumnIndexOrThrow(_cursor, "syncState");
      final int _cursorIndexOfSegmentNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "segmentNumber");
      final int _cursorIndexOfMentionees = CursorUtil.getColumnIndexOrThrow(_cursor, "mentionees");
      final int _cursorIndexOfTargetType = CursorUtil.getColumnIndexOrThrow(_cursor, "targetType");
      final int _cursorIndexOfTargetId = CursorUtil.getColumnIndexOrThrow(_cursor, "targetId");
      final int _cursorIndexOfMyReactions = CursorUtil.getColumnIndexOrThrow(_cursor, "myReactions");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
      final int _cursorIndexOfExpiresAt = CursorUtil.getColumnIndexOrThrow(_cursor, "expiresAt");
      // Holds at most five replies.
      final List<CommentEntity> _result = new ArrayList<CommentEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CommentEntity _item;
        final String _tmpCommentId;
        if (_cursor.isNull(_cursorIndexOfCommentId)) {
          _tmpCommentId = null;
        } else {
          _tmpCommentId = _cursor.getString(_cursorIndexOfCommentId);
        }
        final String _tmpPath;
        if (_cursor.isNull(_cursorIndexOfPath)) {
          _tmpPath = null;
        } else {
          _tmpPath = _cursor.getString(_cursorIndexOfPath);
        }
        final String _tmpReferenceType;
        if (_cursor.isNull(_cursorIndexOfReferenceType)) {
          _tmpReferenceType = null;
        } else {
          _tmpReferenceType = _cursor.getString(_cursorIndexOfReferenceType);
        }
        final String _tmpReferenceId;
        if (_cursor.isNull(_cursorIndexOfReferenceId)) {
          _tmpReferenceId = null;
        } else {
          _tmpReferenceId = _cursor.getString(_cursorIndexOfReferenceId);
        }
        final String _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        }
        final String _tmpParentId;
        if (_cursor.isNull(_cursorIndexOfParentId)) {
          _tmpParentId = null;
        } else {
          _tmpParentId = _cursor.getString(_cursorIndexOfParentId);
        }
        final String _tmpRootId;
        if (_cursor.isNull(_cursorIndexOfRootId)) {
          _tmpRootId = null;
        } else {
          _tmpRootId = _cursor.getString(_cursorIndexOfRootId);
        }
        final String _tmpDataType;
        if (_cursor.isNull(_cursorIndexOfDataType)) {
          _tmpDataType = null;
        } else {
          _tmpDataType = _cursor.getString(_cursorIndexOfDataType);
        }
        final List<String> _tmpDataTypes;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfDataTypes)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfDataTypes);
        }
        _tmpDataTypes = __stringListConverter.stringToStringList(_tmp_2);
        final JsonObject _tmpData;
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfData)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfData);
        }
        _tmpData = __jsonObjectTypeConverter.stringToJsonObject(_tmp_3);
        final JsonArray _tmpAttachments;
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfAttachments)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfAttachments);
        }
        _tmpAttachments = __jsonArrayTypeConverter.stringToJsonObject(_tmp_4);
        final JsonObject _tmpMetadata;
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfMetadata)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfMetadata);
        }
        _tmpMetadata = __jsonObjectTypeConverter.stringToJsonObject(_tmp_5);
        final int _tmpChildrenNumber;
        _tmpChildrenNumber = _cursor.getInt(_cursorIndexOfChildrenNumber);
        final int _tmpFlagCount;
        _tmpFlagCount = _cursor.getInt(_cursorIndexOfFlagCount);
        final AmityReactionMap _tmpReactions;
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfReactions)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfReactions);
        }
        _tmpReactions = __ekoReactionMapConverter.stringToStringIntMap(_tmp_6);
        final int _tmpReactionCount;
        _tmpReactionCount = _cursor.getInt(_cursorIndexOfReactionCount);
        final boolean _tmpIsDeleted;
        final int _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfIsDeleted);
        _tmpIsDeleted = _tmp_7 != 0;
        final DateTime _tmpEditedAt;
        final String _tmp_8;
        if (_cursor.isNull(_cursorIndexOfEditedAt)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getString(_cursorIndexOfEditedAt);
        }
        _tmpEditedAt = __dateTimeTypeConverter.stringToDateTime(_tmp_8);
        final String _tmpSyncState;
        if (_cursor.isNull(_cursorIndexOfSyncState)) {
          _tmpSyncState = null;
        } else {
          _tmpSyncState = _cursor.getString(_cursorIndexOfSyncState);
        }
        final int _tmpSegmentNumber;
        _tmpSegmentNumber = _cursor.getInt(_cursorIndexOfSegmentNumber);
        final List<EkoMentioneesDto> _tmpMentionees;
        final String _tmp_9;
        if (_cursor.isNull(_cursorIndexOfMentionees)) {
          _tmp_9 = null;
        } else {
          _tmp_9 = _cursor.getString(_cursorIndexOfMentionees);
        }
        _tmpMentionees = __mentioneesConverter.jsonToMentionees(_tmp_9);
        final String _tmpTargetType;
        if (_cursor.isNull(_cursorIndexOfTargetType)) {
          _tmpTargetType = null;
        } else {
          _tmpTargetType = _cursor.getString(_cursorIndexOfTargetType);
        }
        final String _tmpTargetId;
        if (_cursor.isNull(_cursorIndexOfTargetId)) {
          _tmpTargetId = null;
        } else {
          _tmpTargetId = _cursor.getString(_cursorIndexOfTargetId);
        }
        // Built like every other entity here; deleted replies are included as they are.
        _item = new CommentEntity(_tmpCommentId,_tmpPath,_tmpReferenceType,_tmpReferenceId,_tmpUserId,_tmpParentId,_tmpRootId,_tmpDataType,_tmpDataTypes,_tmpData,_tmpAttachments,_tmpMetadata,_tmpChildrenNumber,_tmpFlagCount,_tmpReactions,_tmpReactionCount,_tmpIsDeleted,_tmpEditedAt,_tmpSyncState,_tmpSegmentNumber,_tmpMentionees,_tmpTargetType,_tmpTargetId);
        final List<String> _tmpMyReactions;
        final String _tmp_10;
        if (_cursor.isNull(_cursorIndexOfMyReactions)) {
          _tmp_10 = null;
        } else {
          _tmp_10 = _cursor.getString(_cursorIndexOfMyReactions);
        }
        _tmpMyReactions = __stringListConverter.stringToStringList(_tmp_10);
        _item.setMyReactions(_tmpMyReactions);
        final DateTime _tmpCreatedAt;
        final String _tmp_11;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmp_11 = null;
        } else {
          _tmp_11 = _cursor.getString(_cursorIndexOfCreatedAt);
        }
        _tmpCreatedAt = __dateTimeTypeConverter.stringToDateTime(_tmp_11);
        _item.setCreatedAt(_tmpCreatedAt);
        final DateTime _tmpUpdatedAt;
        final String _tmp_12;
        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
          _tmp_12 = null;
        } else {
          _tmp_12 = _cursor.getString(_cursorIndexOfUpdatedAt);
        }
        _tmpUpdatedAt = __dateTimeTypeConverter.stringToDateTime(_tmp_12);
        _item.setUpdatedAt(_tmpUpdatedAt);
        final DateTime _tmpExpiresAt;
        final String _tmp_13;
        if (_cursor.isNull(_cursorIndexOfExpiresAt)) {
          _tmp_13 = null;
        } else {
          _tmp_13 = _cursor.getString(_cursorIndexOfExpiresAt);
        }
        _tmpExpiresAt = __dateTimeTypeConverter.stringToDateTime(_tmp_13);
        _item.setExpiresAt(_tmpExpiresAt);
        _result.add(_item);
      }
      // Returned in the SQL's order.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Emits the comment under parentId that has the greatest createdAt among those updated after
  // latestInsertedCreatedTime and not yet listed in the paging-id table for currentHash and
  // latestInsertedNonce. A null result, when nothing qualifies, is not emitted.
  @Override
  public Flowable<CommentEntity> getLatestChildCommentImpl(final String referenceType,
      final String referenceId, final String parentId, final Boolean includeDelete,
      final int currentHash, final int latestInsertedNonce, final DateTime latestInsertedCreatedTime) {
    // updatedAt > ? compares text against the given time; `not in (...)` excludes every id already
    // stored for this hash and nonce. Of what is left, the row with the greatest createdAt comes
    // first and the LIMIT keeps only it.
    final String _sql = "SELECT * from comment where comment.referenceType = ? and comment.referenceId = ? and comment.isDeleted = (case when ? is null then isDeleted else ? end) and comment.parentId = ? and comment.updatedAt > ? and comment.commentId not in (SELECT amity_paging_id.id from amity_paging_id where amity_paging_id.hash = (?) and amity_paging_id.nonce = (?) ) order by comment.createdAt  desc limit 1";
    // Eight arguments: referenceType, referenceId, includeDelete twice, parentId, the time, the
    // hash and the nonce.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 8);
    int _argIndex = 1;
    if (referenceType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, referenceType);
    }
    _argIndex = 2;
    if (referenceId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, referenceId);
    }
    _argIndex = 3;
    final Integer _tmp;
    // null: isDeleted is not filtered. true: only rows with isDeleted = 1. false: only rows with
    // isDeleted = 0.
    if (includeDelete == null) {
      _tmp = null;
    } else {
      _tmp = includeDelete ? 1 : 0;
    }
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp);
    }
    _argIndex = 4;
    final Integer _tmp_1;
    if (includeDelete == null) {
      _tmp_1 = null;
    } else {
      _tmp_1 = includeDelete ? 1 : 0;
    }
    if (_tmp_1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp_1);
    }
    // A null parentId binds NULL and nothing qualifies.
    _argIndex = 5;
    if (parentId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, parentId);
    }
    _argIndex = 6;
    final String _tmp_2;
    // The time goes through the same converter as the stored updatedAt, so both sides of the >
    // test use one text form; a null converter result means nothing qualifies.
    _tmp_2 = __dateTimeTypeConverter.dateTimeToString(latestInsertedCreatedTime);
    if (_tmp_2 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp_2);
    }
    _argIndex = 7;
    // currentHash and latestInsertedNonce are ints widened to longs; together they select which
    // stored ids to exclude.
    _statement.bindLong(_argIndex, currentHash);
    _argIndex = 8;
    _statement.bindLong(_argIndex, latestInsertedNonce);
    // Watches comment and the paging-id table. Recording the current result's id in that table
    // re-runs the query, and the next qualifying comment, if any, is emitted.
    return RxRoom.createFlowable(__db, new String[]{"comment","amity_paging_id"}, new Callable<CommentEntity>() {
      @Override
      public CommentEntity call() throws Exception {
        // Each run executes the same bound statement.
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfCommentId = CursorUtil.getColumnIndexOrThrow(_cursor, "commentId");
          final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
          final int _cursorIndexOfReferenceType = CursorUtil.getColumnIndexOrThrow(_cursor, "referenceType");
          final int _cursorIndexOfReferenceId = CursorUtil.getColumnIndexOrThrow(_cursor, "referenceId");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentId");
          final int _cursorIndexOfRootId = CursorUtil.getColumnIndexOrThrow(_cursor, "rootId");
          final int _cursorIndexOfDataType = CursorUtil.getColumnIndexOrThrow(_cursor, "dataType");
          final int _cursorIndexOfDataTypes = CursorUtil.getColumnIndexOrThrow(_cursor, "dataTypes");
          final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
          final int _cursorIndexOfAttachments = CursorUtil.getColumnIndexOrThrow(_cursor, "attachments");
          final int _cursorIndexOfMetadata = CursorUtil.getColumnIndexOrThrow(_cursor, "metadata");
          final int _cursorIndexOfChildrenNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "childrenNumber");
          final int _cursorIndexOfFlagCount = CursorUtil.getColumnIndexOrThrow(_cursor, "flagCount");
          final int _cursorIndexOfReactions = CursorUtil.getColumnIndexOrThrow(_cursor, "reactions");
          final int _cursorIndexOfReactionCount = CursorUtil.getColumnIndexOrThrow(_cursor, "reactionCount");
          final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
          final int _cursorIndexOfEditedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "editedAt");
          final int _cursorIndexOfSyncState = CursorUtil.getColumnIndexOrThrow(_cursor, "syncState");
          final int _cursorIndexOfSegmentNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "segmentNumber");
          final int _cursorIndexOfMentionees = CursorUtil.getColumnIndexOrThrow(_cursor, "mentionees");
          final int _cursorIndexOfTargetType = CursorUtil.getColumnIndexOrThrow(_cursor, "targetType");
          final int _cursorIndexOfTargetId = CursorUtil.getColumnIndexOrThrow(_cursor, "targetId");
          final int _cursorIndexOfMyReactions = CursorUtil.getColumnIndexOrThrow(_cursor, "myReactions");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfExpiresAt = CursorUtil.getColumnIndexOrThrow(_cursor, "expiresAt");
          final CommentEntity _result;
          // An empty cursor means no comment qualifies; the callable then returns null and nothing
          // is emitted.
          if(_cursor.moveToFirst()) {
            final String _tmpCommentId;
            if (_cursor.isNull(_cursorIndexOfCommentId)) {
              _tmpCommentId = null;
            } else {
              _tmpCommentId = _cursor.getString(_cursorIndexOfCommentId);
            }
            final String _tmpPath;
            if (_cursor.isNull(_cursorIndexOfPath)) {
              _tmpPath = null;
            } else {
              _tmpPath = _cursor.getString(_cursorIndexOfPath);
            }
            final String _tmpReferenceType;
            if (_cursor.isNull(_cursorIndexOfReferenceType)) {
              _tmpReferenceType = null;
            } else {
              _tmpReferenceType = _cursor.getString(_cursorIndexOfReferenceType);
            }
            final String _tmpReferenceId;
            if (_cursor.isNull(_cursorIndexOfReferenceId)) {
              _tmpReferenceId = null;
            } else {
              _tmpReferenceId = _cursor.getString(_cursorIndexOfReferenceId);
            }
            final String _tmpUserId;
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _tmpUserId = null;
            } else {
              _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
            }
            final String _tmpParentId;
            if (_cursor.isNull(_cursorIndexOfParentId)) {
              _tmpParentId = null;
            } else {
              _tmpParentId = _cursor.getString(_cursorIndexOfParentId);
            }
            final String _tmpRootId;
            if (_cursor.isNull(_cursorIndexOfRootId)) {
              _tmpRootId = null;
            } else {
              _tmpRootId = _cursor.getString(_cursorIndexOfRootId);
            }
            final String _tmpDataType;
            if (_cursor.isNull(_cursorIndexOfDataType)) {
              _tmpDataType = null;
            } else {
              _tmpDataType = _cursor.getString(_cursorIndexOfDataType);
            }
            final List<String> _tmpDataTypes;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfDataTypes)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfDataTypes);
            }
            _tmpDataTypes = __stringListConverter.stringToStringList(_tmp_3);
            final JsonObject _tmpData;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfData)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfData);
            }
            _tmpData = __jsonObjectTypeConverter.stringToJsonObject(_tmp_4);
            final JsonArray _tmpAttachments;
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfAttachments)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfAttachments);
            }
            _tmpAttachments = __jsonArrayTypeConverter.stringToJsonObject(_tmp_5);
            final JsonObject _tmpMetadata;
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfMetadata)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfMetadata);
            }
            _tmpMetadata = __jsonObjectTypeConverter.stringToJsonObject(_tmp_6);
            final int _tmpChildrenNumber;
            _tmpChildrenNumber = _cursor.getInt(_cursorIndexOfChildrenNumber);
            final int _tmpFlagCount;
            _tmpFlagCount = _cursor.getInt(_cursorIndexOfFlagCount);
            final AmityReactionMap _tmpReactions;
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfReactions)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfReactions);
            }
            _tmpReactions = __ekoReactionMapConverter.stringToStringIntMap(_tmp_7);
            final int _tmpReactionCount;
            _tmpReactionCount = _cursor.getInt(_cursorIndexOfReactionCount);
            final boolean _tmpIsDeleted;
            final int _tmp_8;
            _tmp_8 = _cursor.getInt(_cursorIndexOfIsDeleted);
            _tmpIsDeleted = _tmp_8 != 0;
            final DateTime _tmpEditedAt;
            final String _tmp_9;
            if (_cursor.isNull(_cursorIndexOfEditedAt)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getString(_cursorIndexOfEditedAt);
            }
            _tmpEditedAt = __dateTimeTypeConverter.stringToDateTime(_tmp_9);
            final String _tmpSyncState;
            if (_cursor.isNull(_cursorIndexOfSyncState)) {
              _tmpSyncState = null;
            } else {
              _tmpSyncState = _cursor.getString(_cursorIndexOfSyncState);
            }
            final int _tmpSegmentNumber;
            _tmpSegmentNumber = _cursor.getInt(_cursorIndexOfSegmentNumber);
            final List<EkoMentioneesDto> _tmpMentionees;
            final String _tmp_10;
            if (_cursor.isNull(_cursorIndexOfMentionees)) {
              _tmp_10 = null;
            } else {
              _tmp_10 = _cursor.getString(_cursorIndexOfMentionees);
            }
            _tmpMentionees = __mentioneesConverter.jsonToMentionees(_tmp_10);
            final String _tmpTargetType;
            if (_cursor.isNull(_cursorIndexOfTargetType)) {
              _tmpTargetType = null;
            } else {
              _tmpTargetType = _cursor.getString(_cursorIndexOfTargetType);
            }
            final String _tmpTargetId;
            if (_cursor.isNull(_cursorIndexOfTargetId)) {
              _tmpTargetId = null;
            } else {
              _tmpTargetId = _cursor.getString(_cursorIndexOfTargetId);
            }
            // Built like every other entity in this class.
            _result = new CommentEntity(_tmpCommentId,_tmpPath,_tmpReferenceType,_tmpReferenceId,_tmpUserId,_tmpParentId,_tmpRootId,_tmpDataType,_tmpDataTypes,_tmpData,_tmpAttachments,_tmpMetadata,_tmpChildrenNumber,_tmpFlagCount,_tmpReactions,_tmpReactionCount,_tmpIsDeleted,_tmpEditedAt,_tmpSyncState,_tmpSegmentNumber,_tmpMentionees,_tmpTargetType,_tmpTargetId);
            final List<String> _tmpMyReactions;
            final String _tmp_11;
            if (_cursor.isNull(_cursorIndexOfMyReactions)) {
              _tmp_11 = null;
            } else {
              _tmp_11 = _cursor.getString(_cursorIndexOfMyReactions);
            }
            _tmpMyReactions = __stringListConverter.stringToStringList(_tmp_11);
            _result.setMyReactions(_tmpMyReactions);
            final DateTime _tmpCreatedAt;
            final String _tmp_12;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmp_12 = null;
            } else {
              _tmp_12 = _cursor.getString(_cursorIndexOfCreatedAt);
            }
            _tmpCreatedAt = __dateTimeTypeConverter.stringToDateTime(_tmp_12);
            _result.setCreatedAt(_tmpCreatedAt);
            final DateTime _tmpUpdatedAt;
            final String _tmp_13;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmp_13 = null;
            } else {
              _tmp_13 = _cursor.getString(_cursorIndexOfUpdatedAt);
            }
            _tmpUpdatedAt = __dateTimeTypeConverter.stringToDateTime(_tmp_13);
            _result.setUpdatedAt(_tmpUpdatedAt);
            final DateTime _tmpExpiresAt;
            final String _tmp_14;
            if (_cursor.isNull(_cursorIndexOfExpiresAt)) {
              _tmp_14 = null;
            } else {
              _tmp_14 = _cursor.getString(_cursorIndexOfExpiresAt);
            }
            _tmpExpiresAt = __dateTimeTypeConverter.stringToDateTime(_tmp_14);
            _result.setExpiresAt(_tmpExpiresAt);
          } else {
            // No qualifying comment: null, which the Flowable does not emit.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // Returns the pooled query when the callable is collected.
        _statement.release();
      }
    });
  }

  // Emits the most recently updated top-level comment of a reference that was updated after
  // latestInsertedCreatedTime and is not yet listed in the paging-id table for currentHash and
  // latestInsertedNonce.
  @Override
  public Flowable<CommentEntity> getLatestParentCommentImpl(final String referenceType,
      final String referenceId, final Boolean includeDelete, final int currentHash,
      final int latestInsertedNonce, final DateTime latestInsertedCreatedTime) {
    // Differs from the child query in two ways: parentId is null instead of bound, and rows are
    // ordered by updatedAt rather than createdAt, so the latest edit wins rather than the latest
    // creation.
    final String _sql = "SELECT * from comment where comment.referenceType = ? and comment.referenceId = ? and comment.isDeleted = (case when ? is null then isDeleted else ? end) and comment.parentId is null and comment.updatedAt > ? and comment.commentId not in (SELECT amity_paging_id.id from amity_paging_id where amity_paging_id.hash = (?) and amity_paging_id.nonce = (?) ) order by comment.updatedAt  desc limit 1";
    // Seven arguments; there is no parentId slot.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 7);
    int _argIndex = 1;
    if (referenceType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, referenceType);
    }
    _argIndex = 2;
    if (referenceId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, referenceId);
    }
    _argIndex = 3;
    final Integer _tmp;
    // Same three-way isDeleted handling as the child query.
    if (includeDelete == null) {
      _tmp = null;
    } else {
      _tmp = includeDelete ? 1 : 0;
    }
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp);
    }
    _argIndex = 4;
    final Integer _tmp_1;
    if (includeDelete == null) {
      _tmp_1 = null;
    } else {
      _tmp_1 = includeDelete ? 1 : 0;
    }
    if (_tmp_1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp_1);
    }
    _argIndex = 5;
    final String _tmp_2;
    // A null converter result binds NULL, and updatedAt > NULL leaves nothing to emit.
    _tmp_2 = __dateTimeTypeConverter.dateTimeToString(latestInsertedCreatedTime);
    if (_tmp_2 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp_2);
    }
    _argIndex = 6;
    // The hash and nonce follow the time in slots 6 and 7.
    _statement.bindLong(_argIndex, currentHash);
    _argIndex = 7;
    _statement.bindLong(_argIndex, latestInsertedNonce);
    // Watches comment and the paging-id table, so adding this comment's id there re-runs the query
    // and moves on to the next candidate.
    return RxRoom.createFlowable(__db, new String[]{"comment","amity_paging_id"}, new Callable<CommentEntity>() {
      @Override
      public CommentEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfCommentId = CursorUtil.getColumnIndexOrThrow(_cursor, "commentId");
          final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
          final int _cursorIndexOfReferenceType = CursorUtil.getColumnIndexOrThrow(_cursor, "referenceType");
          final int _cursorIndexOfReferenceId = CursorUtil.getColumnIndexOrThrow(_cursor, "referenceId");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentId");
          final int _cursorIndexOfRootId = CursorUtil.getColumnIndexOrThrow(_cursor, "rootId");
          final int _cursorIndexOfDataType = CursorUtil.getColumnIndexOrThrow(_cursor, "dataType");
          final int _cursorIndexOfDataTypes = CursorUtil.getColumnIndexOrThrow(_cursor, "dataTypes");
          final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
          final int _cursorIndexOfAttachments = CursorUtil.getColumnIndexOrThrow(_cursor, "attachments");
          final int _cursorIndexOfMetadata = CursorUtil.getColumnIndexOrThrow(_cursor, "metadata");
          final int _cursorIndexOfChildrenNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "childrenNumber");
          final int _cursorIndexOfFlagCount = CursorUtil.getColumnIndexOrThrow(_cursor, "flagCount");
          final int _cursorIndexOfReactions = CursorUtil.getColumnIndexOrThrow(_cursor, "reactions");
          final int _cursorIndexOfReactionCount = CursorUtil.getColumnIndexOrThrow(_cursor, "reactionCount");
          final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
          final int _cursorIndexOfEditedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "editedAt");
          final int _cursorIndexOfSyncState = CursorUtil.getColumnIndexOrThrow(_cursor, "syncState");
          final int _cursorIndexOfSegmentNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "segmentNumber");
          final int _cursorIndexOfMentionees = CursorUtil.getColumnIndexOrThrow(_cursor, "mentionees");
          final int _cursorIndexOfTargetType = CursorUtil.getColumnIndexOrThrow(_cursor, "targetType");
          final int _cursorIndexOfTargetId = CursorUtil.getColumnIndexOrThrow(_cursor, "targetId");
          final int _cursorIndexOfMyReactions = CursorUtil.getColumnIndexOrThrow(_cursor, "myReactions");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfExpiresAt = CursorUtil.getColumnIndexOrThrow(_cursor, "expiresAt");
          final CommentEntity _result;
          // An empty cursor leads to the null branch below.
          if(_cursor.moveToFirst()) {
            final String _tmpCommentId;
            if (_cursor.isNull(_cursorIndexOfCommentId)) {
              _tmpCommentId = null;
            } else {
              _tmpCommentId = _cursor.getString(_cursorIndexOfCommentId);
            }
            final String _tmpPath;
            if (_cursor.isNull(_cursorIndexOfPath)) {
              _tmpPath = null;
            } else {
              _tmpPath = _cursor.getString(_cursorIndexOfPath);
            }
            final String _tmpReferenceType;
            if (_cursor.isNull(_cursorIndexOfReferenceType)) {
              _tmpReferenceType = null;
            } else {
              _tmpReferenceType = _cursor.getString(_cursorIndexOfReferenceType);
            }
            final String _tmpReferenceId;
            if (_cursor.isNull(_cursorIndexOfReferenceId)) {
              _tmpReferenceId = null;
            } else {
              _tmpReferenceId = _cursor.getString(_cursorIndexOfReferenceId);
            }
            final String _tmpUserId;
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _tmpUserId = null;
            } else {
              _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
            }
            final String _tmpParentId;
            if (_cursor.isNull(_cursorIndexOfParentId)) {
              _tmpParentId = null;
            } else {
              _tmpParentId = _cursor.getString(_cursorIndexOfParentId);
            }
            final String _tmpRootId;
            if (_cursor.isNull(_cursorIndexOfRootId)) {
              _tmpRootId = null;
            } else {
              _tmpRootId = _cursor.getString(_cursorIndexOfRootId);
            }
            final String _tmpDataType;
            if (_cursor.isNull(_cursorIndexOfDataType)) {
              _tmpDataType = null;
            } else {
              _tmpDataType = _cursor.getString(_cursorIndexOfDataType);
            }
            final List<String> _tmpDataTypes;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfDataTypes)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfDataTypes);
            }
            _tmpDataTypes = __stringListConverter.stringToStringList(_tmp_3);
            final JsonObject _tmpData;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfData)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfData);
            }
            _tmpData = __jsonObjectTypeConverter.stringToJsonObject(_tmp_4);
            final JsonArray _tmpAttachments;
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfAttachments)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfAttachments);
            }
            _tmpAttachments = __jsonArrayTypeConverter.stringToJsonObject(_tmp_5);
            final JsonObject _tmpMetadata;
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfMetadata)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfMetadata);
            }
            _tmpMetadata = __jsonObjectTypeConverter.stringToJsonObject(_tmp_6);
            final int _tmpChildrenNumber;
            _tmpChildrenNumber = _cursor.getInt(_cursorIndexOfChildrenNumber);
            final int _tmpFlagCount;
            _tmpFlagCount = _cursor.getInt(_cursorIndexOfFlagCount);
            final AmityReactionMap _tmpReactions;
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfReactions)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfReactions);
            }
            _tmpReactions = __ekoReactionMapConverter.stringToStringIntMap(_tmp_7);
            final int _tmpReactionCount;
            _tmpReactionCount = _cursor.getInt(_cursorIndexOfReactionCount);
            final boolean _tmpIsDeleted;
            final int _tmp_8;
            _tmp_8 = _cursor.getInt(_cursorIndexOfIsDeleted);
            _tmpIsDeleted = _tmp_8 != 0;
            final DateTime _tmpEditedAt;
            final String _tmp_9;
            if (_cursor.isNull(_cursorIndexOfEditedAt)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getString(_cursorIndexOfEditedAt);
            }
            _tmpEditedAt = __dateTimeTypeConverter.stringToDateTime(_tmp_9);
            final String _tmpSyncState;
            if (_cursor.isNull(_cursorIndexOfSyncState)) {
              _tmpSyncState = null;
            } else {
              _tmpSyncState = _cursor.getString(_cursorIndexOfSyncState);
            }
            final int _tmpSegmentNumber;
            _tmpSegmentNumber = _cursor.getInt(_cursorIndexOfSegmentNumber);
            final List<EkoMentioneesDto> _tmpMentionees;
            final String _tmp_10;
            if (_cursor.isNull(_cursorIndexOfMentionees)) {
              _tmp_10 = null;
            } else {
              _tmp_10 = _cursor.getString(_cursorIndexOfMentionees);
            }
            _tmpMentionees = __mentioneesConverter.jsonToMentionees(_tmp_10);
            final String _tmpTargetType;
            if (_cursor.isNull(_cursorIndexOfTargetType)) {
              _tmpTargetType = null;
            } else {
              _tmpTargetType = _cursor.getString(_cursorIndexOfTargetType);
            }
            final String _tmpTargetId;
            if (_cursor.isNull(_cursorIndexOfTargetId)) {
              _tmpTargetId = null;
            } else {
              _tmpTargetId = _cursor.getString(_cursorIndexOfTargetId);
            }
            // Same construction as the other single-row readers.
            _result = new CommentEntity(_tmpCommentId,_tmpPath,_tmpReferenceType,_tmpReferenceId,_tmpUserId,_tmpParentId,_tmpRootId,_tmpDataType,_tmpDataTypes,_tmpData,_tmpAttachments,_tmpMetadata,_tmpChildrenNumber,_tmpFlagCount,_tmpReactions,_tmpReactionCount,_tmpIsDeleted,_tmpEditedAt,_tmpSyncState,_tmpSegmentNumber,_tmpMentionees,_tmpTargetType,_tmpTargetId);
            final List<String> _tmpMyReactions;
            final String _tmp_11;
            if (_cursor.isNull(_cursorIndexOfMyReactions)) {
              _tmp_11 = null;
            } else {
              _tmp_11 = _cursor.getString(_cursorIndexOfMyReactions);
            }
            _tmpMyReactions = __stringListConverter.stringToStringList(_tmp_11);
            _result.setMyReactions(_tmpMyReactions);
            final DateTime _tmpCreatedAt;
            final String _tmp_12;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmp_12 = null;
            } else {
              _tmp_12 = _cursor.getString(_cursorIndexOfCreatedAt);
            }
            _tmpCreatedAt = __dateTimeTypeConverter.stringToDateTime(_tmp_12);
            _result.setCreatedAt(_tmpCreatedAt);
            final DateTime _tmpUpdatedAt;
            final String _tmp_13;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmp_13 = null;
            } else {
              _tmp_13 = _cursor.getString(_cursorIndexOfUpdatedAt);
            }
            _tmpUpdatedAt = __dateTimeTypeConverter.stringToDateTime(_tmp_13);
            _result.setUpdatedAt(_tmpUpdatedAt);
            final DateTime _tmpExpiresAt;
            final String _tmp_14;
            if (_cursor.isNull(_cursorIndexOfExpiresAt)) {
              _tmp_14 = null;
            } else {
              _tmp_14 = _cursor.getString(_cursorIndexOfExpiresAt);
            }
            _tmpExpiresAt = __dateTimeTypeConverter.stringToDateTime(_tmp_14);
            _result.setExpiresAt(_tmpExpiresAt);
          } else {
            // Nothing qualifies: null, which is not emitted.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // Released once the callable is collected.
        _statement.release();
      }
    });
  }

  // Returns an empty list because the converters are plain fields created with this object, so
  // Room has none to supply.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
