/*
 * Stores and reads story rows in the SQLite table story through Room, turning each StoryEntity
 * field into a column and back. Writes go through three entity adapters (insert-or-replace, delete
 * by uniqueId, full update by uniqueId) and six shared single-statement queries. These are built
 * once in the constructor and reused through acquire and release. Every write runs inside a
 * beginTransaction, setTransactionSuccessful, endTransaction block, so a throw before the success
 * mark rolls it back. Reads bind their arguments into a pooled RoomSQLiteQuery, walk a Cursor, and
 * rebuild entities with the same four converters the writers use, so text written by one side must
 * parse on the other. Plain methods run at once on the calling thread; Completable methods run
 * only when subscribed; Flowable methods re-run their query whenever Room reports a change to the
 * tables they name.
 */
package com.elvivik.socialcloud.sdk.social.data.story;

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

import com.elvivik.socialcloud.sdk.entity.social.story.StoryEntity;
import com.elvivik.socialcloud.sdk.socket.util.DateTimeTypeConverter;
import com.syvavia.ekosdk.internal.data.converter.EkoReactionMapConverter;
import com.syvavia.ekosdk.internal.data.converter.JsonArrayTypeConverter;
import com.syvavia.ekosdk.internal.data.converter.JsonObjectTypeConverter;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.internal.operators.completable.CompletableFromCallable;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import org.joda.time.DateTime;

