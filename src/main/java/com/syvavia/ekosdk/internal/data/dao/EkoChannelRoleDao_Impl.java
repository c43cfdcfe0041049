/*
 * Room's implementation of EkoChannelRoleDao, mirroring the permission version: channel_role rows
 * go in through an INSERT OR REPLACE adapter, and retainAll builds its DELETE with one placeholder
 * per role name. Each operation opens its own transaction and rolls back if its statement throws.
 */
package com.syvavia.ekosdk.internal.data.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.syvavia.ekosdk.internal.data.model.ChannelMembershipRoleEntity;

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class EkoChannelRoleDao_Impl extends EkoChannelRoleDao {
  private final RoomDatabase __db;

  // Created in the constructor; binds channelId, userId and roleName to positions 1, 2 and 3,
  // matching the column order of its INSERT.
  private final EntityInsertionAdapter<ChannelMembershipRoleEntity> __insertionAdapterOfChannelMembershipRoleEntity;

  public EkoChannelRoleDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfChannelMembershipRoleEntity = new EntityInsertionAdapter<ChannelMembershipRoleEntity>(__db) {
      @Override
      public String createQuery() {
        // A role that clashes with an existing row on a unique key overwrites it instead of
        // raising a constraint error.
        return "INSERT OR REPLACE INTO `channel_role` (`channelId`,`userId`,`roleName`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ChannelMembershipRoleEntity value) {
        // A null getter result binds NULL, so every column keeps its position even when a field is
        // missing.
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
        if (value.getRoleName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getRoleName());
        }
      }
    };
  }

  @Override
  public void insert(final List<ChannelMembershipRoleEntity> membershipRoles) {
    // Room's check that this blocking method is not called from within a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All entities share one transaction: if one insert throws, setTransactionSuccessful is
      // skipped and endTransaction discards the rows already written.
      __insertionAdapterOfChannelMembershipRoleEntity.insert(membershipRoles);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void retainAll(String channelId, String userId, String[] roleNames) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("DELETE from channel_role where channelId = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" and userId = ");
    _stringBuilder.append("?");
    // The IN list is built from the array length, so the SQL changes with each call: three roles
    // give "not in (?,?,?)" bound at indices 3 to 5. With no roles the list is empty, every row
    // matches, and the user loses all roles in that channel.
    _stringBuilder.append(" and roleName not in (");
    final int _inputSize = roleNames.length;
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
    for (String _item : roleNames) {
      // A null role name is bound as NULL; under SQL's NOT IN rules, rows matching no other listed
      // name then evaluate to NULL and survive the delete.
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

  // Returns an empty list because only strings are bound, so no type converters are involved.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
