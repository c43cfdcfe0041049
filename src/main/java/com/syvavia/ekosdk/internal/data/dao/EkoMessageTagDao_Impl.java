/*
 * Writes a message's tag rows in message_tag and deletes the ones it no longer has. insert writes
 * a batch through a prepared INSERT OR REPLACE adapter. retainAll builds a DELETE whose NOT IN
 * list has one placeholder per tag to keep.
 */
package com.syvavia.ekosdk.internal.data.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.syvavia.ekosdk.internal.data.model.EkoMessageTag;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

/**
 * Room implementation for message tags (table message_tag), written by hand in the form of
 * EkoChannelTagDao_Impl (no Room processor runs in this build).
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class EkoMessageTagDao_Impl extends EkoMessageTagDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<EkoMessageTag> __insertionAdapterOfEkoMessageTag;

  public EkoMessageTagDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfEkoMessageTag = new EntityInsertionAdapter<EkoMessageTag>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `message_tag` (`messageId`,`tagName`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EkoMessageTag value) {
        if (value.getMessageId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getMessageId());
        }
        if (value.getTagName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTagName());
        }
      }
    };
  }

  @Override
  public void insert(final List<? extends EkoMessageTag> tags) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfEkoMessageTag.insert(tags);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void retainAll(String messageId, String[] tagNames) {
    __db.assertNotSuspendingTransaction();
    // Example: messageId m1 with tagNames [a, b] gives "... messageId = ? and tagName not in
    // (?,?)", with m1 bound at 1, a at 2 and b at 3, which deletes every other tag of m1.
    final StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("DELETE from message_tag where messageId = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" and tagName not in (");
    // An empty array yields "not in ()", which SQLite treats as always true, so every tag of the
    // message is deleted.
    final int _inputSize = tagNames.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    // A null messageId becomes "messageId = NULL", which matches no row.
    if (messageId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, messageId);
    }
    _argIndex = 2;
    for (String _item : tagNames) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      // A failure to close is ignored so that endTransaction still runs.
      try {
        _stmt.close();
      } catch (IOException ignored) {
      }
      __db.endTransaction();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
