/*
 * Room's implementation of EkoChannelPermissionDao: it writes channel_permission rows through an
 * INSERT OR REPLACE adapter and runs retainAll as a DELETE whose IN list is built at call time.
 * Both operations run in a blocking transaction and commit only if their statement completes
 * without throwing.
 */
package com.syvavia.ekosdk.internal.data.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.syvavia.ekosdk.internal.data.model.ChannelMembershipPermissionEntity;

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class EkoChannelPermissionDao_Impl extends EkoChannelPermissionDao {
  private final RoomDatabase __db;

  // Built once in the constructor; binds channelId, userId and permissionName to placeholders 1 to
  // 3 in the same order as the column list.
  private final EntityInsertionAdapter<ChannelMembershipPermissionEntity> __insertionAdapterOfChannelMembershipPermissionEntity;

  public EkoChannelPermissionDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfChannelMembershipPermissionEntity = new EntityInsertionAdapter<ChannelMembershipPermissionEntity>(__db) {
      @Override
      public String createQuery() {
        // With OR REPLACE, a row that clashes with an existing one on a unique key replaces it
        // instead of failing, so inserting the same permission again does not throw.
        return "INSERT OR REPLACE INTO `channel_permission` (`channelId`,`userId`,`permissionName`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ChannelMembershipPermissionEntity value) {
        // Null fields are bound as SQL NULL rather than skipped, which keeps the later positions
        // aligned.
        if (value.getChannelId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getChannelId());
        }
        if (value.getUserId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUserId());
        }
        if (value.getPermissionName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getPermissionName());
        }
      }
    };
  }

  @Override
  public void insert(final List<ChannelMembershipPermissionEntity> permissions) {
    // Room's guard against running this blocking call inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Inserts each entity in turn; setTransactionSuccessful is reached only if all of them
      // succeed, otherwise endTransaction rolls back the whole list.
      __insertionAdapterOfChannelMembershipPermissionEntity.insert(permissions);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void retainAll(String channelId, String userId, String[] permissionNames) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("DELETE from channel_permission where channelId = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" and userId = ");
    _stringBuilder.append("?");
    // The placeholder count follows the array: two names give "not in (?,?)", bound at indices 3
    // and 4 after channelId and userId. An empty array gives "not in ()", which matches every row,
    // so all of that user's permissions in the channel are deleted.
    _stringBuilder.append(" and permissionName not in (");
    final int _inputSize = permissionNames.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    if (channelId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, channelId);
    }
    _argIndex = 2;
    if (userId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, userId);
    }
    _argIndex = 3;
    for (String _item : permissionNames) {
      // A null name becomes NULL in the list; NOT IN then yields NULL for rows that match no other
      // name, so those rows are kept.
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
      __db.endTransaction();
    }
  }

  // No type converters are needed, since every bound value is a string.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