/**
 * Concrete StoryDao: it supplies the SQL, argument binding and cursor mapping for each abstract
 * query, while insert and update hand back to the parent class inside a transaction. One instance
 * is bound to one RoomDatabase for its whole life, and all its adapters and statements are tied to
 * that database.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class StoryDao_Impl extends StoryDao {
  // The database every method runs against. All adapters and shared statements below are created
  // on it, and its transaction calls bracket each write.
  private final RoomDatabase __db;

  // Writes a whole entity with INSERT OR REPLACE. Its bind step fills the 22 placeholders in the
  // column order given by its SQL.
  private final EntityInsertionAdapter<StoryEntity> __insertionAdapterOfStoryEntity;

  // Deletes one row per entity, matched only on uniqueId. The other fields of the passed entity
  // play no part.
  private final EntityDeletionOrUpdateAdapter<StoryEntity> __deletionAdapterOfStoryEntity;

  // Rewrites every column of the row whose uniqueId equals the entity's, using 23 bound values.
  private final EntityDeletionOrUpdateAdapter<StoryEntity> __updateAdapterOfStoryEntity;

  // Each shared statement holds one SQL string. acquire hands out its compiled statement and
  // release gives it back for the next caller, so every acquire below is paired with a release in
  // a finally block.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  private final SharedSQLiteStatement __preparedStmtOfSoftDeleteStory;

  private final SharedSQLiteStatement __preparedStmtOfHardDeleteStory;

  private final SharedSQLiteStatement __preparedStmtOfDummyUpdateStory;

  private final SharedSQLiteStatement __preparedStmtOfUpdateSyncState;

  private final SharedSQLiteStatement __preparedStmtOfInitSyncStateOnStartup;

  // The four converters are used in both directions: the write binds turn field objects into
  // strings, and the cursor reads turn those strings back. Changing a converter's string form
  // therefore affects how rows already stored are read.
  private final JsonObjectTypeConverter __jsonObjectTypeConverter = new JsonObjectTypeConverter();

  private final JsonArrayTypeConverter __jsonArrayTypeConverter = new JsonArrayTypeConverter();

  private final EkoReactionMapConverter __ekoReactionMapConverter = new EkoReactionMapConverter();

  // Used for all four date columns and for the updatedAt argument of getLatestStoryImpl, so stored
  // dates and compared dates share one string form.
  private final DateTimeTypeConverter __dateTimeTypeConverter = new DateTimeTypeConverter();

  // Builds every adapter and shared statement up front. None of them compiles its SQL here: Room
  // calls createQuery only when a statement is first acquired or used, so a SQL typo shows up on
  // the first call rather than at construction.
  public StoryDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // Each anonymous subclass supplies only the SQL text and the bind step. The library's insert
    // and handle methods acquire, bind, execute and release the statement around them.
    this.__insertionAdapterOfStoryEntity = new EntityInsertionAdapter<StoryEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // With OR REPLACE, a row that clashes with an existing one on a unique or primary-key
        // constraint makes SQLite delete the old row and insert this one instead of failing.
        // Re-inserting an entity with a known key therefore overwrites all 22 columns, including
        // any the caller left at default values.
        return "INSERT OR REPLACE INTO `story` (`uniqueId`,`storyId`,`path`,`dataType`,`data`,`metadata`,`items`,`reactions`,`reactionCount`,`commentCount`,`flagCount`,`storyExpiresAt`,`isDeleted`,`targetType`,`targetId`,`creatorId`,`impression`,`reach`,`syncState`,`createdAt`,`updatedAt`,`expiresAt`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Placeholders are numbered from 1 in the order of the column list above, so index 1 is
      // uniqueId and 22 is expiresAt. Adding a column means inserting its bind at the matching
      // position and shifting every later index. Each nullable value is checked first because
      // Android's bindString rejects a Java null; bindNull stores SQL NULL instead.
      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final StoryEntity entity) {
        if (entity.getUniqueId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getUniqueId());
        }
        if (entity.getStoryId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getStoryId());
        }
        if (entity.getPath() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getPath());
        }
        if (entity.getDataType() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getDataType());
        }
        // Object-valued fields pass through their converter first, and the null check is on the
        // converter's result. A field is therefore stored as NULL only when the converter returns
        // null for it.
        final String _tmp = __jsonObjectTypeConverter.jsonObjectToString(entity.getData());
        if (_tmp == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, _tmp);
        }
        final String _tmp_1 = __jsonObjectTypeConverter.jsonObjectToString(entity.getMetadata());
        if (_tmp_1 == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, _tmp_1);
        }
        // items goes through the JSON-array converter. The read side passes the stored text back
        // through the same converter's stringToJsonObject, so both calls must agree on the text
        // form.
        final String _tmp_2 = __jsonArrayTypeConverter.jsonObjectToString(entity.getItems());
        if (_tmp_2 == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, _tmp_2);
        }
        // Reactions are a string-to-int map flattened into one text column. The counts bound at 9
        // to 11 are stored separately and are not derived from this map here.
        final String _tmp_3 = __ekoReactionMapConverter.stringIntMapToString(entity.getReactions());
        if (_tmp_3 == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, _tmp_3);
        }
        // Counters go through bindLong with no null branch, unlike the string fields around them,
        // and the read side takes them back with getInt.
        statement.bindLong(9, entity.getReactionCount());
        statement.bindLong(10, entity.getCommentCount());
        statement.bindLong(11, entity.getFlagCount());
        // storyExpiresAt and the three later dates share the date converter. Position 12 is the
        // story's own expiry, separate from expiresAt at 22.
        final String _tmp_4 = __dateTimeTypeConverter.dateTimeToString(entity.getStoryExpiresAt());
        if (_tmp_4 == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, _tmp_4);
        }
        // SQLite has no boolean type, so the flag is stored as 1 for true and 0 for false. Reads
        // treat any non-zero value as true.
        final int _tmp_5 = entity.isDeleted() ? 1 : 0;
        statement.bindLong(13, _tmp_5);
        if (entity.getTargetType() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getTargetType());
        }
        if (entity.getTargetId() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, entity.getTargetId());
        }
        if (entity.getCreatorId() == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, entity.getCreatorId());
        }
        // Impression and reach are bound like the counters, as plain numbers with no NULL case.
        statement.bindLong(17, entity.getImpression());
        statement.bindLong(18, entity.getReach());
        // syncState is free text at this point. Other methods here compare it with the literals
        // 'synced', 'syncing' and 'failed', so a value spelled differently will not match those
        // filters.
        if (entity.getSyncState() == null) {
          statement.bindNull(19);
        } else {
          statement.bindString(19, entity.getSyncState());
        }
        final String _tmp_6 = __dateTimeTypeConverter.dateTimeToString(entity.getCreatedAt());
        if (_tmp_6 == null) {
          statement.bindNull(20);
        } else {
          statement.bindString(20, _tmp_6);
        }
        final String _tmp_7 = __dateTimeTypeConverter.dateTimeToString(entity.getUpdatedAt());
        if (_tmp_7 == null) {
          statement.bindNull(21);
        } else {
          statement.bindString(21, _tmp_7);
        }
        final String _tmp_8 = __dateTimeTypeConverter.dateTimeToString(entity.getExpiresAt());
        if (_tmp_8 == null) {
          statement.bindNull(22);
        } else {
          statement.bindString(22, _tmp_8);
        }
      }
    };
    // Room's handle returns how many rows it removed, but the delete methods below drop that
    // count. Deleting an entity with no matching row therefore completes silently.
    this.__deletionAdapterOfStoryEntity = new EntityDeletionOrUpdateAdapter<StoryEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Only uniqueId identifies the row. A null uniqueId binds NULL, and since NULL = NULL is
        // not true in SQL, nothing is deleted.
        return "DELETE FROM `story` WHERE `uniqueId` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final StoryEntity entity) {
        if (entity.getUniqueId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getUniqueId());
        }
      }
    };
    // The update adapter never inserts, so an entity whose uniqueId is not in the table changes
    // nothing.
    this.__updateAdapterOfStoryEntity = new EntityDeletionOrUpdateAdapter<StoryEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // OR ABORT makes a constraint violation undo this statement's change and raise an error.
        // That error leaves updateImpl before setTransactionSuccessful, so the surrounding
        // transaction rolls back.
        return "UPDATE OR ABORT `story` SET `uniqueId` = ?,`storyId` = ?,`path` = ?,`dataType` = ?,`data` = ?,`metadata` = ?,`items` = ?,`reactions` = ?,`reactionCount` = ?,`commentCount` = ?,`flagCount` = ?,`storyExpiresAt` = ?,`isDeleted` = ?,`targetType` = ?,`targetId` = ?,`creatorId` = ?,`impression` = ?,`reach` = ?,`syncState` = ?,`createdAt` = ?,`updatedAt` = ?,`expiresAt` = ? WHERE `uniqueId` = ?";
      }

      // Positions 1 to 22 mirror the insert adapter's bind exactly; position 23 feeds the WHERE
      // clause.
      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final StoryEntity entity) {
        if (entity.getUniqueId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getUniqueId());
        }
        if (entity.getStoryId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getStoryId());
        }
        if (entity.getPath() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getPath());
        }
        if (entity.getDataType() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getDataType());
        }
        final String _tmp = __jsonObjectTypeConverter.jsonObjectToString(entity.getData());
        if (_tmp == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, _tmp);
        }
        final String _tmp_1 = __jsonObjectTypeConverter.jsonObjectToString(entity.getMetadata());
        if (_tmp_1 == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, _tmp_1);
        }
        final String _tmp_2 = __jsonArrayTypeConverter.jsonObjectToString(entity.getItems());
        if (_tmp_2 == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, _tmp_2);
        }
        final String _tmp_3 = __ekoReactionMapConverter.stringIntMapToString(entity.getReactions());
        if (_tmp_3 == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, _tmp_3);
        }
        statement.bindLong(9, entity.getReactionCount());
        statement.bindLong(10, entity.getCommentCount());
        statement.bindLong(11, entity.getFlagCount());
        final String _tmp_4 = __dateTimeTypeConverter.dateTimeToString(entity.getStoryExpiresAt());
        if (_tmp_4 == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, _tmp_4);
        }
        final int _tmp_5 = entity.isDeleted() ? 1 : 0;
        statement.bindLong(13, _tmp_5);
        if (entity.getTargetType() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getTargetType());
        }
        if (entity.getTargetId() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, entity.getTargetId());
        }
        if (entity.getCreatorId() == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, entity.getCreatorId());
        }
        statement.bindLong(17, entity.getImpression());
        statement.bindLong(18, entity.getReach());
        if (entity.getSyncState() == null) {
          statement.bindNull(19);
        } else {
          statement.bindString(19, entity.getSyncState());
        }
        final String _tmp_6 = __dateTimeTypeConverter.dateTimeToString(entity.getCreatedAt());
        if (_tmp_6 == null) {
          statement.bindNull(20);
        } else {
          statement.bindString(20, _tmp_6);
        }
        final String _tmp_7 = __dateTimeTypeConverter.dateTimeToString(entity.getUpdatedAt());
        if (_tmp_7 == null) {
          statement.bindNull(21);
        } else {
          statement.bindString(21, _tmp_7);
        }
        final String _tmp_8 = __dateTimeTypeConverter.dateTimeToString(entity.getExpiresAt());
        if (_tmp_8 == null) {
          statement.bindNull(22);
        } else {
          statement.bindString(22, _tmp_8);
        }
        // The WHERE key is bound from the same getter as position 1. The row is found by its
        // current uniqueId and the key is written back unchanged, so this adapter cannot move a
        // row to a new uniqueId.
        if (entity.getUniqueId() == null) {
          statement.bindNull(23);
        } else {
          statement.bindString(23, entity.getUniqueId());
        }
      }
    };
    // Empties the whole story table with no WHERE clause. Other tables, including the one read by
    // getLatestStoryImpl's subquery, are left alone.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "delete from story";
        return _query;
      }
    };
    this.__preparedStmtOfSoftDeleteStory = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Soft delete keeps the row and only sets isDeleted. The reads in this class do not filter
        // on that flag, so they still return the row with isDeleted true. Every row that shares
        // the storyId is marked, not just one.
        final String _query = "UPDATE story set isDeleted = 1 where storyId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfHardDeleteStory = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Hard delete matches on storyId rather than uniqueId, so it removes every row that
        // carries that storyId. hardDeleteStory and hardDeleteNow share this statement.
        final String _query = "DELETE from story where storyId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDummyUpdateStory = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Both placeholders receive the same storyId, so this writes storyId back onto itself.
        final String _query = "update story set storyId = ? where storyId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateSyncState = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Placeholder 1 is the new state and placeholder 2 is the key. Binding order follows the
        // SQL, not the method's parameter order.
        final String _query = "update story set syncState = ? where uniqueId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfInitSyncStateOnStartup = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Uses literal states and takes no arguments. Every row still at 'syncing' becomes
        // 'failed', while rows in any other state, or with NULL, are untouched.
        final String _query = "UPDATE story set syncState = 'failed' where syncState = 'syncing'";
        return _query;
      }
    };
  }

  // Wraps the parent class's insert in one transaction, so every write it makes commits together,
  // or rolls back on a throw before setTransactionSuccessful. If the parent calls insertImpl or
  // other writes here, their own begin/end pairs nest inside this one, and nothing commits until
  // this outer endTransaction.
  @Override
  public void insert(final StoryEntity entity) {
    __db.beginTransaction();
    try {
      StoryDao_Impl.super.insert(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Removes the row with the entity's uniqueId in its own transaction.
  // assertNotSuspendingTransaction throws when called inside a suspending Room transaction, which
  // keeps blocking calls like this one out of it.
  @Override
  public void delete(final StoryEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfStoryEntity.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Does the actual INSERT OR REPLACE of one entity through the insertion adapter. It uses the
  // adapter's void insert, so no row id reaches the caller. A key conflict replaces the existing
  // row instead of throwing.
  @Override
  public void insertImpl(final StoryEntity item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfStoryEntity.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Same shape as insert(entity): the parent's update runs inside one transaction, so any writes
  // it makes here, such as updateImpl, commit or roll back as a unit.
  @Override
  public void update(final StoryEntity entity) {
    __db.beginTransaction();
    try {
      StoryDao_Impl.super.update(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Issues the full-row UPDATE for the item's uniqueId. The changed-row count from handle is
  // dropped, so the caller can't tell whether a row was found. A constraint failure throws and
  // rolls the transaction back.
  @Override
  public void updateImpl(final StoryEntity item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfStoryEntity.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Batch form of insert: the whole parent call, over every element, sits in one transaction. A
  // failure part-way therefore leaves none of the list's writes in the table.
  @Override
  public void insert(final List<? extends StoryEntity> list) {
    __db.beginTransaction();
    try {
      StoryDao_Impl.super.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Inserts each element in turn with the same compiled statement. The single transaction around
  // the loop means either all rows land or, on a throw, none do. An empty list runs no insert and
  // commits an empty transaction.
  @Override
  public void insertImpl(final List<? extends StoryEntity> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfStoryEntity.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes each entity by uniqueId inside one transaction. A uniqueId listed twice is harmless:
  // the second delete matches nothing.
  @Override
  public void delete(final List<? extends StoryEntity> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfStoryEntity.handleMultiple(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Acquires the shared statement before opening the transaction and releases it only after
  // endTransaction, so the statement stays reserved for the whole write. A throw from
  // executeUpdateDelete still reaches both finally steps and leaves the table unchanged.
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

  // Returns a deferred Completable: nothing touches the database until it is subscribed. Each
  // subscription acquires, binds and runs the update again, on whatever thread subscribes unless
  // the caller adds subscribeOn. A throw inside call reaches the subscriber as onError. Returning
  // null is the only value a Callable<Void> can give, and it signals completion.
  @Override
  public Completable softDeleteStory(final String storyId) {
    return new CompletableFromCallable(new Callable<Void>() {
      @Override
      @Nullable
      public Void call() throws Exception {
        // The statement is acquired inside call, not when the Completable is built. An
        // unsubscribed Completable therefore holds no statement, and repeated subscriptions each
        // take and return their own.
        final SupportSQLiteStatement _stmt = __preparedStmtOfSoftDeleteStory.acquire();
        // A null storyId binds NULL, and storyId = NULL is never true, so the update then
        // completes having changed no rows.
        if (storyId == null) {
          _stmt.bindNull(1);
        } else {
          _stmt.bindString(1, storyId);
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
          __preparedStmtOfSoftDeleteStory.release(_stmt);
        }
      }
    });
  }

  // Deferred form of the storyId hard delete. Like softDeleteStory it runs only on subscription,
  // and removing zero rows still completes normally because the row count is not checked.
  @Override
  public Completable hardDeleteStory(final String storyId) {
    return new CompletableFromCallable(new Callable<Void>() {
      @Override
      @Nullable
      public Void call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfHardDeleteStory.acquire();
        if (storyId == null) {
          _stmt.bindNull(1);
        } else {
          _stmt.bindString(1, storyId);
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
          __preparedStmtOfHardDeleteStory.release(_stmt);
        }
      }
    });
  }

  // Immediate form of hardDeleteStory using the same shared statement. It runs on the calling
  // thread and returns once the delete commits. Room's acquire rejects the main thread unless the
  // database allows main-thread queries.
  @Override
  public void hardDeleteNow(final String storyId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfHardDeleteStory.acquire();
    if (storyId == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, storyId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfHardDeleteStory.release(_stmt);
    }
  }

  // Writes no new data: storyId is set to its own value, and the effect that matters is the write
  // itself. Room's change tracking sees rows of story updated, so Flowables on that table, such as
  // getStory and observeStoryImpl, re-run their queries and emit again. If no row has that
  // storyId, nothing is updated and no observer is notified.
  @Override
  public Completable dummyUpdateStory(final String storyId) {
    return new CompletableFromCallable(new Callable<Void>() {
      @Override
      @Nullable
      public Void call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDummyUpdateStory.acquire();
        if (storyId == null) {
          _stmt.bindNull(1);
        } else {
          _stmt.bindString(1, storyId);
        }
        // The same argument fills both placeholders, first the new value and then the WHERE key,
        // so the row's storyId cannot change here.
        if (storyId == null) {
          _stmt.bindNull(2);
        } else {
          _stmt.bindString(2, storyId);
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDummyUpdateStory.release(_stmt);
        }
      }
    });
  }

  // Deferred single-row state change keyed by uniqueId. For example, updateSyncState("u1",
  // "synced") runs update story set syncState = 'synced' where uniqueId = 'u1' once subscribed. A
  // null syncState stores NULL, which findCache's != 'synced' test then leaves out.
  @Override
  public Completable updateSyncState(final String uniqueId, final String syncState) {
    return new CompletableFromCallable(new Callable<Void>() {
      @Override
      @Nullable
      public Void call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateSyncState.acquire();
        if (syncState == null) {
          _stmt.bindNull(1);
        } else {
          _stmt.bindString(1, syncState);
        }
        if (uniqueId == null) {
          _stmt.bindNull(2);
        } else {
          _stmt.bindString(2, uniqueId);
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
          __preparedStmtOfUpdateSyncState.release(_stmt);
        }
      }
    });
  }

  // Runs the 'syncing' to 'failed' reset at once on the calling thread. Calling it twice in a row
  // changes nothing the second time, unless rows were set to 'syncing' in between.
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

  // Returns, as a new list, every story for the given target whose syncState is anything but
  // 'synced'; the list is empty, never null, when nothing matches. Rows with a NULL syncState are
  // left out too, because NULL != 'synced' is not true in SQL, and a null targetType or targetId
  // likewise matches nothing. With no ORDER BY, row order is whatever SQLite yields.
  @Override
  @NonNull
  public List<StoryEntity> findCache(final String targetType, final String targetId) {
    final String _sql = "SELECT story.* from story where targetType = ? and targetId = ? and syncState != 'synced'";
    // RoomSQLiteQuery.acquire takes a pooled query object sized for two arguments. It must go back
    // to the pool after use, which the finally block below does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (targetType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, targetType);
    }
    _argIndex = 2;
    if (targetId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, targetId);
    }
    // Checked after binding but before querying, so a call from inside a suspending transaction
    // fails without opening a cursor.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Column positions are looked up by name once per query rather than once per row.
      // getColumnIndexOrThrow throws IllegalArgumentException if a named column is absent from the
      // result.
      final int _cursorIndexOfUniqueId = CursorUtil.getColumnIndexOrThrow(_cursor, "uniqueId");
      final int _cursorIndexOfStoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "storyId");
      final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
      final int _cursorIndexOfDataType = CursorUtil.getColumnIndexOrThrow(_cursor, "dataType");
      final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
      final int _cursorIndexOfMetadata = CursorUtil.getColumnIndexOrThrow(_cursor, "metadata");
      final int _cursorIndexOfItems = CursorUtil.getColumnIndexOrThrow(_cursor, "items");
      final int _cursorIndexOfReactions = CursorUtil.getColumnIndexOrThrow(_cursor, "reactions");
      final int _cursorIndexOfReactionCount = CursorUtil.getColumnIndexOrThrow(_cursor, "reactionCount");
      final int _cursorIndexOfCommentCount = CursorUtil.getColumnIndexOrThrow(_cursor, "commentCount");
      final int _cursorIndexOfFlagCount = CursorUtil.getColumnIndexOrThrow(_cursor, "flagCount");
      final int _cursorIndexOfStoryExpiresAt = CursorUtil.getColumnIndexOrThrow(_cursor, "storyExpiresAt");
      final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
      final int _cursorIndexOfTargetType = CursorUtil.getColumnIndexOrThrow(_cursor, "targetType");
      final int _cursorIndexOfTargetId = CursorUtil.getColumnIndexOrThrow(_cursor, "targetId");
      final int _cursorIndexOfCreatorId = CursorUtil.getColumnIndexOrThrow(_cursor, "creatorId");
      final int _cursorIndexOfImpression = CursorUtil.getColumnIndexOrThrow(_cursor, "impression");
      final int _cursorIndexOfReach = CursorUtil.getColumnIndexOrThrow(_cursor, "reach");
      final int _cursorIndexOfSyncState = CursorUtil.getColumnIndexOrThrow(_cursor, "syncState");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
      final int _cursorIndexOfExpiresAt = CursorUtil.getColumnIndexOrThrow(_cursor, "expiresAt");
      // Presized to the cursor's row count, then filled by moving from before the first row with
      // moveToNext until it returns false.
      final List<StoryEntity> _result = new ArrayList<StoryEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final StoryEntity _item;
        // Each row becomes a fresh entity filled through its setters, in the same column order the
        // writers use.
        _item = new StoryEntity();
        final String _tmpUniqueId;
        if (_cursor.isNull(_cursorIndexOfUniqueId)) {
          _tmpUniqueId = null;
        } else {
          _tmpUniqueId = _cursor.getString(_cursorIndexOfUniqueId);
        }
        _item.setUniqueId(_tmpUniqueId);
        final String _tmpStoryId;
        if (_cursor.isNull(_cursorIndexOfStoryId)) {
          _tmpStoryId = null;
        } else {
          _tmpStoryId = _cursor.getString(_cursorIndexOfStoryId);
        }
        _item.setStoryId(_tmpStoryId);
        final String _tmpPath;
        if (_cursor.isNull(_cursorIndexOfPath)) {
          _tmpPath = null;
        } else {
          _tmpPath = _cursor.getString(_cursorIndexOfPath);
        }
        _item.setPath(_tmpPath);
        final String _tmpDataType;
        if (_cursor.isNull(_cursorIndexOfDataType)) {
          _tmpDataType = null;
        } else {
          _tmpDataType = _cursor.getString(_cursorIndexOfDataType);
        }
        _item.setDataType(_tmpDataType);
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfData)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfData);
        }
        // A NULL column reaches the converter as a null string, and stringToJsonObject decides
        // what the field then holds.
        _item.setData(__jsonObjectTypeConverter.stringToJsonObject(_tmp));
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfMetadata)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfMetadata);
        }
        _item.setMetadata(__jsonObjectTypeConverter.stringToJsonObject(_tmp_1));
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfItems)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfItems);
        }
        _item.setItems(__jsonArrayTypeConverter.stringToJsonObject(_tmp_2));
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfReactions)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfReactions);
        }
        _item.setReactions(__ekoReactionMapConverter.stringToStringIntMap(_tmp_3));
        // Counters are read with getInt and no isNull check, matching the way they are written as
        // plain numbers.
        _item.setReactionCount(_cursor.getInt(_cursorIndexOfReactionCount));
        _item.setCommentCount(_cursor.getInt(_cursorIndexOfCommentCount));
        _item.setFlagCount(_cursor.getInt(_cursorIndexOfFlagCount));
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfStoryExpiresAt)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfStoryExpiresAt);
        }
        _item.setStoryExpiresAt(__dateTimeTypeConverter.stringToDateTime(_tmp_4));
        final boolean _tmpIsDeleted;
        final int _tmp_5;
        // Turns the stored 1 or 0 back into a boolean; any non-zero value counts as deleted.
        _tmp_5 = _cursor.getInt(_cursorIndexOfIsDeleted);
        _tmpIsDeleted = _tmp_5 != 0;
        _item.setDeleted(_tmpIsDeleted);
        final String _tmpTargetType;
        if (_cursor.isNull(_cursorIndexOfTargetType)) {
          _tmpTargetType = null;
        } else {
          _tmpTargetType = _cursor.getString(_cursorIndexOfTargetType);
        }
        _item.setTargetType(_tmpTargetType);
        final String _tmpTargetId;
        if (_cursor.isNull(_cursorIndexOfTargetId)) {
          _tmpTargetId = null;
        } else {
          _tmpTargetId = _cursor.getString(_cursorIndexOfTargetId);
        }
        _item.setTargetId(_tmpTargetId);
        final String _tmpCreatorId;
        if (_cursor.isNull(_cursorIndexOfCreatorId)) {
          _tmpCreatorId = null;
        } else {
          _tmpCreatorId = _cursor.getString(_cursorIndexOfCreatorId);
        }
        _item.setCreatorId(_tmpCreatorId);
        _item.setImpression(_cursor.getInt(_cursorIndexOfImpression));
        _item.setReach(_cursor.getInt(_cursorIndexOfReach));
        final String _tmpSyncState;
        if (_cursor.isNull(_cursorIndexOfSyncState)) {
          _tmpSyncState = null;
        } else {
          _tmpSyncState = _cursor.getString(_cursorIndexOfSyncState);
        }
        _item.setSyncState(_tmpSyncState);
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfCreatedAt);
        }
        _item.setCreatedAt(__dateTimeTypeConverter.stringToDateTime(_tmp_6));
        final String _tmp_7;
        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getString(_cursorIndexOfUpdatedAt);
        }
        _item.setUpdatedAt(__dateTimeTypeConverter.stringToDateTime(_tmp_7));
        final String _tmp_8;
        if (_cursor.isNull(_cursorIndexOfExpiresAt)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getString(_cursorIndexOfExpiresAt);
        }
        _item.setExpiresAt(__dateTimeTypeConverter.stringToDateTime(_tmp_8));
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor and the pooled query are both freed in finally, so they are returned even when
      // a converter or getColumnIndexOrThrow throws part-way through the loop.
      _cursor.close();
      _statement.release();
    }
  }

  // Observes the single newest story for a target whose updatedAt is later than the given time and
  // whose uniqueId is not recorded in the paging-id table under the given hash and nonce. For
  // example, suppose rows A (updated at t3) and B (t2) both come after t1, and A's uniqueId is
  // stored under that hash and nonce: the query skips A and emits B. The query re-runs whenever
  // Room reports a change to story or to the paging-id table.
  @Override
  @NonNull
  public Flowable<StoryEntity> getLatestStoryImpl(final String targetType, final String targetId,
      final int hash, final int nonce, final DateTime updatedAt) {
    final String _sql = "SELECT * from story where story.targetType = ? and story.targetId = ?  and story.updatedAt > ? and story.uniqueId not in (SELECT amity_paging_id.id from amity_paging_id where amity_paging_id.hash = (?) and amity_paging_id.nonce = (?) ) order by story.updatedAt  desc limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
    int _argIndex = 1;
    if (targetType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, targetType);
    }
    _argIndex = 2;
    if (targetId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, targetId);
    }
    _argIndex = 3;
    // updatedAt is converted with the same date converter that writes the column, so the >
    // comparison and the descending order both work on the stored string form. If the converter
    // returns null, updatedAt > NULL is never true and no row is found.
    final String _tmp = __dateTimeTypeConverter.dateTimeToString(updatedAt);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    // hash and nonce are ints widened to longs. Together they pick which set of recorded ids the
    // NOT IN subquery excludes.
    _argIndex = 4;
    _statement.bindLong(_argIndex, hash);
    _argIndex = 5;
    _statement.bindLong(_argIndex, nonce);
    // The query was bound once above and is reused for every re-run, so its arguments stay fixed
    // for the Flowable's life. A different filter needs a new call to this method.
    return RxRoom.createFlowable(__db, new String[]{"story","amity_paging_id"}, new Callable<StoryEntity>() {
      @Override
      @Nullable
      public StoryEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfUniqueId = CursorUtil.getColumnIndexOrThrow(_cursor, "uniqueId");
          final int _cursorIndexOfStoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "storyId");
          final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
          final int _cursorIndexOfDataType = CursorUtil.getColumnIndexOrThrow(_cursor, "dataType");
          final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
          final int _cursorIndexOfMetadata = CursorUtil.getColumnIndexOrThrow(_cursor, "metadata");
          final int _cursorIndexOfItems = CursorUtil.getColumnIndexOrThrow(_cursor, "items");
          final int _cursorIndexOfReactions = CursorUtil.getColumnIndexOrThrow(_cursor, "reactions");
          final int _cursorIndexOfReactionCount = CursorUtil.getColumnIndexOrThrow(_cursor, "reactionCount");
          final int _cursorIndexOfCommentCount = CursorUtil.getColumnIndexOrThrow(_cursor, "commentCount");
          final int _cursorIndexOfFlagCount = CursorUtil.getColumnIndexOrThrow(_cursor, "flagCount");
          final int _cursorIndexOfStoryExpiresAt = CursorUtil.getColumnIndexOrThrow(_cursor, "storyExpiresAt");
          final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
          final int _cursorIndexOfTargetType = CursorUtil.getColumnIndexOrThrow(_cursor, "targetType");
          final int _cursorIndexOfTargetId = CursorUtil.getColumnIndexOrThrow(_cursor, "targetId");
          final int _cursorIndexOfCreatorId = CursorUtil.getColumnIndexOrThrow(_cursor, "creatorId");
          final int _cursorIndexOfImpression = CursorUtil.getColumnIndexOrThrow(_cursor, "impression");
          final int _cursorIndexOfReach = CursorUtil.getColumnIndexOrThrow(_cursor, "reach");
          final int _cursorIndexOfSyncState = CursorUtil.getColumnIndexOrThrow(_cursor, "syncState");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfExpiresAt = CursorUtil.getColumnIndexOrThrow(_cursor, "expiresAt");
          final StoryEntity _result;
          // LIMIT 1 leaves at most one row, so only the first is read.
          if (_cursor.moveToFirst()) {
            _result = new StoryEntity();
            final String _tmpUniqueId;
            if (_cursor.isNull(_cursorIndexOfUniqueId)) {
              _tmpUniqueId = null;
            } else {
              _tmpUniqueId = _cursor.getString(_cursorIndexOfUniqueId);
            }
            _result.setUniqueId(_tmpUniqueId);
            final String _tmpStoryId;
            if (_cursor.isNull(_cursorIndexOfStoryId)) {
              _tmpStoryId = null;
            } else {
              _tmpStoryId = _cursor.getString(_cursorIndexOfStoryId);
            }
            _result.setStoryId(_tmpStoryId);
            final String _tmpPath;
            if (_cursor.isNull(_cursorIndexOfPath)) {
              _tmpPath = null;
            } else {
              _tmpPath = _cursor.getString(_cursorIndexOfPath);
            }
            _result.setPath(_tmpPath);
            final String _tmpDataType;
            if (_cursor.isNull(_cursorIndexOfDataType)) {
              _tmpDataType = null;
            } else {
              _tmpDataType = _cursor.getString(_cursorIndexOfDataType);
            }
            _result.setDataType(_tmpDataType);
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfData)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfData);
            }
            _result.setData(__jsonObjectTypeConverter.stringToJsonObject(_tmp));
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfMetadata)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfMetadata);
            }
            _result.setMetadata(__jsonObjectTypeConverter.stringToJsonObject(_tmp_1));
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfItems)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfItems);
            }
            _result.setItems(__jsonArrayTypeConverter.stringToJsonObject(_tmp_2));
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfReactions)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfReactions);
            }
            _result.setReactions(__ekoReactionMapConverter.stringToStringIntMap(_tmp_3));
            _result.setReactionCount(_cursor.getInt(_cursorIndexOfReactionCount));
            _result.setCommentCount(_cursor.getInt(_cursorIndexOfCommentCount));
            _result.setFlagCount(_cursor.getInt(_cursorIndexOfFlagCount));
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfStoryExpiresAt)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfStoryExpiresAt);
            }
            _result.setStoryExpiresAt(__dateTimeTypeConverter.stringToDateTime(_tmp_4));
            final boolean _tmpIsDeleted;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfIsDeleted);
            _tmpIsDeleted = _tmp_5 != 0;
            _result.setDeleted(_tmpIsDeleted);
            final String _tmpTargetType;
            if (_cursor.isNull(_cursorIndexOfTargetType)) {
              _tmpTargetType = null;
            } else {
              _tmpTargetType = _cursor.getString(_cursorIndexOfTargetType);
            }
            _result.setTargetType(_tmpTargetType);
            final String _tmpTargetId;
            if (_cursor.isNull(_cursorIndexOfTargetId)) {
              _tmpTargetId = null;
            } else {
              _tmpTargetId = _cursor.getString(_cursorIndexOfTargetId);
            }
            _result.setTargetId(_tmpTargetId);
            final String _tmpCreatorId;
            if (_cursor.isNull(_cursorIndexOfCreatorId)) {
              _tmpCreatorId = null;
            } else {
              _tmpCreatorId = _cursor.getString(_cursorIndexOfCreatorId);
            }
            _result.setCreatorId(_tmpCreatorId);
            _result.setImpression(_cursor.getInt(_cursorIndexOfImpression));
            _result.setReach(_cursor.getInt(_cursorIndexOfReach));
            final String _tmpSyncState;
            if (_cursor.isNull(_cursorIndexOfSyncState)) {
              _tmpSyncState = null;
            } else {
              _tmpSyncState = _cursor.getString(_cursorIndexOfSyncState);
            }
            _result.setSyncState(_tmpSyncState);
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfCreatedAt);
            }
            _result.setCreatedAt(__dateTimeTypeConverter.stringToDateTime(_tmp_6));
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfUpdatedAt);
            }
            _result.setUpdatedAt(__dateTimeTypeConverter.stringToDateTime(_tmp_7));
            final String _tmp_8;
            if (_cursor.isNull(_cursorIndexOfExpiresAt)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getString(_cursorIndexOfExpiresAt);
            }
            _result.setExpiresAt(__dateTimeTypeConverter.stringToDateTime(_tmp_8));
          } else {
            // With no matching row the callable returns null. Room's Flowable then emits nothing
            // for that run rather than a null, and subscribers wait for the next table change.
            _result = null;
          }
          return _result;
        } finally {
          // Only the cursor is closed on each run. The query must outlive every run because the
          // Flowable may query again.
          _cursor.close();
        }
      }

      // The pooled query goes back only when the garbage collector finalizes this callable, which
      // happens after the Flowable and its callable are no longer referenced.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  // Observes the story with the given storyId and re-emits on every change to the story table,
  // including the same-value writes from dummyUpdateStory. The SQL has no LIMIT, so if several
  // rows share the storyId, only the one SQLite returns first is mapped. A null storyId matches
  // nothing, and the Flowable stays silent.
  @Override
  @NonNull
  public Flowable<StoryEntity> getStory(final String storyId) {
    final String _sql = "select * from story where storyId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (storyId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, storyId);
    }
    // Registers only the story table, so writes to other tables never re-run this query.
    return RxRoom.createFlowable(__db, new String[]{"story"}, new Callable<StoryEntity>() {
      @Override
      @Nullable
      public StoryEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfUniqueId = CursorUtil.getColumnIndexOrThrow(_cursor, "uniqueId");
          final int _cursorIndexOfStoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "storyId");
          final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
          final int _cursorIndexOfDataType = CursorUtil.getColumnIndexOrThrow(_cursor, "dataType");
          final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
          final int _cursorIndexOfMetadata = CursorUtil.getColumnIndexOrThrow(_cursor, "metadata");
          final int _cursorIndexOfItems = CursorUtil.getColumnIndexOrThrow(_cursor, "items");
          final int _cursorIndexOfReactions = CursorUtil.getColumnIndexOrThrow(_cursor, "reactions");
          final int _cursorIndexOfReactionCount = CursorUtil.getColumnIndexOrThrow(_cursor, "reactionCount");
          final int _cursorIndexOfCommentCount = CursorUtil.getColumnIndexOrThrow(_cursor, "commentCount");
          final int _cursorIndexOfFlagCount = CursorUtil.getColumnIndexOrThrow(_cursor, "flagCount");
          final int _cursorIndexOfStoryExpiresAt = CursorUtil.getColumnIndexOrThrow(_cursor, "storyExpiresAt");
          final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
          final int _cursorIndexOfTargetType = CursorUtil.getColumnIndexOrThrow(_cursor, "targetType");
          final int _cursorIndexOfTargetId = CursorUtil.getColumnIndexOrThrow(_cursor, "targetId");
          final int _cursorIndexOfCreatorId = CursorUtil.getColumnIndexOrThrow(_cursor, "creatorId");
          final int _cursorIndexOfImpression = CursorUtil.getColumnIndexOrThrow(_cursor, "impression");
          final int _cursorIndexOfReach = CursorUtil.getColumnIndexOrThrow(_cursor, "reach");
          final int _cursorIndexOfSyncState = CursorUtil.getColumnIndexOrThrow(_cursor, "syncState");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfExpiresAt = CursorUtil.getColumnIndexOrThrow(_cursor, "expiresAt");
          final StoryEntity _result;
          // moveToFirst returns false for an empty result, which leads to the null branch at the
          // end of the mapping.
          if (_cursor.moveToFirst()) {
            _result = new StoryEntity();
            final String _tmpUniqueId;
            if (_cursor.isNull(_cursorIndexOfUniqueId)) {
              _tmpUniqueId = null;
            } else {
              _tmpUniqueId = _cursor.getString(_cursorIndexOfUniqueId);
            }
            _result.setUniqueId(_tmpUniqueId);
            final String _tmpStoryId;
            if (_cursor.isNull(_cursorIndexOfStoryId)) {
              _tmpStoryId = null;
            } else {
              _tmpStoryId = _cursor.getString(_cursorIndexOfStoryId);
            }
            _result.setStoryId(_tmpStoryId);
            final String _tmpPath;
            if (_cursor.isNull(_cursorIndexOfPath)) {
              _tmpPath = null;
            } else {
              _tmpPath = _cursor.getString(_cursorIndexOfPath);
            }
            _result.setPath(_tmpPath);
            final String _tmpDataType;
            if (_cursor.isNull(_cursorIndexOfDataType)) {
              _tmpDataType = null;
            } else {
              _tmpDataType = _cursor.getString(_cursorIndexOfDataType);
            }
            _result.setDataType(_tmpDataType);
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfData)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfData);
            }
            _result.setData(__jsonObjectTypeConverter.stringToJsonObject(_tmp));
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfMetadata)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfMetadata);
            }
            _result.setMetadata(__jsonObjectTypeConverter.stringToJsonObject(_tmp_1));
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfItems)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfItems);
            }
            _result.setItems(__jsonArrayTypeConverter.stringToJsonObject(_tmp_2));
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfReactions)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfReactions);
            }
            _result.setReactions(__ekoReactionMapConverter.stringToStringIntMap(_tmp_3));
            _result.setReactionCount(_cursor.getInt(_cursorIndexOfReactionCount));
            _result.setCommentCount(_cursor.getInt(_cursorIndexOfCommentCount));
            _result.setFlagCount(_cursor.getInt(_cursorIndexOfFlagCount));
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfStoryExpiresAt)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfStoryExpiresAt);
            }
            _result.setStoryExpiresAt(__dateTimeTypeConverter.stringToDateTime(_tmp_4));
            final boolean _tmpIsDeleted;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfIsDeleted);
            _tmpIsDeleted = _tmp_5 != 0;
            _result.setDeleted(_tmpIsDeleted);
            final String _tmpTargetType;
            if (_cursor.isNull(_cursorIndexOfTargetType)) {
              _tmpTargetType = null;
            } else {
              _tmpTargetType = _cursor.getString(_cursorIndexOfTargetType);
            }
            _result.setTargetType(_tmpTargetType);
            final String _tmpTargetId;
            if (_cursor.isNull(_cursorIndexOfTargetId)) {
              _tmpTargetId = null;
            } else {
              _tmpTargetId = _cursor.getString(_cursorIndexOfTargetId);
            }
            _result.setTargetId(_tmpTargetId);
            final String _tmpCreatorId;
            if (_cursor.isNull(_cursorIndexOfCreatorId)) {
              _tmpCreatorId = null;
            } else {
              _tmpCreatorId = _cursor.getString(_cursorIndexOfCreatorId);
            }
            _result.setCreatorId(_tmpCreatorId);
            _result.setImpression(_cursor.getInt(_cursorIndexOfImpression));
            _result.setReach(_cursor.getInt(_cursorIndexOfReach));
            final String _tmpSyncState;
            if (_cursor.isNull(_cursorIndexOfSyncState)) {
              _tmpSyncState = null;
            } else {
              _tmpSyncState = _cursor.getString(_cursorIndexOfSyncState);
            }
            _result.setSyncState(_tmpSyncState);
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfCreatedAt);
            }
            _result.setCreatedAt(__dateTimeTypeConverter.stringToDateTime(_tmp_6));
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfUpdatedAt);
            }
            _result.setUpdatedAt(__dateTimeTypeConverter.stringToDateTime(_tmp_7));
            final String _tmp_8;
            if (_cursor.isNull(_cursorIndexOfExpiresAt)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getString(_cursorIndexOfExpiresAt);
            }
            _result.setExpiresAt(__dateTimeTypeConverter.stringToDateTime(_tmp_8));
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Because release waits for finalization, each call to getStory keeps a pooled query out of
      // the pool until its Flowable is collected.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  // Blocking lookup of one story by uniqueId on the calling thread. It returns a fully mapped
  // entity, or null when no row matches or uniqueId is null. Unlike the Flowable reads, the pooled
  // query goes back in the finally block as soon as the cursor is done.
  @Override
  @Nullable
  public StoryEntity getByIdNowImpl(final String uniqueId) {
    final String _sql = "select * from story where uniqueId = ? limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (uniqueId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uniqueId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfUniqueId = CursorUtil.getColumnIndexOrThrow(_cursor, "uniqueId");
      final int _cursorIndexOfStoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "storyId");
      final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
      final int _cursorIndexOfDataType = CursorUtil.getColumnIndexOrThrow(_cursor, "dataType");
      final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
      final int _cursorIndexOfMetadata = CursorUtil.getColumnIndexOrThrow(_cursor, "metadata");
      final int _cursorIndexOfItems = CursorUtil.getColumnIndexOrThrow(_cursor, "items");
      final int _cursorIndexOfReactions = CursorUtil.getColumnIndexOrThrow(_cursor, "reactions");
      final int _cursorIndexOfReactionCount = CursorUtil.getColumnIndexOrThrow(_cursor, "reactionCount");
      final int _cursorIndexOfCommentCount = CursorUtil.getColumnIndexOrThrow(_cursor, "commentCount");
      final int _cursorIndexOfFlagCount = CursorUtil.getColumnIndexOrThrow(_cursor, "flagCount");
      final int _cursorIndexOfStoryExpiresAt = CursorUtil.getColumnIndexOrThrow(_cursor, "storyExpiresAt");
      final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
      final int _cursorIndexOfTargetType = CursorUtil.getColumnIndexOrThrow(_cursor, "targetType");
      final int _cursorIndexOfTargetId = CursorUtil.getColumnIndexOrThrow(_cursor, "targetId");
      final int _cursorIndexOfCreatorId = CursorUtil.getColumnIndexOrThrow(_cursor, "creatorId");
      final int _cursorIndexOfImpression = CursorUtil.getColumnIndexOrThrow(_cursor, "impression");
      final int _cursorIndexOfReach = CursorUtil.getColumnIndexOrThrow(_cursor, "reach");
      final int _cursorIndexOfSyncState = CursorUtil.getColumnIndexOrThrow(_cursor, "syncState");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
      final int _cursorIndexOfExpiresAt = CursorUtil.getColumnIndexOrThrow(_cursor, "expiresAt");
      final StoryEntity _result;
      // LIMIT 1 in the SQL means this first row is also the only one.
      if (_cursor.moveToFirst()) {
        _result = new StoryEntity();
        final String _tmpUniqueId;
        if (_cursor.isNull(_cursorIndexOfUniqueId)) {
          _tmpUniqueId = null;
        } else {
          _tmpUniqueId = _cursor.getString(_cursorIndexOfUniqueId);
        }
        _result.setUniqueId(_tmpUniqueId);
        final String _tmpStoryId;
        if (_cursor.isNull(_cursorIndexOfStoryId)) {
          _tmpStoryId = null;
        } else {
          _tmpStoryId = _cursor.getString(_cursorIndexOfStoryId);
        }
        _result.setStoryId(_tmpStoryId);
        final String _tmpPath;
        if (_cursor.isNull(_cursorIndexOfPath)) {
          _tmpPath = null;
        } else {
          _tmpPath = _cursor.getString(_cursorIndexOfPath);
        }
        _result.setPath(_tmpPath);
        final String _tmpDataType;
        if (_cursor.isNull(_cursorIndexOfDataType)) {
          _tmpDataType = null;
        } else {
          _tmpDataType = _cursor.getString(_cursorIndexOfDataType);
        }
        _result.setDataType(_tmpDataType);
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfData)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfData);
        }
        _result.setData(__jsonObjectTypeConverter.stringToJsonObject(_tmp));
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfMetadata)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfMetadata);
        }
        _result.setMetadata(__jsonObjectTypeConverter.stringToJsonObject(_tmp_1));
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfItems)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfItems);
        }
        _result.setItems(__jsonArrayTypeConverter.stringToJsonObject(_tmp_2));
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfReactions)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfReactions);
        }
        _result.setReactions(__ekoReactionMapConverter.stringToStringIntMap(_tmp_3));
        _result.setReactionCount(_cursor.getInt(_cursorIndexOfReactionCount));
        _result.setCommentCount(_cursor.getInt(_cursorIndexOfCommentCount));
        _result.setFlagCount(_cursor.getInt(_cursorIndexOfFlagCount));
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfStoryExpiresAt)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfStoryExpiresAt);
        }
        _result.setStoryExpiresAt(__dateTimeTypeConverter.stringToDateTime(_tmp_4));
        final boolean _tmpIsDeleted;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfIsDeleted);
        _tmpIsDeleted = _tmp_5 != 0;
        _result.setDeleted(_tmpIsDeleted);
        final String _tmpTargetType;
        if (_cursor.isNull(_cursorIndexOfTargetType)) {
          _tmpTargetType = null;
        } else {
          _tmpTargetType = _cursor.getString(_cursorIndexOfTargetType);
        }
        _result.setTargetType(_tmpTargetType);
        final String _tmpTargetId;
        if (_cursor.isNull(_cursorIndexOfTargetId)) {
          _tmpTargetId = null;
        } else {
          _tmpTargetId = _cursor.getString(_cursorIndexOfTargetId);
        }
        _result.setTargetId(_tmpTargetId);
        final String _tmpCreatorId;
        if (_cursor.isNull(_cursorIndexOfCreatorId)) {
          _tmpCreatorId = null;
        } else {
          _tmpCreatorId = _cursor.getString(_cursorIndexOfCreatorId);
        }
        _result.setCreatorId(_tmpCreatorId);
        _result.setImpression(_cursor.getInt(_cursorIndexOfImpression));
        _result.setReach(_cursor.getInt(_cursorIndexOfReach));
        final String _tmpSyncState;
        if (_cursor.isNull(_cursorIndexOfSyncState)) {
          _tmpSyncState = null;
        } else {
          _tmpSyncState = _cursor.getString(_cursorIndexOfSyncState);
        }
        _result.setSyncState(_tmpSyncState);
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfCreatedAt);
        }
        _result.setCreatedAt(__dateTimeTypeConverter.stringToDateTime(_tmp_6));
        final String _tmp_7;
        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getString(_cursorIndexOfUpdatedAt);
        }
        _result.setUpdatedAt(__dateTimeTypeConverter.stringToDateTime(_tmp_7));
        final String _tmp_8;
        if (_cursor.isNull(_cursorIndexOfExpiresAt)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getString(_cursorIndexOfExpiresAt);
        }
        _result.setExpiresAt(__dateTimeTypeConverter.stringToDateTime(_tmp_8));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Maps rows the same way as getStory, but the SQL carries LIMIT 1, so SQLite stops at the first
  // matching row. It too listens only to the story table and emits nothing while no row has that
  // storyId.
  @Override
  @NonNull
  public Flowable<StoryEntity> observeStoryImpl(final String storyId) {
    final String _sql = "SELECT story.* from story where story.storyId = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (storyId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, storyId);
    }
    // The bound query and this callable live as long as the Flowable. Each story change runs call
    // again with the same storyId.
    return RxRoom.createFlowable(__db, new String[]{"story"}, new Callable<StoryEntity>() {
      @Override
      @Nullable
      public StoryEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfUniqueId = CursorUtil.getColumnIndexOrThrow(_cursor, "uniqueId");
          final int _cursorIndexOfStoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "storyId");
          final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
          final int _cursorIndexOfDataType = CursorUtil.getColumnIndexOrThrow(_cursor, "dataType");
          final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
          final int _cursorIndexOfMetadata = CursorUtil.getColumnIndexOrThrow(_cursor, "metadata");
          final int _cursorIndexOfItems = CursorUtil.getColumnIndexOrThrow(_cursor, "items");
          final int _cursorIndexOfReactions = CursorUtil.getColumnIndexOrThrow(_cursor, "reactions");
          final int _cursorIndexOfReactionCount = CursorUtil.getColumnIndexOrThrow(_cursor, "reactionCount");
          final int _cursorIndexOfCommentCount = CursorUtil.getColumnIndexOrThrow(_cursor, "commentCount");
          final int _cursorIndexOfFlagCount = CursorUtil.getColumnIndexOrThrow(_cursor, "flagCount");
          final int _cursorIndexOfStoryExpiresAt = CursorUtil.getColumnIndexOrThrow(_cursor, "storyExpiresAt");
          final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
          final int _cursorIndexOfTargetType = CursorUtil.getColumnIndexOrThrow(_cursor, "targetType");
          final int _cursorIndexOfTargetId = CursorUtil.getColumnIndexOrThrow(_cursor, "targetId");
          final int _cursorIndexOfCreatorId = CursorUtil.getColumnIndexOrThrow(_cursor, "creatorId");
          final int _cursorIndexOfImpression = CursorUtil.getColumnIndexOrThrow(_cursor, "impression");
          final int _cursorIndexOfReach = CursorUtil.getColumnIndexOrThrow(_cursor, "reach");
          final int _cursorIndexOfSyncState = CursorUtil.getColumnIndexOrThrow(_cursor, "syncState");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfExpiresAt = CursorUtil.getColumnIndexOrThrow(_cursor, "expiresAt");
          final StoryEntity _result;
          if (_cursor.moveToFirst()) {
            _result = new StoryEntity();
            final String _tmpUniqueId;
            if (_cursor.isNull(_cursorIndexOfUniqueId)) {
              _tmpUniqueId = null;
            } else {
              _tmpUniqueId = _cursor.getString(_cursorIndexOfUniqueId);
            }
            _result.setUniqueId(_tmpUniqueId);
            final String _tmpStoryId;
            if (_cursor.isNull(_cursorIndexOfStoryId)) {
              _tmpStoryId = null;
            } else {
              _tmpStoryId = _cursor.getString(_cursorIndexOfStoryId);
            }
            _result.setStoryId(_tmpStoryId);
            final String _tmpPath;
            if (_cursor.isNull(_cursorIndexOfPath)) {
              _tmpPath = null;
            } else {
              _tmpPath = _cursor.getString(_cursorIndexOfPath);
            }
            _result.setPath(_tmpPath);
            final String _tmpDataType;
            if (_cursor.isNull(_cursorIndexOfDataType)) {
              _tmpDataType = null;
            } else {
              _tmpDataType = _cursor.getString(_cursorIndexOfDataType);
            }
            _result.setDataType(_tmpDataType);
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfData)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfData);
            }
            _result.setData(__jsonObjectTypeConverter.stringToJsonObject(_tmp));
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfMetadata)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfMetadata);
            }
            _result.setMetadata(__jsonObjectTypeConverter.stringToJsonObject(_tmp_1));
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfItems)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfItems);
            }
            _result.setItems(__jsonArrayTypeConverter.stringToJsonObject(_tmp_2));
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfReactions)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfReactions);
            }
            _result.setReactions(__ekoReactionMapConverter.stringToStringIntMap(_tmp_3));
            _result.setReactionCount(_cursor.getInt(_cursorIndexOfReactionCount));
            _result.setCommentCount(_cursor.getInt(_cursorIndexOfCommentCount));
            _result.setFlagCount(_cursor.getInt(_cursorIndexOfFlagCount));
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfStoryExpiresAt)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfStoryExpiresAt);
            }
            _result.setStoryExpiresAt(__dateTimeTypeConverter.stringToDateTime(_tmp_4));
            final boolean _tmpIsDeleted;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfIsDeleted);
            _tmpIsDeleted = _tmp_5 != 0;
            _result.setDeleted(_tmpIsDeleted);
            final String _tmpTargetType;
            if (_cursor.isNull(_cursorIndexOfTargetType)) {
              _tmpTargetType = null;
            } else {
              _tmpTargetType = _cursor.getString(_cursorIndexOfTargetType);
            }
            _result.setTargetType(_tmpTargetType);
            final String _tmpTargetId;
            if (_cursor.isNull(_cursorIndexOfTargetId)) {
              _tmpTargetId = null;
            } else {
              _tmpTargetId = _cursor.getString(_cursorIndexOfTargetId);
            }
            _result.setTargetId(_tmpTargetId);
            final String _tmpCreatorId;
            if (_cursor.isNull(_cursorIndexOfCreatorId)) {
              _tmpCreatorId = null;
            } else {
              _tmpCreatorId = _cursor.getString(_cursorIndexOfCreatorId);
            }
            _result.setCreatorId(_tmpCreatorId);
            _result.setImpression(_cursor.getInt(_cursorIndexOfImpression));
            _result.setReach(_cursor.getInt(_cursorIndexOfReach));
            final String _tmpSyncState;
            if (_cursor.isNull(_cursorIndexOfSyncState)) {
              _tmpSyncState = null;
            } else {
              _tmpSyncState = _cursor.getString(_cursorIndexOfSyncState);
            }
            _result.setSyncState(_tmpSyncState);
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfCreatedAt);
            }
            _result.setCreatedAt(__dateTimeTypeConverter.stringToDateTime(_tmp_6));
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfUpdatedAt);
            }
            _result.setUpdatedAt(__dateTimeTypeConverter.stringToDateTime(_tmp_7));
            final String _tmp_8;
            if (_cursor.isNull(_cursorIndexOfExpiresAt)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getString(_cursorIndexOfExpiresAt);
            }
            _result.setExpiresAt(__dateTimeTypeConverter.stringToDateTime(_tmp_8));
          } else {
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

  // Blocking counterpart of observeStoryImpl with identical SQL. It makes one read on the calling
  // thread, returns the first row for storyId or null, and sends no later updates.
  @Override
  @Nullable
  public StoryEntity getByStoryIdNowImpl(final String storyId) {
    final String _sql = "SELECT story.* from story where story.storyId = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (storyId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, storyId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfUniqueId = CursorUtil.getColumnIndexOrThrow(_cursor, "uniqueId");
      final int _cursorIndexOfStoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "storyId");
      final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
      final int _cursorIndexOfDataType = CursorUtil.getColumnIndexOrThrow(_cursor, "dataType");
      final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
      final int _cursorIndexOfMetadata = CursorUtil.getColumnIndexOrThrow(_cursor, "metadata");
      final int _cursorIndexOfItems = CursorUtil.getColumnIndexOrThrow(_cursor, "items");
      final int _cursorIndexOfReactions = CursorUtil.getColumnIndexOrThrow(_cursor, "reactions");
      final int _cursorIndexOfReactionCount = CursorUtil.getColumnIndexOrThrow(_cursor, "reactionCount");
      final int _cursorIndexOfCommentCount = CursorUtil.getColumnIndexOrThrow(_cursor, "commentCount");
      final int _cursorIndexOfFlagCount = CursorUtil.getColumnIndexOrThrow(_cursor, "flagCount");
      final int _cursorIndexOfStoryExpiresAt = CursorUtil.getColumnIndexOrThrow(_cursor, "storyExpiresAt");
      final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
      final int _cursorIndexOfTargetType = CursorUtil.getColumnIndexOrThrow(_cursor, "targetType");
      final int _cursorIndexOfTargetId = CursorUtil.getColumnIndexOrThrow(_cursor, "targetId");
      final int _cursorIndexOfCreatorId = CursorUtil.getColumnIndexOrThrow(_cursor, "creatorId");
      final int _cursorIndexOfImpression = CursorUtil.getColumnIndexOrThrow(_cursor, "impression");
      final int _cursorIndexOfReach = CursorUtil.getColumnIndexOrThrow(_cursor, "reach");
      final int _cursorIndexOfSyncState = CursorUtil.getColumnIndexOrThrow(_cursor, "syncState");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
      final int _cursorIndexOfExpiresAt = CursorUtil.getColumnIndexOrThrow(_cursor, "expiresAt");
      final StoryEntity _result;
      if (_cursor.moveToFirst()) {
        _result = new StoryEntity();
        final String _tmpUniqueId;
        if (_cursor.isNull(_cursorIndexOfUniqueId)) {
          _tmpUniqueId = null;
        } else {
          _tmpUniqueId = _cursor.getString(_cursorIndexOfUniqueId);
        }
        _result.setUniqueId(_tmpUniqueId);
        final String _tmpStoryId;
        if (_cursor.isNull(_cursorIndexOfStoryId)) {
          _tmpStoryId = null;
        } else {
          _tmpStoryId = _cursor.getString(_cursorIndexOfStoryId);
        }
        _result.setStoryId(_tmpStoryId);
        final String _tmpPath;
        if (_cursor.isNull(_cursorIndexOfPath)) {
          _tmpPath = null;
        } else {
          _tmpPath = _cursor.getString(_cursorIndexOfPath);
        }
        _result.setPath(_tmpPath);
        final String _tmpDataType;
        if (_cursor.isNull(_cursorIndexOfDataType)) {
          _tmpDataType = null;
        } else {
          _tmpDataType = _cursor.getString(_cursorIndexOfDataType);
        }
        _result.setDataType(_tmpDataType);
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfData)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfData);
        }
        _result.setData(__jsonObjectTypeConverter.stringToJsonObject(_tmp));
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfMetadata)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfMetadata);
        }
        _result.setMetadata(__jsonObjectTypeConverter.stringToJsonObject(_tmp_1));
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfItems)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfItems);
        }
        _result.setItems(__jsonArrayTypeConverter.stringToJsonObject(_tmp_2));
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfReactions)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfReactions);
        }
        _result.setReactions(__ekoReactionMapConverter.stringToStringIntMap(_tmp_3));
        _result.setReactionCount(_cursor.getInt(_cursorIndexOfReactionCount));
        _result.setCommentCount(_cursor.getInt(_cursorIndexOfCommentCount));
        _result.setFlagCount(_cursor.getInt(_cursorIndexOfFlagCount));
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfStoryExpiresAt)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfStoryExpiresAt);
        }
        _result.setStoryExpiresAt(__dateTimeTypeConverter.stringToDateTime(_tmp_4));
        final boolean _tmpIsDeleted;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfIsDeleted);
        _tmpIsDeleted = _tmp_5 != 0;
        _result.setDeleted(_tmpIsDeleted);
        final String _tmpTargetType;
        if (_cursor.isNull(_cursorIndexOfTargetType)) {
          _tmpTargetType = null;
        } else {
          _tmpTargetType = _cursor.getString(_cursorIndexOfTargetType);
        }
        _result.setTargetType(_tmpTargetType);
        final String _tmpTargetId;
        if (_cursor.isNull(_cursorIndexOfTargetId)) {
          _tmpTargetId = null;
        } else {
          _tmpTargetId = _cursor.getString(_cursorIndexOfTargetId);
        }
        _result.setTargetId(_tmpTargetId);
        final String _tmpCreatorId;
        if (_cursor.isNull(_cursorIndexOfCreatorId)) {
          _tmpCreatorId = null;
        } else {
          _tmpCreatorId = _cursor.getString(_cursorIndexOfCreatorId);
        }
        _result.setCreatorId(_tmpCreatorId);
        _result.setImpression(_cursor.getInt(_cursorIndexOfImpression));
        _result.setReach(_cursor.getInt(_cursorIndexOfReach));
        final String _tmpSyncState;
        if (_cursor.isNull(_cursorIndexOfSyncState)) {
          _tmpSyncState = null;
        } else {
          _tmpSyncState = _cursor.getString(_cursorIndexOfSyncState);
        }
        _result.setSyncState(_tmpSyncState);
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfCreatedAt);
        }
        _result.setCreatedAt(__dateTimeTypeConverter.stringToDateTime(_tmp_6));
        final String _tmp_7;
        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getString(_cursorIndexOfUpdatedAt);
        }
        _result.setUpdatedAt(__dateTimeTypeConverter.stringToDateTime(_tmp_7));
        final String _tmp_8;
        if (_cursor.isNull(_cursorIndexOfExpiresAt)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getString(_cursorIndexOfExpiresAt);
        }
        _result.setExpiresAt(__dateTimeTypeConverter.stringToDateTime(_tmp_8));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Maps a storyId to the uniqueId of the first row that carries it. A null result means either
  // that no such row exists or that the row's uniqueId is NULL; the return value alone can't tell
  // the two apart.
  @Override
  @Nullable
  public String getUniqueIdByStoryIdImpl(final String storyId) {
    final String _sql = "SELECT story.uniqueId from story where story.storyId = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (storyId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, storyId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final String _result;
      if (_cursor.moveToFirst()) {
        // Index 0 works here because the SELECT names only one column.
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          _result = _cursor.getString(0);
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Finds the latest storyExpiresAt among the target's stories whose syncState is in the given
  // list. The IN list is sized to the list at call time, so each call builds its own SQL. A null
  // list throws NullPointerException at size().
  @Override
  @Nullable
  public DateTime getHighestStoryExpiresAt(final String targetType, final String targetId,
      final List<String> syncState) {
    final StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("SELECT storyExpiresAt from story where targetType = ? and targetId = ? and syncState IN (");
    final int _inputSize = syncState.size();
    // appendPlaceholders writes one ? per element, comma-separated. With syncState ["synced",
    // "failed"] the clause becomes IN (?,?), the argument count is 2 + 2 = 4, and the two states
    // bind at positions 3 and 4. An empty list yields IN (), which SQLite accepts and which
    // matches no row, so the result is null.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    // In SQLite, NULL sorts below every value, so DESC puts rows with a NULL expiry last. The
    // first row holds the highest stored expiry whenever any matching row has one.
    _stringBuilder.append(") order by storyExpiresAt DESC LIMIT 1");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 2 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    if (targetType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, targetType);
    }
    _argIndex = 2;
    if (targetId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, targetId);
    }
    _argIndex = 3;
    // Elements bind in list order, starting after the two fixed arguments. A null element binds
    // NULL, which IN never matches, so it adds nothing to the filter.
    for (String _item : syncState) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final DateTime _result;
      // Null comes back when no row matches, when the top row's value is NULL, or when the
      // converter gives null for it.
      if (_cursor.moveToFirst()) {
        final String _tmp;
        if (_cursor.isNull(0)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(0);
        }
        _result = __dateTimeTypeConverter.stringToDateTime(_tmp);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Counts the target's stories whose syncState is in the list, building the placeholders the same
  // way as getHighestStoryExpiresAt. A state listed twice does not double the count, because IN
  // only tests membership. An empty list yields IN () and a count of 0.
  @Override
  public int getStoryCount(final String targetType, final String targetId,
      final List<String> syncState) {
    final StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("SELECT COUNT(*) from story where targetType = ? and targetId = ? and syncState IN (");
    final int _inputSize = syncState.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 2 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    if (targetType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, targetType);
    }
    _argIndex = 2;
    if (targetId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, targetId);
    }
    _argIndex = 3;
    for (String _item : syncState) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        // The count is the only column in the result, so it is read at index 0.
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // The converters are created as fields of this class, so none have to be supplied from outside.
  // Drops the stored pages of story queries (StoryMediator's nonce 128), so story pagers fetch
  // their first page again (hand-written, in the form of EkoCommentDao_Impl.deleteQueryTokens).
  @Override
  public void deleteQueryTokens() {
    // Compiles a fresh statement on each call instead of using a shared one, so it must be closed
    // here. The nested finally blocks make sure close runs even when endTransaction throws.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __db.compileStatement("DELETE FROM amity_query_token WHERE nonce = ?");
    _stmt.bindLong(1, 128);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      try {
        __db.endTransaction();
      } finally {
        try {
          _stmt.close();
        } catch (IOException ignored) {
          // Nothing further can be done with a statement that fails to close.
        }
      }
    }
  }

  // Collections.emptyList returns an immutable list, so callers cannot add converters to it.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
