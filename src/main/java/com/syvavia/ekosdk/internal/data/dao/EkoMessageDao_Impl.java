/*
 * Maps message entities to and from the SQLite `message` table through Room, binding 24 columns by
 * position on write and reading them back by column name. Writes take three routes: Room adapters
 * (insert-or-replace, delete by uniqueId, full-row update by uniqueId), pooled single-statement
 * updates and deletes, and base-class methods that this class only wraps in a transaction. Reads
 * come as blocking lookups that return lists or single entities, as Completables that perform a
 * write on each subscription, or as Flowables that re-run their query whenever one of the named
 * tables changes. The filtered observe and latest-message queries build their SQL per call with
 * one placeholder per tag or type, so every later parameter index shifts with those sizes. The
 * converter fields serve both directions, so the text each one writes must read back to the same
 * value.
 */
package com.syvavia.ekosdk.internal.data.dao;

import android.database.Cursor;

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
import com.syvavia.ekosdk.internal.EkoMessageEntity;
import com.syvavia.ekosdk.internal.data.converter.EkoReactionMapConverter;
import com.syvavia.ekosdk.internal.data.converter.EkoTagsTypeConverter;
import com.syvavia.ekosdk.internal.data.converter.JsonObjectTypeConverter;
import com.syvavia.ekosdk.internal.data.converter.MentioneesConverter;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.internal.operators.completable.CompletableFromCallable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import org.joda.time.DateTime;

