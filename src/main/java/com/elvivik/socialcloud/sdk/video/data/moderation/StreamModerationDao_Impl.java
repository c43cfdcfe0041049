/*
 * Stores StreamModerationEntity rows in the stream_moderation table through Room and reads them
 * back by moderationId. Writes use three prepared adapters: an insert that replaces on conflict, a
 * delete keyed on moderationId, and a full-row update keyed on moderationId. A shared statement
 * empties the table, and every public write runs inside a transaction. Label values are stored as
 * text through the JSON array converter, and timestamps through the date converter, in both
 * directions. Reads come either as a Flowable that runs again whenever the table changes or as a
 * single blocking lookup. The parent class's insert and update methods are wrapped here in a
 * transaction around their own logic.
 */
package com.elvivik.socialcloud.sdk.video.data.moderation;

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

import com.elvivik.socialcloud.sdk.entity.video.stream.StreamModerationEntity;
import com.elvivik.socialcloud.sdk.socket.util.DateTimeTypeConverter;
import com.syvavia.ekosdk.internal.data.converter.JsonArrayTypeConverter;

import io.reactivex.rxjava3.core.Flowable;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class StreamModerationDao_Impl extends StreamModerationDao {
  // Database that owns every statement and transaction in this DAO.
  private final RoomDatabase __db;

  // Prepared INSERT OR REPLACE for whole entities. A row that conflicts on a unique constraint is
  // removed and the new one written, so inserting an existing moderationId overwrites that row
  // instead of failing.
  private final EntityInsertionAdapter<StreamModerationEntity> __insertionAdapterOfStreamModerationEntity;

  // Deletes by moderationId alone; the other fields of the passed entity are ignored.
  private final EntityDeletionOrUpdateAdapter<StreamModerationEntity> __deletionAdapterOfStreamModerationEntity;

  // Rewrites every column of the row whose moderationId matches; a row that is not there is simply
  // not touched.
  private final EntityDeletionOrUpdateAdapter<StreamModerationEntity> __updateAdapterOfStreamModerationEntity;

  // Reusable statement that empties the table; it is acquired and released around each deleteAll
  // call.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Turns the label values into text for storage, and back into values when reading.
  private final JsonArrayTypeConverter __jsonArrayTypeConverter = new JsonArrayTypeConverter();

  // Converts the three timestamps to and from their stored text form.
  private final DateTimeTypeConverter __dateTimeTypeConverter = new DateTimeTypeConverter();

  public StreamModerationDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfStreamModerationEntity = new EntityInsertionAdapter<StreamModerationEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `stream_moderation` (`moderationId`,`streamId`,`flagLabels`,`terminateLabels`,`createdAt`,`updatedAt`,`expiresAt`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, StreamModerationEntity value) {
        // Parameters are bound by position, in the column order of the INSERT text: 1
        // moderationId, 2 streamId, 3 flagLabels, 4 terminateLabels, 5 createdAt, 6 updatedAt, 7
        // expiresAt.
        if (value.getModerationId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getModerationId());
        }
        if (value.getStreamId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getStreamId());
        }
        final String _tmp;
        // Labels are first converted to a string; whenever the converter returns null, the column
        // is stored as SQL NULL.
        _tmp = __jsonArrayTypeConverter.jsonObjectToString(value.getFlagLabels());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp);
        }
        final String _tmp_1;
        _tmp_1 = __jsonArrayTypeConverter.jsonObjectToString(value.getTerminateLabels());
        if (_tmp_1 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp_1);
        }
        final String _tmp_2;
        // Timestamps go through the converter to text; a null string is bound as NULL, the same as
        // for the label columns.
        _tmp_2 = __dateTimeTypeConverter.dateTimeToString(value.getCreatedAt());
        if (_tmp_2 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp_2);
        }
        final String _tmp_3;
        _tmp_3 = __dateTimeTypeConverter.dateTimeToString(value.getUpdatedAt());
        if (_tmp_3 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp_3);
        }
        final String _tmp_4;
        _tmp_4 = __dateTimeTypeConverter.dateTimeToString(value.getExpiresAt());
        if (_tmp_4 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp_4);
        }
      }
    };
    this.__deletionAdapterOfStreamModerationEntity = new EntityDeletionOrUpdateAdapter<StreamModerationEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `stream_moderation` WHERE `moderationId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, StreamModerationEntity value) {
        if (value.getModerationId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getModerationId());
        }
      }
    };
    this.__updateAdapterOfStreamModerationEntity = new EntityDeletionOrUpdateAdapter<StreamModerationEntity>(__db) {
      @Override
      public String createQuery() {
        // UPDATE OR ABORT makes a constraint violation fail the statement. The WHERE key is the
        // same moderationId that is bound into the SET list, so this statement cannot change an
        // entity's id.
        return "UPDATE OR ABORT `stream_moderation` SET `moderationId` = ?,`streamId` = ?,`flagLabels` = ?,`terminateLabels` = ?,`createdAt` = ?,`updatedAt` = ?,`expiresAt` = ? WHERE `moderationId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, StreamModerationEntity value) {
        if (value.getModerationId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getModerationId());
        }
        if (value.getStreamId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getStreamId());
        }
        final String _tmp;
        _tmp = __jsonArrayTypeConverter.jsonObjectToString(value.getFlagLabels());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp);
        }
        final String _tmp_1;
        _tmp_1 = __jsonArrayTypeConverter.jsonObjectToString(value.getTerminateLabels());
        if (_tmp_1 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp_1);
        }
        final String _tmp_2;
        _tmp_2 = __dateTimeTypeConverter.dateTimeToString(value.getCreatedAt());
        if (_tmp_2 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp_2);
        }
        final String _tmp_3;
        _tmp_3 = __dateTimeTypeConverter.dateTimeToString(value.getUpdatedAt());
        if (_tmp_3 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp_3);
        }
        final String _tmp_4;
        _tmp_4 = __dateTimeTypeConverter.dateTimeToString(value.getExpiresAt());
        if (_tmp_4 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp_4);
        }
        // Parameter 8 is the WHERE key. For an entity whose moderationId is m1, positions 1 and 8
        // are both bound to m1, so row m1 is rewritten in place.
        if (value.getModerationId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getModerationId());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE from stream_moderation";
        return _query;
      }
    };
  }

  @Override
  public void insertImpl(StreamModerationEntity entity) {
    // Guards against being called from a suspending Room transaction. The single insert then runs
    // in its own transaction and commits only if setTransactionSuccessful is reached, so an
    // exception leaves the table unchanged.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfStreamModerationEntity.insert(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Same transaction pattern as insertImpl; removes the row keyed by the entity's moderationId.
  @Override
  public void delete(StreamModerationEntity streamModeration) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfStreamModerationEntity.handle(streamModeration);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Rewrites the row that matches the entity's moderationId, in its own transaction; if no row has
  // that id, nothing changes and no error is raised.
  @Override
  public void updateImpl(StreamModerationEntity streamModeration) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfStreamModerationEntity.handle(streamModeration);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired before the transaction and released in finally after the
    // transaction ends, so it goes back to the pool even when the delete throws.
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

  // Returns a stream that queries the row again whenever stream_moderation changes, no matter
  // which row changed, so an update to a different moderationId still triggers a re-run.
  @Override
  public Flowable<StreamModerationEntity> getByIdImpl(String moderationId) {
    final String _sql = "SELECT * from stream_moderation where moderationId = ?";
    // The argument is bound once, here and outside the callable, so every re-run uses the same
    // moderationId. A null id binds NULL, and since a comparison with NULL never matches, no row
    // comes back.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (moderationId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, moderationId);
    }
    return RxRoom.createFlowable(__db, new String[]{"stream_moderation"}, new Callable<StreamModerationEntity>() {
      @Override
      public StreamModerationEntity call() throws Exception {
        // Each re-run opens a new cursor and closes it in finally, while the bound statement stays
        // open for the next run.
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          // OrThrow means a result that lacks any of these columns fails the query, instead of
          // leaving a field unset.
          final int _cursorIndexOfModerationId = CursorUtil.getColumnIndexOrThrow(_cursor, "moderationId");
          final int _cursorIndexOfStreamId = CursorUtil.getColumnIndexOrThrow(_cursor, "streamId");
          final int _cursorIndexOfFlagLabels = CursorUtil.getColumnIndexOrThrow(_cursor, "flagLabels");
          final int _cursorIndexOfTerminateLabels = CursorUtil.getColumnIndexOrThrow(_cursor, "terminateLabels");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfExpiresAt = CursorUtil.getColumnIndexOrThrow(_cursor, "expiresAt");
          final StreamModerationEntity _result;
          // Only the first row is read. The id is the key that delete and update use, and if
          // nothing matches, the result is null.
          if(_cursor.moveToFirst()) {
            _result = new StreamModerationEntity();
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfModerationId)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfModerationId);
            }
            _result.setModerationId(_tmp);
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfStreamId)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfStreamId);
            }
            _result.setStreamId(_tmp_1);
            // Label text is parsed back by the JSON array converter and timestamps by the date
            // converter, the reverse of how the insert adapter stored them.
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfFlagLabels)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfFlagLabels);
            }
            _result.setFlagLabels(__jsonArrayTypeConverter.stringToJsonObject(_tmp_3));
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfTerminateLabels)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfTerminateLabels);
            }
            _result.setTerminateLabels(__jsonArrayTypeConverter.stringToJsonObject(_tmp_5));
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfCreatedAt);
            }
            _result.setCreatedAt(__dateTimeTypeConverter.stringToDateTime(_tmp_7));
            final String _tmp_9;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getString(_cursorIndexOfUpdatedAt);
            }
            _result.setUpdatedAt(__dateTimeTypeConverter.stringToDateTime(_tmp_9));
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

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public StreamModerationEntity getByIdNowImpl(String moderationId) {
    final String _sql = "SELECT * from stream_moderation where moderationId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (moderationId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, moderationId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfModerationId = CursorUtil.getColumnIndexOrThrow(_cursor, "moderationId");
      final int _cursorIndexOfStreamId = CursorUtil.getColumnIndexOrThrow(_cursor, "streamId");
      final int _cursorIndexOfFlagLabels = CursorUtil.getColumnIndexOrThrow(_cursor, "flagLabels");
      final int _cursorIndexOfTerminateLabels = CursorUtil.getColumnIndexOrThrow(_cursor, "terminateLabels");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
      final int _cursorIndexOfExpiresAt = CursorUtil.getColumnIndexOrThrow(_cursor, "expiresAt");
      final StreamModerationEntity _result;
      if(_cursor.moveToFirst()) {
        _result = new StreamModerationEntity();
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfModerationId)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfModerationId);
        }
        _result.setModerationId(_tmp);
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfStreamId)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfStreamId);
        }
        _result.setStreamId(_tmp_1);
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfFlagLabels)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfFlagLabels);
        }
        _result.setFlagLabels(__jsonArrayTypeConverter.stringToJsonObject(_tmp_3));
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfTerminateLabels)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfTerminateLabels);
        }
        _result.setTerminateLabels(__jsonArrayTypeConverter.stringToJsonObject(_tmp_5));
        final String _tmp_7;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getString(_cursorIndexOfCreatedAt);
        }
        _result.setCreatedAt(__dateTimeTypeConverter.stringToDateTime(_tmp_7));
        final String _tmp_9;
        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
          _tmp_9 = null;
        } else {
          _tmp_9 = _cursor.getString(_cursorIndexOfUpdatedAt);
        }
        _result.setUpdatedAt(__dateTimeTypeConverter.stringToDateTime(_tmp_9));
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
      _statement.release();
    }
  }

  // Wraps the parent class's insert in one transaction, so the database writes made inside
  // super.insert either all commit together or, if it throws, none of them do.
  @Override
  public void insert(StreamModerationEntity entity) {
    __db.beginTransaction();
    try {
      super.insert(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(StreamModerationEntity entity) {
    __db.beginTransaction();
    try {
      super.update(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // List form: every entity the parent's logic handles shares this one transaction, so a failure
  // partway through rolls back the earlier entities too.
  @Override
  public void insert(List<? extends StreamModerationEntity> entities) {
    __db.beginTransaction();
    try {
      super.insert(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertImpl(List<? extends StreamModerationEntity> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfStreamModerationEntity.insert(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(List<? extends StreamModerationEntity> streamModeration) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfStreamModerationEntity.handleMultiple(streamModeration);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Reports no converters that must be supplied from outside; both converters are created as
  // fields above.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
