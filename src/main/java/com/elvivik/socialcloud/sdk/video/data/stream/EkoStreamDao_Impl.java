/*
 * Stores and reads stream rows in a Room SQLite table named stream, implementing the abstract
 * methods of EkoStreamDao. Entities are written through three prebuilt adapters
 * (insert-or-replace, delete by streamId, update by streamId) that bind 17 columns, storing
 * booleans as 0/1 and JSON and DateTime values as text through the converter fields. Reads apply
 * the same mapping in reverse from a cursor. The two query methods that return a Flowable re-run
 * their query when the stream table changes, while getByIdNowImpl reads once on the calling
 * thread. Every write runs inside a transaction, and the wrapper methods that call super put
 * whatever the superclass does into one transaction.
 */
package com.elvivik.socialcloud.sdk.video.data.stream;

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

import com.elvivik.socialcloud.sdk.entity.video.stream.EkoStreamEntity;
import com.elvivik.socialcloud.sdk.socket.util.DateTimeTypeConverter;
import com.syvavia.ekosdk.internal.data.converter.JsonArrayTypeConverter;
import com.syvavia.ekosdk.internal.data.dao.EkoStreamDao;
import com.syvavia.ekosdk.internal.data.converter.JsonObjectTypeConverter;

import io.reactivex.rxjava3.core.Flowable;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import org.joda.time.DateTime;

