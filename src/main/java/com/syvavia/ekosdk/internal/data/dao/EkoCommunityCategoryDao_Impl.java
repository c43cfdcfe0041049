/*
 * Stores and reads community category rows in the community_category SQLite table through Room.
 * The constructor builds four reusable statements: an insert-or-replace, a delete by categoryId, a
 * full-row update keyed on categoryId, and a delete of every row. The write methods run these
 * statements inside a transaction. The read methods build a query on each call and copy each
 * cursor row back into a CommunityCategoryEntity, field by field. Metadata and the three
 * timestamps pass through the two converter fields as text in both directions, and isDeleted is
 * stored as 1 or 0. Two reads return a Flowable that runs its query again when a watched table
 * changes; the other two query once and return straight away.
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
import androidx.sqlite.db.SupportSQLiteStatement;

import com.elvivik.socialcloud.sdk.entity.social.category.CommunityCategoryEntity;
import com.elvivik.socialcloud.sdk.socket.util.DateTimeTypeConverter;
import com.syvavia.ekosdk.internal.data.converter.JsonObjectTypeConverter;

import io.reactivex.rxjava3.core.Flowable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import org.joda.time.DateTime;

@SuppressWarnings({"unchecked", "deprecation"})
public final class EkoCommunityCategoryDao_Impl extends EkoCommunityCategoryDao {
  // Every statement and query runs on this database. It also supplies the transactions and the
  // table invalidation tracking that the Flowable reads rely on.
  private final RoomDatabase __db;

  // Shared by the single-row and list inserts. Binding sets all eight slots for every entity,
  // using NULL wherever a value is missing.
  private final EntityInsertionAdapter<CommunityCategoryEntity> __insertionAdapterOfCommunityCategoryEntity;

  // Turns the entity's metadata object into a text column and back again. A null result on write
  // is stored as SQL NULL.
  private final JsonObjectTypeConverter __jsonObjectTypeConverter = new JsonObjectTypeConverter();

  // Formats createdAt, updatedAt and expiresAt, and also the seenAt query argument, as text.
  // Because the columns hold text, the updatedAt comparison and sort in getLatestCategoryImpl work
  // on these strings.
  private final DateTimeTypeConverter __dateTimeTypeConverter = new DateTimeTypeConverter();

  // Deletes by categoryId alone; every other field of the entity passed in is ignored.
  private final EntityDeletionOrUpdateAdapter<CommunityCategoryEntity> __deletionAdapterOfCommunityCategoryEntity;

  // Rewrites all eight columns of the row whose categoryId equals the entity's own id.
  private final EntityDeletionOrUpdateAdapter<CommunityCategoryEntity> __updateAdapterOfCommunityCategoryEntity;

  // Compiled once, then borrowed and returned on each call, so repeated deleteAll calls reuse a
  // single statement.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public EkoCommunityCategoryDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCommunityCategoryEntity = new EntityInsertionAdapter<CommunityCategoryEntity>(__db) {
      @Override
      public String createQuery() {
        // With OR REPLACE, an existing row that clashes on a unique or primary key is deleted and
        // replaced by this one. Inserting a category that already exists therefore overwrites it
        // rather than throwing.
        return "INSERT OR REPLACE INTO `community_category` (`categoryId`,`name`,`avatarFileId`,`metadata`,`isDeleted`,`createdAt`,`updatedAt`,`expiresAt`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement stmt,
          final CommunityCategoryEntity entity) {
        // Slot numbers must follow the column list in createQuery, from 1 for categoryId to 8 for
        // expiresAt. Any nullable value that is absent is bound as NULL explicitly.
        if (entity.getCategoryId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, entity.getCategoryId());
        }
        if (entity.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, entity.getName());
        }
        if (entity.getAvatarFileId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, entity.getAvatarFileId());
        }
        final String _tmp;
        // Metadata is stored as the converter's text form. A null from the converter becomes a
        // NULL column.
        _tmp = __jsonObjectTypeConverter.jsonObjectToString(entity.getMetadata());
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp);
        }
        final int _tmp_1;
        // The boolean is stored as an integer: true becomes 1 and false becomes 0. The read paths
        // turn any nonzero value back into true.
        _tmp_1 = entity.isDeleted() ? 1 : 0;
        stmt.bindLong(5, _tmp_1);
        final String _tmp_2;
        // Each timestamp becomes text through the converter. Whatever the converter maps to null
        // is stored as NULL.
        _tmp_2 = __dateTimeTypeConverter.dateTimeToString(entity.getCreatedAt());
        if (_tmp_2 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp_2);
        }
        final String _tmp_3;
        _tmp_3 = __dateTimeTypeConverter.dateTimeToString(entity.getUpdatedAt());
        if (_tmp_3 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp_3);
        }
        final String _tmp_4;
        _tmp_4 = __dateTimeTypeConverter.dateTimeToString(entity.getExpiresAt());
        if (_tmp_4 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp_4);
        }
      }
    };
    this.__deletionAdapterOfCommunityCategoryEntity = new EntityDeletionOrUpdateAdapter<CommunityCategoryEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `community_category` WHERE `categoryId` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement stmt,
          final CommunityCategoryEntity entity) {
        // A null id binds NULL, and categoryId = NULL is never true in SQL, so an entity without
        // an id deletes nothing.
        if (entity.getCategoryId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, entity.getCategoryId());
        }
      }
    };
    this.__updateAdapterOfCommunityCategoryEntity = new EntityDeletionOrUpdateAdapter<CommunityCategoryEntity>(__db) {
      @Override
      public String createQuery() {
        // With OR ABORT, a constraint violation undoes this statement and throws, unlike the
        // insert's replace. Updating a categoryId that has no row changes nothing and raises no
        // error.
        return "UPDATE OR ABORT `community_category` SET `categoryId` = ?,`name` = ?,`avatarFileId` = ?,`metadata` = ?,`isDeleted` = ?,`createdAt` = ?,`updatedAt` = ?,`expiresAt` = ? WHERE `categoryId` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement stmt,
          final CommunityCategoryEntity entity) {
        if (entity.getCategoryId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, entity.getCategoryId());
        }
        if (entity.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, entity.getName());
        }
        if (entity.getAvatarFileId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, entity.getAvatarFileId());
        }
        final String _tmp;
        _tmp = __jsonObjectTypeConverter.jsonObjectToString(entity.getMetadata());
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp);
        }
        final int _tmp_1;
        _tmp_1 = entity.isDeleted() ? 1 : 0;
        stmt.bindLong(5, _tmp_1);
        final String _tmp_2;
        _tmp_2 = __dateTimeTypeConverter.dateTimeToString(entity.getCreatedAt());
        if (_tmp_2 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp_2);
        }
        final String _tmp_3;
        _tmp_3 = __dateTimeTypeConverter.dateTimeToString(entity.getUpdatedAt());
        if (_tmp_3 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp_3);
        }
        final String _tmp_4;
        _tmp_4 = __dateTimeTypeConverter.dateTimeToString(entity.getExpiresAt());
        if (_tmp_4 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp_4);
        }
        // Slot 9 feeds the WHERE clause with the same id as slot 1. The row is found by the
        // entity's own categoryId and that id is written back unchanged, so an update cannot move
        // a row to a new id.
        if (entity.getCategoryId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, entity.getCategoryId());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE from community_category";
        return _query;
      }
    };
  }

  // Declares no converter classes for the database to provide; both converters are created
  // directly as fields of this object.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void insert(final CommunityCategoryEntity categories) {
    // Wraps the superclass logic in one transaction, so all of its writes commit together or roll
    // back together if it throws. If it calls methods here that open their own transactions, those
    // nest inside this one, and Android's SQLite commits only when every level was marked
    // successful.
    __db.beginTransaction();
    try {
      super.insert(categories);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final List<? extends CommunityCategoryEntity> categories) {
    // Same transaction wrapping as the single-entity insert, applied to the whole list at once.
    __db.beginTransaction();
    try {
      super.insert(categories);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final CommunityCategoryEntity categories) {
    // Runs the superclass update logic inside one transaction, so a throw rolls back any partial
    // writes.
    __db.beginTransaction();
    try {
      super.update(categories);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertImpl(final CommunityCategoryEntity categories) {
    // Room's check that this blocking call is not made from inside a suspending transaction; every
    // direct write and one-shot read here performs it.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Binds the entity and executes the shared insert-or-replace once.
      __insertionAdapterOfCommunityCategoryEntity.insert(categories);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final CommunityCategoryEntity categories) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds the entity's id and runs the delete once.
      __deletionAdapterOfCommunityCategoryEntity.handle(categories);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final List<? extends CommunityCategoryEntity> categories) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple runs the delete once for each element, all inside this one transaction. A
      // failure on any element also rolls back the deletes made before it.
      __deletionAdapterOfCommunityCategoryEntity.handleMultiple(categories);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateImpl(final CommunityCategoryEntity categories) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds all nine slots from the entity and executes the update once.
      __updateAdapterOfCommunityCategoryEntity.handle(categories);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertImpl(final List<? extends CommunityCategoryEntity> categories) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each element is bound and executed in turn on the shared statement. If an exception occurs
      // partway through, the whole list rolls back.
      __insertionAdapterOfCommunityCategoryEntity.insert(categories);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is borrowed before the transaction starts and returned only after
    // endTransaction in the finally block, so it goes back even if the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // Removes every row of the table; the count of affected rows is discarded.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  // Emits the row with the given categoryId and queries again whenever community_category is
  // written, because that table name is registered with RxRoom.createFlowable for invalidation.
  @Override
  public Flowable<CommunityCategoryEntity> observeByIdImpl(final String categoryId) {
    final String _sql = "SELECT * from community_category where community_category.categoryId = (?)";
    // Taken from Room's statement pool with one argument slot. It is bound once here, and every
    // later run of call below reuses it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds NULL, which matches no row, so each run finds nothing.
    if (categoryId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, categoryId);
    }
    return RxRoom.createFlowable(__db, new String[]{"community_category"}, new Callable<CommunityCategoryEntity>() {
      @Override
      public void finalize() {
        // The statement is shared by every run, so it is released only when this callable is
        // collected, not after each query. The one-shot reads, by contrast, release theirs in
        // their own finally block.
        _statement.release();
      }

      @Override
      public CommunityCategoryEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          // Column positions are looked up by name on each run. getColumnIndexOrThrow throws if
          // the SELECT * result lacks any of the eight columns.
          final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfAvatarFileId = CursorUtil.getColumnIndexOrThrow(_cursor, "avatarFileId");
          final int _cursorIndexOfMetadata = CursorUtil.getColumnIndexOrThrow(_cursor, "metadata");
          final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfExpiresAt = CursorUtil.getColumnIndexOrThrow(_cursor, "expiresAt");
          final CommunityCategoryEntity _result;
          // Only the first row, if there is one, is mapped. With no row the result is null, and
          // since RxJava items cannot be null, a missing category produces no item for that run.
          if (_cursor.moveToFirst()) {
            _result = new CommunityCategoryEntity();
            if (_cursor.isNull(_cursorIndexOfCategoryId)) {
              _result.setCategoryId(null);
            } else {
              _result.setCategoryId(_cursor.getString(_cursorIndexOfCategoryId));
            }
            if (_cursor.isNull(_cursorIndexOfName)) {
              _result.setName(null);
            } else {
              _result.setName(_cursor.getString(_cursorIndexOfName));
            }
            if (_cursor.isNull(_cursorIndexOfAvatarFileId)) {
              _result.setAvatarFileId(null);
            } else {
              _result.setAvatarFileId(_cursor.getString(_cursorIndexOfAvatarFileId));
            }
            final String _tmp;
            // A NULL metadata column is still passed to the converter, as null, so the converter
            // decides what a missing object becomes.
            if (_cursor.isNull(_cursorIndexOfMetadata)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfMetadata);
            }
            _result.setMetadata(__jsonObjectTypeConverter.stringToJsonObject(_tmp));
            final boolean _tmp_1;
            final int _tmp_2;
            // Read as an int and turned into a boolean: 0 means false and any other value means
            // true.
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsDeleted);
            _tmp_1 = _tmp_2 != 0;
            _result.setDeleted(_tmp_1);
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfCreatedAt);
            }
            // Each stored timestamp string, or null, goes back through the same converter that
            // wrote it.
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
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed after each run, while the statement stays bound for the next
          // invalidation.
          _cursor.close();
        }
      }
    });
  }

  // One-shot, blocking counterpart of observeByIdImpl, using the same SQL and mapping. It returns
  // null when no row matches, and that includes a null categoryId.
  @Override
  public CommunityCategoryEntity getByIdNowImpl(final String categoryId) {
    final String _sql = "SELECT * from community_category where community_category.categoryId = (?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (categoryId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, categoryId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfAvatarFileId = CursorUtil.getColumnIndexOrThrow(_cursor, "avatarFileId");
      final int _cursorIndexOfMetadata = CursorUtil.getColumnIndexOrThrow(_cursor, "metadata");
      final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
      final int _cursorIndexOfExpiresAt = CursorUtil.getColumnIndexOrThrow(_cursor, "expiresAt");
      final CommunityCategoryEntity _result;
      // Only the first matching row is used; no row gives null.
      if (_cursor.moveToFirst()) {
        _result = new CommunityCategoryEntity();
        if (_cursor.isNull(_cursorIndexOfCategoryId)) {
          _result.setCategoryId(null);
        } else {
          _result.setCategoryId(_cursor.getString(_cursorIndexOfCategoryId));
        }
        if (_cursor.isNull(_cursorIndexOfName)) {
          _result.setName(null);
        } else {
          _result.setName(_cursor.getString(_cursorIndexOfName));
        }
        if (_cursor.isNull(_cursorIndexOfAvatarFileId)) {
          _result.setAvatarFileId(null);
        } else {
          _result.setAvatarFileId(_cursor.getString(_cursorIndexOfAvatarFileId));
        }
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfMetadata)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfMetadata);
        }
        _result.setMetadata(__jsonObjectTypeConverter.stringToJsonObject(_tmp));
        final boolean _tmp_1;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsDeleted);
        _tmp_1 = _tmp_2 != 0;
        _result.setDeleted(_tmp_1);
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
        _result = null;
      }
      return _result;
    } finally {
      // Unlike in the Flowable reads, the pooled statement is released right after this single
      // use. Both closes sit in finally so that an exception during mapping cannot leak either
      // one.
      _cursor.close();
      _statement.release();
    }
  }

  // Observes the single most recently updated category that is newer than seenAt and not already
  // listed in the paging-id table under this hashcode and pagingNonce. The isDeleted filter is
  // optional.
  @Override
  public Flowable<CommunityCategoryEntity> getLatestCategoryImpl(final Boolean isDeleted,
      final int hashcode, final int pagingNonce, final DateTime seenAt) {
    // The CASE makes the isDeleted filter optional. With null it reduces to isDeleted = isDeleted,
    // which holds for every row whose column is not NULL; with true, both slots get 1 and only
    // deleted rows match. The NOT IN subquery drops ids already recorded for this hash and nonce,
    // and the descending sort with limit 1 keeps only the newest remaining row.
    final String _sql = "SELECT * from community_category where community_category.isDeleted = (case when ? is null then isDeleted else ? end) and community_category.updatedAt > ? and community_category.categoryId not in (SELECT amity_paging_id.id from amity_paging_id where amity_paging_id.hash = (?) and amity_paging_id.nonce = (?) ) order by community_category.updatedAt  desc limit 1";
    // Five slots, in this order: isDeleted twice, then seenAt, hashcode and pagingNonce.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
    int _argIndex = 1;
    final Integer _tmp;
    // Converts the Boolean to 1, 0 or null. The conversion is repeated for slot 2 because the CASE
    // reads the value in two places.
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
    _argIndex = 2;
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
    _argIndex = 3;
    final String _tmp_2;
    // A null seenAt binds NULL, and updatedAt > NULL is never true, so no row can match.
    _tmp_2 = __dateTimeTypeConverter.dateTimeToString(seenAt);
    if (_tmp_2 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp_2);
    }
    _argIndex = 4;
    // The hash and the nonce are bound as plain integers and compared with the paging table's hash
    // and nonce columns.
    _statement.bindLong(_argIndex, hashcode);
    _argIndex = 5;
    _statement.bindLong(_argIndex, pagingNonce);
    // Watches both tables. A change to either category rows or paging ids runs the query again, so
    // recording an id in the paging table can change which row comes back.
    return RxRoom.createFlowable(__db, new String[]{"community_category","amity_paging_id"}, new Callable<CommunityCategoryEntity>() {
      @Override
      public void finalize() {
        _statement.release();
      }

      @Override
      public CommunityCategoryEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfAvatarFileId = CursorUtil.getColumnIndexOrThrow(_cursor, "avatarFileId");
          final int _cursorIndexOfMetadata = CursorUtil.getColumnIndexOrThrow(_cursor, "metadata");
          final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfExpiresAt = CursorUtil.getColumnIndexOrThrow(_cursor, "expiresAt");
          final CommunityCategoryEntity _result;
          // Only the single row allowed by limit 1 is mapped; no row gives null, and therefore no
          // item for this run.
          if (_cursor.moveToFirst()) {
            _result = new CommunityCategoryEntity();
            if (_cursor.isNull(_cursorIndexOfCategoryId)) {
              _result.setCategoryId(null);
            } else {
              _result.setCategoryId(_cursor.getString(_cursorIndexOfCategoryId));
            }
            if (_cursor.isNull(_cursorIndexOfName)) {
              _result.setName(null);
            } else {
              _result.setName(_cursor.getString(_cursorIndexOfName));
            }
            if (_cursor.isNull(_cursorIndexOfAvatarFileId)) {
              _result.setAvatarFileId(null);
            } else {
              _result.setAvatarFileId(_cursor.getString(_cursorIndexOfAvatarFileId));
            }
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfMetadata)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfMetadata);
            }
            // Metadata text, or null, goes through the converter exactly as in the other reads.
            _result.setMetadata(__jsonObjectTypeConverter.stringToJsonObject(_tmp_3));
            final boolean _tmp_4;
            final int _tmp_5;
            // 0 is read as false and any other value as true.
            _tmp_5 = _cursor.getInt(_cursorIndexOfIsDeleted);
            _tmp_4 = _tmp_5 != 0;
            _result.setDeleted(_tmp_4);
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
    });
  }

  // Loads in one query every category whose id appears in categoryIds. Rows come back in whatever
  // order SQLite returns them, not in list order, and ids with no row are simply absent from the
  // result.
  @Override
  public List<CommunityCategoryEntity> getByIdsNowImpl(final List<String> categoryIds) {
    // The SQL is built on every call because the number of placeholders equals the list size; for
    // three ids it reads IN (?,?,?). categoryIds must not be null, because its size is read
    // straight away.
    final StringBuilder _stringBuilder = new StringBuilder("SELECT * from community_category where community_category.categoryId IN (");
    // Appends the IN placeholders and the closing parenthesis; returns the bind count
    final int _argCount = categoryIds.size(); androidx.room.util.StringUtil.appendPlaceholders(_stringBuilder, _argCount); _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The argument count comes from the same size, so each id gets its own slot, numbered from 1.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // A null element binds NULL, which IN never matches. A repeated id still returns its row only
    // once, because each row is tested once against the whole list.
    for (String _item : categoryIds) {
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
      final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfAvatarFileId = CursorUtil.getColumnIndexOrThrow(_cursor, "avatarFileId");
      final int _cursorIndexOfMetadata = CursorUtil.getColumnIndexOrThrow(_cursor, "metadata");
      final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
      final int _cursorIndexOfExpiresAt = CursorUtil.getColumnIndexOrThrow(_cursor, "expiresAt");
      // The list is pre-sized from the cursor's row count, and the loop then maps each row in
      // turn.
      final List<CommunityCategoryEntity> _result = new ArrayList<CommunityCategoryEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final CommunityCategoryEntity _item_1;
        _item_1 = new CommunityCategoryEntity();
        if (_cursor.isNull(_cursorIndexOfCategoryId)) {
          _item_1.setCategoryId(null);
        } else {
          _item_1.setCategoryId(_cursor.getString(_cursorIndexOfCategoryId));
        }
        if (_cursor.isNull(_cursorIndexOfName)) {
          _item_1.setName(null);
        } else {
          _item_1.setName(_cursor.getString(_cursorIndexOfName));
        }
        if (_cursor.isNull(_cursorIndexOfAvatarFileId)) {
          _item_1.setAvatarFileId(null);
        } else {
          _item_1.setAvatarFileId(_cursor.getString(_cursorIndexOfAvatarFileId));
        }
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfMetadata)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfMetadata);
        }
        _item_1.setMetadata(__jsonObjectTypeConverter.stringToJsonObject(_tmp_1));
        final boolean _tmp_2;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsDeleted);
        _tmp_2 = _tmp_3 != 0;
        _item_1.setDeleted(_tmp_2);
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfCreatedAt);
        }
        _item_1.setCreatedAt(__dateTimeTypeConverter.stringToDateTime(_tmp_4));
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfUpdatedAt);
        }
        _item_1.setUpdatedAt(__dateTimeTypeConverter.stringToDateTime(_tmp_5));
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfExpiresAt)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfExpiresAt);
        }
        _item_1.setExpiresAt(__dateTimeTypeConverter.stringToDateTime(_tmp_6));
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      // The pooled statement is returned after this single use, even when mapping throws.
      _statement.release();
    }
  }
}
