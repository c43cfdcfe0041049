/*
 * Implements the role DAO on one RoomDatabase. Insert writes role rows through an
 * EntityInsertionAdapter with INSERT OR REPLACE, so re-storing an existing role does not fail.
 * retainAll assembles its DELETE per call, with one placeholder for each role to keep. Both writes
 * open a transaction that nests inside one the caller may already hold, so a failing membership
 * write rolls back its role changes as well.
 */
package com.syvavia.ekosdk.internal.data.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.syvavia.ekosdk.internal.data.model.CommunityMembershipRoleEntity;

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class EkoCommunityRoleDao_Impl extends EkoCommunityRoleDao {
  private final RoomDatabase __db;

  // Created once by the constructor and shared by all inserts through this DAO.
  private final EntityInsertionAdapter<CommunityMembershipRoleEntity> __insertionAdapterOfCommunityMembershipRoleEntity;

  public EkoCommunityRoleDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCommunityMembershipRoleEntity = new EntityInsertionAdapter<CommunityMembershipRoleEntity>(__db) {
      @Override
      public String createQuery() {
        // Column order here fixes the bind positions: community id 1, user id 2, role name 3.
        return "INSERT OR REPLACE INTO `community_role` (`communityId`,`userId`,`roleName`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CommunityMembershipRoleEntity value) {
        // A null getter value is stored as SQL NULL rather than raising an error.
        if (value.getCommunityId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getCommunityId());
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
  public void insert(List<CommunityMembershipRoleEntity> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCommunityMembershipRoleEntity.insert(items);
      // Marks the batch successful; if the adapter throws, this is skipped and endTransaction
      // discards the whole batch.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void retainAll(String communityId, String userId, String[] userRoles) {
    __db.assertNotSuspendingTransaction();
    StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("DELETE from community_role where communityId = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" and userId ");
    _stringBuilder.append("= ");
    _stringBuilder.append("?");
    _stringBuilder.append(" and roleName not in (");
    // The placeholder count follows the array length, so the SQL differs per call and is compiled
    // each time; an empty array yields "not in ()", which matches every role of the user in that
    // community.
    final int _inputSize = userRoles.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    if (communityId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, communityId);
    }
    _argIndex = 2;
    if (userId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, userId);
    }
    // Role names bind from position 3 upward, after the community and user ids; a null entry binds
    // SQL NULL.
    _argIndex = 3;
    for (String _item : userRoles) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // The delete runs inside its own transaction; on failure no rows are removed.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