/**
 * Room DAO for the stream table. Each entity column is bound by position in the order of the
 * column list in the insert SQL, and read back by looking up the column's name in the cursor, so
 * SQL and bind order must change together.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class EkoStreamDao_Impl extends EkoStreamDao {
  // Each converter instance is created here and used by every bind and read below, which is why
  // getRequiredConverters can return an empty list.
  private final JsonObjectTypeConverter __jsonObjectTypeConverter = new JsonObjectTypeConverter();

  private final JsonArrayTypeConverter __jsonArrayTypeConverter = new JsonArrayTypeConverter();

  private final DateTimeTypeConverter __dateTimeTypeConverter = new DateTimeTypeConverter();

  // Database that supplies transactions, statement pools and the change tracking used by the
  // Flowable queries; every method below goes through it.
  private final RoomDatabase __db;

  // Built once in the constructor and reused for each insert, single or list, so its SQL is
  // compiled once per statement acquisition rather than per call.
  private final EntityInsertionAdapter<EkoStreamEntity> __insertionAdapterOfEkoStreamEntity;

  // Deletes by streamId only; all other fields of the passed entity are ignored.
  private final EntityDeletionOrUpdateAdapter<EkoStreamEntity> __deletionAdapterOfEkoStreamEntity;

  // Rewrites every column of the row whose streamId equals the entity's streamId.
  private final EntityDeletionOrUpdateAdapter<EkoStreamEntity> __updateAdapterOfEkoStreamEntity;

  // Each shared statement reuses one compiled statement between calls; callers must acquire it and
  // release it in a finally block, or later calls would compile a new one.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  private final SharedSQLiteStatement __preparedStmtOfSoftDeleteImpl;

  private final SharedSQLiteStatement __preparedStmtOfUpdateStreamImpl;

  // All adapters and shared statements are bound to the same database, so they share its
  // transactions and connection.
  public EkoStreamDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfEkoStreamEntity = new EntityInsertionAdapter<EkoStreamEntity>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means that a row conflicting on a unique or primary key constraint is deleted
        // and replaced by the new one instead of the insert failing.
        return "INSERT OR REPLACE INTO `stream` (`streamId`,`moderationId`,`title`,`description`,`metadata`,`isDeleted`,`thumbnailFileId`,`userId`,`watcherData`,`broadcasterData`,`recordings`,`status`,`isReconnecting`,`resolution`,`createdAt`,`updatedAt`,`expiresAt`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Placeholders 1 to 17 follow the column list above; a null string field, or a converter
      // that returns null, binds SQL NULL instead of a string.
      @Override
      public void bind(SupportSQLiteStatement stmt, EkoStreamEntity value) {
        if (value.getStreamId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getStreamId());
        }
        if (value.getModerationId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getModerationId());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTitle());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDescription());
        }
        // Metadata, watcherData and broadcasterData are stored as text from the JSON object
        // converter; a null result leaves the column NULL.
        final String _tmp = __jsonObjectTypeConverter.jsonObjectToString(value.getMetadata());
        if (_tmp == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp);
        }
        // SQLite has no boolean type, so true is stored as 1 and false as 0; the read side turns
        // any nonzero value back into true.
        final int _tmp_1 = value.isDeleted() ? 1 : 0;
        stmt.bindLong(6, _tmp_1);
        if (value.getThumbnailFileId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getThumbnailFileId());
        }
        if (value.getUserId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getUserId());
        }
        final String _tmp_2 = __jsonObjectTypeConverter.jsonObjectToString(value.getWatcherData());
        if (_tmp_2 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, _tmp_2);
        }
        final String _tmp_3 = __jsonObjectTypeConverter.jsonObjectToString(value.getBroadcasterData());
        if (_tmp_3 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, _tmp_3);
        }
        // Recordings go through the JSON array converter, unlike the three JSON object columns
        // before it, and the read side must use the matching converter.
        final String _tmp_4 = __jsonArrayTypeConverter.jsonObjectToString(value.getRecordings());
        if (_tmp_4 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, _tmp_4);
        }
        if (value.getStatus() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getStatus());
        }
        final int _tmp_5 = value.isReconnecting() ? 1 : 0;
        stmt.bindLong(13, _tmp_5);
        if (value.getResolution() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getResolution());
        }
        // Timestamps are stored as the converter's string form, so any ordering or comparison done
        // in SQL on these columns compares text, not instants.
        final String _tmp_6 = __dateTimeTypeConverter.dateTimeToString(value.getCreatedAt());
        if (_tmp_6 == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, _tmp_6);
        }
        final String _tmp_7 = __dateTimeTypeConverter.dateTimeToString(value.getUpdatedAt());
        if (_tmp_7 == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, _tmp_7);
        }
        final String _tmp_8 = __dateTimeTypeConverter.dateTimeToString(value.getExpiresAt());
        if (_tmp_8 == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, _tmp_8);
        }
      }
    };
    // With a null streamId the WHERE clause compares against NULL, which is never true in SQL, so
    // no row is deleted.
    this.__deletionAdapterOfEkoStreamEntity = new EntityDeletionOrUpdateAdapter<EkoStreamEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `stream` WHERE `streamId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EkoStreamEntity value) {
        if (value.getStreamId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getStreamId());
        }
      }
    };
    // Uses the same 17-column binding as the insert adapter plus an 18th placeholder for the WHERE
    // clause.
    this.__updateAdapterOfEkoStreamEntity = new EntityDeletionOrUpdateAdapter<EkoStreamEntity>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation abort this statement with an exception; if no row
        // has the given streamId, nothing changes and no error is raised.
        return "UPDATE OR ABORT `stream` SET `streamId` = ?,`moderationId` = ?,`title` = ?,`description` = ?,`metadata` = ?,`isDeleted` = ?,`thumbnailFileId` = ?,`userId` = ?,`watcherData` = ?,`broadcasterData` = ?,`recordings` = ?,`status` = ?,`isReconnecting` = ?,`resolution` = ?,`createdAt` = ?,`updatedAt` = ?,`expiresAt` = ? WHERE `streamId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EkoStreamEntity value) {
        if (value.getStreamId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getStreamId());
        }
        if (value.getModerationId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getModerationId());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTitle());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDescription());
        }
        final String _tmp = __jsonObjectTypeConverter.jsonObjectToString(value.getMetadata());
        if (_tmp == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp);
        }
        final int _tmp_1 = value.isDeleted() ? 1 : 0;
        stmt.bindLong(6, _tmp_1);
        if (value.getThumbnailFileId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getThumbnailFileId());
        }
        if (value.getUserId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getUserId());
        }
        final String _tmp_2 = __jsonObjectTypeConverter.jsonObjectToString(value.getWatcherData());
        if (_tmp_2 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, _tmp_2);
        }
        final String _tmp_3 = __jsonObjectTypeConverter.jsonObjectToString(value.getBroadcasterData());
        if (_tmp_3 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, _tmp_3);
        }
        final String _tmp_4 = __jsonArrayTypeConverter.jsonObjectToString(value.getRecordings());
        if (_tmp_4 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, _tmp_4);
        }
        if (value.getStatus() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getStatus());
        }
        final int _tmp_5 = value.isReconnecting() ? 1 : 0;
        stmt.bindLong(13, _tmp_5);
        if (value.getResolution() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getResolution());
        }
        final String _tmp_6 = __dateTimeTypeConverter.dateTimeToString(value.getCreatedAt());
        if (_tmp_6 == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, _tmp_6);
        }
        final String _tmp_7 = __dateTimeTypeConverter.dateTimeToString(value.getUpdatedAt());
        if (_tmp_7 == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, _tmp_7);
        }
        final String _tmp_8 = __dateTimeTypeConverter.dateTimeToString(value.getExpiresAt());
        if (_tmp_8 == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, _tmp_8);
        }
        // The 18th placeholder is the key for WHERE; it comes from the same getter as column 1, so
        // the row is found and rewritten under its existing streamId.
        if (value.getStreamId() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getStreamId());
        }
      }
    };
    // No WHERE clause, so every row of the table is removed.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE from stream";
        return _query;
      }
    };
    // Only rows still marked 0 are updated; rows already at 1 are not touched, so a repeated call
    // changes nothing.
    this.__preparedStmtOfSoftDeleteImpl = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE stream set isDeleted = 1 where isDeleted = 0";
        return _query;
      }
    };
    // Both placeholders receive the same value in updateStreamImpl, so a matching row keeps its
    // key; the statement still writes to the stream table.
    this.__preparedStmtOfUpdateStreamImpl = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE stream set streamId = ? where streamId = ?";
        return _query;
      }
    };
  }

  // Removes every stream row in one transaction; a failure rolls the delete back and leaves the
  // table as it was.
  @Override
  public void deleteAll() {
    // Room check that throws if this blocking call is made from inside a coroutine-based
    // transaction, where it could deadlock.
    __db.assertNotSuspendingTransaction();
    // Takes the shared compiled statement; it is released in the finally block so it can be reused
    // even after an exception.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      // Marks the transaction to commit; if executeUpdateDelete throws, this line is skipped and
      // endTransaction rolls back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  // Returns a Flowable that runs the lookup once on subscription and again each time the stream
  // table changes; when no row has this streamId the callable returns null.
  @Override
  public Flowable<EkoStreamEntity> getByIdImpl(final String streamId) {
    final String _sql = "SELECT * from stream where streamId = ?";
    // The query object comes from Room's pool sized for one argument and stays acquired for the
    // life of the Flowable, because every re-run binds nothing new and reuses it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null streamId binds NULL, and streamId = NULL never matches, so the result is null rather
    // than a row with a missing key.
    if (streamId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, streamId);
    }
    // Passing the table name stream tells Room which table's changes should re-run the callable.
    return RxRoom.createFlowable(__db, new String[]{"stream"}, new Callable<EkoStreamEntity>() {
      @Override
      public EkoStreamEntity call() throws Exception {
        // The cursor is opened fresh on each run, since the statement may be executed many times
        // over the Flowable's life.
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          // Column positions are looked up by name for each run; a missing column throws instead
          // of silently reading the wrong field.
          final int _cursorIndexOfStreamId = CursorUtil.getColumnIndexOrThrow(_cursor, "streamId");
          final int _cursorIndexOfModerationId = CursorUtil.getColumnIndexOrThrow(_cursor, "moderationId");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfMetadata = CursorUtil.getColumnIndexOrThrow(_cursor, "metadata");
          final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
          final int _cursorIndexOfThumbnailFileId = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnailFileId");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfWatcherData = CursorUtil.getColumnIndexOrThrow(_cursor, "watcherData");
          final int _cursorIndexOfBroadcasterData = CursorUtil.getColumnIndexOrThrow(_cursor, "broadcasterData");
          final int _cursorIndexOfRecordings = CursorUtil.getColumnIndexOrThrow(_cursor, "recordings");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfIsReconnecting = CursorUtil.getColumnIndexOrThrow(_cursor, "isReconnecting");
          final int _cursorIndexOfResolution = CursorUtil.getColumnIndexOrThrow(_cursor, "resolution");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfExpiresAt = CursorUtil.getColumnIndexOrThrow(_cursor, "expiresAt");
          final EkoStreamEntity _result;
          // Only the first row is read; any further rows are ignored.
          if(_cursor.moveToFirst()) {
            _result = new EkoStreamEntity();
            final String _tmpStreamId;
            if (_cursor.isNull(_cursorIndexOfStreamId)) {
              _tmpStreamId = null;
            } else {
              _tmpStreamId = _cursor.getString(_cursorIndexOfStreamId);
            }
            _result.setStreamId(_tmpStreamId);
            final String _tmpModerationId;
            if (_cursor.isNull(_cursorIndexOfModerationId)) {
              _tmpModerationId = null;
            } else {
              _tmpModerationId = _cursor.getString(_cursorIndexOfModerationId);
            }
            _result.setModerationId(_tmpModerationId);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            _result.setTitle(_tmpTitle);
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            _result.setDescription(_tmpDescription);
            final java.lang.String _tmp;
            if (_cursor.isNull(_cursorIndexOfMetadata)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfMetadata);
            }
            // The stored text is converted back to a JSON object; a NULL column passes null into
            // the converter, and what that gives depends on the converter.
            _result.setMetadata(__jsonObjectTypeConverter.stringToJsonObject(_tmp));
            final boolean _tmpIsDeleted;
            final int _tmp_1;
            // Reads 0/1 back as a boolean; a NULL in this column would read as 0 and so as false.
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsDeleted);
            _tmpIsDeleted = _tmp_1 != 0;
            _result.setDeleted(_tmpIsDeleted);
            final String _tmpThumbnailFileId;
            if (_cursor.isNull(_cursorIndexOfThumbnailFileId)) {
              _tmpThumbnailFileId = null;
            } else {
              _tmpThumbnailFileId = _cursor.getString(_cursorIndexOfThumbnailFileId);
            }
            _result.setThumbnailFileId(_tmpThumbnailFileId);
            final String _tmpUserId;
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _tmpUserId = null;
            } else {
              _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
            }
            _result.setUserId(_tmpUserId);
            final java.lang.String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfWatcherData)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfWatcherData);
            }
            _result.setWatcherData(__jsonObjectTypeConverter.stringToJsonObject(_tmp_2));
            final java.lang.String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfBroadcasterData)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfBroadcasterData);
            }
            _result.setBroadcasterData(__jsonObjectTypeConverter.stringToJsonObject(_tmp_3));
            final java.lang.String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfRecordings)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfRecordings);
            }
            _result.setRecordings(__jsonArrayTypeConverter.stringToJsonObject(_tmp_4));
            final String _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            }
            _result.setStatus(_tmpStatus);
            final boolean _tmpIsReconnecting;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfIsReconnecting);
            _tmpIsReconnecting = _tmp_5 != 0;
            _result.setReconnecting(_tmpIsReconnecting);
            final String _tmpResolution;
            if (_cursor.isNull(_cursorIndexOfResolution)) {
              _tmpResolution = null;
            } else {
              _tmpResolution = _cursor.getString(_cursorIndexOfResolution);
            }
            _result.setResolution(_tmpResolution);
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfCreatedAt);
            }
            // Timestamps pass back through the DateTime converter with the same null handling as
            // the JSON columns.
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
            // No matching row: the result is null rather than an empty entity.
            _result = null;
          }
          return _result;
        } finally {
          // Closing the cursor on every run, including on exceptions, frees it before the next
          // re-run opens another.
          _cursor.close();
        }
      }

      // The pooled query can't be released after a single run because later runs still need it, so
      // it is returned to the pool only when the callable is garbage collected.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  // Runs the same lookup as getByIdImpl once and blocks on the calling thread; it returns null
  // when nothing matches or when streamId is null.
  @Override
  public EkoStreamEntity getByIdNowImpl(final String streamId) {
    final String _sql = "SELECT * from stream where streamId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (streamId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, streamId);
    }
    // The check is made after binding but before any database access, so a misuse fails before a
    // cursor is opened.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfStreamId = CursorUtil.getColumnIndexOrThrow(_cursor, "streamId");
      final int _cursorIndexOfModerationId = CursorUtil.getColumnIndexOrThrow(_cursor, "moderationId");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfMetadata = CursorUtil.getColumnIndexOrThrow(_cursor, "metadata");
      final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
      final int _cursorIndexOfThumbnailFileId = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnailFileId");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfWatcherData = CursorUtil.getColumnIndexOrThrow(_cursor, "watcherData");
      final int _cursorIndexOfBroadcasterData = CursorUtil.getColumnIndexOrThrow(_cursor, "broadcasterData");
      final int _cursorIndexOfRecordings = CursorUtil.getColumnIndexOrThrow(_cursor, "recordings");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfIsReconnecting = CursorUtil.getColumnIndexOrThrow(_cursor, "isReconnecting");
      final int _cursorIndexOfResolution = CursorUtil.getColumnIndexOrThrow(_cursor, "resolution");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
      final int _cursorIndexOfExpiresAt = CursorUtil.getColumnIndexOrThrow(_cursor, "expiresAt");
      final EkoStreamEntity _result;
      if(_cursor.moveToFirst()) {
        _result = new EkoStreamEntity();
        final String _tmpStreamId;
        if (_cursor.isNull(_cursorIndexOfStreamId)) {
          _tmpStreamId = null;
        } else {
          _tmpStreamId = _cursor.getString(_cursorIndexOfStreamId);
        }
        _result.setStreamId(_tmpStreamId);
        final String _tmpModerationId;
        if (_cursor.isNull(_cursorIndexOfModerationId)) {
          _tmpModerationId = null;
        } else {
          _tmpModerationId = _cursor.getString(_cursorIndexOfModerationId);
        }
        _result.setModerationId(_tmpModerationId);
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        _result.setTitle(_tmpTitle);
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        _result.setDescription(_tmpDescription);
        final java.lang.String _tmp;
        if (_cursor.isNull(_cursorIndexOfMetadata)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfMetadata);
        }
        _result.setMetadata(__jsonObjectTypeConverter.stringToJsonObject(_tmp));
        final boolean _tmpIsDeleted;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsDeleted);
        _tmpIsDeleted = _tmp_1 != 0;
        _result.setDeleted(_tmpIsDeleted);
        final String _tmpThumbnailFileId;
        if (_cursor.isNull(_cursorIndexOfThumbnailFileId)) {
          _tmpThumbnailFileId = null;
        } else {
          _tmpThumbnailFileId = _cursor.getString(_cursorIndexOfThumbnailFileId);
        }
        _result.setThumbnailFileId(_tmpThumbnailFileId);
        final String _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        }
        _result.setUserId(_tmpUserId);
        final java.lang.String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfWatcherData)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfWatcherData);
        }
        _result.setWatcherData(__jsonObjectTypeConverter.stringToJsonObject(_tmp_2));
        final java.lang.String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfBroadcasterData)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfBroadcasterData);
        }
        _result.setBroadcasterData(__jsonObjectTypeConverter.stringToJsonObject(_tmp_3));
        final java.lang.String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfRecordings)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfRecordings);
        }
        _result.setRecordings(__jsonArrayTypeConverter.stringToJsonObject(_tmp_4));
        final String _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        }
        _result.setStatus(_tmpStatus);
        final boolean _tmpIsReconnecting;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfIsReconnecting);
        _tmpIsReconnecting = _tmp_5 != 0;
        _result.setReconnecting(_tmpIsReconnecting);
        final String _tmpResolution;
        if (_cursor.isNull(_cursorIndexOfResolution)) {
          _tmpResolution = null;
        } else {
          _tmpResolution = _cursor.getString(_cursorIndexOfResolution);
        }
        _result.setResolution(_tmpResolution);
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
      // Unlike the Flowable variants, the query is used only once here, so it goes back to the
      // pool right after the cursor is closed.
      _statement.release();
    }
  }

  // Returns a Flowable of the single most recently updated row whose status is in the list and
  // whose updatedAt is later than the given time, or null when none qualifies.
  @Override
  public Flowable<EkoStreamEntity> getLatestStreamImpl(final List<String> status,
      final DateTime createdAt) {
    final StringBuilder _stringBuilder = new StringBuilder("SELECT * from stream where status in (");
    // The list is read here, so a null list throws a NullPointerException before any SQL is built.
    final int _inputSize = status.size();
    // One placeholder is appended per list element; an empty list gives in (), which SQLite
    // accepts and treats as false, so no row matches.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") and stream.updatedAt > ");
    _stringBuilder.append("?");
    // Sorting and filtering compare the stored text of updatedAt, so the result is chronological
    // only if the converter's string form sorts in time order; limit 1 keeps just the newest.
    _stringBuilder.append(" order by stream.updatedAt DESC limit 1");
    final String _sql = _stringBuilder.toString();
    // Example: for status ["a", "b"] the SQL has in (?,?) followed by one more ?, so the count is
    // 1 + 2 = 3, the statuses take positions 1 and 2 and the time takes 3.
    final int _argCount = 1 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : status) {
      // A null element binds NULL, and NULL never matches IN, so it adds no results.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // Sets the index for the time argument explicitly rather than relying on the loop's final
    // value; both equal 1 + list size.
    _argIndex = 1 + _inputSize;
    // The DateTime argument goes through the same converter used to store updatedAt, so both sides
    // of > are in the same text form; a null result binds NULL, which makes the comparison never
    // true.
    final String _tmp = __dateTimeTypeConverter.dateTimeToString(createdAt);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    // Re-runs on every change to the stream table, so a status or updatedAt change on any row can
    // produce a new newest row.
    return RxRoom.createFlowable(__db, new String[]{"stream"}, new Callable<EkoStreamEntity>() {
      @Override
      public EkoStreamEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfStreamId = CursorUtil.getColumnIndexOrThrow(_cursor, "streamId");
          final int _cursorIndexOfModerationId = CursorUtil.getColumnIndexOrThrow(_cursor, "moderationId");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfMetadata = CursorUtil.getColumnIndexOrThrow(_cursor, "metadata");
          final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
          final int _cursorIndexOfThumbnailFileId = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnailFileId");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfWatcherData = CursorUtil.getColumnIndexOrThrow(_cursor, "watcherData");
          final int _cursorIndexOfBroadcasterData = CursorUtil.getColumnIndexOrThrow(_cursor, "broadcasterData");
          final int _cursorIndexOfRecordings = CursorUtil.getColumnIndexOrThrow(_cursor, "recordings");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfIsReconnecting = CursorUtil.getColumnIndexOrThrow(_cursor, "isReconnecting");
          final int _cursorIndexOfResolution = CursorUtil.getColumnIndexOrThrow(_cursor, "resolution");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfExpiresAt = CursorUtil.getColumnIndexOrThrow(_cursor, "expiresAt");
          final EkoStreamEntity _result;
          // The query has limit 1, so at most one row can be present here.
          if(_cursor.moveToFirst()) {
            _result = new EkoStreamEntity();
            final String _tmpStreamId;
            if (_cursor.isNull(_cursorIndexOfStreamId)) {
              _tmpStreamId = null;
            } else {
              _tmpStreamId = _cursor.getString(_cursorIndexOfStreamId);
            }
            _result.setStreamId(_tmpStreamId);
            final String _tmpModerationId;
            if (_cursor.isNull(_cursorIndexOfModerationId)) {
              _tmpModerationId = null;
            } else {
              _tmpModerationId = _cursor.getString(_cursorIndexOfModerationId);
            }
            _result.setModerationId(_tmpModerationId);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            _result.setTitle(_tmpTitle);
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            _result.setDescription(_tmpDescription);
            final java.lang.String _tmp;
            if (_cursor.isNull(_cursorIndexOfMetadata)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfMetadata);
            }
            _result.setMetadata(__jsonObjectTypeConverter.stringToJsonObject(_tmp));
            final boolean _tmpIsDeleted;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsDeleted);
            _tmpIsDeleted = _tmp_1 != 0;
            _result.setDeleted(_tmpIsDeleted);
            final String _tmpThumbnailFileId;
            if (_cursor.isNull(_cursorIndexOfThumbnailFileId)) {
              _tmpThumbnailFileId = null;
            } else {
              _tmpThumbnailFileId = _cursor.getString(_cursorIndexOfThumbnailFileId);
            }
            _result.setThumbnailFileId(_tmpThumbnailFileId);
            final String _tmpUserId;
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _tmpUserId = null;
            } else {
              _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
            }
            _result.setUserId(_tmpUserId);
            final java.lang.String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfWatcherData)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfWatcherData);
            }
            _result.setWatcherData(__jsonObjectTypeConverter.stringToJsonObject(_tmp_2));
            final java.lang.String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfBroadcasterData)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfBroadcasterData);
            }
            _result.setBroadcasterData(__jsonObjectTypeConverter.stringToJsonObject(_tmp_3));
            final java.lang.String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfRecordings)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfRecordings);
            }
            _result.setRecordings(__jsonArrayTypeConverter.stringToJsonObject(_tmp_4));
            final String _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            }
            _result.setStatus(_tmpStatus);
            final boolean _tmpIsReconnecting;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfIsReconnecting);
            _tmpIsReconnecting = _tmp_5 != 0;
            _result.setReconnecting(_tmpIsReconnecting);
            final String _tmpResolution;
            if (_cursor.isNull(_cursorIndexOfResolution)) {
              _tmpResolution = null;
            } else {
              _tmpResolution = _cursor.getString(_cursorIndexOfResolution);
            }
            _result.setResolution(_tmpResolution);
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
            // No row passed the filters, so the callable returns null.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The query object is tied to this callable and returns to the pool only when the callable
      // is collected.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  // Runs the superclass version inside one transaction; any writes it makes through this DAO nest
  // in this transaction and commit or roll back together.
  @Override
  public void softDelete() {
    __db.beginTransaction();
    try {
      super.softDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Marks every row not yet soft-deleted as deleted in one transaction; rows stay in the table,
  // and they are not excluded by either lookup query here.
  @Override
  public void softDeleteImpl() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfSoftDeleteImpl.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfSoftDeleteImpl.release(_stmt);
    }
  }

  // Wraps the superclass updateStream in a transaction so that whatever it writes is applied all
  // or nothing.
  @Override
  public void updateStream(final String streamId) {
    __db.beginTransaction();
    try {
      super.updateStream(streamId);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Binds streamId to both the new value and the WHERE value, so a matching row keeps the same
  // key; a null streamId binds NULL in the WHERE clause, which matches nothing.
  @Override
  public void updateStreamImpl(final String streamId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateStreamImpl.acquire();
    int _argIndex = 1;
    if (streamId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, streamId);
    }
    // Position 2 is the WHERE placeholder of the shared statement; it is reset from 1 explicitly
    // because the SQL has exactly two placeholders.
    _argIndex = 2;
    if (streamId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, streamId);
    }
    // The transaction starts after binding, so a failure while binding leaves no transaction open,
    // and the statement is still released in finally.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateStreamImpl.release(_stmt);
    }
  }

  // Deletes the row whose streamId equals the entity's streamId, inside a transaction.
  @Override
  public void delete(final EkoStreamEntity stream) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The adapter binds the streamId and runs the delete; the count of rows removed that it
      // returns is not used.
      __deletionAdapterOfEkoStreamEntity.handle(stream);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Wraps the superclass single-entity insert in one transaction, so any writes it makes are
  // committed together.
  @Override
  public void insert(final EkoStreamEntity stream) {
    __db.beginTransaction();
    try {
      super.insert(stream);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Inserts or replaces one row through the prebuilt insert adapter inside its own transaction,
  // which nests if a caller already opened one.
  @Override
  public void insertImpl(final EkoStreamEntity stream) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfEkoStreamEntity.insert(stream);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Wraps the superclass single-entity update in one transaction.
  @Override
  public void update(final EkoStreamEntity stream) {
    __db.beginTransaction();
    try {
      super.update(stream);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Overwrites all columns of the row matched by streamId; if no row matches, the table is left
  // unchanged.
  @Override
  public void updateImpl(final EkoStreamEntity stream) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The number of rows updated that the adapter returns is not used, so a missing row goes
      // unreported.
      __updateAdapterOfEkoStreamEntity.handle(stream);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Wraps the superclass list insert in one transaction, so a failure partway through rolls back
  // every row written before it.
  @Override
  public void insert(final List<? extends EkoStreamEntity> stream) {
    __db.beginTransaction();
    try {
      super.insert(stream);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes each entity in the list by streamId inside one transaction; entities whose streamId is
  // null delete nothing.
  @Override
  public void delete(final List<? extends EkoStreamEntity> video) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The adapter binds and executes the delete once per element; an exception on any element
      // rolls back the deletes already made.
      __deletionAdapterOfEkoStreamEntity.handleMultiple(video);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Inserts or replaces each list element in turn within one transaction; an empty list commits an
  // empty transaction and writes nothing.
  @Override
  public void insertImpl(final List<? extends EkoStreamEntity> stream) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The same compiled insert is bound and executed once per element, in list order, so a later
      // duplicate key replaces an earlier one from the same list.
      __insertionAdapterOfEkoStreamEntity.insert(stream);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Room asks a DAO for the converters that the database must supply; this class creates its own
  // converters in its fields, so the list is empty.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
