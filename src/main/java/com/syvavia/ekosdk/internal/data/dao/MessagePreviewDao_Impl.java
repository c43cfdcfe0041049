/*
 * Stores and reads message previews in the SQLite table message_preview through Room, mapping each
 * MessagePreviewEntity to thirteen columns and back. Writes run through the insertion, deletion
 * and update adapters or the shared statements built once in the constructor, each inside its own
 * transaction that commits only when setTransactionSuccessful is reached before endTransaction.
 * Reads bind their arguments to a pooled RoomSQLiteQuery, look up column positions by name, copy
 * the row or rows into entities, and close the cursor and release the query in a finally block.
 * JSON payloads and DateTime values pass through the two converter fields in both directions, so
 * the bind code and the cursor code must stay in step with them. One lookup returns a Flowable
 * that re-runs its query when the table changes; the rest run once and return directly.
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

import com.elvivik.socialcloud.sdk.socket.util.DateTimeTypeConverter;
import com.syvavia.ekosdk.internal.data.converter.JsonObjectTypeConverter;
import com.syvavia.ekosdk.internal.data.model.MessagePreviewEntity;
import com.google.gson.JsonObject;

import io.reactivex.rxjava3.core.Flowable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import org.joda.time.DateTime;

@SuppressWarnings({"unchecked", "deprecation"})
public final class MessagePreviewDao_Impl extends MessagePreviewDao {
  // Database handle shared by all adapters, shared statements and queries here; transactions are
  // opened and closed on it, so every write in this class goes through this one object.
  private final RoomDatabase __db;

  // Writes whole entities with INSERT OR REPLACE; used by both insertImpl overloads.
  private final EntityInsertionAdapter<MessagePreviewEntity> __insertionAdapterOfMessagePreviewEntity;

  // Converts the JsonObject payload to text for the data column and back; writes and every read
  // path call the same instance, so stored text and parsed objects stay in one format.
  private final JsonObjectTypeConverter __jsonObjectTypeConverter = new JsonObjectTypeConverter();

  // Converts DateTime values to text for the four date columns and back; a null result from the
  // converter is stored as SQL NULL, and a NULL column is handed back to it as a null string.
  private final DateTimeTypeConverter __dateTimeTypeConverter = new DateTimeTypeConverter();

  // Deletes by subChannelId, not by messagePreviewId, so two entities with the same subChannelId
  // remove the same row.
  private final EntityDeletionOrUpdateAdapter<MessagePreviewEntity> __deletionAdapterOfMessagePreviewEntity;

  // Rewrites all thirteen columns of the row whose subChannelId matches the entity's own
  // subChannelId.
  private final EntityDeletionOrUpdateAdapter<MessagePreviewEntity> __updateAdapterOfMessagePreviewEntity;

  // Each shared statement holds one fixed SQL string; acquire hands out a compiled statement and
  // release returns it for the next call, so callers must release in a finally block or the
  // statement stays checked out.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  private final SharedSQLiteStatement __preparedStmtOfDeleteById;

  private final SharedSQLiteStatement __preparedStmtOfUpdateSubChannelInfo;

  private final SharedSQLiteStatement __preparedStmtOfClearDeletedMessagePreviews;

  // Only builds the adapters and shared statements and keeps the handle; no SQL runs here.
  public MessagePreviewDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMessagePreviewEntity = new EntityInsertionAdapter<MessagePreviewEntity>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE makes a row that conflicts on a key or unique column be replaced by the new
        // values instead of failing the insert, so inserting an existing preview acts as an
        // overwrite.
        return "INSERT OR REPLACE INTO `message_preview` (`messagePreviewId`,`dataType`,`data`,`channelId`,`subChannelId`,`subChannelName`,`subChannelUpdatedAt`,`creatorId`,`isDeleted`,`segment`,`createdAt`,`updatedAt`,`expiresAt`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MessagePreviewEntity value) {
        // Each nullable string is bound as SQL NULL when absent, because bindString does not
        // accept null.
        if (value.getMessagePreviewId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getMessagePreviewId());
        }
        if (value.getDataType() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDataType());
        }
        // The payload is stored as the converter's text form; if the converter returns null the
        // column gets NULL and reads hand null back to stringToJsonObject.
        final String _tmp = __jsonObjectTypeConverter.jsonObjectToString(value.getData());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp);
        }
        if (value.getChannelId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getChannelId());
        }
        if (value.getSubChannelId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getSubChannelId());
        }
        if (value.getSubChannelName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getSubChannelName());
        }
        // Dates are stored as text, not numbers, so any ordering on these columns in SQL compares
        // strings.
        final String _tmp_1 = __dateTimeTypeConverter.dateTimeToString(value.getSubChannelUpdatedAt());
        if (_tmp_1 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp_1);
        }
        if (value.getCreatorId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getCreatorId());
        }
        // The boolean is stored as an integer, true as 1 and false as 0;
        // clearDeletedMessagePreviews and the readers rely on this encoding.
        final int _tmp_2 = value.isDeleted() ? 1 : 0;
        stmt.bindLong(9, _tmp_2);
        // segment is a primitive int widened to long for bindLong, so it is never NULL in the
        // table.
        stmt.bindLong(10, value.getSegment());
        final String _tmp_3 = __dateTimeTypeConverter.dateTimeToString(value.getCreatedAt());
        if (_tmp_3 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, _tmp_3);
        }
        final String _tmp_4 = __dateTimeTypeConverter.dateTimeToString(value.getUpdatedAt());
        if (_tmp_4 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, _tmp_4);
        }
        final String _tmp_5 = __dateTimeTypeConverter.dateTimeToString(value.getExpiresAt());
        if (_tmp_5 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, _tmp_5);
        }
      }
    };
    this.__deletionAdapterOfMessagePreviewEntity = new EntityDeletionOrUpdateAdapter<MessagePreviewEntity>(__db) {
      @Override
      public String createQuery() {
        // Only subChannelId is used as the key; every other field of the entity passed in is
        // ignored.
        return "DELETE FROM `message_preview` WHERE `subChannelId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MessagePreviewEntity value) {
        // A null subChannelId binds NULL, and since a comparison with NULL is never true in SQL,
        // such an entity deletes nothing.
        if (value.getSubChannelId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getSubChannelId());
        }
      }
    };
    this.__updateAdapterOfMessagePreviewEntity = new EntityDeletionOrUpdateAdapter<MessagePreviewEntity>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation throw; because setTransactionSuccessful is then
        // skipped, the enclosing transaction is rolled back.
        return "UPDATE OR ABORT `message_preview` SET `messagePreviewId` = ?,`dataType` = ?,`data` = ?,`channelId` = ?,`subChannelId` = ?,`subChannelName` = ?,`subChannelUpdatedAt` = ?,`creatorId` = ?,`isDeleted` = ?,`segment` = ?,`createdAt` = ?,`updatedAt` = ?,`expiresAt` = ? WHERE `subChannelId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MessagePreviewEntity value) {
        // Positions 1 to 13 bind the new column values in the same order as the insertion adapter,
        // using the same converters.
        if (value.getMessagePreviewId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getMessagePreviewId());
        }
        if (value.getDataType() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDataType());
        }
        final String _tmp = __jsonObjectTypeConverter.jsonObjectToString(value.getData());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp);
        }
        if (value.getChannelId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getChannelId());
        }
        if (value.getSubChannelId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getSubChannelId());
        }
        if (value.getSubChannelName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getSubChannelName());
        }
        final String _tmp_1 = __dateTimeTypeConverter.dateTimeToString(value.getSubChannelUpdatedAt());
        if (_tmp_1 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp_1);
        }
        if (value.getCreatorId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getCreatorId());
        }
        final int _tmp_2 = value.isDeleted() ? 1 : 0;
        stmt.bindLong(9, _tmp_2);
        stmt.bindLong(10, value.getSegment());
        final String _tmp_3 = __dateTimeTypeConverter.dateTimeToString(value.getCreatedAt());
        if (_tmp_3 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, _tmp_3);
        }
        final String _tmp_4 = __dateTimeTypeConverter.dateTimeToString(value.getUpdatedAt());
        if (_tmp_4 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, _tmp_4);
        }
        final String _tmp_5 = __dateTimeTypeConverter.dateTimeToString(value.getExpiresAt());
        if (_tmp_5 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, _tmp_5);
        }
        // Position 14 is the WHERE key; it comes from the same getter as position 5, so an update
        // rewrites the row in place and cannot move it to a different subChannelId.
        if (value.getSubChannelId() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getSubChannelId());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Empties the table with no condition; used by deleteAll.
        final String _query = "DELETE from message_preview";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Matches on messagePreviewId, unlike the delete adapter which matches on subChannelId.
        final String _query = "DELETE from message_preview where messagePreviewId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateSubChannelInfo = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Touches only the name and subchannel timestamp; the payload, flags and other dates stay
        // as they are.
        final String _query = "UPDATE message_preview set subChannelName = ?, subChannelUpdatedAt = ? where subChannelId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfClearDeletedMessagePreviews = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Matches rows whose isDeleted was written as 1 by the bind code; any non-zero value
        // counts as deleted.
        final String _query = "DELETE from message_preview where isDeleted != 0";
        return _query;
      }
    };
  }

  @Override
  public void clearDeletedMessagePreviews() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction opens and released only after it closes, in
    // the finally block, so it is returned even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearDeletedMessagePreviews.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      // Marks the transaction for commit; if executeUpdateDelete throws, this line is skipped and
      // endTransaction rolls the delete back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearDeletedMessagePreviews.release(_stmt);
    }
  }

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

  @Override
  public void deleteById(final String messagePreviewId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
    // A null id binds NULL, and messagePreviewId = NULL is never true, so passing null deletes
    // nothing and does not throw.
    if (messagePreviewId == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, messagePreviewId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteById.release(_stmt);
    }
  }

  @Override
  public MessagePreviewEntity getByChannelId(final String channelId) {
    // updatedAt is stored as converter text, so desc orders by string comparison; the row picked
    // is the newest in time only as far as that text sorts in time order.
    final String _sql = "SELECT * from message_preview where channelId = ? order by updatedAt desc LIMIT 1";
    // Takes a pooled query object sized for one argument; it must be released once the cursor is
    // done.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (channelId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, channelId);
    }
    __db.assertNotSuspendingTransaction();
    // Runs the query synchronously and returns a cursor that the finally block below closes.
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Column positions are looked up by name once; getColumnIndexOrThrow throws if a column is
      // missing from the result, which catches a table that no longer matches this mapping.
      final int _cursorIndexOfMessagePreviewId = CursorUtil.getColumnIndexOrThrow(_cursor, "messagePreviewId");
      final int _cursorIndexOfDataType = CursorUtil.getColumnIndexOrThrow(_cursor, "dataType");
      final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
      final int _cursorIndexOfChannelId = CursorUtil.getColumnIndexOrThrow(_cursor, "channelId");
      final int _cursorIndexOfSubChannelId = CursorUtil.getColumnIndexOrThrow(_cursor, "subChannelId");
      final int _cursorIndexOfSubChannelName = CursorUtil.getColumnIndexOrThrow(_cursor, "subChannelName");
      final int _cursorIndexOfSubChannelUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "subChannelUpdatedAt");
      final int _cursorIndexOfCreatorId = CursorUtil.getColumnIndexOrThrow(_cursor, "creatorId");
      final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
      final int _cursorIndexOfSegment = CursorUtil.getColumnIndexOrThrow(_cursor, "segment");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
      final int _cursorIndexOfExpiresAt = CursorUtil.getColumnIndexOrThrow(_cursor, "expiresAt");
      final MessagePreviewEntity _result;
      // With LIMIT 1 at most one row comes back; an empty cursor makes moveToFirst return false
      // and the method returns null.
      if(_cursor.moveToFirst()) {
        final String _tmpMessagePreviewId;
        if (_cursor.isNull(_cursorIndexOfMessagePreviewId)) {
          _tmpMessagePreviewId = null;
        } else {
          _tmpMessagePreviewId = _cursor.getString(_cursorIndexOfMessagePreviewId);
        }
        final String _tmpDataType;
        if (_cursor.isNull(_cursorIndexOfDataType)) {
          _tmpDataType = null;
        } else {
          _tmpDataType = _cursor.getString(_cursorIndexOfDataType);
        }
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfData)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfData);
        }
        // Null column text is passed to the converter as null; what it returns for that case is
        // what the entity receives.
        final JsonObject _tmpData = __jsonObjectTypeConverter.stringToJsonObject(_tmp);
        final String _tmpChannelId;
        if (_cursor.isNull(_cursorIndexOfChannelId)) {
          _tmpChannelId = null;
        } else {
          _tmpChannelId = _cursor.getString(_cursorIndexOfChannelId);
        }
        final String _tmpSubChannelId;
        if (_cursor.isNull(_cursorIndexOfSubChannelId)) {
          _tmpSubChannelId = null;
        } else {
          _tmpSubChannelId = _cursor.getString(_cursorIndexOfSubChannelId);
        }
        final String _tmpSubChannelName;
        if (_cursor.isNull(_cursorIndexOfSubChannelName)) {
          _tmpSubChannelName = null;
        } else {
          _tmpSubChannelName = _cursor.getString(_cursorIndexOfSubChannelName);
        }
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfSubChannelUpdatedAt)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfSubChannelUpdatedAt);
        }
        final DateTime _tmpSubChannelUpdatedAt = __dateTimeTypeConverter.stringToDateTime(_tmp_1);
        final String _tmpCreatorId;
        if (_cursor.isNull(_cursorIndexOfCreatorId)) {
          _tmpCreatorId = null;
        } else {
          _tmpCreatorId = _cursor.getString(_cursorIndexOfCreatorId);
        }
        final boolean _tmpIsDeleted;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsDeleted);
        // Reads the integer flag back as a boolean: 1 gives true, 0 gives false, and any other
        // non-zero value also gives true.
        _tmpIsDeleted = _tmp_2 != 0;
        final int _tmpSegment;
        _tmpSegment = _cursor.getInt(_cursorIndexOfSegment);
        // The constructor takes ten values; createdAt, updatedAt and expiresAt are not constructor
        // arguments and are set through setters afterwards.
        _result = new MessagePreviewEntity(_tmpMessagePreviewId,_tmpDataType,_tmpData,_tmpChannelId,_tmpSubChannelId,_tmpSubChannelName,_tmpSubChannelUpdatedAt,_tmpCreatorId,_tmpIsDeleted,_tmpSegment);
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfCreatedAt);
        }
        // Each of the three timestamps is read as text and converted back to DateTime before being
        // assigned.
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
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Flowable<MessagePreviewEntity> getById(final String messagePreviewId) {
    final String _sql = "SELECT * from message_preview where messagePreviewId = ? LIMIT 1";
    // Bound once here and reused by every re-run of the callable below, so it stays checked out
    // for the lifetime of the Flowable.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (messagePreviewId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, messagePreviewId);
    }
    // The table-name array tells Room which table's invalidations trigger a new run of the
    // callable.
    return RxRoom.createFlowable(__db, new String[]{"message_preview"}, new Callable<MessagePreviewEntity>() {
      @Override
      public MessagePreviewEntity call() throws Exception {
        // Each emission opens a fresh cursor on the same bound statement; only the cursor is
        // closed per run, not the statement.
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfMessagePreviewId = CursorUtil.getColumnIndexOrThrow(_cursor, "messagePreviewId");
          final int _cursorIndexOfDataType = CursorUtil.getColumnIndexOrThrow(_cursor, "dataType");
          final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
          final int _cursorIndexOfChannelId = CursorUtil.getColumnIndexOrThrow(_cursor, "channelId");
          final int _cursorIndexOfSubChannelId = CursorUtil.getColumnIndexOrThrow(_cursor, "subChannelId");
          final int _cursorIndexOfSubChannelName = CursorUtil.getColumnIndexOrThrow(_cursor, "subChannelName");
          final int _cursorIndexOfSubChannelUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "subChannelUpdatedAt");
          final int _cursorIndexOfCreatorId = CursorUtil.getColumnIndexOrThrow(_cursor, "creatorId");
          final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
          final int _cursorIndexOfSegment = CursorUtil.getColumnIndexOrThrow(_cursor, "segment");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfExpiresAt = CursorUtil.getColumnIndexOrThrow(_cursor, "expiresAt");
          final MessagePreviewEntity _result;
          if(_cursor.moveToFirst()) {
            final String _tmpMessagePreviewId;
            if (_cursor.isNull(_cursorIndexOfMessagePreviewId)) {
              _tmpMessagePreviewId = null;
            } else {
              _tmpMessagePreviewId = _cursor.getString(_cursorIndexOfMessagePreviewId);
            }
            final String _tmpDataType;
            if (_cursor.isNull(_cursorIndexOfDataType)) {
              _tmpDataType = null;
            } else {
              _tmpDataType = _cursor.getString(_cursorIndexOfDataType);
            }
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfData)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfData);
            }
            final JsonObject _tmpData = __jsonObjectTypeConverter.stringToJsonObject(_tmp);
            final String _tmpChannelId;
            if (_cursor.isNull(_cursorIndexOfChannelId)) {
              _tmpChannelId = null;
            } else {
              _tmpChannelId = _cursor.getString(_cursorIndexOfChannelId);
            }
            final String _tmpSubChannelId;
            if (_cursor.isNull(_cursorIndexOfSubChannelId)) {
              _tmpSubChannelId = null;
            } else {
              _tmpSubChannelId = _cursor.getString(_cursorIndexOfSubChannelId);
            }
            final String _tmpSubChannelName;
            if (_cursor.isNull(_cursorIndexOfSubChannelName)) {
              _tmpSubChannelName = null;
            } else {
              _tmpSubChannelName = _cursor.getString(_cursorIndexOfSubChannelName);
            }
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfSubChannelUpdatedAt)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfSubChannelUpdatedAt);
            }
            final DateTime _tmpSubChannelUpdatedAt = __dateTimeTypeConverter.stringToDateTime(_tmp_1);
            final String _tmpCreatorId;
            if (_cursor.isNull(_cursorIndexOfCreatorId)) {
              _tmpCreatorId = null;
            } else {
              _tmpCreatorId = _cursor.getString(_cursorIndexOfCreatorId);
            }
            final boolean _tmpIsDeleted;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsDeleted);
            _tmpIsDeleted = _tmp_2 != 0;
            final int _tmpSegment;
            _tmpSegment = _cursor.getInt(_cursorIndexOfSegment);
            _result = new MessagePreviewEntity(_tmpMessagePreviewId,_tmpDataType,_tmpData,_tmpChannelId,_tmpSubChannelId,_tmpSubChannelName,_tmpSubChannelUpdatedAt,_tmpCreatorId,_tmpIsDeleted,_tmpSegment);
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
            // A missing row yields null from the callable, and an RxJava Flowable cannot emit null
            // as an item.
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
  public MessagePreviewEntity getByIdMessageIdNow(final String messagePreviewId) {
    final String _sql = "SELECT * from message_preview where messagePreviewId = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (messagePreviewId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, messagePreviewId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfMessagePreviewId = CursorUtil.getColumnIndexOrThrow(_cursor, "messagePreviewId");
      final int _cursorIndexOfDataType = CursorUtil.getColumnIndexOrThrow(_cursor, "dataType");
      final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
      final int _cursorIndexOfChannelId = CursorUtil.getColumnIndexOrThrow(_cursor, "channelId");
      final int _cursorIndexOfSubChannelId = CursorUtil.getColumnIndexOrThrow(_cursor, "subChannelId");
      final int _cursorIndexOfSubChannelName = CursorUtil.getColumnIndexOrThrow(_cursor, "subChannelName");
      final int _cursorIndexOfSubChannelUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "subChannelUpdatedAt");
      final int _cursorIndexOfCreatorId = CursorUtil.getColumnIndexOrThrow(_cursor, "creatorId");
      final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
      final int _cursorIndexOfSegment = CursorUtil.getColumnIndexOrThrow(_cursor, "segment");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
      final int _cursorIndexOfExpiresAt = CursorUtil.getColumnIndexOrThrow(_cursor, "expiresAt");
      final MessagePreviewEntity _result;
      if(_cursor.moveToFirst()) {
        final String _tmpMessagePreviewId;
        if (_cursor.isNull(_cursorIndexOfMessagePreviewId)) {
          _tmpMessagePreviewId = null;
        } else {
          _tmpMessagePreviewId = _cursor.getString(_cursorIndexOfMessagePreviewId);
        }
        final String _tmpDataType;
        if (_cursor.isNull(_cursorIndexOfDataType)) {
          _tmpDataType = null;
        } else {
          _tmpDataType = _cursor.getString(_cursorIndexOfDataType);
        }
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfData)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfData);
        }
        final JsonObject _tmpData = __jsonObjectTypeConverter.stringToJsonObject(_tmp);
        final String _tmpChannelId;
        if (_cursor.isNull(_cursorIndexOfChannelId)) {
          _tmpChannelId = null;
        } else {
          _tmpChannelId = _cursor.getString(_cursorIndexOfChannelId);
        }
        final String _tmpSubChannelId;
        if (_cursor.isNull(_cursorIndexOfSubChannelId)) {
          _tmpSubChannelId = null;
        } else {
          _tmpSubChannelId = _cursor.getString(_cursorIndexOfSubChannelId);
        }
        final String _tmpSubChannelName;
        if (_cursor.isNull(_cursorIndexOfSubChannelName)) {
          _tmpSubChannelName = null;
        } else {
          _tmpSubChannelName = _cursor.getString(_cursorIndexOfSubChannelName);
        }
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfSubChannelUpdatedAt)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfSubChannelUpdatedAt);
        }
        final DateTime _tmpSubChannelUpdatedAt = __dateTimeTypeConverter.stringToDateTime(_tmp_1);
        final String _tmpCreatorId;
        if (_cursor.isNull(_cursorIndexOfCreatorId)) {
          _tmpCreatorId = null;
        } else {
          _tmpCreatorId = _cursor.getString(_cursorIndexOfCreatorId);
        }
        final boolean _tmpIsDeleted;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsDeleted);
        _tmpIsDeleted = _tmp_2 != 0;
        final int _tmpSegment;
        _tmpSegment = _cursor.getInt(_cursorIndexOfSegment);
        _result = new MessagePreviewEntity(_tmpMessagePreviewId,_tmpDataType,_tmpData,_tmpChannelId,_tmpSubChannelId,_tmpSubChannelName,_tmpSubChannelUpdatedAt,_tmpCreatorId,_tmpIsDeleted,_tmpSegment);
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
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public MessagePreviewEntity getByIdNow(final String subChannelId) {
    // LIMIT 1 keeps only one row if several share a subChannelId; without ORDER BY, which one is
    // not fixed.
    final String _sql = "SELECT * from message_preview where subChannelId = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (subChannelId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, subChannelId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfMessagePreviewId = CursorUtil.getColumnIndexOrThrow(_cursor, "messagePreviewId");
      final int _cursorIndexOfDataType = CursorUtil.getColumnIndexOrThrow(_cursor, "dataType");
      final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
      final int _cursorIndexOfChannelId = CursorUtil.getColumnIndexOrThrow(_cursor, "channelId");
      final int _cursorIndexOfSubChannelId = CursorUtil.getColumnIndexOrThrow(_cursor, "subChannelId");
      final int _cursorIndexOfSubChannelName = CursorUtil.getColumnIndexOrThrow(_cursor, "subChannelName");
      final int _cursorIndexOfSubChannelUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "subChannelUpdatedAt");
      final int _cursorIndexOfCreatorId = CursorUtil.getColumnIndexOrThrow(_cursor, "creatorId");
      final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
      final int _cursorIndexOfSegment = CursorUtil.getColumnIndexOrThrow(_cursor, "segment");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
      final int _cursorIndexOfExpiresAt = CursorUtil.getColumnIndexOrThrow(_cursor, "expiresAt");
      final MessagePreviewEntity _result;
      if(_cursor.moveToFirst()) {
        final String _tmpMessagePreviewId;
        if (_cursor.isNull(_cursorIndexOfMessagePreviewId)) {
          _tmpMessagePreviewId = null;
        } else {
          _tmpMessagePreviewId = _cursor.getString(_cursorIndexOfMessagePreviewId);
        }
        final String _tmpDataType;
        if (_cursor.isNull(_cursorIndexOfDataType)) {
          _tmpDataType = null;
        } else {
          _tmpDataType = _cursor.getString(_cursorIndexOfDataType);
        }
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfData)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfData);
        }
        final JsonObject _tmpData = __jsonObjectTypeConverter.stringToJsonObject(_tmp);
        final String _tmpChannelId;
        if (_cursor.isNull(_cursorIndexOfChannelId)) {
          _tmpChannelId = null;
        } else {
          _tmpChannelId = _cursor.getString(_cursorIndexOfChannelId);
        }
        final String _tmpSubChannelId;
        if (_cursor.isNull(_cursorIndexOfSubChannelId)) {
          _tmpSubChannelId = null;
        } else {
          _tmpSubChannelId = _cursor.getString(_cursorIndexOfSubChannelId);
        }
        final String _tmpSubChannelName;
        if (_cursor.isNull(_cursorIndexOfSubChannelName)) {
          _tmpSubChannelName = null;
        } else {
          _tmpSubChannelName = _cursor.getString(_cursorIndexOfSubChannelName);
        }
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfSubChannelUpdatedAt)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfSubChannelUpdatedAt);
        }
        final DateTime _tmpSubChannelUpdatedAt = __dateTimeTypeConverter.stringToDateTime(_tmp_1);
        final String _tmpCreatorId;
        if (_cursor.isNull(_cursorIndexOfCreatorId)) {
          _tmpCreatorId = null;
        } else {
          _tmpCreatorId = _cursor.getString(_cursorIndexOfCreatorId);
        }
        final boolean _tmpIsDeleted;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsDeleted);
        _tmpIsDeleted = _tmp_2 != 0;
        final int _tmpSegment;
        _tmpSegment = _cursor.getInt(_cursorIndexOfSegment);
        _result = new MessagePreviewEntity(_tmpMessagePreviewId,_tmpDataType,_tmpData,_tmpChannelId,_tmpSubChannelId,_tmpSubChannelName,_tmpSubChannelUpdatedAt,_tmpCreatorId,_tmpIsDeleted,_tmpSegment);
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
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<MessagePreviewEntity> getByIdsNow(final List<String> subChannelIds) {
    // The IN clause gets one placeholder per id, so ids [a, b] produce IN (?,?) with a bound at
    // position 1 and b at position 2; an empty list produces no placeholders and zero arguments.
    StringBuilder _stringBuilder = new StringBuilder("SELECT * from message_preview where message_preview.subChannelId IN (");
    // appends one placeholder per id and the closing ")", returns the argument count
    final int _argCount = subChannelIds.size(); androidx.room.util.StringUtil.appendPlaceholders(_stringBuilder, _argCount); _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The query pool is asked for exactly as many argument slots as there are ids.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Binds ids in list order starting at position 1; a null element binds NULL, which matches no
    // row, and a repeated id still returns its row once because IN matches each row at most once.
    for (String _item : subChannelIds) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfMessagePreviewId = CursorUtil.getColumnIndexOrThrow(_cursor, "messagePreviewId");
      final int _cursorIndexOfDataType = CursorUtil.getColumnIndexOrThrow(_cursor, "dataType");
      final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
      final int _cursorIndexOfChannelId = CursorUtil.getColumnIndexOrThrow(_cursor, "channelId");
      final int _cursorIndexOfSubChannelId = CursorUtil.getColumnIndexOrThrow(_cursor, "subChannelId");
      final int _cursorIndexOfSubChannelName = CursorUtil.getColumnIndexOrThrow(_cursor, "subChannelName");
      final int _cursorIndexOfSubChannelUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "subChannelUpdatedAt");
      final int _cursorIndexOfCreatorId = CursorUtil.getColumnIndexOrThrow(_cursor, "creatorId");
      final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
      final int _cursorIndexOfSegment = CursorUtil.getColumnIndexOrThrow(_cursor, "segment");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
      final int _cursorIndexOfExpiresAt = CursorUtil.getColumnIndexOrThrow(_cursor, "expiresAt");
      // Sized to the row count up front; no ORDER BY is used, so the list order is whatever SQLite
      // returns.
      final List<MessagePreviewEntity> _result = new ArrayList<MessagePreviewEntity>(_cursor.getCount());
      // moveToNext starts before the first row, so an empty result skips the loop and returns an
      // empty list rather than null.
      while(_cursor.moveToNext()) {
        final MessagePreviewEntity _item_1;
        final String _tmpMessagePreviewId;
        if (_cursor.isNull(_cursorIndexOfMessagePreviewId)) {
          _tmpMessagePreviewId = null;
        } else {
          _tmpMessagePreviewId = _cursor.getString(_cursorIndexOfMessagePreviewId);
        }
        final String _tmpDataType;
        if (_cursor.isNull(_cursorIndexOfDataType)) {
          _tmpDataType = null;
        } else {
          _tmpDataType = _cursor.getString(_cursorIndexOfDataType);
        }
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfData)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfData);
        }
        final JsonObject _tmpData = __jsonObjectTypeConverter.stringToJsonObject(_tmp);
        final String _tmpChannelId;
        if (_cursor.isNull(_cursorIndexOfChannelId)) {
          _tmpChannelId = null;
        } else {
          _tmpChannelId = _cursor.getString(_cursorIndexOfChannelId);
        }
        final String _tmpSubChannelId;
        if (_cursor.isNull(_cursorIndexOfSubChannelId)) {
          _tmpSubChannelId = null;
        } else {
          _tmpSubChannelId = _cursor.getString(_cursorIndexOfSubChannelId);
        }
        final String _tmpSubChannelName;
        if (_cursor.isNull(_cursorIndexOfSubChannelName)) {
          _tmpSubChannelName = null;
        } else {
          _tmpSubChannelName = _cursor.getString(_cursorIndexOfSubChannelName);
        }
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfSubChannelUpdatedAt)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfSubChannelUpdatedAt);
        }
        final DateTime _tmpSubChannelUpdatedAt = __dateTimeTypeConverter.stringToDateTime(_tmp_1);
        final String _tmpCreatorId;
        if (_cursor.isNull(_cursorIndexOfCreatorId)) {
          _tmpCreatorId = null;
        } else {
          _tmpCreatorId = _cursor.getString(_cursorIndexOfCreatorId);
        }
        final boolean _tmpIsDeleted;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsDeleted);
        _tmpIsDeleted = _tmp_2 != 0;
        final int _tmpSegment;
        _tmpSegment = _cursor.getInt(_cursorIndexOfSegment);
        _item_1 = new MessagePreviewEntity(_tmpMessagePreviewId,_tmpDataType,_tmpData,_tmpChannelId,_tmpSubChannelId,_tmpSubChannelName,_tmpSubChannelUpdatedAt,_tmpCreatorId,_tmpIsDeleted,_tmpSegment);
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
        // Each mapped row is a new entity; entities are never shared between list positions.
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void updateSubChannelInfo(final String subChannelId, final String subChannelName,
      final DateTime subChannelUpdatedAt) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateSubChannelInfo.acquire();
    // The SQL takes name first, then timestamp, then id, which differs from the parameter order of
    // this method; the explicit indexes keep each value on the right placeholder.
    int _argIndex = 1;
    if (subChannelName == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, subChannelName);
    }
    _argIndex = 2;
    // A null DateTime, or a null result from the converter, clears the stored timestamp to NULL.
    final String _tmp = __dateTimeTypeConverter.dateTimeToString(subChannelUpdatedAt);
    if (_tmp == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, _tmp);
    }
    _argIndex = 3;
    if (subChannelId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, subChannelId);
    }
    __db.beginTransaction();
    try {
      // Runs once inside its own transaction; a failure skips setTransactionSuccessful and the
      // update is rolled back.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateSubChannelInfo.release(_stmt);
    }
  }

  @Override
  public void delete(final MessagePreviewEntity messagePreview) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The adapter binds the entity's subChannelId to its DELETE statement and runs it.
      __deletionAdapterOfMessagePreviewEntity.handle(messagePreview);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final MessagePreviewEntity model) {
    __db.beginTransaction();
    try {
      // Transactions opened by calls made from here nest inside this one, and the commit happens
      // only when this outer transaction ends successfully.
      super.insert(model);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertImpl(final MessagePreviewEntity messagePreview) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The adapter binds all thirteen columns through the insertion bind method and executes the
      // statement.
      __insertionAdapterOfMessagePreviewEntity.insert(messagePreview);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final MessagePreviewEntity messagePreview) {
    __db.beginTransaction();
    try {
      super.update(messagePreview);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateImpl(final MessagePreviewEntity messagePreview) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Any abort raised by the OR ABORT statement propagates from here and leaves the transaction
      // uncommitted.
      __updateAdapterOfMessagePreviewEntity.handle(messagePreview);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final List<? extends MessagePreviewEntity> model) {
    __db.beginTransaction();
    try {
      super.insert(model);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final List<? extends MessagePreviewEntity> messagePreview) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfMessagePreviewEntity.handleMultiple(messagePreview);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertImpl(final List<? extends MessagePreviewEntity> messagePreview) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The adapter runs its bind and execute once per list element, reusing its statement across
      // elements.
      __insertionAdapterOfMessagePreviewEntity.insert(messagePreview);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Reports that no type converters have to be supplied from outside; the two converters used here
  // are created by this class in its own fields.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