/**
 * Concrete DAO for the message table. Every adapter, pooled statement and converter is created
 * once per instance and coordinated through the single RoomDatabase held below. Abstract queries
 * from the base DAO are implemented here directly. The base class's own concrete methods are
 * overridden only to wrap them in a transaction.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class EkoMessageDao_Impl extends EkoMessageDao {
  // Database that every method runs against. Transactions, cursors and the statement pools of the
  // adapters below all go through it, so each write here shares its locking and Room's
  // table-change tracking.
  private final RoomDatabase __db;

  // Binds all 24 entity fields into an INSERT OR REPLACE statement. Only the two insertImpl
  // overloads use it, and both wrap it in a transaction.
  private final EntityInsertionAdapter<EkoMessageEntity> __insertionAdapterOfEkoMessageEntity;

  // Deletes rows by uniqueId alone. Every other field of the entity passed in is ignored.
  private final EntityDeletionOrUpdateAdapter<EkoMessageEntity> __deletionAdapterOfEkoMessageEntity;

  // Rewrites every column of the row whose uniqueId matches the entity. If no row matches, the
  // UPDATE touches zero rows and nothing is reported.
  private final EntityDeletionOrUpdateAdapter<EkoMessageEntity> __updateAdapterOfEkoMessageEntity;

  // Pooled statement that empties the whole message table. It is acquired and released around each
  // deleteAll call.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Pooled statement that turns every 'syncing' row into 'failed'. Only
  // cleanUpSyncingStateOnStartup uses it.
  private final SharedSQLiteStatement __preparedStmtOfCleanUpSyncingStateOnStartup;

  // Pooled statement that turns every 'uploading' row into 'failed'. Only
  // cleanUpUploadingStateOnStartup uses it.
  private final SharedSQLiteStatement __preparedStmtOfCleanUpUploadingStateOnStartup;

  // Pooled statement that removes every row whose syncState is 'failed'.
  private final SharedSQLiteStatement __preparedStmtOfCleanUpFailedMessages;

  // Pooled statement that sets the syncState of the rows matching a messageId. The Completable
  // returned by updateSyncState acquires it on each subscription.
  private final SharedSQLiteStatement __preparedStmtOfUpdateSyncState;

  // Shared by deleteAllFromChannel and hardDeleteAllFromChannel. Both acquire this one pooled
  // statement, so the two methods run identical SQL.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllFromChannel;

  // Pooled statement that physically removes rows by messageId. It is used from the Completable in
  // hardDeleteMessage.
  private final SharedSQLiteStatement __preparedStmtOfHardDeleteMessage;

  // Pooled statement that flags a user's messages in one channel as deleted and clears their data
  // column.
  private final SharedSQLiteStatement __preparedStmtOfSoftDeleteFromChannelByUserIdImpl;

  // Pooled statement that rewrites userId for rows matching a userId. Only updateUserImpl uses it.
  private final SharedSQLiteStatement __preparedStmtOfUpdateUserImpl;

  // Pooled statement that sets messageMarkerHash for the rows matching a messageId.
  private final SharedSQLiteStatement __preparedStmtOfUpdateMarkerHash;

  // Converts editedAt, createdAt, updatedAt and expiresAt in both directions, and also converts
  // the updatedAt argument of the latest-message queries. SQL comparisons and ORDER BY on these
  // columns run on the stored text, so query ordering follows the string format this converter
  // writes.
  private final DateTimeTypeConverter __dateTimeTypeConverter = new DateTimeTypeConverter();

  // Serializes the entity's tags to a single text column and parses it back on read.
  private final EkoTagsTypeConverter __ekoTagsTypeConverter = new EkoTagsTypeConverter();

  // Serializes the reactions map to text on write and back to a map on read.
  private final EkoReactionMapConverter __ekoReactionMapConverter = new EkoReactionMapConverter();

  // One converter instance serves both JSON columns, data and metadata, in both directions.
  private final JsonObjectTypeConverter __jsonObjectTypeConverter = new JsonObjectTypeConverter();

  // Turns the mentionees value into a JSON string for the mentionees column, and parses it back on
  // read.
  private final MentioneesConverter __mentioneesConverter = new MentioneesConverter();

  // Builds every adapter and pooled statement up front. Room's SharedSQLiteStatement compiles its
  // SQL lazily, when a statement is first acquired, so constructing this DAO runs no SQL against
  // the database.
  public EkoMessageDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Each adapter receives the same database, so its compiled statement and its locking belong to
    // that database.
    this.__insertionAdapterOfEkoMessageEntity = new EntityInsertionAdapter<EkoMessageEntity>(__db) {
      @Override
      public String createQuery() {
        // With INSERT OR REPLACE, a new row that collides with an existing one on a unique or
        // primary key makes SQLite delete the old row and insert this one. Re-inserting a message
        // therefore overwrites all its columns instead of failing. The column order here fixes the
        // bind indices 1–24 used below.
        return "INSERT OR REPLACE INTO `message` (`uniqueId`,`messageId`,`subChannelId`,`channelId`,`userId`,`parentId`,`channelSegment`,`childrenNumber`,`editedAt`,`isDeleted`,`flagCount`,`tags`,`reactions`,`reactionCount`,`type`,`data`,`metadata`,`mentionees`,`path`,`syncState`,`messageMarkerHash`,`createdAt`,`updatedAt`,`expiresAt`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Called once per entity, with a statement that may still hold an earlier entity's values.
      // That is why every index is bound explicitly each time, either to a value or to NULL.
      @Override
      public void bind(SupportSQLiteStatement stmt, EkoMessageEntity value) {
        // Android's bindString rejects null, so each nullable text column takes this branch and
        // calls bindNull instead. The same null-or-string pattern repeats for messageId,
        // subChannelId, channelId, userId and parentId below.
        if (value.getUniqueId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUniqueId());
        }
        if (value.getMessageId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getMessageId());
        }
        if (value.getSubChannelId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getSubChannelId());
        }
        if (value.getChannelId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getChannelId());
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
        // channelSegment and childrenNumber are primitive ints, so they are always bound as
        // integers and never as NULL.
        stmt.bindLong(7, value.getChannelSegment());
        stmt.bindLong(8, value.getChildrenNumber());
        final String _tmp;
        // The DateTime goes through the shared converter. If the converter returns null for the
        // value, the column is stored as SQL NULL.
        _tmp = __dateTimeTypeConverter.dateTimeToString(value.getEditedAt());
        if (_tmp == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, _tmp);
        }
        final int _tmp_1;
        // SQLite has no boolean type, so isDeleted is stored as 1 or 0. The read side maps any
        // non-zero value back to true.
        _tmp_1 = value.isDeleted() ? 1 : 0;
        stmt.bindLong(10, _tmp_1);
        stmt.bindLong(11, value.getFlagCount());
        final String _tmp_2;
        // Tags are flattened to one string. A null result from the converter stores NULL rather
        // than an empty value.
        _tmp_2 = __ekoTagsTypeConverter.ekoTagsToString(value.getTags());
        if (_tmp_2 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, _tmp_2);
        }
        final String _tmp_3;
        // The reactions map is stored as text through its converter, and NULL is stored when the
        // converter yields null.
        _tmp_3 = __ekoReactionMapConverter.stringIntMapToString(value.getReactions());
        if (_tmp_3 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, _tmp_3);
        }
        // reactionCount is stored in its own integer column, separately from the serialized
        // reactions map. Both are copied exactly as the entity holds them.
        stmt.bindLong(14, value.getReactionCount());
        if (value.getType() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getType());
        }
        final String _tmp_4;
        // data and metadata are written with the same JSON converter instance. Index 16 holds data
        // and index 17 holds metadata.
        _tmp_4 = __jsonObjectTypeConverter.jsonObjectToString(value.getData());
        if (_tmp_4 == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, _tmp_4);
        }
        final String _tmp_5;
        // metadata goes into index 17 with the same NULL rule as data.
        _tmp_5 = __jsonObjectTypeConverter.jsonObjectToString(value.getMetadata());
        if (_tmp_5 == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, _tmp_5);
        }
        final String _tmp_6;
        // Mentionees are written as JSON text, and NULL is stored when the converter returns null.
        _tmp_6 = __mentioneesConverter.mentioneesToJson(value.getMentionees());
        if (_tmp_6 == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, _tmp_6);
        }
        // path is a plain string column with the usual null-to-NULL binding.
        if (value.getPath() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getPath());
        }
        // syncState is stored as free text. The cleanup statements and the synced and unsynced
        // filters in this class compare it with the literals 'syncing', 'uploading', 'failed' and
        // 'synced'.
        if (value.getSyncState() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getSyncState());
        }
        // The marker hash is a primitive int and is always bound.
        stmt.bindLong(21, value.getMessageMarkerHash());
        final String _tmp_7;
        // createdAt is stored as converter text. The cache paging and observe queries order and
        // compare rows by this column.
        _tmp_7 = __dateTimeTypeConverter.dateTimeToString(value.getCreatedAt());
        if (_tmp_7 == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, _tmp_7);
        }
        final String _tmp_8;
        // The latest-message queries compare updatedAt against an argument converted the same way
        // and sort by it.
        _tmp_8 = __dateTimeTypeConverter.dateTimeToString(value.getUpdatedAt());
        if (_tmp_8 == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, _tmp_8);
        }
        final String _tmp_9;
        // expiresAt is the last column, index 24, matching the final placeholder of the INSERT.
        _tmp_9 = __dateTimeTypeConverter.dateTimeToString(value.getExpiresAt());
        if (_tmp_9 == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, _tmp_9);
        }
      }
    };
    // The delete adapter needs only the row key, so it binds a single parameter.
    this.__deletionAdapterOfEkoMessageEntity = new EntityDeletionOrUpdateAdapter<EkoMessageEntity>(__db) {
      @Override
      public String createQuery() {
        // The row to delete is identified by uniqueId and nothing else. An entity with a null
        // uniqueId binds NULL, which `= NULL` never matches, so nothing is deleted.
        return "DELETE FROM `message` WHERE `uniqueId` = ?";
      }

      // Binds the uniqueId into the single WHERE placeholder.
      @Override
      public void bind(SupportSQLiteStatement stmt, EkoMessageEntity value) {
        if (value.getUniqueId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUniqueId());
        }
      }
    };
    // The update adapter writes the full row, including unchanged columns, because the entity
    // carries no record of which fields changed.
    this.__updateAdapterOfEkoMessageEntity = new EntityDeletionOrUpdateAdapter<EkoMessageEntity>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation during this UPDATE undo just this statement and
        // throw. The exception then skips setTransactionSuccessful in updateImpl, so
        // endTransaction rolls back the whole transaction.
        return "UPDATE OR ABORT `message` SET `uniqueId` = ?,`messageId` = ?,`subChannelId` = ?,`channelId` = ?,`userId` = ?,`parentId` = ?,`channelSegment` = ?,`childrenNumber` = ?,`editedAt` = ?,`isDeleted` = ?,`flagCount` = ?,`tags` = ?,`reactions` = ?,`reactionCount` = ?,`type` = ?,`data` = ?,`metadata` = ?,`mentionees` = ?,`path` = ?,`syncState` = ?,`messageMarkerHash` = ?,`createdAt` = ?,`updatedAt` = ?,`expiresAt` = ? WHERE `uniqueId` = ?";
      }

      // Indices 1–24 mirror the insert adapter's column order. The WHERE key then follows as index
      // 25.
      @Override
      public void bind(SupportSQLiteStatement stmt, EkoMessageEntity value) {
        if (value.getUniqueId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUniqueId());
        }
        if (value.getMessageId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getMessageId());
        }
        if (value.getSubChannelId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getSubChannelId());
        }
        if (value.getChannelId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getChannelId());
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
        // The primitive and converted columns from 7 onward use the same positions as the insert.
        // A column added to one statement must be added to the other at the same position.
        stmt.bindLong(7, value.getChannelSegment());
        stmt.bindLong(8, value.getChildrenNumber());
        final String _tmp;
        _tmp = __dateTimeTypeConverter.dateTimeToString(value.getEditedAt());
        if (_tmp == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, _tmp);
        }
        final int _tmp_1;
        _tmp_1 = value.isDeleted() ? 1 : 0;
        stmt.bindLong(10, _tmp_1);
        stmt.bindLong(11, value.getFlagCount());
        final String _tmp_2;
        _tmp_2 = __ekoTagsTypeConverter.ekoTagsToString(value.getTags());
        if (_tmp_2 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, _tmp_2);
        }
        final String _tmp_3;
        _tmp_3 = __ekoReactionMapConverter.stringIntMapToString(value.getReactions());
        if (_tmp_3 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, _tmp_3);
        }
        stmt.bindLong(14, value.getReactionCount());
        if (value.getType() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getType());
        }
        final String _tmp_4;
        _tmp_4 = __jsonObjectTypeConverter.jsonObjectToString(value.getData());
        if (_tmp_4 == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, _tmp_4);
        }
        final String _tmp_5;
        _tmp_5 = __jsonObjectTypeConverter.jsonObjectToString(value.getMetadata());
        if (_tmp_5 == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, _tmp_5);
        }
        final String _tmp_6;
        _tmp_6 = __mentioneesConverter.mentioneesToJson(value.getMentionees());
        if (_tmp_6 == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, _tmp_6);
        }
        if (value.getPath() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getPath());
        }
        if (value.getSyncState() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getSyncState());
        }
        stmt.bindLong(21, value.getMessageMarkerHash());
        final String _tmp_7;
        _tmp_7 = __dateTimeTypeConverter.dateTimeToString(value.getCreatedAt());
        if (_tmp_7 == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, _tmp_7);
        }
        final String _tmp_8;
        _tmp_8 = __dateTimeTypeConverter.dateTimeToString(value.getUpdatedAt());
        if (_tmp_8 == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, _tmp_8);
        }
        final String _tmp_9;
        _tmp_9 = __dateTimeTypeConverter.dateTimeToString(value.getExpiresAt());
        if (_tmp_9 == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, _tmp_9);
        }
        // Index 25 fills the WHERE clause with the same uniqueId that index 1 wrote into SET. The
        // matched row therefore keeps its key, and every other column is overwritten.
        if (value.getUniqueId() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getUniqueId());
        }
      }
    };
    // Statements that take no entity are built the same way. Each createQuery returns a fixed SQL
    // string that is compiled once and reused.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // With no WHERE clause, every row of the message table is removed. This statement does not
        // touch other tables such as message_tag.
        final String _query = "DELETE from message";
        return _query;
      }
    };
    this.__preparedStmtOfCleanUpSyncingStateOnStartup = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Rows left in 'syncing' are moved to 'failed'. Rows in any other state are untouched.
        final String _query = "UPDATE message set syncState = 'failed' where syncState = 'syncing'";
        return _query;
      }
    };
    this.__preparedStmtOfCleanUpUploadingStateOnStartup = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The same reset for rows left in 'uploading'.
        final String _query = "UPDATE message set syncState = 'failed' where syncState = 'uploading'";
        return _query;
      }
    };
    this.__preparedStmtOfCleanUpFailedMessages = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every 'failed' row. If the two startup resets ran first, that includes the rows
        // they just moved to 'failed'.
        final String _query = "DELETE from message where syncState = 'failed'";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateSyncState = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Placeholder 1 is the new state and placeholder 2 is the messageId. updateSyncState binds
        // them in that order.
        final String _query = "UPDATE message set syncState = ? where messageId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllFromChannel = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every row of one channel by channelId, whatever its sync or deleted state.
        final String _query = "DELETE from message where channelId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfHardDeleteMessage = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes rows by messageId. A local row whose messageId is NULL can never match.
        final String _query = "DELETE from message where messageId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfSoftDeleteFromChannelByUserIdImpl = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // A soft delete keeps the row, sets isDeleted to 1 and clears data. metadata, reactions,
        // tags and every other column stay as they were.
        final String _query = "UPDATE message set isDeleted = 1, data = null where channelId = ? and userId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateUserImpl = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Placeholder 1 is the new userId and placeholder 2 is the userId to match.
        final String _query = "UPDATE message set userId = ? where userId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateMarkerHash = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Placeholder 1 is the new hash and placeholder 2 is the messageId it applies to.
        final String _query = "UPDATE message set messageMarkerHash = ? where messageId = ?";
        return _query;
      }
    };
  }

  // Reports no converters for Room to supply from outside. The five converters this DAO uses are
  // created directly as fields above.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Runs the base DAO's insert logic inside one transaction. Android SQLite transactions nest, so
  // any writes the base method makes through this DAO join this outer transaction. An exception
  // skips setTransactionSuccessful, and endTransaction then rolls all of them back together.
  @Override
  public void insert(final EkoMessageEntity message) {
    // The transaction begins before the try, so endTransaction in the finally only runs for a
    // transaction that actually began.
    __db.beginTransaction();
    try {
      super.insert(message);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // The same transaction wrapper for the list form of the base insert. Either every write the base
  // logic makes for the list commits, or none does.
  @Override
  public void insert(final List<? extends EkoMessageEntity> messages) {
    __db.beginTransaction();
    try {
      super.insert(messages);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Wraps the base class's update logic in a transaction, so whatever statements it issues commit
  // or roll back as one unit.
  @Override
  public void update(final EkoMessageEntity message) {
    __db.beginTransaction();
    try {
      super.update(message);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Direct single-row insert through the adapter. The adapter acquires its pooled INSERT OR
  // REPLACE statement, binds the entity, executes it and releases the statement.
  @Override
  public void insertImpl(final EkoMessageEntity message) {
    // Room's guard against making this blocking call from inside a suspending transaction. It runs
    // before any statement work begins.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Inside an outer transaction, such as the one in insert above, this write only becomes
      // permanent when the outermost transaction is marked successful.
      __insertionAdapterOfEkoMessageEntity.insert(message);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Batch insert. The adapter rebinds one compiled statement for each entity, and all rows commit
  // together, so one failing entity rolls back the whole list. An empty list runs no insert and
  // commits an empty transaction.
  @Override
  public void insertImpl(final List<? extends EkoMessageEntity> messages) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Entities are inserted in list order. With INSERT OR REPLACE, if two entities in the list
      // share a key, the later one is the row that remains.
      __insertionAdapterOfEkoMessageEntity.insert(messages);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes the row with the entity's uniqueId. If no row matches, the statement affects nothing
  // and does not throw.
  @Override
  public void delete(final EkoMessageEntity message) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds the entity into the pooled DELETE, executes it and releases the statement.
      __deletionAdapterOfEkoMessageEntity.handle(message);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes each entity's row by uniqueId inside one transaction, so a failure part-way leaves
  // every row in place.
  @Override
  public void delete(final List<? extends EkoMessageEntity> messages) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple reuses one compiled DELETE and rebinds the uniqueId for each element.
      __deletionAdapterOfEkoMessageEntity.handleMultiple(messages);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Full-row update keyed by uniqueId, run in its own transaction. Under OR ABORT a constraint
  // failure throws out of this method and the transaction rolls back.
  @Override
  public void updateImpl(final EkoMessageEntity message) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle executes the UPDATE for the entity's uniqueId. A row that does not exist stays
      // absent; this call does not insert it.
      __updateAdapterOfEkoMessageEntity.handle(message);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Wraps the base class's retain logic, with channelId and count passed through unchanged, so
  // every statement that logic issues commits or rolls back together.
  @Override
  public void retainLatestFromChannel(final String channelId, final int count) {
    __db.beginTransaction();
    try {
      super.retainLatestFromChannel(channelId, count);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Wraps the base soft-delete logic in a transaction. Any writes it makes through
  // softDeleteFromChannelByUserIdImpl then join this outer transaction.
  @Override
  public void softDeleteFromChannelByUserId(final String channelId, final String userId) {
    __db.beginTransaction();
    try {
      super.softDeleteFromChannelByUserId(channelId, userId);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Wraps the base user-update logic in a transaction, so the writes it makes commit together.
  @Override
  public void updateUser(final String userId) {
    __db.beginTransaction();
    try {
      super.updateUser(userId);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Marks interrupted 'syncing' rows as failed. It takes no arguments because the statement binds
  // nothing.
  @Override
  public void cleanUpSyncingStateOnStartup() {
    __db.assertNotSuspendingTransaction();
    // The pooled statement is acquired before the transaction begins. It is released after
    // endTransaction in the finally, so it returns to the pool whether or not the update throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfCleanUpSyncingStateOnStartup.acquire();
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of changed rows, but this method discards it, so
      // callers cannot tell whether any row was reset.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Releasing after endTransaction lets the next caller reuse the compiled statement. Skipping
      // the release would force a fresh compile on every later acquire.
      __preparedStmtOfCleanUpSyncingStateOnStartup.release(_stmt);
    }
  }

  // Same pattern as the syncing cleanup, applied to rows left in 'uploading'.
  @Override
  public void cleanUpUploadingStateOnStartup() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfCleanUpUploadingStateOnStartup.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfCleanUpUploadingStateOnStartup.release(_stmt);
    }
  }

  // Deletes every row in 'failed' state in one transaction. The acquire and release order is the
  // same as in the other pooled-statement methods.
  @Override
  public void cleanUpFailedMessages() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfCleanUpFailedMessages.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfCleanUpFailedMessages.release(_stmt);
    }
  }

  // Nothing runs when this method is called. The returned Completable runs the callable on each
  // subscription, on whatever scheduler the subscriber uses. Each run acquires the statement,
  // binds state and then messageId, and writes in its own transaction. It completes normally even
  // when no row has that messageId.
  @Override
  public Completable updateSyncState(final String messageId, final String state) {
    return new CompletableFromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // The statement is acquired inside call(), so two subscriptions each bind their own values
        // rather than sharing one binding.
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateSyncState.acquire();
        int _argIndex = 1;
        if (state == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, state);
        }
        _argIndex = 2;
        if (messageId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, messageId);
        }
        // Binding happens before beginTransaction, so the transaction covers only the execute
        // itself.
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          // Returning from inside the try still runs the finally. The transaction, already marked
          // successful, commits and the statement is released before the Completable completes.
          return null;
        } finally {
          __db.endTransaction();
          __preparedStmtOfUpdateSyncState.release(_stmt);
        }
      }
    });
  }

  // A deferred hard delete by messageId. As with updateSyncState, the row is removed only when the
  // Completable is subscribed, and again on every further subscription.
  @Override
  public Completable hardDeleteMessage(final String messageId) {
    return new CompletableFromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfHardDeleteMessage.acquire();
        int _argIndex = 1;
        if (messageId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, messageId);
        }
        // If executeUpdateDelete throws, the finally ends the transaction without marking it
        // successful, so the delete rolls back, and the Completable terminates with that error.
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
        } finally {
          __db.endTransaction();
          __preparedStmtOfHardDeleteMessage.release(_stmt);
        }
        // null is the required return value of a Callable<Void>. The Completable treats any normal
        // return as completion.
        return null;
      }
    });
  }

  // Empties the message table immediately on the calling thread, in one transaction.
  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  // Deletes every row of a channel. A null channelId binds NULL, and since `channelId = NULL` is
  // never true in SQL, nothing is deleted.
  @Override
  public void deleteAllFromChannel(final String channelId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllFromChannel.acquire();
    int _argIndex = 1;
    // The same null-or-string binding used throughout this class. Binding happens after acquire
    // and before the transaction opens.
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
      __preparedStmtOfDeleteAllFromChannel.release(_stmt);
    }
  }

  // Acquires the same pooled statement, with the same SQL, as deleteAllFromChannel, so both
  // methods delete exactly the same rows for a given channelId.
  @Override
  public void hardDeleteAllFromChannel(final String channelId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllFromChannel.acquire();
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
      __preparedStmtOfDeleteAllFromChannel.release(_stmt);
    }
  }

  // Runs the soft-delete UPDATE for one user's rows in one channel. Both arguments must match, so
  // rows of that user in other channels stay unchanged.
  @Override
  public void softDeleteFromChannelByUserIdImpl(final String channelId, final String userId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfSoftDeleteFromChannelByUserIdImpl.acquire();
    int _argIndex = 1;
    if (channelId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, channelId);
    }
    // The index moves to 2 for userId because channelId comes first in the WHERE clause.
    _argIndex = 2;
    if (userId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, userId);
    }
    // Soft-deleted rows stay in the table, so queries that filter on isDeleted decide whether they
    // remain visible.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfSoftDeleteFromChannelByUserIdImpl.release(_stmt);
    }
  }

  // Sets messageMarkerHash on the rows whose messageId matches, immediately and in one
  // transaction.
  @Override
  public void updateMarkerHash(final String messageId, final int hash) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateMarkerHash.acquire();
    int _argIndex = 1;
    // The hash goes first because SET comes before WHERE in the SQL. For example,
    // updateMarkerHash("m1", 7) binds 7 at index 1 and "m1" at index 2.
    _stmt.bindLong(_argIndex, hash);
    _argIndex = 2;
    if (messageId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, messageId);
    }
    // A messageId that matches no row changes nothing, and no error is raised.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateMarkerHash.release(_stmt);
    }
  }

  // Runs the user UPDATE in one transaction. A null userId binds NULL at both places, and `userId
  // = NULL` matches no row, so nothing changes.
  @Override
  public void updateUserImpl(final String userId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateUserImpl.acquire();
    // the same value is bound to both the new and the matched userId
    int _argIndex = 1;
    // Index 1 fills the SET value.
    if (userId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, userId);
    }
    _argIndex = 2;
    if (userId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, userId);
    }
    // The transaction commits the write; the row count it reports is discarded.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateUserImpl.release(_stmt);
    }
  }

  // Returns up to 20 messages created after the anchor message, oldest first. The subquery looks
  // up the anchor's createdAt. If the messageId matches no row, the subquery yields NULL,
  // `createdAt > NULL` is never true, and the result is an empty list.
  @Override
  public List<EkoMessageEntity> getCacheAfterMessageIdImpl(final String messageId) {
    // The comparison and the ascending sort run on the stored createdAt text. For example, with 30
    // rows newer than the anchor, the 20 closest to it are returned.
    final String _sql = "SELECT * FROM message WHERE createdAt > (SELECT createdAt FROM message WHERE messageId = ?) ORDER BY createdAt ASC LIMIT 20";
    // Acquires a pooled RoomSQLiteQuery sized for one argument. It is released in the finally
    // after the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Binding happens before the assertion and the query, so a binding problem surfaces before any
    // cursor is opened.
    if (messageId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, messageId);
    }
    // Blocking reads make the same suspending-transaction check as blocking writes.
    __db.assertNotSuspendingTransaction();
    // DBUtil.query runs the statement on the calling thread. Passing false means the live cursor
    // is returned without being copied first.
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Column indexes are resolved by name once, before the loop. A missing column throws
      // immediately instead of misreading every row.
      final int _cursorIndexOfUniqueId = CursorUtil.getColumnIndexOrThrow(_cursor, "uniqueId");
      final int _cursorIndexOfMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "messageId");
      final int _cursorIndexOfSubChannelId = CursorUtil.getColumnIndexOrThrow(_cursor, "subChannelId");
      final int _cursorIndexOfChannelId = CursorUtil.getColumnIndexOrThrow(_cursor, "channelId");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentId");
      final int _cursorIndexOfChannelSegment = CursorUtil.getColumnIndexOrThrow(_cursor, "channelSegment");
      final int _cursorIndexOfChildrenNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "childrenNumber");
      final int _cursorIndexOfEditedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "editedAt");
      final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
      final int _cursorIndexOfFlagCount = CursorUtil.getColumnIndexOrThrow(_cursor, "flagCount");
      final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
      final int _cursorIndexOfReactions = CursorUtil.getColumnIndexOrThrow(_cursor, "reactions");
      final int _cursorIndexOfReactionCount = CursorUtil.getColumnIndexOrThrow(_cursor, "reactionCount");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
      final int _cursorIndexOfMetadata = CursorUtil.getColumnIndexOrThrow(_cursor, "metadata");
      final int _cursorIndexOfMentionees = CursorUtil.getColumnIndexOrThrow(_cursor, "mentionees");
      final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
      final int _cursorIndexOfSyncState = CursorUtil.getColumnIndexOrThrow(_cursor, "syncState");
      final int _cursorIndexOfMessageMarkerHash = CursorUtil.getColumnIndexOrThrow(_cursor, "messageMarkerHash");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
      final int _cursorIndexOfExpiresAt = CursorUtil.getColumnIndexOrThrow(_cursor, "expiresAt");
      // The list is pre-sized to the cursor's row count, which LIMIT caps at 20 here.
      final List<EkoMessageEntity> _result = new ArrayList<EkoMessageEntity>(_cursor.getCount());
      // One entity is built per row, in cursor order, which is the SQL's ascending createdAt
      // order.
      while(_cursor.moveToNext()) {
        final EkoMessageEntity _item;
        // A fresh entity is filled field by field through setters. Each nullable text column is
        // checked with isNull first, so SQL NULL becomes Java null.
        _item = new EkoMessageEntity();
        final String _tmpUniqueId;
        if (_cursor.isNull(_cursorIndexOfUniqueId)) {
          _tmpUniqueId = null;
        } else {
          _tmpUniqueId = _cursor.getString(_cursorIndexOfUniqueId);
        }
        _item.setUniqueId(_tmpUniqueId);
        final String _tmpMessageId;
        if (_cursor.isNull(_cursorIndexOfMessageId)) {
          _tmpMessageId = null;
        } else {
          _tmpMessageId = _cursor.getString(_cursorIndexOfMessageId);
        }
        _item.setMessageId(_tmpMessageId);
        final String _tmpSubChannelId;
        if (_cursor.isNull(_cursorIndexOfSubChannelId)) {
          _tmpSubChannelId = null;
        } else {
          _tmpSubChannelId = _cursor.getString(_cursorIndexOfSubChannelId);
        }
        _item.setSubChannelId(_tmpSubChannelId);
        final String _tmpChannelId;
        if (_cursor.isNull(_cursorIndexOfChannelId)) {
          _tmpChannelId = null;
        } else {
          _tmpChannelId = _cursor.getString(_cursorIndexOfChannelId);
        }
        _item.setChannelId(_tmpChannelId);
        final String _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        }
        _item.setUserId(_tmpUserId);
        final String _tmpParentId;
        if (_cursor.isNull(_cursorIndexOfParentId)) {
          _tmpParentId = null;
        } else {
          _tmpParentId = _cursor.getString(_cursorIndexOfParentId);
        }
        _item.setParentId(_tmpParentId);
        // Integer columns are read with getInt without a NULL check, since every write in this
        // class binds them from primitives.
        _item.setChannelSegment(_cursor.getInt(_cursorIndexOfChannelSegment));
        _item.setChildrenNumber(_cursor.getInt(_cursorIndexOfChildrenNumber));
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfEditedAt)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfEditedAt);
        }
        // The editedAt text goes back through the converter that wrote it. A NULL column passes
        // null into stringToDateTime.
        _item.setEditedAt(__dateTimeTypeConverter.stringToDateTime(_tmp));
        final boolean _tmp_1;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsDeleted);
        // Any non-zero stored value reads as deleted, matching the 1 or 0 the adapters write.
        _tmp_1 = _tmp_2 != 0;
        _item.setDeleted(_tmp_1);
        // flagCount is copied as a plain int.
        _item.setFlagCount(_cursor.getInt(_cursorIndexOfFlagCount));
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfTags)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfTags);
        }
        // Tags text is parsed back by the converter. A NULL column hands it null.
        _item.setTags(__ekoTagsTypeConverter.stringToEkoTags(_tmp_3));
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfReactions)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfReactions);
        }
        // The reactions text is parsed back into a map, and reactionCount is then read from its
        // own column.
        _item.setReactions(__ekoReactionMapConverter.stringToStringIntMap(_tmp_4));
        // reactionCount comes from its own column and is not derived from the parsed map.
        _item.setReactionCount(_cursor.getInt(_cursorIndexOfReactionCount));
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        _item.setType(_tmpType);
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfData)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfData);
        }
        // data and metadata are parsed by the same JSON converter that serialized them.
        _item.setData(__jsonObjectTypeConverter.stringToJsonObject(_tmp_5));
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfMetadata)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfMetadata);
        }
        // metadata is read from its own column but uses the same parsing as data.
        _item.setMetadata(__jsonObjectTypeConverter.stringToJsonObject(_tmp_6));
        final String _tmp_7;
        if (_cursor.isNull(_cursorIndexOfMentionees)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getString(_cursorIndexOfMentionees);
        }
        // Mentionees JSON is turned back into the entity's mentionees value.
        _item.setMentionees(__mentioneesConverter.jsonToMentionees(_tmp_7));
        final String _tmpPath;
        if (_cursor.isNull(_cursorIndexOfPath)) {
          _tmpPath = null;
        } else {
          _tmpPath = _cursor.getString(_cursorIndexOfPath);
        }
        _item.setPath(_tmpPath);
        final String _tmpSyncState;
        if (_cursor.isNull(_cursorIndexOfSyncState)) {
          _tmpSyncState = null;
        } else {
          _tmpSyncState = _cursor.getString(_cursorIndexOfSyncState);
        }
        _item.setSyncState(_tmpSyncState);
        // The marker hash is read as an int; it is not checked for NULL.
        _item.setMessageMarkerHash(_cursor.getInt(_cursorIndexOfMessageMarkerHash));
        final String _tmp_8;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getString(_cursorIndexOfCreatedAt);
        }
        // createdAt is parsed back to a DateTime. This is the column the query ordered by.
        _item.setCreatedAt(__dateTimeTypeConverter.stringToDateTime(_tmp_8));
        final String _tmp_9;
        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
          _tmp_9 = null;
        } else {
          _tmp_9 = _cursor.getString(_cursorIndexOfUpdatedAt);
        }
        _item.setUpdatedAt(__dateTimeTypeConverter.stringToDateTime(_tmp_9));
        final String _tmp_10;
        if (_cursor.isNull(_cursorIndexOfExpiresAt)) {
          _tmp_10 = null;
        } else {
          _tmp_10 = _cursor.getString(_cursorIndexOfExpiresAt);
        }
        // expiresAt, the last mapped column, is parsed the same way as the other timestamps.
        _item.setExpiresAt(__dateTimeTypeConverter.stringToDateTime(_tmp_10));
        _result.add(_item);
      }
      // The list keeps the cursor order, oldest to newest after the anchor.
      return _result;
    } finally {
      // The cursor is closed and the pooled query released on every exit, including an exception
      // thrown by a converter mid-row.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns up to 20 messages created before the anchor, newest first, so element 0 is the message
  // just before the anchor. An unknown messageId gives a NULL subquery result and an empty list.
  @Override
  public List<EkoMessageEntity> getCacheBeforeMessageIdImpl(final String messageId) {
    // DESC with LIMIT 20 keeps the 20 rows closest to the anchor. For example, with 50 older rows,
    // the list runs from the nearest to the 20th nearest.
    final String _sql = "SELECT * FROM message WHERE createdAt < (SELECT createdAt FROM message WHERE messageId = ?) ORDER BY createdAt DESC LIMIT 20";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (messageId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, messageId);
    }
    // The blocking-read assertion runs after binding and before the cursor opens, as in the other
    // immediate queries.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfUniqueId = CursorUtil.getColumnIndexOrThrow(_cursor, "uniqueId");
      final int _cursorIndexOfMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "messageId");
      final int _cursorIndexOfSubChannelId = CursorUtil.getColumnIndexOrThrow(_cursor, "subChannelId");
      final int _cursorIndexOfChannelId = CursorUtil.getColumnIndexOrThrow(_cursor, "channelId");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentId");
      final int _cursorIndexOfChannelSegment = CursorUtil.getColumnIndexOrThrow(_cursor, "channelSegment");
      final int _cursorIndexOfChildrenNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "childrenNumber");
      final int _cursorIndexOfEditedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "editedAt");
      final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
      final int _cursorIndexOfFlagCount = CursorUtil.getColumnIndexOrThrow(_cursor, "flagCount");
      final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
      final int _cursorIndexOfReactions = CursorUtil.getColumnIndexOrThrow(_cursor, "reactions");
      final int _cursorIndexOfReactionCount = CursorUtil.getColumnIndexOrThrow(_cursor, "reactionCount");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
      final int _cursorIndexOfMetadata = CursorUtil.getColumnIndexOrThrow(_cursor, "metadata");
      final int _cursorIndexOfMentionees = CursorUtil.getColumnIndexOrThrow(_cursor, "mentionees");
      final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
      final int _cursorIndexOfSyncState = CursorUtil.getColumnIndexOrThrow(_cursor, "syncState");
      final int _cursorIndexOfMessageMarkerHash = CursorUtil.getColumnIndexOrThrow(_cursor, "messageMarkerHash");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
      final int _cursorIndexOfExpiresAt = CursorUtil.getColumnIndexOrThrow(_cursor, "expiresAt");
      // The list capacity is at most 20, the LIMIT of this query.
      final List<EkoMessageEntity> _result = new ArrayList<EkoMessageEntity>(_cursor.getCount());
      // Rows are appended in the DESC order the SQL produced; no re-sorting happens in Java.
      while(_cursor.moveToNext()) {
        final EkoMessageEntity _item;
        _item = new EkoMessageEntity();
        final String _tmpUniqueId;
        if (_cursor.isNull(_cursorIndexOfUniqueId)) {
          _tmpUniqueId = null;
        } else {
          _tmpUniqueId = _cursor.getString(_cursorIndexOfUniqueId);
        }
        _item.setUniqueId(_tmpUniqueId);
        final String _tmpMessageId;
        if (_cursor.isNull(_cursorIndexOfMessageId)) {
          _tmpMessageId = null;
        } else {
          _tmpMessageId = _cursor.getString(_cursorIndexOfMessageId);
        }
        _item.setMessageId(_tmpMessageId);
        final String _tmpSubChannelId;
        if (_cursor.isNull(_cursorIndexOfSubChannelId)) {
          _tmpSubChannelId = null;
        } else {
          _tmpSubChannelId = _cursor.getString(_cursorIndexOfSubChannelId);
        }
        _item.setSubChannelId(_tmpSubChannelId);
        final String _tmpChannelId;
        if (_cursor.isNull(_cursorIndexOfChannelId)) {
          _tmpChannelId = null;
        } else {
          _tmpChannelId = _cursor.getString(_cursorIndexOfChannelId);
        }
        _item.setChannelId(_tmpChannelId);
        final String _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        }
        _item.setUserId(_tmpUserId);
        final String _tmpParentId;
        if (_cursor.isNull(_cursorIndexOfParentId)) {
          _tmpParentId = null;
        } else {
          _tmpParentId = _cursor.getString(_cursorIndexOfParentId);
        }
        _item.setParentId(_tmpParentId);
        _item.setChannelSegment(_cursor.getInt(_cursorIndexOfChannelSegment));
        _item.setChildrenNumber(_cursor.getInt(_cursorIndexOfChildrenNumber));
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfEditedAt)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfEditedAt);
        }
        // Timestamps are parsed by the shared converter, so editing the converter's format also
        // changes how stored text reads back here.
        _item.setEditedAt(__dateTimeTypeConverter.stringToDateTime(_tmp));
        final boolean _tmp_1;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsDeleted);
        // The integer is turned back into the boolean here, so any non-zero value is true.
        _tmp_1 = _tmp_2 != 0;
        _item.setDeleted(_tmp_1);
        _item.setFlagCount(_cursor.getInt(_cursorIndexOfFlagCount));
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfTags)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfTags);
        }
        _item.setTags(__ekoTagsTypeConverter.stringToEkoTags(_tmp_3));
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfReactions)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfReactions);
        }
        _item.setReactions(__ekoReactionMapConverter.stringToStringIntMap(_tmp_4));
        _item.setReactionCount(_cursor.getInt(_cursorIndexOfReactionCount));
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        _item.setType(_tmpType);
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfData)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfData);
        }
        _item.setData(__jsonObjectTypeConverter.stringToJsonObject(_tmp_5));
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfMetadata)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfMetadata);
        }
        _item.setMetadata(__jsonObjectTypeConverter.stringToJsonObject(_tmp_6));
        final String _tmp_7;
        if (_cursor.isNull(_cursorIndexOfMentionees)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getString(_cursorIndexOfMentionees);
        }
        _item.setMentionees(__mentioneesConverter.jsonToMentionees(_tmp_7));
        final String _tmpPath;
        if (_cursor.isNull(_cursorIndexOfPath)) {
          _tmpPath = null;
        } else {
          _tmpPath = _cursor.getString(_cursorIndexOfPath);
        }
        _item.setPath(_tmpPath);
        final String _tmpSyncState;
        if (_cursor.isNull(_cursorIndexOfSyncState)) {
          _tmpSyncState = null;
        } else {
          _tmpSyncState = _cursor.getString(_cursorIndexOfSyncState);
        }
        _item.setSyncState(_tmpSyncState);
        _item.setMessageMarkerHash(_cursor.getInt(_cursorIndexOfMessageMarkerHash));
        final String _tmp_8;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getString(_cursorIndexOfCreatedAt);
        }
        _item.setCreatedAt(__dateTimeTypeConverter.stringToDateTime(_tmp_8));
        final String _tmp_9;
        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
          _tmp_9 = null;
        } else {
          _tmp_9 = _cursor.getString(_cursorIndexOfUpdatedAt);
        }
        _item.setUpdatedAt(__dateTimeTypeConverter.stringToDateTime(_tmp_9));
        final String _tmp_10;
        if (_cursor.isNull(_cursorIndexOfExpiresAt)) {
          _tmp_10 = null;
        } else {
          _tmp_10 = _cursor.getString(_cursorIndexOfExpiresAt);
        }
        _item.setExpiresAt(__dateTimeTypeConverter.stringToDateTime(_tmp_10));
        _result.add(_item);
      }
      // A caller that wants these messages in chronological order has to reverse the list.
      return _result;
    } finally {
      // The cursor is closed before the statement is released. Both happen even when mapping
      // fails.
      _cursor.close();
      _statement.release();
    }
  }

  // Observes one message by messageId. RxRoom.createFlowable runs the callable on subscribe and
  // again each time Room reports a change to the listed tables, emitting a freshly read entity
  // each time. Room's Flowable does not emit when the callable returns null, so while no row
  // matches, subscribers receive nothing rather than a null.
  @Override
  public Flowable<EkoMessageEntity> getByIdImpl(final String messageId) {
    // LIMIT 1 keeps at most one row even if several share the messageId. With no ORDER BY, SQLite
    // decides which row comes first.
    final String _sql = "SELECT message.* from message where message.messageId = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (messageId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, messageId);
    }
    // Only the message table is watched. Changes to other tables never re-run this query, and the
    // binding made above is fixed for the life of the Flowable.
    return RxRoom.createFlowable(__db, new String[]{"message"}, new Callable<EkoMessageEntity>() {
      @Override
      protected void finalize() {
        _statement.release();
      }

      // Each invalidation of the message table triggers this method, which rebuilds the entity
      // from scratch.
      @Override
      public EkoMessageEntity call() throws Exception {
        // Each run opens a new cursor and closes it in the finally. The statement keeps its
        // bindings between runs.
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfUniqueId = CursorUtil.getColumnIndexOrThrow(_cursor, "uniqueId");
          final int _cursorIndexOfMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "messageId");
          final int _cursorIndexOfSubChannelId = CursorUtil.getColumnIndexOrThrow(_cursor, "subChannelId");
          final int _cursorIndexOfChannelId = CursorUtil.getColumnIndexOrThrow(_cursor, "channelId");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentId");
          final int _cursorIndexOfChannelSegment = CursorUtil.getColumnIndexOrThrow(_cursor, "channelSegment");
          final int _cursorIndexOfChildrenNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "childrenNumber");
          final int _cursorIndexOfEditedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "editedAt");
          final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
          final int _cursorIndexOfFlagCount = CursorUtil.getColumnIndexOrThrow(_cursor, "flagCount");
          final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
          final int _cursorIndexOfReactions = CursorUtil.getColumnIndexOrThrow(_cursor, "reactions");
          final int _cursorIndexOfReactionCount = CursorUtil.getColumnIndexOrThrow(_cursor, "reactionCount");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
          final int _cursorIndexOfMetadata = CursorUtil.getColumnIndexOrThrow(_cursor, "metadata");
          final int _cursorIndexOfMentionees = CursorUtil.getColumnIndexOrThrow(_cursor, "mentionees");
          final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
          final int _cursorIndexOfSyncState = CursorUtil.getColumnIndexOrThrow(_cursor, "syncState");
          final int _cursorIndexOfMessageMarkerHash = CursorUtil.getColumnIndexOrThrow(_cursor, "messageMarkerHash");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfExpiresAt = CursorUtil.getColumnIndexOrThrow(_cursor, "expiresAt");
          // The result is either one fully mapped entity or null. No partially filled entity is
          // ever returned.
          final EkoMessageEntity _result;
          // moveToFirst returns false when no row matches the messageId. The else branch then
          // yields null, which the Flowable skips.
          if(_cursor.moveToFirst()) {
            _result = new EkoMessageEntity();
            final String _tmpUniqueId;
            if (_cursor.isNull(_cursorIndexOfUniqueId)) {
              _tmpUniqueId = null;
            } else {
              _tmpUniqueId = _cursor.getString(_cursorIndexOfUniqueId);
            }
            _result.setUniqueId(_tmpUniqueId);
            final String _tmpMessageId;
            if (_cursor.isNull(_cursorIndexOfMessageId)) {
              _tmpMessageId = null;
            } else {
              _tmpMessageId = _cursor.getString(_cursorIndexOfMessageId);
            }
            _result.setMessageId(_tmpMessageId);
            final String _tmpSubChannelId;
            if (_cursor.isNull(_cursorIndexOfSubChannelId)) {
              _tmpSubChannelId = null;
            } else {
              _tmpSubChannelId = _cursor.getString(_cursorIndexOfSubChannelId);
            }
            _result.setSubChannelId(_tmpSubChannelId);
            final String _tmpChannelId;
            if (_cursor.isNull(_cursorIndexOfChannelId)) {
              _tmpChannelId = null;
            } else {
              _tmpChannelId = _cursor.getString(_cursorIndexOfChannelId);
            }
            _result.setChannelId(_tmpChannelId);
            final String _tmpUserId;
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _tmpUserId = null;
            } else {
              _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
            }
            _result.setUserId(_tmpUserId);
            final String _tmpParentId;
            if (_cursor.isNull(_cursorIndexOfParentId)) {
              _tmpParentId = null;
            } else {
              _tmpParentId = _cursor.getString(_cursorIndexOfParentId);
            }
            _result.setParentId(_tmpParentId);
            _result.setChannelSegment(_cursor.getInt(_cursorIndexOfChannelSegment));
            _result.setChildrenNumber(_cursor.getInt(_cursorIndexOfChildrenNumber));
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfEditedAt)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfEditedAt);
            }
            _result.setEditedAt(__dateTimeTypeConverter.stringToDateTime(_tmp));
            final boolean _tmp_1;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsDeleted);
            _tmp_1 = _tmp_2 != 0;
            _result.setDeleted(_tmp_1);
            _result.setFlagCount(_cursor.getInt(_cursorIndexOfFlagCount));
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfTags)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfTags);
            }
            _result.setTags(__ekoTagsTypeConverter.stringToEkoTags(_tmp_3));
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfReactions)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfReactions);
            }
            _result.setReactions(__ekoReactionMapConverter.stringToStringIntMap(_tmp_4));
            _result.setReactionCount(_cursor.getInt(_cursorIndexOfReactionCount));
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            _result.setType(_tmpType);
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfData)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfData);
            }
            _result.setData(__jsonObjectTypeConverter.stringToJsonObject(_tmp_5));
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfMetadata)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfMetadata);
            }
            _result.setMetadata(__jsonObjectTypeConverter.stringToJsonObject(_tmp_6));
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfMentionees)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfMentionees);
            }
            _result.setMentionees(__mentioneesConverter.jsonToMentionees(_tmp_7));
            final String _tmpPath;
            if (_cursor.isNull(_cursorIndexOfPath)) {
              _tmpPath = null;
            } else {
              _tmpPath = _cursor.getString(_cursorIndexOfPath);
            }
            _result.setPath(_tmpPath);
            final String _tmpSyncState;
            if (_cursor.isNull(_cursorIndexOfSyncState)) {
              _tmpSyncState = null;
            } else {
              _tmpSyncState = _cursor.getString(_cursorIndexOfSyncState);
            }
            _result.setSyncState(_tmpSyncState);
            _result.setMessageMarkerHash(_cursor.getInt(_cursorIndexOfMessageMarkerHash));
            final String _tmp_8;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getString(_cursorIndexOfCreatedAt);
            }
            _result.setCreatedAt(__dateTimeTypeConverter.stringToDateTime(_tmp_8));
            final String _tmp_9;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getString(_cursorIndexOfUpdatedAt);
            }
            _result.setUpdatedAt(__dateTimeTypeConverter.stringToDateTime(_tmp_9));
            final String _tmp_10;
            if (_cursor.isNull(_cursorIndexOfExpiresAt)) {
              _tmp_10 = null;
            } else {
              _tmp_10 = _cursor.getString(_cursorIndexOfExpiresAt);
            }
            _result.setExpiresAt(__dateTimeTypeConverter.stringToDateTime(_tmp_10));
          } else {
            // With no row, null is returned from call(), and the Flowable stays silent until a
            // matching row appears.
            _result = null;
          }
          // The entity goes back to RxRoom, which passes it downstream on Room's query executor.
          return _result;
        } finally {
          // Only the cursor is closed here. The statement outlives this call for the next
          // invalidation.
          _cursor.close();
        }
      }
    });
  }

  // Blocking lookup by uniqueId, not messageId. Returns the mapped entity, or null when no row has
  // that key.
  @Override
  public EkoMessageEntity getByIdNowImpl(final String uniqueId) {
    // The filter column is uniqueId, the same key the delete and update adapters use.
    final String _sql = "SELECT message.* from message where message.uniqueId = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (uniqueId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uniqueId);
    }
    // Because this check runs before the query, calling from a suspending transaction fails before
    // any cursor is opened.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfUniqueId = CursorUtil.getColumnIndexOrThrow(_cursor, "uniqueId");
      final int _cursorIndexOfMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "messageId");
      final int _cursorIndexOfSubChannelId = CursorUtil.getColumnIndexOrThrow(_cursor, "subChannelId");
      final int _cursorIndexOfChannelId = CursorUtil.getColumnIndexOrThrow(_cursor, "channelId");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentId");
      final int _cursorIndexOfChannelSegment = CursorUtil.getColumnIndexOrThrow(_cursor, "channelSegment");
      final int _cursorIndexOfChildrenNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "childrenNumber");
      final int _cursorIndexOfEditedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "editedAt");
      final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
      final int _cursorIndexOfFlagCount = CursorUtil.getColumnIndexOrThrow(_cursor, "flagCount");
      final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
      final int _cursorIndexOfReactions = CursorUtil.getColumnIndexOrThrow(_cursor, "reactions");
      final int _cursorIndexOfReactionCount = CursorUtil.getColumnIndexOrThrow(_cursor, "reactionCount");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
      final int _cursorIndexOfMetadata = CursorUtil.getColumnIndexOrThrow(_cursor, "metadata");
      final int _cursorIndexOfMentionees = CursorUtil.getColumnIndexOrThrow(_cursor, "mentionees");
      final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
      final int _cursorIndexOfSyncState = CursorUtil.getColumnIndexOrThrow(_cursor, "syncState");
      final int _cursorIndexOfMessageMarkerHash = CursorUtil.getColumnIndexOrThrow(_cursor, "messageMarkerHash");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
      final int _cursorIndexOfExpiresAt = CursorUtil.getColumnIndexOrThrow(_cursor, "expiresAt");
      final EkoMessageEntity _result;
      // The single-row branch fills one entity, and its else branch returns null for a missing
      // key.
      if(_cursor.moveToFirst()) {
        _result = new EkoMessageEntity();
        final String _tmpUniqueId;
        if (_cursor.isNull(_cursorIndexOfUniqueId)) {
          _tmpUniqueId = null;
        } else {
          _tmpUniqueId = _cursor.getString(_cursorIndexOfUniqueId);
        }
        _result.setUniqueId(_tmpUniqueId);
        final String _tmpMessageId;
        if (_cursor.isNull(_cursorIndexOfMessageId)) {
          _tmpMessageId = null;
        } else {
          _tmpMessageId = _cursor.getString(_cursorIndexOfMessageId);
        }
        _result.setMessageId(_tmpMessageId);
        final String _tmpSubChannelId;
        if (_cursor.isNull(_cursorIndexOfSubChannelId)) {
          _tmpSubChannelId = null;
        } else {
          _tmpSubChannelId = _cursor.getString(_cursorIndexOfSubChannelId);
        }
        _result.setSubChannelId(_tmpSubChannelId);
        final String _tmpChannelId;
        if (_cursor.isNull(_cursorIndexOfChannelId)) {
          _tmpChannelId = null;
        } else {
          _tmpChannelId = _cursor.getString(_cursorIndexOfChannelId);
        }
        _result.setChannelId(_tmpChannelId);
        final String _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        }
        _result.setUserId(_tmpUserId);
        final String _tmpParentId;
        if (_cursor.isNull(_cursorIndexOfParentId)) {
          _tmpParentId = null;
        } else {
          _tmpParentId = _cursor.getString(_cursorIndexOfParentId);
        }
        _result.setParentId(_tmpParentId);
        _result.setChannelSegment(_cursor.getInt(_cursorIndexOfChannelSegment));
        _result.setChildrenNumber(_cursor.getInt(_cursorIndexOfChildrenNumber));
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfEditedAt)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfEditedAt);
        }
        _result.setEditedAt(__dateTimeTypeConverter.stringToDateTime(_tmp));
        final boolean _tmp_1;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsDeleted);
        _tmp_1 = _tmp_2 != 0;
        _result.setDeleted(_tmp_1);
        _result.setFlagCount(_cursor.getInt(_cursorIndexOfFlagCount));
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfTags)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfTags);
        }
        _result.setTags(__ekoTagsTypeConverter.stringToEkoTags(_tmp_3));
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfReactions)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfReactions);
        }
        _result.setReactions(__ekoReactionMapConverter.stringToStringIntMap(_tmp_4));
        _result.setReactionCount(_cursor.getInt(_cursorIndexOfReactionCount));
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        _result.setType(_tmpType);
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfData)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfData);
        }
        _result.setData(__jsonObjectTypeConverter.stringToJsonObject(_tmp_5));
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfMetadata)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfMetadata);
        }
        _result.setMetadata(__jsonObjectTypeConverter.stringToJsonObject(_tmp_6));
        final String _tmp_7;
        if (_cursor.isNull(_cursorIndexOfMentionees)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getString(_cursorIndexOfMentionees);
        }
        _result.setMentionees(__mentioneesConverter.jsonToMentionees(_tmp_7));
        final String _tmpPath;
        if (_cursor.isNull(_cursorIndexOfPath)) {
          _tmpPath = null;
        } else {
          _tmpPath = _cursor.getString(_cursorIndexOfPath);
        }
        _result.setPath(_tmpPath);
        final String _tmpSyncState;
        if (_cursor.isNull(_cursorIndexOfSyncState)) {
          _tmpSyncState = null;
        } else {
          _tmpSyncState = _cursor.getString(_cursorIndexOfSyncState);
        }
        _result.setSyncState(_tmpSyncState);
        _result.setMessageMarkerHash(_cursor.getInt(_cursorIndexOfMessageMarkerHash));
        final String _tmp_8;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getString(_cursorIndexOfCreatedAt);
        }
        _result.setCreatedAt(__dateTimeTypeConverter.stringToDateTime(_tmp_8));
        final String _tmp_9;
        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
          _tmp_9 = null;
        } else {
          _tmp_9 = _cursor.getString(_cursorIndexOfUpdatedAt);
        }
        _result.setUpdatedAt(__dateTimeTypeConverter.stringToDateTime(_tmp_9));
        final String _tmp_10;
        if (_cursor.isNull(_cursorIndexOfExpiresAt)) {
          _tmp_10 = null;
        } else {
          _tmp_10 = _cursor.getString(_cursorIndexOfExpiresAt);
        }
        _result.setExpiresAt(__dateTimeTypeConverter.stringToDateTime(_tmp_10));
      } else {
        // A missing uniqueId gives null here rather than an exception, so callers must check for
        // it.
        _result = null;
      }
      return _result;
    } finally {
      // The statement comes from a pool, so releasing it in the finally returns it for the next
      // blocking query.
      _cursor.close();
      _statement.release();
    }
  }

  // Blocking counterpart of getByIdImpl. It runs the same messageId query once, on the calling
  // thread, and returns the entity or null.
  @Override
  public EkoMessageEntity getByMessageIdNowImpl(final String messageId) {
    // This is the same SQL text as the Flowable lookup. The difference is only in when and how
    // often it runs.
    final String _sql = "SELECT message.* from message where message.messageId = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (messageId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, messageId);
    }
    // Runs on the caller's thread, so the assertion protects coroutine transactions from this
    // blocking read.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfUniqueId = CursorUtil.getColumnIndexOrThrow(_cursor, "uniqueId");
      final int _cursorIndexOfMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "messageId");
      final int _cursorIndexOfSubChannelId = CursorUtil.getColumnIndexOrThrow(_cursor, "subChannelId");
      final int _cursorIndexOfChannelId = CursorUtil.getColumnIndexOrThrow(_cursor, "channelId");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentId");
      final int _cursorIndexOfChannelSegment = CursorUtil.getColumnIndexOrThrow(_cursor, "channelSegment");
      final int _cursorIndexOfChildrenNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "childrenNumber");
      final int _cursorIndexOfEditedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "editedAt");
      final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
      final int _cursorIndexOfFlagCount = CursorUtil.getColumnIndexOrThrow(_cursor, "flagCount");
      final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
      final int _cursorIndexOfReactions = CursorUtil.getColumnIndexOrThrow(_cursor, "reactions");
      final int _cursorIndexOfReactionCount = CursorUtil.getColumnIndexOrThrow(_cursor, "reactionCount");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
      final int _cursorIndexOfMetadata = CursorUtil.getColumnIndexOrThrow(_cursor, "metadata");
      final int _cursorIndexOfMentionees = CursorUtil.getColumnIndexOrThrow(_cursor, "mentionees");
      final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
      final int _cursorIndexOfSyncState = CursorUtil.getColumnIndexOrThrow(_cursor, "syncState");
      final int _cursorIndexOfMessageMarkerHash = CursorUtil.getColumnIndexOrThrow(_cursor, "messageMarkerHash");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
      final int _cursorIndexOfExpiresAt = CursorUtil.getColumnIndexOrThrow(_cursor, "expiresAt");
      final EkoMessageEntity _result;
      // With LIMIT 1 and no ORDER BY, if several rows share a messageId, SQLite chooses which one
      // is returned.
      if(_cursor.moveToFirst()) {
        _result = new EkoMessageEntity();
        final String _tmpUniqueId;
        if (_cursor.isNull(_cursorIndexOfUniqueId)) {
          _tmpUniqueId = null;
        } else {
          _tmpUniqueId = _cursor.getString(_cursorIndexOfUniqueId);
        }
        _result.setUniqueId(_tmpUniqueId);
        final String _tmpMessageId;
        if (_cursor.isNull(_cursorIndexOfMessageId)) {
          _tmpMessageId = null;
        } else {
          _tmpMessageId = _cursor.getString(_cursorIndexOfMessageId);
        }
        _result.setMessageId(_tmpMessageId);
        final String _tmpSubChannelId;
        if (_cursor.isNull(_cursorIndexOfSubChannelId)) {
          _tmpSubChannelId = null;
        } else {
          _tmpSubChannelId = _cursor.getString(_cursorIndexOfSubChannelId);
        }
        _result.setSubChannelId(_tmpSubChannelId);
        final String _tmpChannelId;
        if (_cursor.isNull(_cursorIndexOfChannelId)) {
          _tmpChannelId = null;
        } else {
          _tmpChannelId = _cursor.getString(_cursorIndexOfChannelId);
        }
        _result.setChannelId(_tmpChannelId);
        final String _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        }
        _result.setUserId(_tmpUserId);
        final String _tmpParentId;
        if (_cursor.isNull(_cursorIndexOfParentId)) {
          _tmpParentId = null;
        } else {
          _tmpParentId = _cursor.getString(_cursorIndexOfParentId);
        }
        _result.setParentId(_tmpParentId);
        _result.setChannelSegment(_cursor.getInt(_cursorIndexOfChannelSegment));
        _result.setChildrenNumber(_cursor.getInt(_cursorIndexOfChildrenNumber));
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfEditedAt)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfEditedAt);
        }
        _result.setEditedAt(__dateTimeTypeConverter.stringToDateTime(_tmp));
        final boolean _tmp_1;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsDeleted);
        _tmp_1 = _tmp_2 != 0;
        _result.setDeleted(_tmp_1);
        _result.setFlagCount(_cursor.getInt(_cursorIndexOfFlagCount));
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfTags)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfTags);
        }
        _result.setTags(__ekoTagsTypeConverter.stringToEkoTags(_tmp_3));
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfReactions)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfReactions);
        }
        _result.setReactions(__ekoReactionMapConverter.stringToStringIntMap(_tmp_4));
        _result.setReactionCount(_cursor.getInt(_cursorIndexOfReactionCount));
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        _result.setType(_tmpType);
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfData)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfData);
        }
        _result.setData(__jsonObjectTypeConverter.stringToJsonObject(_tmp_5));
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfMetadata)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfMetadata);
        }
        _result.setMetadata(__jsonObjectTypeConverter.stringToJsonObject(_tmp_6));
        final String _tmp_7;
        if (_cursor.isNull(_cursorIndexOfMentionees)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getString(_cursorIndexOfMentionees);
        }
        _result.setMentionees(__mentioneesConverter.jsonToMentionees(_tmp_7));
        final String _tmpPath;
        if (_cursor.isNull(_cursorIndexOfPath)) {
          _tmpPath = null;
        } else {
          _tmpPath = _cursor.getString(_cursorIndexOfPath);
        }
        _result.setPath(_tmpPath);
        final String _tmpSyncState;
        if (_cursor.isNull(_cursorIndexOfSyncState)) {
          _tmpSyncState = null;
        } else {
          _tmpSyncState = _cursor.getString(_cursorIndexOfSyncState);
        }
        _result.setSyncState(_tmpSyncState);
        _result.setMessageMarkerHash(_cursor.getInt(_cursorIndexOfMessageMarkerHash));
        final String _tmp_8;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getString(_cursorIndexOfCreatedAt);
        }
        _result.setCreatedAt(__dateTimeTypeConverter.stringToDateTime(_tmp_8));
        final String _tmp_9;
        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
          _tmp_9 = null;
        } else {
          _tmp_9 = _cursor.getString(_cursorIndexOfUpdatedAt);
        }
        _result.setUpdatedAt(__dateTimeTypeConverter.stringToDateTime(_tmp_9));
        final String _tmp_10;
        if (_cursor.isNull(_cursorIndexOfExpiresAt)) {
          _tmp_10 = null;
        } else {
          _tmp_10 = _cursor.getString(_cursorIndexOfExpiresAt);
        }
        _result.setExpiresAt(__dateTimeTypeConverter.stringToDateTime(_tmp_10));
      } else {
        // An unknown messageId returns null.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Builds `IN (?,?,...)` with one placeholder per id. For ids [a, b, c] the SQL ends `IN (?,?,?)`
  // and a, b, c bind to indices 1–3. Rows come back in SQLite's order, not the input order, an id
  // listed twice still yields its row once, and unknown ids are simply missing from the result.
  @Override
  public List<EkoMessageEntity> getByIdsNowImpl(final List<String> ids) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The query text is assembled per call because the number of placeholders depends on the list
    // size.
    _stringBuilder.append("SELECT message.* from message where message.uniqueId IN (");
    final int _inputSize = ids.size();
    // With an empty list nothing is appended, giving `IN ()`. SQLite accepts an empty IN list and
    // matches no row, so the result is an empty list.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The 0 counts the fixed placeholders. Every argument comes from the list.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Ids are bound in list order starting at index 1, advancing one per element, so index n holds
    // the nth id.
    for (String _item : ids) {
      // A null id binds NULL, and `uniqueId IN (NULL)` never matches, so that entry adds no row.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    __db.assertNotSuspendingTransaction();
    // The query is acquired per call and runs immediately, with no change observation.
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfUniqueId = CursorUtil.getColumnIndexOrThrow(_cursor, "uniqueId");
      final int _cursorIndexOfMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "messageId");
      final int _cursorIndexOfSubChannelId = CursorUtil.getColumnIndexOrThrow(_cursor, "subChannelId");
      final int _cursorIndexOfChannelId = CursorUtil.getColumnIndexOrThrow(_cursor, "channelId");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentId");
      final int _cursorIndexOfChannelSegment = CursorUtil.getColumnIndexOrThrow(_cursor, "channelSegment");
      final int _cursorIndexOfChildrenNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "childrenNumber");
      final int _cursorIndexOfEditedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "editedAt");
      final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
      final int _cursorIndexOfFlagCount = CursorUtil.getColumnIndexOrThrow(_cursor, "flagCount");
      final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
      final int _cursorIndexOfReactions = CursorUtil.getColumnIndexOrThrow(_cursor, "reactions");
      final int _cursorIndexOfReactionCount = CursorUtil.getColumnIndexOrThrow(_cursor, "reactionCount");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
      final int _cursorIndexOfMetadata = CursorUtil.getColumnIndexOrThrow(_cursor, "metadata");
      final int _cursorIndexOfMentionees = CursorUtil.getColumnIndexOrThrow(_cursor, "mentionees");
      final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
      final int _cursorIndexOfSyncState = CursorUtil.getColumnIndexOrThrow(_cursor, "syncState");
      final int _cursorIndexOfMessageMarkerHash = CursorUtil.getColumnIndexOrThrow(_cursor, "messageMarkerHash");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
      final int _cursorIndexOfExpiresAt = CursorUtil.getColumnIndexOrThrow(_cursor, "expiresAt");
      // The list capacity is the number of matching rows, which can be smaller than ids.size().
      final List<EkoMessageEntity> _result = new ArrayList<EkoMessageEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final EkoMessageEntity _item_1;
        _item_1 = new EkoMessageEntity();
        final String _tmpUniqueId;
        if (_cursor.isNull(_cursorIndexOfUniqueId)) {
          _tmpUniqueId = null;
        } else {
          _tmpUniqueId = _cursor.getString(_cursorIndexOfUniqueId);
        }
        _item_1.setUniqueId(_tmpUniqueId);
        final String _tmpMessageId;
        if (_cursor.isNull(_cursorIndexOfMessageId)) {
          _tmpMessageId = null;
        } else {
          _tmpMessageId = _cursor.getString(_cursorIndexOfMessageId);
        }
        _item_1.setMessageId(_tmpMessageId);
        final String _tmpSubChannelId;
        if (_cursor.isNull(_cursorIndexOfSubChannelId)) {
          _tmpSubChannelId = null;
        } else {
          _tmpSubChannelId = _cursor.getString(_cursorIndexOfSubChannelId);
        }
        _item_1.setSubChannelId(_tmpSubChannelId);
        final String _tmpChannelId;
        if (_cursor.isNull(_cursorIndexOfChannelId)) {
          _tmpChannelId = null;
        } else {
          _tmpChannelId = _cursor.getString(_cursorIndexOfChannelId);
        }
        _item_1.setChannelId(_tmpChannelId);
        final String _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        }
        _item_1.setUserId(_tmpUserId);
        final String _tmpParentId;
        if (_cursor.isNull(_cursorIndexOfParentId)) {
          _tmpParentId = null;
        } else {
          _tmpParentId = _cursor.getString(_cursorIndexOfParentId);
        }
        _item_1.setParentId(_tmpParentId);
        _item_1.setChannelSegment(_cursor.getInt(_cursorIndexOfChannelSegment));
        _item_1.setChildrenNumber(_cursor.getInt(_cursorIndexOfChildrenNumber));
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfEditedAt)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfEditedAt);
        }
        _item_1.setEditedAt(__dateTimeTypeConverter.stringToDateTime(_tmp));
        final boolean _tmp_1;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsDeleted);
        _tmp_1 = _tmp_2 != 0;
        _item_1.setDeleted(_tmp_1);
        _item_1.setFlagCount(_cursor.getInt(_cursorIndexOfFlagCount));
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfTags)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfTags);
        }
        _item_1.setTags(__ekoTagsTypeConverter.stringToEkoTags(_tmp_3));
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfReactions)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfReactions);
        }
        _item_1.setReactions(__ekoReactionMapConverter.stringToStringIntMap(_tmp_4));
        _item_1.setReactionCount(_cursor.getInt(_cursorIndexOfReactionCount));
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        _item_1.setType(_tmpType);
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfData)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfData);
        }
        _item_1.setData(__jsonObjectTypeConverter.stringToJsonObject(_tmp_5));
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfMetadata)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfMetadata);
        }
        _item_1.setMetadata(__jsonObjectTypeConverter.stringToJsonObject(_tmp_6));
        final String _tmp_7;
        if (_cursor.isNull(_cursorIndexOfMentionees)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getString(_cursorIndexOfMentionees);
        }
        _item_1.setMentionees(__mentioneesConverter.jsonToMentionees(_tmp_7));
        final String _tmpPath;
        if (_cursor.isNull(_cursorIndexOfPath)) {
          _tmpPath = null;
        } else {
          _tmpPath = _cursor.getString(_cursorIndexOfPath);
        }
        _item_1.setPath(_tmpPath);
        final String _tmpSyncState;
        if (_cursor.isNull(_cursorIndexOfSyncState)) {
          _tmpSyncState = null;
        } else {
          _tmpSyncState = _cursor.getString(_cursorIndexOfSyncState);
        }
        _item_1.setSyncState(_tmpSyncState);
        _item_1.setMessageMarkerHash(_cursor.getInt(_cursorIndexOfMessageMarkerHash));
        final String _tmp_8;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getString(_cursorIndexOfCreatedAt);
        }
        _item_1.setCreatedAt(__dateTimeTypeConverter.stringToDateTime(_tmp_8));
        final String _tmp_9;
        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
          _tmp_9 = null;
        } else {
          _tmp_9 = _cursor.getString(_cursorIndexOfUpdatedAt);
        }
        _item_1.setUpdatedAt(__dateTimeTypeConverter.stringToDateTime(_tmp_9));
        final String _tmp_10;
        if (_cursor.isNull(_cursorIndexOfExpiresAt)) {
          _tmp_10 = null;
        } else {
          _tmp_10 = _cursor.getString(_cursorIndexOfExpiresAt);
        }
        _item_1.setExpiresAt(__dateTimeTypeConverter.stringToDateTime(_tmp_10));
        // Entities are added in cursor order, which can differ from the order of ids.
        _result.add(_item_1);
      }
      // Callers that need input order must re-key the result by uniqueId.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns every message in the channel except the newest `limit`. Rows are sorted newest first,
  // `LIMIT -1` removes the row cap because SQLite treats a negative limit as unbounded, and
  // `OFFSET ?` skips the first `limit` rows. For example, 50 messages with limit 20 yields the 30
  // older ones, newest of those first. limit 0 returns all of them, and limit 50 or more returns
  // an empty list.
  @Override
  public List<EkoMessageEntity> getOldMessages(final String channelId, final int limit) {
    // Because LIMIT is fixed at -1, the only variable is the OFFSET.
    final String _sql = "SELECT * from message where channelId = ? order by createdAt DESC LIMIT -1 OFFSET ?";
    // Two arguments: the channelId and the offset.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (channelId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, channelId);
    }
    _argIndex = 2;
    // The int argument named limit fills the OFFSET placeholder, not a row cap.
    _statement.bindLong(_argIndex, limit);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfUniqueId = CursorUtil.getColumnIndexOrThrow(_cursor, "uniqueId");
      final int _cursorIndexOfMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "messageId");
      final int _cursorIndexOfSubChannelId = CursorUtil.getColumnIndexOrThrow(_cursor, "subChannelId");
      final int _cursorIndexOfChannelId = CursorUtil.getColumnIndexOrThrow(_cursor, "channelId");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentId");
      final int _cursorIndexOfChannelSegment = CursorUtil.getColumnIndexOrThrow(_cursor, "channelSegment");
      final int _cursorIndexOfChildrenNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "childrenNumber");
      final int _cursorIndexOfEditedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "editedAt");
      final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
      final int _cursorIndexOfFlagCount = CursorUtil.getColumnIndexOrThrow(_cursor, "flagCount");
      final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
      final int _cursorIndexOfReactions = CursorUtil.getColumnIndexOrThrow(_cursor, "reactions");
      final int _cursorIndexOfReactionCount = CursorUtil.getColumnIndexOrThrow(_cursor, "reactionCount");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
      final int _cursorIndexOfMetadata = CursorUtil.getColumnIndexOrThrow(_cursor, "metadata");
      final int _cursorIndexOfMentionees = CursorUtil.getColumnIndexOrThrow(_cursor, "mentionees");
      final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
      final int _cursorIndexOfSyncState = CursorUtil.getColumnIndexOrThrow(_cursor, "syncState");
      final int _cursorIndexOfMessageMarkerHash = CursorUtil.getColumnIndexOrThrow(_cursor, "messageMarkerHash");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
      final int _cursorIndexOfExpiresAt = CursorUtil.getColumnIndexOrThrow(_cursor, "expiresAt");
      // The list holds every row past the offset. It is not capped, so its size grows with the
      // channel's history.
      final List<EkoMessageEntity> _result = new ArrayList<EkoMessageEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final EkoMessageEntity _item;
        _item = new EkoMessageEntity();
        final String _tmpUniqueId;
        if (_cursor.isNull(_cursorIndexOfUniqueId)) {
          _tmpUniqueId = null;
        } else {
          _tmpUniqueId = _cursor.getString(_cursorIndexOfUniqueId);
        }
        _item.setUniqueId(_tmpUniqueId);
        final String _tmpMessageId;
        if (_cursor.isNull(_cursorIndexOfMessageId)) {
          _tmpMessageId = null;
        } else {
          _tmpMessageId = _cursor.getString(_cursorIndexOfMessageId);
        }
        _item.setMessageId(_tmpMessageId);
        final String _tmpSubChannelId;
        if (_cursor.isNull(_cursorIndexOfSubChannelId)) {
          _tmpSubChannelId = null;
        } else {
          _tmpSubChannelId = _cursor.getString(_cursorIndexOfSubChannelId);
        }
        _item.setSubChannelId(_tmpSubChannelId);
        final String _tmpChannelId;
        if (_cursor.isNull(_cursorIndexOfChannelId)) {
          _tmpChannelId = null;
        } else {
          _tmpChannelId = _cursor.getString(_cursorIndexOfChannelId);
        }
        _item.setChannelId(_tmpChannelId);
        final String _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        }
        _item.setUserId(_tmpUserId);
        final String _tmpParentId;
        if (_cursor.isNull(_cursorIndexOfParentId)) {
          _tmpParentId = null;
        } else {
          _tmpParentId = _cursor.getString(_cursorIndexOfParentId);
        }
        _item.setParentId(_tmpParentId);
        _item.setChannelSegment(_cursor.getInt(_cursorIndexOfChannelSegment));
        _item.setChildrenNumber(_cursor.getInt(_cursorIndexOfChildrenNumber));
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfEditedAt)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfEditedAt);
        }
        _item.setEditedAt(__dateTimeTypeConverter.stringToDateTime(_tmp));
        final boolean _tmp_1;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsDeleted);
        _tmp_1 = _tmp_2 != 0;
        _item.setDeleted(_tmp_1);
        _item.setFlagCount(_cursor.getInt(_cursorIndexOfFlagCount));
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfTags)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfTags);
        }
        _item.setTags(__ekoTagsTypeConverter.stringToEkoTags(_tmp_3));
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfReactions)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfReactions);
        }
        _item.setReactions(__ekoReactionMapConverter.stringToStringIntMap(_tmp_4));
        _item.setReactionCount(_cursor.getInt(_cursorIndexOfReactionCount));
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        _item.setType(_tmpType);
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfData)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfData);
        }
        _item.setData(__jsonObjectTypeConverter.stringToJsonObject(_tmp_5));
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfMetadata)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfMetadata);
        }
        _item.setMetadata(__jsonObjectTypeConverter.stringToJsonObject(_tmp_6));
        final String _tmp_7;
        if (_cursor.isNull(_cursorIndexOfMentionees)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getString(_cursorIndexOfMentionees);
        }
        _item.setMentionees(__mentioneesConverter.jsonToMentionees(_tmp_7));
        final String _tmpPath;
        if (_cursor.isNull(_cursorIndexOfPath)) {
          _tmpPath = null;
        } else {
          _tmpPath = _cursor.getString(_cursorIndexOfPath);
        }
        _item.setPath(_tmpPath);
        final String _tmpSyncState;
        if (_cursor.isNull(_cursorIndexOfSyncState)) {
          _tmpSyncState = null;
        } else {
          _tmpSyncState = _cursor.getString(_cursorIndexOfSyncState);
        }
        _item.setSyncState(_tmpSyncState);
        _item.setMessageMarkerHash(_cursor.getInt(_cursorIndexOfMessageMarkerHash));
        final String _tmp_8;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getString(_cursorIndexOfCreatedAt);
        }
        _item.setCreatedAt(__dateTimeTypeConverter.stringToDateTime(_tmp_8));
        final String _tmp_9;
        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
          _tmp_9 = null;
        } else {
          _tmp_9 = _cursor.getString(_cursorIndexOfUpdatedAt);
        }
        _item.setUpdatedAt(__dateTimeTypeConverter.stringToDateTime(_tmp_9));
        final String _tmp_10;
        if (_cursor.isNull(_cursorIndexOfExpiresAt)) {
          _tmp_10 = null;
        } else {
          _tmp_10 = _cursor.getString(_cursorIndexOfExpiresAt);
        }
        _item.setExpiresAt(__dateTimeTypeConverter.stringToDateTime(_tmp_10));
        _result.add(_item);
      }
      // The result is ordered newest first among the older rows. Element 0 is the message that
      // just missed the kept window.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the largest channelSegment among 'synced' messages of the sub-channel. Rows in any
  // other sync state are ignored. Returns 0 when no synced row exists, so an empty sub-channel and
  // one whose top segment is 0 give the same result.
  @Override
  public int getHighestSegment(final String subChannelId) {
    // Descending order plus LIMIT 1 makes the first row the maximum. Only one column is selected,
    // which the cursor reads at index 0.
    final String _sql = "SELECT channelSegment from message where subChannelId = ? and syncState = 'synced' order by channelSegment DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (subChannelId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, subChannelId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _result;
      // An empty cursor skips this read, so getInt never runs on a missing row.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        // The fallback 0 is returned for a null or unknown subChannelId as well, since such
        // bindings match no row.
        _result = 0;
      }
      return _result;
    } finally {
      // The cursor and statement are released even though only one integer was read.
      _cursor.close();
      _statement.release();
    }
  }

  // Watches the message with the highest channelSegment in a sub-channel. isDeleted has three
  // values. TRUE or FALSE binds 1 or 0 and keeps only rows with that flag. null binds NULL, the
  // CASE falls back to the row's own isDeleted, and `isDeleted = isDeleted` accepts every row
  // holding a value.
  @Override
  public Flowable<EkoMessageEntity> getLatestMessageImpl(final String subChannelId,
      final Boolean isDeleted) {
    // For example, with isDeleted = false, both placeholders 2 and 3 get 0, so the CASE yields 0
    // and only non-deleted rows remain. Among them, the highest channelSegment wins.
    final String _sql = "SELECT message.* from message where message.subChannelId = ? and message.isDeleted = case when ? is not null then ? else isDeleted end order by channelSegment DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (subChannelId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, subChannelId);
    }
    _argIndex = 2;
    // The Boolean is converted twice, once for each CASE placeholder. Both must carry the same
    // value for the condition to mean one thing.
    final Integer _tmp;
    if (isDeleted == null) {
      _tmp = null;
    } else {
      _tmp = isDeleted ? 1 : 0;
    }
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp);
    }
    _argIndex = 3;
    // The second copy fills the THEN branch. With null it is NULL, but that branch is not taken
    // because the WHEN test `? is not null` fails.
    final Integer _tmp_1;
    if (isDeleted == null) {
      _tmp_1 = null;
    } else {
      _tmp_1 = isDeleted ? 1 : 0;
    }
    if (_tmp_1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp_1);
    }
    // Only message is watched, so any change to that table re-runs the search for the top-segment
    // message.
    return RxRoom.createFlowable(__db, new String[]{"message"}, new Callable<EkoMessageEntity>() {
      @Override
      protected void finalize() {
        _statement.release();
      }

      @Override
      public EkoMessageEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfUniqueId = CursorUtil.getColumnIndexOrThrow(_cursor, "uniqueId");
          final int _cursorIndexOfMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "messageId");
          final int _cursorIndexOfSubChannelId = CursorUtil.getColumnIndexOrThrow(_cursor, "subChannelId");
          final int _cursorIndexOfChannelId = CursorUtil.getColumnIndexOrThrow(_cursor, "channelId");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentId");
          final int _cursorIndexOfChannelSegment = CursorUtil.getColumnIndexOrThrow(_cursor, "channelSegment");
          final int _cursorIndexOfChildrenNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "childrenNumber");
          final int _cursorIndexOfEditedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "editedAt");
          final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
          final int _cursorIndexOfFlagCount = CursorUtil.getColumnIndexOrThrow(_cursor, "flagCount");
          final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
          final int _cursorIndexOfReactions = CursorUtil.getColumnIndexOrThrow(_cursor, "reactions");
          final int _cursorIndexOfReactionCount = CursorUtil.getColumnIndexOrThrow(_cursor, "reactionCount");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
          final int _cursorIndexOfMetadata = CursorUtil.getColumnIndexOrThrow(_cursor, "metadata");
          final int _cursorIndexOfMentionees = CursorUtil.getColumnIndexOrThrow(_cursor, "mentionees");
          final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
          final int _cursorIndexOfSyncState = CursorUtil.getColumnIndexOrThrow(_cursor, "syncState");
          final int _cursorIndexOfMessageMarkerHash = CursorUtil.getColumnIndexOrThrow(_cursor, "messageMarkerHash");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfExpiresAt = CursorUtil.getColumnIndexOrThrow(_cursor, "expiresAt");
          final EkoMessageEntity _result;
          // No row means null, and since Room's Flowable skips null, no emission happens until a
          // qualifying message exists.
          if(_cursor.moveToFirst()) {
            _result = new EkoMessageEntity();
            final String _tmpUniqueId;
            if (_cursor.isNull(_cursorIndexOfUniqueId)) {
              _tmpUniqueId = null;
            } else {
              _tmpUniqueId = _cursor.getString(_cursorIndexOfUniqueId);
            }
            _result.setUniqueId(_tmpUniqueId);
            final String _tmpMessageId;
            if (_cursor.isNull(_cursorIndexOfMessageId)) {
              _tmpMessageId = null;
            } else {
              _tmpMessageId = _cursor.getString(_cursorIndexOfMessageId);
            }
            _result.setMessageId(_tmpMessageId);
            final String _tmpSubChannelId;
            if (_cursor.isNull(_cursorIndexOfSubChannelId)) {
              _tmpSubChannelId = null;
            } else {
              _tmpSubChannelId = _cursor.getString(_cursorIndexOfSubChannelId);
            }
            _result.setSubChannelId(_tmpSubChannelId);
            final String _tmpChannelId;
            if (_cursor.isNull(_cursorIndexOfChannelId)) {
              _tmpChannelId = null;
            } else {
              _tmpChannelId = _cursor.getString(_cursorIndexOfChannelId);
            }
            _result.setChannelId(_tmpChannelId);
            final String _tmpUserId;
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _tmpUserId = null;
            } else {
              _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
            }
            _result.setUserId(_tmpUserId);
            final String _tmpParentId;
            if (_cursor.isNull(_cursorIndexOfParentId)) {
              _tmpParentId = null;
            } else {
              _tmpParentId = _cursor.getString(_cursorIndexOfParentId);
            }
            _result.setParentId(_tmpParentId);
            _result.setChannelSegment(_cursor.getInt(_cursorIndexOfChannelSegment));
            _result.setChildrenNumber(_cursor.getInt(_cursorIndexOfChildrenNumber));
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfEditedAt)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfEditedAt);
            }
            _result.setEditedAt(__dateTimeTypeConverter.stringToDateTime(_tmp_2));
            final boolean _tmp_3;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfIsDeleted);
            _tmp_3 = _tmp_4 != 0;
            _result.setDeleted(_tmp_3);
            _result.setFlagCount(_cursor.getInt(_cursorIndexOfFlagCount));
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfTags)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfTags);
            }
            _result.setTags(__ekoTagsTypeConverter.stringToEkoTags(_tmp_5));
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfReactions)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfReactions);
            }
            _result.setReactions(__ekoReactionMapConverter.stringToStringIntMap(_tmp_6));
            _result.setReactionCount(_cursor.getInt(_cursorIndexOfReactionCount));
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            _result.setType(_tmpType);
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfData)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfData);
            }
            _result.setData(__jsonObjectTypeConverter.stringToJsonObject(_tmp_7));
            final String _tmp_8;
            if (_cursor.isNull(_cursorIndexOfMetadata)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getString(_cursorIndexOfMetadata);
            }
            _result.setMetadata(__jsonObjectTypeConverter.stringToJsonObject(_tmp_8));
            final String _tmp_9;
            if (_cursor.isNull(_cursorIndexOfMentionees)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getString(_cursorIndexOfMentionees);
            }
            _result.setMentionees(__mentioneesConverter.jsonToMentionees(_tmp_9));
            final String _tmpPath;
            if (_cursor.isNull(_cursorIndexOfPath)) {
              _tmpPath = null;
            } else {
              _tmpPath = _cursor.getString(_cursorIndexOfPath);
            }
            _result.setPath(_tmpPath);
            final String _tmpSyncState;
            if (_cursor.isNull(_cursorIndexOfSyncState)) {
              _tmpSyncState = null;
            } else {
              _tmpSyncState = _cursor.getString(_cursorIndexOfSyncState);
            }
            _result.setSyncState(_tmpSyncState);
            _result.setMessageMarkerHash(_cursor.getInt(_cursorIndexOfMessageMarkerHash));
            final String _tmp_10;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmp_10 = null;
            } else {
              _tmp_10 = _cursor.getString(_cursorIndexOfCreatedAt);
            }
            _result.setCreatedAt(__dateTimeTypeConverter.stringToDateTime(_tmp_10));
            final String _tmp_11;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmp_11 = null;
            } else {
              _tmp_11 = _cursor.getString(_cursorIndexOfUpdatedAt);
            }
            _result.setUpdatedAt(__dateTimeTypeConverter.stringToDateTime(_tmp_11));
            final String _tmp_12;
            if (_cursor.isNull(_cursorIndexOfExpiresAt)) {
              _tmp_12 = null;
            } else {
              _tmp_12 = _cursor.getString(_cursorIndexOfExpiresAt);
            }
            _result.setExpiresAt(__dateTimeTypeConverter.stringToDateTime(_tmp_12));
          } else {
            // This null is what makes the Flowable stay silent for an empty or fully filtered
            // sub-channel.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  // Blocking lookup that maps a messageId to its uniqueId, reading only that one column.
  @Override
  public String getUniqueIdByMessageIdImpl(final String messageId) {
    // Only uniqueId is selected, so column index 0 in the cursor is that field.
    final String _sql = "SELECT message.uniqueId from message where message.messageId = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (messageId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, messageId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final String _result;
      // The first-row check separates the no-row case from a row whose uniqueId is NULL; both end
      // as null.
      if(_cursor.moveToFirst()) {
        // A stored NULL uniqueId also returns null, so callers cannot tell it apart from a missing
        // message.
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          _result = _cursor.getString(0);
        }
      } else {
        // No row with this messageId returns null.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Observes a sub-channel's message list and re-emits the full list when the message or
  // message_tag table changes. Rows must pass, in order: the sub-channel match, a parent filter
  // chosen by includeParent and parentId, an optional include-tags filter, an exclude-tags filter
  // that always applies, and an optional deleted-state filter. They are then sorted by createdAt
  // in the direction given by asc.
  @Override
  public Flowable<List<EkoMessageEntity>> observeMessagesImpl(final String subChannelId,
      final boolean includeParent, final String parentId, final boolean shouldFilterByTags,
      final String[] includingTags, final String[] excludingTags, final Boolean isDeleted,
      final boolean asc) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The parent filter has three cases. includeParent with parentId set keeps replies to that
    // parent. includeParent with parentId null keeps only rows without a parent. includeParent
    // false reduces to `messageId is not null`, so there is no parent restriction. parentId fills
    // three placeholders and includeParent two, so each is bound more than once below.
    _stringBuilder.append("SELECT message.* from message where message.subChannelId = ? and case when ? and ? is not null then message.parentId = ?  when ? and ? is null then message.parentId is null  else message.messageId is not null end and case when ? then message.messageId in (SELECT messageId from message_tag where tagName in (");
    // The placeholder count comes from includingTags.length, which is read even when
    // shouldFilterByTags is false, so the array must be non-null.
    final int _inputSize = includingTags.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    // Unlike inclusion, exclusion has no on/off flag. Rows tagged with any excludingTags value are
    // always dropped. With an empty array the subquery selects from `tagName in ()`, returns no
    // ids, and NOT IN then keeps every row.
    _stringBuilder.append("))  else message.messageId is not null end and message.messageId not in (SELECT messageId from message_tag where tagName in (");
    // excludingTags.length is also read unconditionally, so this array must be non-null as well.
    final int _inputSize_1 = excludingTags.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize_1);
    // The deleted filter follows the same pattern as in getLatestMessageImpl. A non-null value
    // keeps rows with that flag, and null disables the check.
    _stringBuilder.append(")) and case when ");
    _stringBuilder.append("?");
    _stringBuilder.append(" is not null then message.isDeleted = ");
    _stringBuilder.append("?");
    // Two CASE sort keys implement a sort direction passed as a parameter. With asc = 1, the first
    // key is createdAt and the second is NULL for every row, giving ascending order. With asc = 0,
    // the first key is NULL everywhere and the second sorts createdAt descending.
    _stringBuilder.append(" else message.messageId is not null end order by case when ");
    _stringBuilder.append("?");
    _stringBuilder.append(" = 1 then message.createdAt end asc, case when ");
    _stringBuilder.append("?");
    _stringBuilder.append(" = 0 then message.createdAt end desc");
    final String _sql = _stringBuilder.toString();
    // The placeholders are 7 fixed ones, then the included tags, then the excluded tags, then 4
    // more: two for isDeleted and two for asc. For example, with 2 included and 1 excluded tag the
    // total is 14: included tags at 8 and 9, the excluded tag at 10, isDeleted at 11 and 12, asc
    // at 13 and 14.
    final int _argCount = 8 + _inputSize + _inputSize_1 + 3;
    // The pooled query is sized exactly to argCount, which must match the number of `?` written
    // into the SQL above.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    if (subChannelId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, subChannelId);
    }
    // Index 2 is the first includeParent test in the parent CASE, stored as 1 or 0.
    _argIndex = 2;
    final int _tmp;
    _tmp = includeParent ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    // Indices 3 and 4 are parentId: first the `? is not null` test, then the value compared with
    // message.parentId.
    _argIndex = 3;
    if (parentId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, parentId);
    }
    _argIndex = 4;
    if (parentId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, parentId);
    }
    // Index 5 repeats includeParent for the second WHEN, and index 6 repeats parentId for its `?
    // is null` test.
    _argIndex = 5;
    final int _tmp_1;
    _tmp_1 = includeParent ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp_1);
    _argIndex = 6;
    if (parentId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, parentId);
    }
    // Index 7 switches the include-tags CASE on or off. When off, the tag values still bind but
    // their subquery is not evaluated.
    _argIndex = 7;
    final int _tmp_2;
    _tmp_2 = shouldFilterByTags ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp_2);
    // Included tags always start at index 8, right after the seven fixed placeholders.
    _argIndex = 8;
    for (String _item : includingTags) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // The excluded-tag index is recomputed from the included count instead of taken from the loop
    // counter. Both come to the same value, and the recomputed form stays tied to the SQL layout.
    _argIndex = 8 + _inputSize;
    for (String _item_1 : excludingTags) {
      if (_item_1 == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item_1);
      }
      _argIndex++;
    }
    // The first isDeleted copy, for the `is not null` test, sits right after the last excluded
    // tag.
    _argIndex = 8 + _inputSize + _inputSize_1;
    final Integer _tmp_3;
    if (isDeleted == null) {
      _tmp_3 = null;
    } else {
      _tmp_3 = isDeleted ? 1 : 0;
    }
    if (_tmp_3 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp_3);
    }
    // The second isDeleted copy is the value compared with message.isDeleted.
    _argIndex = 9 + _inputSize + _inputSize_1;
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
    // The two asc copies fill the two sort CASEs. Because asc is a primitive here, exactly one of
    // them is always active.
    _argIndex = 10 + _inputSize + _inputSize_1;
    final int _tmp_5;
    _tmp_5 = asc ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp_5);
    // The final index equals argCount, so every acquired slot has been bound.
    _argIndex = 11 + _inputSize + _inputSize_1;
    final int _tmp_6;
    _tmp_6 = asc ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp_6);
    // message_tag is watched as well as message, because a change in tag membership alone changes
    // which rows pass the include and exclude subqueries.
    return RxRoom.createFlowable(__db, new String[]{"message","message_tag"}, new Callable<List<EkoMessageEntity>>() {
      @Override
      protected void finalize() {
        _statement.release();
      }

      @Override
      public List<EkoMessageEntity> call() throws Exception {
        // Each table change re-executes the whole filtered query and maps a brand-new list.
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfUniqueId = CursorUtil.getColumnIndexOrThrow(_cursor, "uniqueId");
          final int _cursorIndexOfMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "messageId");
          final int _cursorIndexOfSubChannelId = CursorUtil.getColumnIndexOrThrow(_cursor, "subChannelId");
          final int _cursorIndexOfChannelId = CursorUtil.getColumnIndexOrThrow(_cursor, "channelId");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentId");
          final int _cursorIndexOfChannelSegment = CursorUtil.getColumnIndexOrThrow(_cursor, "channelSegment");
          final int _cursorIndexOfChildrenNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "childrenNumber");
          final int _cursorIndexOfEditedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "editedAt");
          final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
          final int _cursorIndexOfFlagCount = CursorUtil.getColumnIndexOrThrow(_cursor, "flagCount");
          final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
          final int _cursorIndexOfReactions = CursorUtil.getColumnIndexOrThrow(_cursor, "reactions");
          final int _cursorIndexOfReactionCount = CursorUtil.getColumnIndexOrThrow(_cursor, "reactionCount");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
          final int _cursorIndexOfMetadata = CursorUtil.getColumnIndexOrThrow(_cursor, "metadata");
          final int _cursorIndexOfMentionees = CursorUtil.getColumnIndexOrThrow(_cursor, "mentionees");
          final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
          final int _cursorIndexOfSyncState = CursorUtil.getColumnIndexOrThrow(_cursor, "syncState");
          final int _cursorIndexOfMessageMarkerHash = CursorUtil.getColumnIndexOrThrow(_cursor, "messageMarkerHash");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfExpiresAt = CursorUtil.getColumnIndexOrThrow(_cursor, "expiresAt");
          // The list is sized to the current row count and rebuilt from scratch on every emission.
          // No diffing happens here.
          final List<EkoMessageEntity> _result = new ArrayList<EkoMessageEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final EkoMessageEntity _item_2;
            _item_2 = new EkoMessageEntity();
            final String _tmpUniqueId;
            if (_cursor.isNull(_cursorIndexOfUniqueId)) {
              _tmpUniqueId = null;
            } else {
              _tmpUniqueId = _cursor.getString(_cursorIndexOfUniqueId);
            }
            _item_2.setUniqueId(_tmpUniqueId);
            final String _tmpMessageId;
            if (_cursor.isNull(_cursorIndexOfMessageId)) {
              _tmpMessageId = null;
            } else {
              _tmpMessageId = _cursor.getString(_cursorIndexOfMessageId);
            }
            _item_2.setMessageId(_tmpMessageId);
            final String _tmpSubChannelId;
            if (_cursor.isNull(_cursorIndexOfSubChannelId)) {
              _tmpSubChannelId = null;
            } else {
              _tmpSubChannelId = _cursor.getString(_cursorIndexOfSubChannelId);
            }
            _item_2.setSubChannelId(_tmpSubChannelId);
            final String _tmpChannelId;
            if (_cursor.isNull(_cursorIndexOfChannelId)) {
              _tmpChannelId = null;
            } else {
              _tmpChannelId = _cursor.getString(_cursorIndexOfChannelId);
            }
            _item_2.setChannelId(_tmpChannelId);
            final String _tmpUserId;
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _tmpUserId = null;
            } else {
              _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
            }
            _item_2.setUserId(_tmpUserId);
            final String _tmpParentId;
            if (_cursor.isNull(_cursorIndexOfParentId)) {
              _tmpParentId = null;
            } else {
              _tmpParentId = _cursor.getString(_cursorIndexOfParentId);
            }
            _item_2.setParentId(_tmpParentId);
            _item_2.setChannelSegment(_cursor.getInt(_cursorIndexOfChannelSegment));
            _item_2.setChildrenNumber(_cursor.getInt(_cursorIndexOfChildrenNumber));
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfEditedAt)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfEditedAt);
            }
            _item_2.setEditedAt(__dateTimeTypeConverter.stringToDateTime(_tmp_7));
            final boolean _tmp_8;
            final int _tmp_9;
            _tmp_9 = _cursor.getInt(_cursorIndexOfIsDeleted);
            _tmp_8 = _tmp_9 != 0;
            _item_2.setDeleted(_tmp_8);
            _item_2.setFlagCount(_cursor.getInt(_cursorIndexOfFlagCount));
            final String _tmp_10;
            if (_cursor.isNull(_cursorIndexOfTags)) {
              _tmp_10 = null;
            } else {
              _tmp_10 = _cursor.getString(_cursorIndexOfTags);
            }
            _item_2.setTags(__ekoTagsTypeConverter.stringToEkoTags(_tmp_10));
            final String _tmp_11;
            if (_cursor.isNull(_cursorIndexOfReactions)) {
              _tmp_11 = null;
            } else {
              _tmp_11 = _cursor.getString(_cursorIndexOfReactions);
            }
            _item_2.setReactions(__ekoReactionMapConverter.stringToStringIntMap(_tmp_11));
            _item_2.setReactionCount(_cursor.getInt(_cursorIndexOfReactionCount));
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            _item_2.setType(_tmpType);
            final String _tmp_12;
            if (_cursor.isNull(_cursorIndexOfData)) {
              _tmp_12 = null;
            } else {
              _tmp_12 = _cursor.getString(_cursorIndexOfData);
            }
            _item_2.setData(__jsonObjectTypeConverter.stringToJsonObject(_tmp_12));
            final String _tmp_13;
            if (_cursor.isNull(_cursorIndexOfMetadata)) {
              _tmp_13 = null;
            } else {
              _tmp_13 = _cursor.getString(_cursorIndexOfMetadata);
            }
            _item_2.setMetadata(__jsonObjectTypeConverter.stringToJsonObject(_tmp_13));
            final String _tmp_14;
            if (_cursor.isNull(_cursorIndexOfMentionees)) {
              _tmp_14 = null;
            } else {
              _tmp_14 = _cursor.getString(_cursorIndexOfMentionees);
            }
            _item_2.setMentionees(__mentioneesConverter.jsonToMentionees(_tmp_14));
            final String _tmpPath;
            if (_cursor.isNull(_cursorIndexOfPath)) {
              _tmpPath = null;
            } else {
              _tmpPath = _cursor.getString(_cursorIndexOfPath);
            }
            _item_2.setPath(_tmpPath);
            final String _tmpSyncState;
            if (_cursor.isNull(_cursorIndexOfSyncState)) {
              _tmpSyncState = null;
            } else {
              _tmpSyncState = _cursor.getString(_cursorIndexOfSyncState);
            }
            _item_2.setSyncState(_tmpSyncState);
            _item_2.setMessageMarkerHash(_cursor.getInt(_cursorIndexOfMessageMarkerHash));
            final String _tmp_15;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmp_15 = null;
            } else {
              _tmp_15 = _cursor.getString(_cursorIndexOfCreatedAt);
            }
            _item_2.setCreatedAt(__dateTimeTypeConverter.stringToDateTime(_tmp_15));
            final String _tmp_16;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmp_16 = null;
            } else {
              _tmp_16 = _cursor.getString(_cursorIndexOfUpdatedAt);
            }
            _item_2.setUpdatedAt(__dateTimeTypeConverter.stringToDateTime(_tmp_16));
            final String _tmp_17;
            if (_cursor.isNull(_cursorIndexOfExpiresAt)) {
              _tmp_17 = null;
            } else {
              _tmp_17 = _cursor.getString(_cursorIndexOfExpiresAt);
            }
            _item_2.setExpiresAt(__dateTimeTypeConverter.stringToDateTime(_tmp_17));
            _result.add(_item_2);
          }
          // An empty list is a valid emission. Unlike the single-entity Flowables, a list Flowable
          // emits even when no row matches.
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  // Applies the same filters and ordering as observeMessagesImpl, plus `message.type IN (...)`.
  // Here asc is a Boolean. null binds NULL into both sort CASEs, and since neither `NULL = 1` nor
  // `NULL = 0` holds, every sort key is NULL and no createdAt ordering is applied.
  @Override
  public Flowable<List<EkoMessageEntity>> observeMessagesWithTypeImpl(final String subChannelId,
      final boolean includeParent, final String parentId, final boolean shouldFilterByTags,
      final String[] includingTags, final String[] excludingTags, final Boolean isDeleted,
      final List<String> types, final Boolean asc) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The prefix is identical to observeMessagesImpl, so indices 1–7 and the two tag lists bind
    // exactly as they do there.
    _stringBuilder.append("SELECT message.* from message where message.subChannelId = ? and case when ? and ? is not null then message.parentId = ?  when ? and ? is null then message.parentId is null  else message.messageId is not null end and case when ? then message.messageId in (SELECT messageId from message_tag where tagName in (");
    final int _inputSize = includingTags.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append("))  else message.messageId is not null end and message.messageId not in (SELECT messageId from message_tag where tagName in (");
    final int _inputSize_1 = excludingTags.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize_1);
    _stringBuilder.append(")) and case when ");
    _stringBuilder.append("?");
    _stringBuilder.append(" is not null then message.isDeleted = ");
    _stringBuilder.append("?");
    // The type filter is appended after the deleted-state CASE. Its placeholders therefore come
    // after the two isDeleted slots and before the two asc slots.
    _stringBuilder.append(" else message.messageId is not null end and message.type IN (");
    final int _inputSize_2 = types.size();
    // types.size() placeholders are appended. An empty list gives `type IN ()`, which matches no
    // row, so the emitted list is empty.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize_2);
    _stringBuilder.append(") order by case when ");
    _stringBuilder.append("?");
    _stringBuilder.append(" = 1 then message.createdAt end asc, case when ");
    _stringBuilder.append("?");
    _stringBuilder.append(" = 0 then message.createdAt end desc");
    final String _sql = _stringBuilder.toString();
    // For example, with 1 included tag, 0 excluded tags and 2 types, the total is 8 + 1 + 0 + 2 +
    // 3 = 14: the tag at 8, isDeleted at 9 and 10, types at 11 and 12, asc at 13 and 14.
    final int _argCount = 8 + _inputSize + _inputSize_1 + _inputSize_2 + 3;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    if (subChannelId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, subChannelId);
    }
    _argIndex = 2;
    final int _tmp;
    _tmp = includeParent ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    _argIndex = 3;
    if (parentId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, parentId);
    }
    _argIndex = 4;
    if (parentId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, parentId);
    }
    _argIndex = 5;
    final int _tmp_1;
    _tmp_1 = includeParent ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp_1);
    _argIndex = 6;
    if (parentId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, parentId);
    }
    _argIndex = 7;
    final int _tmp_2;
    _tmp_2 = shouldFilterByTags ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp_2);
    // Included tags start at 8, exactly as in observeMessagesImpl.
    _argIndex = 8;
    for (String _item : includingTags) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // Excluded tags follow the included ones with no gap.
    _argIndex = 8 + _inputSize;
    for (String _item_1 : excludingTags) {
      if (_item_1 == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item_1);
      }
      _argIndex++;
    }
    // The isDeleted pair sits at 8 + included + excluded and one after it.
    _argIndex = 8 + _inputSize + _inputSize_1;
    final Integer _tmp_3;
    if (isDeleted == null) {
      _tmp_3 = null;
    } else {
      _tmp_3 = isDeleted ? 1 : 0;
    }
    if (_tmp_3 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp_3);
    }
    _argIndex = 9 + _inputSize + _inputSize_1;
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
    // Types start at 10 + included + excluded, right after the second isDeleted slot, and advance
    // one per entry.
    _argIndex = 10 + _inputSize + _inputSize_1;
    for (String _item_2 : types) {
      if (_item_2 == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item_2);
      }
      _argIndex++;
    }
    // The first asc slot follows the last type. Its offset therefore includes the types count,
    // which observeMessagesImpl's layout lacks.
    _argIndex = 10 + _inputSize + _inputSize_1 + _inputSize_2;
    final Integer _tmp_5;
    // A null asc binds NULL. The else branch converts a non-null Boolean to 1 or 0.
    if (asc == null) {
      _tmp_5 = null;
    } else {
      _tmp_5 = asc ? 1 : 0;
    }
    if (_tmp_5 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp_5);
    }
    _argIndex = 11 + _inputSize + _inputSize_1 + _inputSize_2;
    final Integer _tmp_6;
    if (asc == null) {
      _tmp_6 = null;
    } else {
      _tmp_6 = asc ? 1 : 0;
    }
    if (_tmp_6 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp_6);
    }
    // The watched tables are the same as in observeMessagesImpl: message and message_tag.
    return RxRoom.createFlowable(__db, new String[]{"message","message_tag"}, new Callable<List<EkoMessageEntity>>() {
      @Override
      protected void finalize() {
        _statement.release();
      }

      @Override
      public List<EkoMessageEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfUniqueId = CursorUtil.getColumnIndexOrThrow(_cursor, "uniqueId");
          final int _cursorIndexOfMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "messageId");
          final int _cursorIndexOfSubChannelId = CursorUtil.getColumnIndexOrThrow(_cursor, "subChannelId");
          final int _cursorIndexOfChannelId = CursorUtil.getColumnIndexOrThrow(_cursor, "channelId");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentId");
          final int _cursorIndexOfChannelSegment = CursorUtil.getColumnIndexOrThrow(_cursor, "channelSegment");
          final int _cursorIndexOfChildrenNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "childrenNumber");
          final int _cursorIndexOfEditedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "editedAt");
          final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
          final int _cursorIndexOfFlagCount = CursorUtil.getColumnIndexOrThrow(_cursor, "flagCount");
          final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
          final int _cursorIndexOfReactions = CursorUtil.getColumnIndexOrThrow(_cursor, "reactions");
          final int _cursorIndexOfReactionCount = CursorUtil.getColumnIndexOrThrow(_cursor, "reactionCount");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
          final int _cursorIndexOfMetadata = CursorUtil.getColumnIndexOrThrow(_cursor, "metadata");
          final int _cursorIndexOfMentionees = CursorUtil.getColumnIndexOrThrow(_cursor, "mentionees");
          final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
          final int _cursorIndexOfSyncState = CursorUtil.getColumnIndexOrThrow(_cursor, "syncState");
          final int _cursorIndexOfMessageMarkerHash = CursorUtil.getColumnIndexOrThrow(_cursor, "messageMarkerHash");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfExpiresAt = CursorUtil.getColumnIndexOrThrow(_cursor, "expiresAt");
          // The list is rebuilt on every emission, in the order the SQL's sort keys produced.
          final List<EkoMessageEntity> _result = new ArrayList<EkoMessageEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final EkoMessageEntity _item_3;
            _item_3 = new EkoMessageEntity();
            final String _tmpUniqueId;
            if (_cursor.isNull(_cursorIndexOfUniqueId)) {
              _tmpUniqueId = null;
            } else {
              _tmpUniqueId = _cursor.getString(_cursorIndexOfUniqueId);
            }
            _item_3.setUniqueId(_tmpUniqueId);
            final String _tmpMessageId;
            if (_cursor.isNull(_cursorIndexOfMessageId)) {
              _tmpMessageId = null;
            } else {
              _tmpMessageId = _cursor.getString(_cursorIndexOfMessageId);
            }
            _item_3.setMessageId(_tmpMessageId);
            final String _tmpSubChannelId;
            if (_cursor.isNull(_cursorIndexOfSubChannelId)) {
              _tmpSubChannelId = null;
            } else {
              _tmpSubChannelId = _cursor.getString(_cursorIndexOfSubChannelId);
            }
            _item_3.setSubChannelId(_tmpSubChannelId);
            final String _tmpChannelId;
            if (_cursor.isNull(_cursorIndexOfChannelId)) {
              _tmpChannelId = null;
            } else {
              _tmpChannelId = _cursor.getString(_cursorIndexOfChannelId);
            }
            _item_3.setChannelId(_tmpChannelId);
            final String _tmpUserId;
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _tmpUserId = null;
            } else {
              _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
            }
            _item_3.setUserId(_tmpUserId);
            final String _tmpParentId;
            if (_cursor.isNull(_cursorIndexOfParentId)) {
              _tmpParentId = null;
            } else {
              _tmpParentId = _cursor.getString(_cursorIndexOfParentId);
            }
            _item_3.setParentId(_tmpParentId);
            _item_3.setChannelSegment(_cursor.getInt(_cursorIndexOfChannelSegment));
            _item_3.setChildrenNumber(_cursor.getInt(_cursorIndexOfChildrenNumber));
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfEditedAt)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfEditedAt);
            }
            _item_3.setEditedAt(__dateTimeTypeConverter.stringToDateTime(_tmp_7));
            final boolean _tmp_8;
            final int _tmp_9;
            _tmp_9 = _cursor.getInt(_cursorIndexOfIsDeleted);
            _tmp_8 = _tmp_9 != 0;
            _item_3.setDeleted(_tmp_8);
            _item_3.setFlagCount(_cursor.getInt(_cursorIndexOfFlagCount));
            final String _tmp_10;
            if (_cursor.isNull(_cursorIndexOfTags)) {
              _tmp_10 = null;
            } else {
              _tmp_10 = _cursor.getString(_cursorIndexOfTags);
            }
            _item_3.setTags(__ekoTagsTypeConverter.stringToEkoTags(_tmp_10));
            final String _tmp_11;
            if (_cursor.isNull(_cursorIndexOfReactions)) {
              _tmp_11 = null;
            } else {
              _tmp_11 = _cursor.getString(_cursorIndexOfReactions);
            }
            _item_3.setReactions(__ekoReactionMapConverter.stringToStringIntMap(_tmp_11));
            _item_3.setReactionCount(_cursor.getInt(_cursorIndexOfReactionCount));
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            _item_3.setType(_tmpType);
            final String _tmp_12;
            if (_cursor.isNull(_cursorIndexOfData)) {
              _tmp_12 = null;
            } else {
              _tmp_12 = _cursor.getString(_cursorIndexOfData);
            }
            _item_3.setData(__jsonObjectTypeConverter.stringToJsonObject(_tmp_12));
            final String _tmp_13;
            if (_cursor.isNull(_cursorIndexOfMetadata)) {
              _tmp_13 = null;
            } else {
              _tmp_13 = _cursor.getString(_cursorIndexOfMetadata);
            }
            _item_3.setMetadata(__jsonObjectTypeConverter.stringToJsonObject(_tmp_13));
            final String _tmp_14;
            if (_cursor.isNull(_cursorIndexOfMentionees)) {
              _tmp_14 = null;
            } else {
              _tmp_14 = _cursor.getString(_cursorIndexOfMentionees);
            }
            _item_3.setMentionees(__mentioneesConverter.jsonToMentionees(_tmp_14));
            final String _tmpPath;
            if (_cursor.isNull(_cursorIndexOfPath)) {
              _tmpPath = null;
            } else {
              _tmpPath = _cursor.getString(_cursorIndexOfPath);
            }
            _item_3.setPath(_tmpPath);
            final String _tmpSyncState;
            if (_cursor.isNull(_cursorIndexOfSyncState)) {
              _tmpSyncState = null;
            } else {
              _tmpSyncState = _cursor.getString(_cursorIndexOfSyncState);
            }
            _item_3.setSyncState(_tmpSyncState);
            _item_3.setMessageMarkerHash(_cursor.getInt(_cursorIndexOfMessageMarkerHash));
            final String _tmp_15;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmp_15 = null;
            } else {
              _tmp_15 = _cursor.getString(_cursorIndexOfCreatedAt);
            }
            _item_3.setCreatedAt(__dateTimeTypeConverter.stringToDateTime(_tmp_15));
            final String _tmp_16;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmp_16 = null;
            } else {
              _tmp_16 = _cursor.getString(_cursorIndexOfUpdatedAt);
            }
            _item_3.setUpdatedAt(__dateTimeTypeConverter.stringToDateTime(_tmp_16));
            final String _tmp_17;
            if (_cursor.isNull(_cursorIndexOfExpiresAt)) {
              _tmp_17 = null;
            } else {
              _tmp_17 = _cursor.getString(_cursorIndexOfExpiresAt);
            }
            _item_3.setExpiresAt(__dateTimeTypeConverter.stringToDateTime(_tmp_17));
            _result.add(_item_3);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  // Watches the single most recently updated message that is newer than updatedAt, passes the
  // parent, tag, deleted and type filters, and is not recorded in the paging-id table under this
  // hash and nonce. The query re-runs when message, message_tag or the paging-id table changes. If
  // a row's uniqueId is recorded under the same hash and nonce, the next run skips it.
  @Override
  public Flowable<EkoMessageEntity> getLatestMessageWithTypeImpl(final String subChannelId,
      final Boolean shouldFilterByInParent, final String inParent, final boolean shouldFilterByTags,
      final String[] includingTags, final boolean shouldFilterByExcludingTags,
      final String[] excludingTags, final Boolean includeDeleted, final List<String> types,
      final int messagePagingHash, final int messageNonce, final DateTime updatedAt) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // shouldFilterByInParent is a Boolean. When it is null, `NULL and ...` is not true, so both
    // WHEN branches fail and the parent filter is off, the same as false.
    _stringBuilder.append("SELECT * from message where message.subChannelId = ? and case when ? and ? is not null then message.parentId = ?  when ? and ? is null then message.parentId is null  else message.messageId is not null end and case when ? then message.messageId in (SELECT messageId from message_tag where tagName in (");
    final int _inputSize = includingTags.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    // The include-tags CASE closes here. Its placeholder count is includingTags.length.
    _stringBuilder.append(")) else message.messageId is not null end and case when ");
    _stringBuilder.append("?");
    // Exclusion has its own flag here, shouldFilterByExcludingTags, bound just before the excluded
    // tags. When the flag is off, the excluded values are bound but their subquery is not
    // evaluated.
    _stringBuilder.append(" then message.messageId not in (SELECT messageId from message_tag where tagName in (");
    final int _inputSize_1 = excludingTags.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize_1);
    // The deleted-state CASE follows, with a NULL includeDeleted meaning no filter on isDeleted.
    _stringBuilder.append(")) else message.messageId is not null end and case when ");
    _stringBuilder.append("?");
    _stringBuilder.append(" is not null then message.isDeleted = ");
    _stringBuilder.append("?");
    // Only rows whose stored updatedAt text sorts after the converted argument pass. If the
    // converted argument is null, NULL is bound and `updatedAt > NULL` matches no row.
    _stringBuilder.append(" else message.messageId is not null end and message.updatedAt > ");
    _stringBuilder.append("?");
    // Excludes rows whose uniqueId appears in the paging-id table for this exact hash and nonce
    // pair. Rows recorded under a different pair are not excluded.
    _stringBuilder.append(" and message.uniqueId not in (SELECT amity_paging_id.id from amity_paging_id where amity_paging_id.hash = (");
    _stringBuilder.append("?");
    _stringBuilder.append(") and amity_paging_id.nonce = (");
    _stringBuilder.append("?");
    // The type list comes last in the WHERE clause, so its placeholders are the final ones.
    _stringBuilder.append(") ) and message.type in (");
    final int _inputSize_2 = types.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize_2);
    _stringBuilder.append(") order by message.updatedAt desc limit 1");
    final String _sql = _stringBuilder.toString();
    // The placeholders are 7 fixed, then the included tags, 1 exclude flag, the excluded tags, 5
    // more (two includeDeleted, updatedAt, hash, nonce), then the types. For example, with 1
    // included tag, 2 excluded tags and 3 types the total is 19: tag at 8, flag at 9, excluded at
    // 10 and 11, includeDeleted at 12 and 13, updatedAt at 14, hash at 15, nonce at 16, types at
    // 17 to 19.
    final int _argCount = 7 + _inputSize + 1 + _inputSize_1 + 5 + _inputSize_2;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    if (subChannelId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, subChannelId);
    }
    // The nullable Boolean is turned into NULL, 1 or 0 for the first parent test.
    _argIndex = 2;
    final Integer _tmp;
    // Unlike observeMessagesImpl, a null here binds NULL, which makes the parent CASE fall through
    // to its else branch.
    if (shouldFilterByInParent == null) {
      _tmp = null;
    } else {
      _tmp = shouldFilterByInParent ? 1 : 0;
    }
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp);
    }
    // inParent fills indices 3, 4 and 6, matching the three places parentId is used in the CASE.
    _argIndex = 3;
    if (inParent == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, inParent);
    }
    _argIndex = 4;
    if (inParent == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, inParent);
    }
    _argIndex = 5;
    final Integer _tmp_1;
    if (shouldFilterByInParent == null) {
      _tmp_1 = null;
    } else {
      _tmp_1 = shouldFilterByInParent ? 1 : 0;
    }
    if (_tmp_1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp_1);
    }
    _argIndex = 6;
    if (inParent == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, inParent);
    }
    // Index 7 is the include-tags switch. The included tags then run from 8.
    _argIndex = 7;
    final int _tmp_2;
    _tmp_2 = shouldFilterByTags ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp_2);
    _argIndex = 8;
    for (String _item : includingTags) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // 7 + included + 1 is the slot right after the last included tag, where the exclude flag goes.
    _argIndex = 7 + _inputSize + 1;
    final int _tmp_3;
    _tmp_3 = shouldFilterByExcludingTags ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp_3);
    // Excluded tags start one slot after the flag.
    _argIndex = 8 + _inputSize + 1;
    for (String _item_1 : excludingTags) {
      if (_item_1 == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item_1);
      }
      _argIndex++;
    }
    // The first includeDeleted copy follows the last excluded tag, and the second copy comes right
    // after it.
    _argIndex = 7 + _inputSize + 1 + _inputSize_1 + 1;
    final Integer _tmp_4;
    if (includeDeleted == null) {
      _tmp_4 = null;
    } else {
      _tmp_4 = includeDeleted ? 1 : 0;
    }
    if (_tmp_4 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp_4);
    }
    _argIndex = 8 + _inputSize + 1 + _inputSize_1 + 1;
    final Integer _tmp_5;
    if (includeDeleted == null) {
      _tmp_5 = null;
    } else {
      _tmp_5 = includeDeleted ? 1 : 0;
    }
    if (_tmp_5 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp_5);
    }
    // updatedAt is converted with the same converter used on write, so the `>` compares
    // like-formatted text.
    _argIndex = 9 + _inputSize + 1 + _inputSize_1 + 1;
    final String _tmp_6;
    // If the converter returns null for the argument, the NULL bind makes the query match nothing.
    _tmp_6 = __dateTimeTypeConverter.dateTimeToString(updatedAt);
    if (_tmp_6 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp_6);
    }
    // hash and nonce are bound as integers to the paging-id subquery.
    _argIndex = 10 + _inputSize + 1 + _inputSize_1 + 1;
    _statement.bindLong(_argIndex, messagePagingHash);
    _argIndex = 11 + _inputSize + 1 + _inputSize_1 + 1;
    _statement.bindLong(_argIndex, messageNonce);
    // Types start after the nonce and run to the last index, which equals argCount.
    _argIndex = 12 + _inputSize + 1 + _inputSize_1 + 1;
    for (String _item_2 : types) {
      if (_item_2 == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item_2);
      }
      _argIndex++;
    }
    // All three tables are watched, so recording paging ids, re-tagging a message, or writing a
    // message each re-run this query.
    return RxRoom.createFlowable(__db, new String[]{"message","message_tag","amity_paging_id"}, new Callable<EkoMessageEntity>() {
      @Override
      protected void finalize() {
        _statement.release();
      }

      @Override
      public EkoMessageEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfUniqueId = CursorUtil.getColumnIndexOrThrow(_cursor, "uniqueId");
          final int _cursorIndexOfMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "messageId");
          final int _cursorIndexOfSubChannelId = CursorUtil.getColumnIndexOrThrow(_cursor, "subChannelId");
          final int _cursorIndexOfChannelId = CursorUtil.getColumnIndexOrThrow(_cursor, "channelId");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentId");
          final int _cursorIndexOfChannelSegment = CursorUtil.getColumnIndexOrThrow(_cursor, "channelSegment");
          final int _cursorIndexOfChildrenNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "childrenNumber");
          final int _cursorIndexOfEditedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "editedAt");
          final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
          final int _cursorIndexOfFlagCount = CursorUtil.getColumnIndexOrThrow(_cursor, "flagCount");
          final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
          final int _cursorIndexOfReactions = CursorUtil.getColumnIndexOrThrow(_cursor, "reactions");
          final int _cursorIndexOfReactionCount = CursorUtil.getColumnIndexOrThrow(_cursor, "reactionCount");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
          final int _cursorIndexOfMetadata = CursorUtil.getColumnIndexOrThrow(_cursor, "metadata");
          final int _cursorIndexOfMentionees = CursorUtil.getColumnIndexOrThrow(_cursor, "mentionees");
          final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
          final int _cursorIndexOfSyncState = CursorUtil.getColumnIndexOrThrow(_cursor, "syncState");
          final int _cursorIndexOfMessageMarkerHash = CursorUtil.getColumnIndexOrThrow(_cursor, "messageMarkerHash");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfExpiresAt = CursorUtil.getColumnIndexOrThrow(_cursor, "expiresAt");
          final EkoMessageEntity _result;
          // If no row passes every filter, null is returned and the Flowable does not emit.
          if(_cursor.moveToFirst()) {
            _result = new EkoMessageEntity();
            final String _tmpUniqueId;
            if (_cursor.isNull(_cursorIndexOfUniqueId)) {
              _tmpUniqueId = null;
            } else {
              _tmpUniqueId = _cursor.getString(_cursorIndexOfUniqueId);
            }
            _result.setUniqueId(_tmpUniqueId);
            final String _tmpMessageId;
            if (_cursor.isNull(_cursorIndexOfMessageId)) {
              _tmpMessageId = null;
            } else {
              _tmpMessageId = _cursor.getString(_cursorIndexOfMessageId);
            }
            _result.setMessageId(_tmpMessageId);
            final String _tmpSubChannelId;
            if (_cursor.isNull(_cursorIndexOfSubChannelId)) {
              _tmpSubChannelId = null;
            } else {
              _tmpSubChannelId = _cursor.getString(_cursorIndexOfSubChannelId);
            }
            _result.setSubChannelId(_tmpSubChannelId);
            final String _tmpChannelId;
            if (_cursor.isNull(_cursorIndexOfChannelId)) {
              _tmpChannelId = null;
            } else {
              _tmpChannelId = _cursor.getString(_cursorIndexOfChannelId);
            }
            _result.setChannelId(_tmpChannelId);
            final String _tmpUserId;
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _tmpUserId = null;
            } else {
              _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
            }
            _result.setUserId(_tmpUserId);
            final String _tmpParentId;
            if (_cursor.isNull(_cursorIndexOfParentId)) {
              _tmpParentId = null;
            } else {
              _tmpParentId = _cursor.getString(_cursorIndexOfParentId);
            }
            _result.setParentId(_tmpParentId);
            _result.setChannelSegment(_cursor.getInt(_cursorIndexOfChannelSegment));
            _result.setChildrenNumber(_cursor.getInt(_cursorIndexOfChildrenNumber));
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfEditedAt)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfEditedAt);
            }
            _result.setEditedAt(__dateTimeTypeConverter.stringToDateTime(_tmp_7));
            final boolean _tmp_8;
            final int _tmp_9;
            _tmp_9 = _cursor.getInt(_cursorIndexOfIsDeleted);
            _tmp_8 = _tmp_9 != 0;
            _result.setDeleted(_tmp_8);
            _result.setFlagCount(_cursor.getInt(_cursorIndexOfFlagCount));
            final String _tmp_10;
            if (_cursor.isNull(_cursorIndexOfTags)) {
              _tmp_10 = null;
            } else {
              _tmp_10 = _cursor.getString(_cursorIndexOfTags);
            }
            _result.setTags(__ekoTagsTypeConverter.stringToEkoTags(_tmp_10));
            final String _tmp_11;
            if (_cursor.isNull(_cursorIndexOfReactions)) {
              _tmp_11 = null;
            } else {
              _tmp_11 = _cursor.getString(_cursorIndexOfReactions);
            }
            _result.setReactions(__ekoReactionMapConverter.stringToStringIntMap(_tmp_11));
            _result.setReactionCount(_cursor.getInt(_cursorIndexOfReactionCount));
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            _result.setType(_tmpType);
            final String _tmp_12;
            if (_cursor.isNull(_cursorIndexOfData)) {
              _tmp_12 = null;
            } else {
              _tmp_12 = _cursor.getString(_cursorIndexOfData);
            }
            _result.setData(__jsonObjectTypeConverter.stringToJsonObject(_tmp_12));
            final String _tmp_13;
            if (_cursor.isNull(_cursorIndexOfMetadata)) {
              _tmp_13 = null;
            } else {
              _tmp_13 = _cursor.getString(_cursorIndexOfMetadata);
            }
            _result.setMetadata(__jsonObjectTypeConverter.stringToJsonObject(_tmp_13));
            final String _tmp_14;
            if (_cursor.isNull(_cursorIndexOfMentionees)) {
              _tmp_14 = null;
            } else {
              _tmp_14 = _cursor.getString(_cursorIndexOfMentionees);
            }
            _result.setMentionees(__mentioneesConverter.jsonToMentionees(_tmp_14));
            final String _tmpPath;
            if (_cursor.isNull(_cursorIndexOfPath)) {
              _tmpPath = null;
            } else {
              _tmpPath = _cursor.getString(_cursorIndexOfPath);
            }
            _result.setPath(_tmpPath);
            final String _tmpSyncState;
            if (_cursor.isNull(_cursorIndexOfSyncState)) {
              _tmpSyncState = null;
            } else {
              _tmpSyncState = _cursor.getString(_cursorIndexOfSyncState);
            }
            _result.setSyncState(_tmpSyncState);
            _result.setMessageMarkerHash(_cursor.getInt(_cursorIndexOfMessageMarkerHash));
            final String _tmp_15;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmp_15 = null;
            } else {
              _tmp_15 = _cursor.getString(_cursorIndexOfCreatedAt);
            }
            _result.setCreatedAt(__dateTimeTypeConverter.stringToDateTime(_tmp_15));
            final String _tmp_16;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmp_16 = null;
            } else {
              _tmp_16 = _cursor.getString(_cursorIndexOfUpdatedAt);
            }
            _result.setUpdatedAt(__dateTimeTypeConverter.stringToDateTime(_tmp_16));
            final String _tmp_17;
            if (_cursor.isNull(_cursorIndexOfExpiresAt)) {
              _tmp_17 = null;
            } else {
              _tmp_17 = _cursor.getString(_cursorIndexOfExpiresAt);
            }
            _result.setExpiresAt(__dateTimeTypeConverter.stringToDateTime(_tmp_17));
          } else {
            // Null here means that, for now, no newer qualifying message exists outside the paging
            // set.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  // Same as getLatestMessageWithTypeImpl without the type filter. It watches the most recently
  // updated qualifying message newer than updatedAt that is not recorded under the given hash and
  // nonce.
  @Override
  public Flowable<EkoMessageEntity> getLatestMessageImpl(final String subChannelId,
      final Boolean shouldFilterByInParent, final String inParent, final boolean shouldFilterByTags,
      final String[] includingTags, final boolean shouldFilterByExcludingTags,
      final String[] excludingTags, final Boolean includeDeleted, final int messagePagingHash,
      final int messageNonce, final DateTime updatedAt) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * from message where message.subChannelId = ? and case when ? and ? is not null then message.parentId = ?  when ? and ? is null then message.parentId is null  else message.messageId is not null end and case when ? then message.messageId in (SELECT messageId from message_tag where tagName in (");
    final int _inputSize = includingTags.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")) else message.messageId is not null end and case when ");
    _stringBuilder.append("?");
    _stringBuilder.append(" then message.messageId not in (SELECT messageId from message_tag where tagName in (");
    final int _inputSize_1 = excludingTags.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize_1);
    _stringBuilder.append(")) else message.messageId is not null end and case when ");
    _stringBuilder.append("?");
    _stringBuilder.append(" is not null then message.isDeleted = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" else message.messageId is not null end and message.updatedAt > ");
    _stringBuilder.append("?");
    _stringBuilder.append(" and message.uniqueId not in (SELECT amity_paging_id.id from amity_paging_id where amity_paging_id.hash = (");
    _stringBuilder.append("?");
    _stringBuilder.append(") and amity_paging_id.nonce = (");
    _stringBuilder.append("?");
    // Without a type list, the SQL ends after the paging-id subquery and the sort.
    _stringBuilder.append(") ) order by message.updatedAt desc limit 1");
    final String _sql = _stringBuilder.toString();
    // With no tags the total is 13: indices 1–7, the exclude flag at 8, includeDeleted at 9 and
    // 10, updatedAt at 11, hash at 12, nonce at 13.
    final int _argCount = 7 + _inputSize + 1 + _inputSize_1 + 5;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    if (subChannelId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, subChannelId);
    }
    _argIndex = 2;
    final Integer _tmp;
    if (shouldFilterByInParent == null) {
      _tmp = null;
    } else {
      _tmp = shouldFilterByInParent ? 1 : 0;
    }
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp);
    }
    _argIndex = 3;
    if (inParent == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, inParent);
    }
    _argIndex = 4;
    if (inParent == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, inParent);
    }
    _argIndex = 5;
    final Integer _tmp_1;
    if (shouldFilterByInParent == null) {
      _tmp_1 = null;
    } else {
      _tmp_1 = shouldFilterByInParent ? 1 : 0;
    }
    if (_tmp_1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp_1);
    }
    _argIndex = 6;
    if (inParent == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, inParent);
    }
    _argIndex = 7;
    final int _tmp_2;
    _tmp_2 = shouldFilterByTags ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp_2);
    _argIndex = 8;
    for (String _item : includingTags) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // The exclude flag follows the last included tag, as in the typed variant.
    _argIndex = 7 + _inputSize + 1;
    final int _tmp_3;
    _tmp_3 = shouldFilterByExcludingTags ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp_3);
    _argIndex = 8 + _inputSize + 1;
    for (String _item_1 : excludingTags) {
      if (_item_1 == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item_1);
      }
      _argIndex++;
    }
    // From here the layout matches the typed variant: two includeDeleted slots, updatedAt, hash,
    // then nonce.
    _argIndex = 7 + _inputSize + 1 + _inputSize_1 + 1;
    final Integer _tmp_4;
    if (includeDeleted == null) {
      _tmp_4 = null;
    } else {
      _tmp_4 = includeDeleted ? 1 : 0;
    }
    if (_tmp_4 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp_4);
    }
    _argIndex = 8 + _inputSize + 1 + _inputSize_1 + 1;
    final Integer _tmp_5;
    if (includeDeleted == null) {
      _tmp_5 = null;
    } else {
      _tmp_5 = includeDeleted ? 1 : 0;
    }
    if (_tmp_5 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp_5);
    }
    // updatedAt is converted to text before binding. A null result disables every match through `>
    // NULL`.
    _argIndex = 9 + _inputSize + 1 + _inputSize_1 + 1;
    final String _tmp_6;
    _tmp_6 = __dateTimeTypeConverter.dateTimeToString(updatedAt);
    if (_tmp_6 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp_6);
    }
    // Index 10 + included + 1 + excluded + 1 holds the hash, and the next index holds the nonce,
    // which is also the last argument.
    _argIndex = 10 + _inputSize + 1 + _inputSize_1 + 1;
    _statement.bindLong(_argIndex, messagePagingHash);
    _argIndex = 11 + _inputSize + 1 + _inputSize_1 + 1;
    _statement.bindLong(_argIndex, messageNonce);
    // The watched tables are message, message_tag and the paging-id table, the same as in the
    // typed variant.
    return RxRoom.createFlowable(__db, new String[]{"message","message_tag","amity_paging_id"}, new Callable<EkoMessageEntity>() {
      @Override
      protected void finalize() {
        _statement.release();
      }

      @Override
      public EkoMessageEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfUniqueId = CursorUtil.getColumnIndexOrThrow(_cursor, "uniqueId");
          final int _cursorIndexOfMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "messageId");
          final int _cursorIndexOfSubChannelId = CursorUtil.getColumnIndexOrThrow(_cursor, "subChannelId");
          final int _cursorIndexOfChannelId = CursorUtil.getColumnIndexOrThrow(_cursor, "channelId");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentId");
          final int _cursorIndexOfChannelSegment = CursorUtil.getColumnIndexOrThrow(_cursor, "channelSegment");
          final int _cursorIndexOfChildrenNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "childrenNumber");
          final int _cursorIndexOfEditedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "editedAt");
          final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
          final int _cursorIndexOfFlagCount = CursorUtil.getColumnIndexOrThrow(_cursor, "flagCount");
          final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
          final int _cursorIndexOfReactions = CursorUtil.getColumnIndexOrThrow(_cursor, "reactions");
          final int _cursorIndexOfReactionCount = CursorUtil.getColumnIndexOrThrow(_cursor, "reactionCount");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
          final int _cursorIndexOfMetadata = CursorUtil.getColumnIndexOrThrow(_cursor, "metadata");
          final int _cursorIndexOfMentionees = CursorUtil.getColumnIndexOrThrow(_cursor, "mentionees");
          final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
          final int _cursorIndexOfSyncState = CursorUtil.getColumnIndexOrThrow(_cursor, "syncState");
          final int _cursorIndexOfMessageMarkerHash = CursorUtil.getColumnIndexOrThrow(_cursor, "messageMarkerHash");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfExpiresAt = CursorUtil.getColumnIndexOrThrow(_cursor, "expiresAt");
          final EkoMessageEntity _result;
          // Same single-row mapping as the other latest-message queries. No match yields null and
          // no emission.
          if(_cursor.moveToFirst()) {
            _result = new EkoMessageEntity();
            final String _tmpUniqueId;
            if (_cursor.isNull(_cursorIndexOfUniqueId)) {
              _tmpUniqueId = null;
            } else {
              _tmpUniqueId = _cursor.getString(_cursorIndexOfUniqueId);
            }
            _result.setUniqueId(_tmpUniqueId);
            final String _tmpMessageId;
            if (_cursor.isNull(_cursorIndexOfMessageId)) {
              _tmpMessageId = null;
            } else {
              _tmpMessageId = _cursor.getString(_cursorIndexOfMessageId);
            }
            _result.setMessageId(_tmpMessageId);
            final String _tmpSubChannelId;
            if (_cursor.isNull(_cursorIndexOfSubChannelId)) {
              _tmpSubChannelId = null;
            } else {
              _tmpSubChannelId = _cursor.getString(_cursorIndexOfSubChannelId);
            }
            _result.setSubChannelId(_tmpSubChannelId);
            final String _tmpChannelId;
            if (_cursor.isNull(_cursorIndexOfChannelId)) {
              _tmpChannelId = null;
            } else {
              _tmpChannelId = _cursor.getString(_cursorIndexOfChannelId);
            }
            _result.setChannelId(_tmpChannelId);
            final String _tmpUserId;
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _tmpUserId = null;
            } else {
              _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
            }
            _result.setUserId(_tmpUserId);
            final String _tmpParentId;
            if (_cursor.isNull(_cursorIndexOfParentId)) {
              _tmpParentId = null;
            } else {
              _tmpParentId = _cursor.getString(_cursorIndexOfParentId);
            }
            _result.setParentId(_tmpParentId);
            _result.setChannelSegment(_cursor.getInt(_cursorIndexOfChannelSegment));
            _result.setChildrenNumber(_cursor.getInt(_cursorIndexOfChildrenNumber));
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfEditedAt)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfEditedAt);
            }
            _result.setEditedAt(__dateTimeTypeConverter.stringToDateTime(_tmp_7));
            final boolean _tmp_8;
            final int _tmp_9;
            _tmp_9 = _cursor.getInt(_cursorIndexOfIsDeleted);
            _tmp_8 = _tmp_9 != 0;
            _result.setDeleted(_tmp_8);
            _result.setFlagCount(_cursor.getInt(_cursorIndexOfFlagCount));
            final String _tmp_10;
            if (_cursor.isNull(_cursorIndexOfTags)) {
              _tmp_10 = null;
            } else {
              _tmp_10 = _cursor.getString(_cursorIndexOfTags);
            }
            _result.setTags(__ekoTagsTypeConverter.stringToEkoTags(_tmp_10));
            final String _tmp_11;
            if (_cursor.isNull(_cursorIndexOfReactions)) {
              _tmp_11 = null;
            } else {
              _tmp_11 = _cursor.getString(_cursorIndexOfReactions);
            }
            _result.setReactions(__ekoReactionMapConverter.stringToStringIntMap(_tmp_11));
            _result.setReactionCount(_cursor.getInt(_cursorIndexOfReactionCount));
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            _result.setType(_tmpType);
            final String _tmp_12;
            if (_cursor.isNull(_cursorIndexOfData)) {
              _tmp_12 = null;
            } else {
              _tmp_12 = _cursor.getString(_cursorIndexOfData);
            }
            _result.setData(__jsonObjectTypeConverter.stringToJsonObject(_tmp_12));
            final String _tmp_13;
            if (_cursor.isNull(_cursorIndexOfMetadata)) {
              _tmp_13 = null;
            } else {
              _tmp_13 = _cursor.getString(_cursorIndexOfMetadata);
            }
            _result.setMetadata(__jsonObjectTypeConverter.stringToJsonObject(_tmp_13));
            final String _tmp_14;
            if (_cursor.isNull(_cursorIndexOfMentionees)) {
              _tmp_14 = null;
            } else {
              _tmp_14 = _cursor.getString(_cursorIndexOfMentionees);
            }
            _result.setMentionees(__mentioneesConverter.jsonToMentionees(_tmp_14));
            final String _tmpPath;
            if (_cursor.isNull(_cursorIndexOfPath)) {
              _tmpPath = null;
            } else {
              _tmpPath = _cursor.getString(_cursorIndexOfPath);
            }
            _result.setPath(_tmpPath);
            final String _tmpSyncState;
            if (_cursor.isNull(_cursorIndexOfSyncState)) {
              _tmpSyncState = null;
            } else {
              _tmpSyncState = _cursor.getString(_cursorIndexOfSyncState);
            }
            _result.setSyncState(_tmpSyncState);
            _result.setMessageMarkerHash(_cursor.getInt(_cursorIndexOfMessageMarkerHash));
            final String _tmp_15;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmp_15 = null;
            } else {
              _tmp_15 = _cursor.getString(_cursorIndexOfCreatedAt);
            }
            _result.setCreatedAt(__dateTimeTypeConverter.stringToDateTime(_tmp_15));
            final String _tmp_16;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmp_16 = null;
            } else {
              _tmp_16 = _cursor.getString(_cursorIndexOfUpdatedAt);
            }
            _result.setUpdatedAt(__dateTimeTypeConverter.stringToDateTime(_tmp_16));
            final String _tmp_17;
            if (_cursor.isNull(_cursorIndexOfExpiresAt)) {
              _tmp_17 = null;
            } else {
              _tmp_17 = _cursor.getString(_cursorIndexOfExpiresAt);
            }
            _result.setExpiresAt(__dateTimeTypeConverter.stringToDateTime(_tmp_17));
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  // Watches the most recently updated message whose syncState is not 'synced', with the same
  // parent, tag, deleted and paging exclusions as getLatestMessageImpl but with no updatedAt
  // cutoff. A row with NULL syncState fails `!= 'synced'`, because the comparison yields NULL.
  @Override
  public Flowable<EkoMessageEntity> getLatestUnsyncMessageImpl(final String subChannelId,
      final Boolean shouldFilterByInParent, final String inParent, final boolean shouldFilterByTags,
      final String[] includingTags, final boolean shouldFilterByExcludingTags,
      final String[] excludingTags, final Boolean includeDeleted, final int messagePagingHash,
      final int messageNonce) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * from message where message.subChannelId = ? and case when ? and ? is not null then message.parentId = ?  when ? and ? is null then message.parentId is null  else message.messageId is not null end and case when ? then message.messageId in (SELECT messageId from message_tag where tagName in (");
    final int _inputSize = includingTags.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")) else message.messageId is not null end and case when ");
    _stringBuilder.append("?");
    _stringBuilder.append(" then message.messageId not in (SELECT messageId from message_tag where tagName in (");
    final int _inputSize_1 = excludingTags.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize_1);
    _stringBuilder.append(")) else message.messageId is not null end and case when ");
    _stringBuilder.append("?");
    _stringBuilder.append(" is not null then message.isDeleted = ");
    _stringBuilder.append("?");
    // The unsynced filter is a SQL literal, so it adds no placeholder. That is why the fixed tail
    // has 4 slots instead of 5.
    _stringBuilder.append(" else message.messageId is not null end and message.syncState != 'synced' " + " and message.uniqueId not in (SELECT amity_paging_id.id from amity_paging_id where amity_paging_id.hash = (");
    _stringBuilder.append("?");
    _stringBuilder.append(") and amity_paging_id.nonce = (");
    _stringBuilder.append("?");
    _stringBuilder.append(") ) order by message.updatedAt desc limit 1");
    final String _sql = _stringBuilder.toString();
    // The total is 7 + included + 1 + excluded + 4. For example, with 2 included and 0 excluded
    // tags: tags at 8 and 9, the flag at 10, includeDeleted at 11 and 12, hash at 13, nonce at 14,
    // giving 14.
    final int _argCount = 7 + _inputSize + 1 + _inputSize_1 + 4;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    if (subChannelId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, subChannelId);
    }
    _argIndex = 2;
    final Integer _tmp;
    if (shouldFilterByInParent == null) {
      _tmp = null;
    } else {
      _tmp = shouldFilterByInParent ? 1 : 0;
    }
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp);
    }
    _argIndex = 3;
    if (inParent == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, inParent);
    }
    _argIndex = 4;
    if (inParent == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, inParent);
    }
    _argIndex = 5;
    final Integer _tmp_1;
    if (shouldFilterByInParent == null) {
      _tmp_1 = null;
    } else {
      _tmp_1 = shouldFilterByInParent ? 1 : 0;
    }
    if (_tmp_1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp_1);
    }
    _argIndex = 6;
    if (inParent == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, inParent);
    }
    _argIndex = 7;
    final int _tmp_2;
    _tmp_2 = shouldFilterByTags ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp_2);
    _argIndex = 8;
    for (String _item : includingTags) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // The exclude flag again sits right after the included tags.
    _argIndex = 7 + _inputSize + 1;
    final int _tmp_3;
    _tmp_3 = shouldFilterByExcludingTags ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp_3);
    _argIndex = 8 + _inputSize + 1;
    for (String _item_1 : excludingTags) {
      if (_item_1 == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item_1);
      }
      _argIndex++;
    }
    _argIndex = 7 + _inputSize + 1 + _inputSize_1 + 1;
    final Integer _tmp_4;
    if (includeDeleted == null) {
      _tmp_4 = null;
    } else {
      _tmp_4 = includeDeleted ? 1 : 0;
    }
    if (_tmp_4 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp_4);
    }
    _argIndex = 8 + _inputSize + 1 + _inputSize_1 + 1;
    final Integer _tmp_5;
    if (includeDeleted == null) {
      _tmp_5 = null;
    } else {
      _tmp_5 = includeDeleted ? 1 : 0;
    }
    if (_tmp_5 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp_5);
    }
    // With no updatedAt slot, the hash moves to the index the other variants use for updatedAt.
    _argIndex = 9 + _inputSize + 1 + _inputSize_1 + 1;
    _statement.bindLong(_argIndex, messagePagingHash);
    // The nonce is the last placeholder.
    _argIndex = 10 + _inputSize + 1 + _inputSize_1 + 1;
    _statement.bindLong(_argIndex, messageNonce);
    // The same three tables are watched, so a sync-state change on the message table re-runs the
    // search.
    return RxRoom.createFlowable(__db, new String[]{"message","message_tag","amity_paging_id"}, new Callable<EkoMessageEntity>() {
      @Override
      protected void finalize() {
        _statement.release();
      }

      @Override
      public EkoMessageEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfUniqueId = CursorUtil.getColumnIndexOrThrow(_cursor, "uniqueId");
          final int _cursorIndexOfMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "messageId");
          final int _cursorIndexOfSubChannelId = CursorUtil.getColumnIndexOrThrow(_cursor, "subChannelId");
          final int _cursorIndexOfChannelId = CursorUtil.getColumnIndexOrThrow(_cursor, "channelId");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentId");
          final int _cursorIndexOfChannelSegment = CursorUtil.getColumnIndexOrThrow(_cursor, "channelSegment");
          final int _cursorIndexOfChildrenNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "childrenNumber");
          final int _cursorIndexOfEditedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "editedAt");
          final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
          final int _cursorIndexOfFlagCount = CursorUtil.getColumnIndexOrThrow(_cursor, "flagCount");
          final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
          final int _cursorIndexOfReactions = CursorUtil.getColumnIndexOrThrow(_cursor, "reactions");
          final int _cursorIndexOfReactionCount = CursorUtil.getColumnIndexOrThrow(_cursor, "reactionCount");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
          final int _cursorIndexOfMetadata = CursorUtil.getColumnIndexOrThrow(_cursor, "metadata");
          final int _cursorIndexOfMentionees = CursorUtil.getColumnIndexOrThrow(_cursor, "mentionees");
          final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
          final int _cursorIndexOfSyncState = CursorUtil.getColumnIndexOrThrow(_cursor, "syncState");
          final int _cursorIndexOfMessageMarkerHash = CursorUtil.getColumnIndexOrThrow(_cursor, "messageMarkerHash");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfExpiresAt = CursorUtil.getColumnIndexOrThrow(_cursor, "expiresAt");
          final EkoMessageEntity _result;
          // As soon as every row is 'synced' or excluded, the result is null and the Flowable goes
          // quiet until an unsynced row appears.
          if(_cursor.moveToFirst()) {
            _result = new EkoMessageEntity();
            final String _tmpUniqueId;
            if (_cursor.isNull(_cursorIndexOfUniqueId)) {
              _tmpUniqueId = null;
            } else {
              _tmpUniqueId = _cursor.getString(_cursorIndexOfUniqueId);
            }
            _result.setUniqueId(_tmpUniqueId);
            final String _tmpMessageId;
            if (_cursor.isNull(_cursorIndexOfMessageId)) {
              _tmpMessageId = null;
            } else {
              _tmpMessageId = _cursor.getString(_cursorIndexOfMessageId);
            }
            _result.setMessageId(_tmpMessageId);
            final String _tmpSubChannelId;
            if (_cursor.isNull(_cursorIndexOfSubChannelId)) {
              _tmpSubChannelId = null;
            } else {
              _tmpSubChannelId = _cursor.getString(_cursorIndexOfSubChannelId);
            }
            _result.setSubChannelId(_tmpSubChannelId);
            final String _tmpChannelId;
            if (_cursor.isNull(_cursorIndexOfChannelId)) {
              _tmpChannelId = null;
            } else {
              _tmpChannelId = _cursor.getString(_cursorIndexOfChannelId);
            }
            _result.setChannelId(_tmpChannelId);
            final String _tmpUserId;
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _tmpUserId = null;
            } else {
              _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
            }
            _result.setUserId(_tmpUserId);
            final String _tmpParentId;
            if (_cursor.isNull(_cursorIndexOfParentId)) {
              _tmpParentId = null;
            } else {
              _tmpParentId = _cursor.getString(_cursorIndexOfParentId);
            }
            _result.setParentId(_tmpParentId);
            _result.setChannelSegment(_cursor.getInt(_cursorIndexOfChannelSegment));
            _result.setChildrenNumber(_cursor.getInt(_cursorIndexOfChildrenNumber));
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfEditedAt)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfEditedAt);
            }
            _result.setEditedAt(__dateTimeTypeConverter.stringToDateTime(_tmp_7));
            final boolean _tmp_8;
            final int _tmp_9;
            _tmp_9 = _cursor.getInt(_cursorIndexOfIsDeleted);
            _tmp_8 = _tmp_9 != 0;
            _result.setDeleted(_tmp_8);
            _result.setFlagCount(_cursor.getInt(_cursorIndexOfFlagCount));
            final String _tmp_10;
            if (_cursor.isNull(_cursorIndexOfTags)) {
              _tmp_10 = null;
            } else {
              _tmp_10 = _cursor.getString(_cursorIndexOfTags);
            }
            _result.setTags(__ekoTagsTypeConverter.stringToEkoTags(_tmp_10));
            final String _tmp_11;
            if (_cursor.isNull(_cursorIndexOfReactions)) {
              _tmp_11 = null;
            } else {
              _tmp_11 = _cursor.getString(_cursorIndexOfReactions);
            }
            _result.setReactions(__ekoReactionMapConverter.stringToStringIntMap(_tmp_11));
            _result.setReactionCount(_cursor.getInt(_cursorIndexOfReactionCount));
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            _result.setType(_tmpType);
            final String _tmp_12;
            if (_cursor.isNull(_cursorIndexOfData)) {
              _tmp_12 = null;
            } else {
              _tmp_12 = _cursor.getString(_cursorIndexOfData);
            }
            _result.setData(__jsonObjectTypeConverter.stringToJsonObject(_tmp_12));
            final String _tmp_13;
            if (_cursor.isNull(_cursorIndexOfMetadata)) {
              _tmp_13 = null;
            } else {
              _tmp_13 = _cursor.getString(_cursorIndexOfMetadata);
            }
            _result.setMetadata(__jsonObjectTypeConverter.stringToJsonObject(_tmp_13));
            final String _tmp_14;
            if (_cursor.isNull(_cursorIndexOfMentionees)) {
              _tmp_14 = null;
            } else {
              _tmp_14 = _cursor.getString(_cursorIndexOfMentionees);
            }
            _result.setMentionees(__mentioneesConverter.jsonToMentionees(_tmp_14));
            final String _tmpPath;
            if (_cursor.isNull(_cursorIndexOfPath)) {
              _tmpPath = null;
            } else {
              _tmpPath = _cursor.getString(_cursorIndexOfPath);
            }
            _result.setPath(_tmpPath);
            final String _tmpSyncState;
            if (_cursor.isNull(_cursorIndexOfSyncState)) {
              _tmpSyncState = null;
            } else {
              _tmpSyncState = _cursor.getString(_cursorIndexOfSyncState);
            }
            _result.setSyncState(_tmpSyncState);
            _result.setMessageMarkerHash(_cursor.getInt(_cursorIndexOfMessageMarkerHash));
            final String _tmp_15;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmp_15 = null;
            } else {
              _tmp_15 = _cursor.getString(_cursorIndexOfCreatedAt);
            }
            _result.setCreatedAt(__dateTimeTypeConverter.stringToDateTime(_tmp_15));
            final String _tmp_16;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmp_16 = null;
            } else {
              _tmp_16 = _cursor.getString(_cursorIndexOfUpdatedAt);
            }
            _result.setUpdatedAt(__dateTimeTypeConverter.stringToDateTime(_tmp_16));
            final String _tmp_17;
            if (_cursor.isNull(_cursorIndexOfExpiresAt)) {
              _tmp_17 = null;
            } else {
              _tmp_17 = _cursor.getString(_cursorIndexOfExpiresAt);
            }
            _result.setExpiresAt(__dateTimeTypeConverter.stringToDateTime(_tmp_17));
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  // Unsynced variant with a type filter. It adds `message.type IN (...)` to
  // getLatestUnsyncMessageImpl's conditions and still applies no updatedAt cutoff.
  @Override
  public Flowable<EkoMessageEntity> getLatestUnsyncMessageWithTypeImpl(
      final String subChannelId, final Boolean shouldFilterByInParent, final String inParent,
      final boolean shouldFilterByTags, final String[] includingTags,
      final boolean shouldFilterByExcludingTags, final String[] excludingTags,
      final Boolean includeDeleted, final List<String> types, final int messagePagingHash,
      final int messageNonce) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * from message where message.subChannelId = ? and case when ? and ? is not null then message.parentId = ?  when ? and ? is null then message.parentId is null  else message.messageId is not null end and case when ? then message.messageId in (SELECT messageId from message_tag where tagName in (");
    final int _inputSize = includingTags.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")) else message.messageId is not null end and case when ");
    _stringBuilder.append("?");
    _stringBuilder.append(" then message.messageId not in (SELECT messageId from message_tag where tagName in (");
    final int _inputSize_1 = excludingTags.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize_1);
    _stringBuilder.append(")) else message.messageId is not null end and case when ");
    _stringBuilder.append("?");
    _stringBuilder.append(" is not null then message.isDeleted = ");
    _stringBuilder.append("?");
    // The 'synced' literal and the paging-id exclusion come before the type list, so the type
    // placeholders are the last ones.
    _stringBuilder.append(" else message.messageId is not null end and message.syncState != 'synced' " + " and message.uniqueId not in (SELECT amity_paging_id.id from amity_paging_id where amity_paging_id.hash = (");
    _stringBuilder.append("?");
    _stringBuilder.append(") and amity_paging_id.nonce = (");
    _stringBuilder.append("?");
    // An empty types list makes `type in ()` match nothing, so the Flowable never emits.
    _stringBuilder.append(") ) and message.type in (");
    final int _inputSize_2 = types.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize_2);
    _stringBuilder.append(") order by message.updatedAt desc limit 1");
    final String _sql = _stringBuilder.toString();
    // For example, with 0 included tags, 1 excluded tag and 2 types, the total is 7 + 0 + 1 + 1 +
    // 4 + 2 = 15: flag at 8, excluded tag at 9, includeDeleted at 10 and 11, hash at 12, nonce at
    // 13, types at 14 and 15.
    final int _argCount = 7 + _inputSize + 1 + _inputSize_1 + 4 + _inputSize_2;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    if (subChannelId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, subChannelId);
    }
    _argIndex = 2;
    final Integer _tmp;
    if (shouldFilterByInParent == null) {
      _tmp = null;
    } else {
      _tmp = shouldFilterByInParent ? 1 : 0;
    }
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp);
    }
    _argIndex = 3;
    if (inParent == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, inParent);
    }
    _argIndex = 4;
    if (inParent == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, inParent);
    }
    _argIndex = 5;
    final Integer _tmp_1;
    if (shouldFilterByInParent == null) {
      _tmp_1 = null;
    } else {
      _tmp_1 = shouldFilterByInParent ? 1 : 0;
    }
    if (_tmp_1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp_1);
    }
    _argIndex = 6;
    if (inParent == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, inParent);
    }
    _argIndex = 7;
    final int _tmp_2;
    _tmp_2 = shouldFilterByTags ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp_2);
    _argIndex = 8;
    for (String _item : includingTags) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // The exclude flag follows the included tags, and the excluded values come after it.
    _argIndex = 7 + _inputSize + 1;
    final int _tmp_3;
    _tmp_3 = shouldFilterByExcludingTags ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp_3);
    _argIndex = 8 + _inputSize + 1;
    for (String _item_1 : excludingTags) {
      if (_item_1 == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item_1);
      }
      _argIndex++;
    }
    _argIndex = 7 + _inputSize + 1 + _inputSize_1 + 1;
    final Integer _tmp_4;
    if (includeDeleted == null) {
      _tmp_4 = null;
    } else {
      _tmp_4 = includeDeleted ? 1 : 0;
    }
    if (_tmp_4 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp_4);
    }
    _argIndex = 8 + _inputSize + 1 + _inputSize_1 + 1;
    final Integer _tmp_5;
    if (includeDeleted == null) {
      _tmp_5 = null;
    } else {
      _tmp_5 = includeDeleted ? 1 : 0;
    }
    if (_tmp_5 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp_5);
    }
    // The hash and nonce follow the second includeDeleted slot directly, because there is no
    // updatedAt slot.
    _argIndex = 9 + _inputSize + 1 + _inputSize_1 + 1;
    _statement.bindLong(_argIndex, messagePagingHash);
    _argIndex = 10 + _inputSize + 1 + _inputSize_1 + 1;
    _statement.bindLong(_argIndex, messageNonce);
    // Types start right after the nonce, at 11 + included + 1 + excluded + 1, and end at argCount.
    _argIndex = 11 + _inputSize + 1 + _inputSize_1 + 1;
    for (String _item_2 : types) {
      if (_item_2 == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item_2);
      }
      _argIndex++;
    }
    // Watching the paging-id table means that adding an emitted uniqueId under the same hash and
    // nonce re-runs the query, which then skips that row.
    return RxRoom.createFlowable(__db, new String[]{"message","message_tag","amity_paging_id"}, new Callable<EkoMessageEntity>() {
      @Override
      protected void finalize() {
        _statement.release();
      }

      @Override
      public EkoMessageEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfUniqueId = CursorUtil.getColumnIndexOrThrow(_cursor, "uniqueId");
          final int _cursorIndexOfMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "messageId");
          final int _cursorIndexOfSubChannelId = CursorUtil.getColumnIndexOrThrow(_cursor, "subChannelId");
          final int _cursorIndexOfChannelId = CursorUtil.getColumnIndexOrThrow(_cursor, "channelId");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentId");
          final int _cursorIndexOfChannelSegment = CursorUtil.getColumnIndexOrThrow(_cursor, "channelSegment");
          final int _cursorIndexOfChildrenNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "childrenNumber");
          final int _cursorIndexOfEditedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "editedAt");
          final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
          final int _cursorIndexOfFlagCount = CursorUtil.getColumnIndexOrThrow(_cursor, "flagCount");
          final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
          final int _cursorIndexOfReactions = CursorUtil.getColumnIndexOrThrow(_cursor, "reactions");
          final int _cursorIndexOfReactionCount = CursorUtil.getColumnIndexOrThrow(_cursor, "reactionCount");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
          final int _cursorIndexOfMetadata = CursorUtil.getColumnIndexOrThrow(_cursor, "metadata");
          final int _cursorIndexOfMentionees = CursorUtil.getColumnIndexOrThrow(_cursor, "mentionees");
          final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
          final int _cursorIndexOfSyncState = CursorUtil.getColumnIndexOrThrow(_cursor, "syncState");
          final int _cursorIndexOfMessageMarkerHash = CursorUtil.getColumnIndexOrThrow(_cursor, "messageMarkerHash");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfExpiresAt = CursorUtil.getColumnIndexOrThrow(_cursor, "expiresAt");
          final EkoMessageEntity _result;
          // The first row, if any, is the newest by updatedAt among the matching unsynced
          // messages.
          if(_cursor.moveToFirst()) {
            _result = new EkoMessageEntity();
            final String _tmpUniqueId;
            if (_cursor.isNull(_cursorIndexOfUniqueId)) {
              _tmpUniqueId = null;
            } else {
              _tmpUniqueId = _cursor.getString(_cursorIndexOfUniqueId);
            }
            _result.setUniqueId(_tmpUniqueId);
            final String _tmpMessageId;
            if (_cursor.isNull(_cursorIndexOfMessageId)) {
              _tmpMessageId = null;
            } else {
              _tmpMessageId = _cursor.getString(_cursorIndexOfMessageId);
            }
            _result.setMessageId(_tmpMessageId);
            final String _tmpSubChannelId;
            if (_cursor.isNull(_cursorIndexOfSubChannelId)) {
              _tmpSubChannelId = null;
            } else {
              _tmpSubChannelId = _cursor.getString(_cursorIndexOfSubChannelId);
            }
            _result.setSubChannelId(_tmpSubChannelId);
            final String _tmpChannelId;
            if (_cursor.isNull(_cursorIndexOfChannelId)) {
              _tmpChannelId = null;
            } else {
              _tmpChannelId = _cursor.getString(_cursorIndexOfChannelId);
            }
            _result.setChannelId(_tmpChannelId);
            final String _tmpUserId;
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _tmpUserId = null;
            } else {
              _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
            }
            _result.setUserId(_tmpUserId);
            final String _tmpParentId;
            if (_cursor.isNull(_cursorIndexOfParentId)) {
              _tmpParentId = null;
            } else {
              _tmpParentId = _cursor.getString(_cursorIndexOfParentId);
            }
            _result.setParentId(_tmpParentId);
            _result.setChannelSegment(_cursor.getInt(_cursorIndexOfChannelSegment));
            _result.setChildrenNumber(_cursor.getInt(_cursorIndexOfChildrenNumber));
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfEditedAt)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfEditedAt);
            }
            _result.setEditedAt(__dateTimeTypeConverter.stringToDateTime(_tmp_7));
            final boolean _tmp_8;
            final int _tmp_9;
            _tmp_9 = _cursor.getInt(_cursorIndexOfIsDeleted);
            _tmp_8 = _tmp_9 != 0;
            _result.setDeleted(_tmp_8);
            _result.setFlagCount(_cursor.getInt(_cursorIndexOfFlagCount));
            final String _tmp_10;
            if (_cursor.isNull(_cursorIndexOfTags)) {
              _tmp_10 = null;
            } else {
              _tmp_10 = _cursor.getString(_cursorIndexOfTags);
            }
            _result.setTags(__ekoTagsTypeConverter.stringToEkoTags(_tmp_10));
            final String _tmp_11;
            if (_cursor.isNull(_cursorIndexOfReactions)) {
              _tmp_11 = null;
            } else {
              _tmp_11 = _cursor.getString(_cursorIndexOfReactions);
            }
            _result.setReactions(__ekoReactionMapConverter.stringToStringIntMap(_tmp_11));
            _result.setReactionCount(_cursor.getInt(_cursorIndexOfReactionCount));
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            _result.setType(_tmpType);
            final String _tmp_12;
            if (_cursor.isNull(_cursorIndexOfData)) {
              _tmp_12 = null;
            } else {
              _tmp_12 = _cursor.getString(_cursorIndexOfData);
            }
            _result.setData(__jsonObjectTypeConverter.stringToJsonObject(_tmp_12));
            final String _tmp_13;
            if (_cursor.isNull(_cursorIndexOfMetadata)) {
              _tmp_13 = null;
            } else {
              _tmp_13 = _cursor.getString(_cursorIndexOfMetadata);
            }
            _result.setMetadata(__jsonObjectTypeConverter.stringToJsonObject(_tmp_13));
            final String _tmp_14;
            if (_cursor.isNull(_cursorIndexOfMentionees)) {
              _tmp_14 = null;
            } else {
              _tmp_14 = _cursor.getString(_cursorIndexOfMentionees);
            }
            _result.setMentionees(__mentioneesConverter.jsonToMentionees(_tmp_14));
            final String _tmpPath;
            if (_cursor.isNull(_cursorIndexOfPath)) {
              _tmpPath = null;
            } else {
              _tmpPath = _cursor.getString(_cursorIndexOfPath);
            }
            _result.setPath(_tmpPath);
            final String _tmpSyncState;
            if (_cursor.isNull(_cursorIndexOfSyncState)) {
              _tmpSyncState = null;
            } else {
              _tmpSyncState = _cursor.getString(_cursorIndexOfSyncState);
            }
            _result.setSyncState(_tmpSyncState);
            _result.setMessageMarkerHash(_cursor.getInt(_cursorIndexOfMessageMarkerHash));
            final String _tmp_15;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmp_15 = null;
            } else {
              _tmp_15 = _cursor.getString(_cursorIndexOfCreatedAt);
            }
            _result.setCreatedAt(__dateTimeTypeConverter.stringToDateTime(_tmp_15));
            final String _tmp_16;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmp_16 = null;
            } else {
              _tmp_16 = _cursor.getString(_cursorIndexOfUpdatedAt);
            }
            _result.setUpdatedAt(__dateTimeTypeConverter.stringToDateTime(_tmp_16));
            final String _tmp_17;
            if (_cursor.isNull(_cursorIndexOfExpiresAt)) {
              _tmp_17 = null;
            } else {
              _tmp_17 = _cursor.getString(_cursorIndexOfExpiresAt);
            }
            _result.setExpiresAt(__dateTimeTypeConverter.stringToDateTime(_tmp_17));
          } else {
            // No unsynced match means null, which produces no emission.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }
}
