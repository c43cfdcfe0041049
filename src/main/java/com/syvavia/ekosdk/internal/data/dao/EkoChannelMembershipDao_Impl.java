/*
 * Stores and reads channel membership rows in the channel_membership SQLite table through Room. It
 * turns ChannelMembershipEntity objects into bound statement parameters, and cursor rows back into
 * entities. Writes go through an insertion adapter, a deletion adapter, an update adapter or
 * reusable shared statements, and each runs in a transaction on the database held in __db. Methods
 * returning plain values query once on the caller's thread. Methods returning Flowable hand a
 * query to RxRoom, which runs it again whenever a watched table changes. Roles, permissions and
 * timestamps pass through three converter fields in both directions, so stored text must
 * round-trip through those same converters.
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
import com.syvavia.ekosdk.internal.data.converter.EkoPermissionsTypeConverter;
import com.syvavia.ekosdk.internal.data.converter.EkoRolesTypeConverter;
import com.syvavia.ekosdk.internal.entity.ChannelMembershipEntity;

import io.reactivex.rxjava3.core.Flowable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import androidx.sqlite.db.SimpleSQLiteQuery;
import co.elvivik.rxremotemediator.AmityPagingDao;
import java.util.Map;
import java.util.concurrent.Callable;

import org.joda.time.DateTime;

/**
 * The suppression only silences unchecked and deprecation warnings for the whole class; it changes
 * nothing at run time.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class EkoChannelMembershipDao_Impl extends EkoChannelMembershipDao {
  // Every adapter, shared statement and query in this class runs against this database. The
  // constructor passes the same instance to each adapter, so their statements compile here and
  // share its transaction state.
  private final RoomDatabase __db;

  // Writes whole entities with INSERT OR REPLACE. A membership whose key collides with an existing
  // row replaces that row instead of raising a conflict, so both insertImpl overloads behave as
  // upserts.
  private final EntityInsertionAdapter<ChannelMembershipEntity> __insertionAdapterOfChannelMembershipEntity;

  // Turns the entity's roles to and from the text in the roles column. The same instance binds
  // values in both adapters and decodes them in every read, so writing and reading always use one
  // format.
  private final EkoRolesTypeConverter __ekoRolesTypeConverter = new EkoRolesTypeConverter();

  // Plays the same part as the roles converter, but for the permissions column; its encoded text
  // must be readable by its own decode method in every read below.
  private final EkoPermissionsTypeConverter __ekoPermissionsTypeConverter = new EkoPermissionsTypeConverter();

  // Converts createdAt, updatedAt and expiresAt between DateTime and stored text, and also encodes
  // the nonce argument of getLatestChannelMembershipImpl. A null result is bound as SQL NULL.
  private final DateTimeTypeConverter __dateTimeTypeConverter = new DateTimeTypeConverter();

  // Deletes by the channelId and userId pair taken from the passed entity. Every other field of
  // that entity is ignored, so a stale copy still deletes the current row.
  private final EntityDeletionOrUpdateAdapter<ChannelMembershipEntity> __deletionAdapterOfChannelMembershipEntity;

  // Overwrites all thirteen columns of the row matched by the entity's channelId and userId. It
  // never inserts, so updating a membership that is not stored writes nothing.
  private final EntityDeletionOrUpdateAdapter<ChannelMembershipEntity> __updateAdapterOfChannelMembershipEntity;

  // Each SharedSQLiteStatement compiles its SQL once and hands it out through acquire, which must
  // be paired with release. If another caller already holds it, acquire builds a separate
  // statement instead of sharing.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Sets the membership text and, in the same statement, writes 1 to isBanned for one channel and
  // user pair.
  private final SharedSQLiteStatement __preparedStmtOfUpdateMembership;

  // Raises readToSegment only when the new value exceeds the stored one; updateReadToSegment binds
  // it.
  private final SharedSQLiteStatement __preparedStmtOfUpdateReadToSegment;

  // Raises lastMentionedSegment only when the new value is larger; updateLastMentionedSegment
  // binds it.
  private final SharedSQLiteStatement __preparedStmtOfUpdateLastMentionedSegment;

  // Removes every membership row belonging to one channel in a single statement.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllFromChannel;

  // Rewrites the userId column on rows whose current userId equals the second bound value.
  private final SharedSQLiteStatement __preparedStmtOfUpdateUserImpl;

  // Builds all adapters and shared statements up front against the given database. No SQL is
  // compiled here; each statement is prepared the first time it is acquired, so a broken query
  // only fails on first use.
  public EkoChannelMembershipDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfChannelMembershipEntity = new EntityInsertionAdapter<ChannelMembershipEntity>(__db) {
      @Override
      public String createQuery() {
        // The column list fixes the meaning of placeholders 1 to 13 that bind fills below. Adding
        // or reordering a column means changing this list, the placeholder count and every bind
        // index together.
        return "INSERT OR REPLACE INTO `channel_membership` (`id`,`channelId`,`userId`,`readToSegment`,`lastMentionedSegment`,`membership`,`isMuted`,`isBanned`,`roles`,`permissions`,`createdAt`,`updatedAt`,`expiresAt`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ChannelMembershipEntity value) {
        // A null string must go through bindNull, because Android's bindString rejects null with
        // an IllegalArgumentException. Each nullable text column repeats this check for that
        // reason.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getChannelId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getChannelId());
        }
        if (value.getUserId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getUserId());
        }
        // The segment counters are primitive ints, so they are bound directly as longs with no
        // null check; they can never be stored as NULL through this adapter.
        stmt.bindLong(4, value.getReadToSegment());
        stmt.bindLong(5, value.getLastMentionedSegment());
        if (value.getMembership() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getMembership());
        }
        final int _tmp;
        // SQLite has no boolean type, so flags are stored as 1 or 0. Every read below turns any
        // nonzero value back into true.
        _tmp = value.isMuted() ? 1 : 0;
        stmt.bindLong(7, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isBanned() ? 1 : 0;
        stmt.bindLong(8, _tmp_1);
        final String _tmp_2;
        // Whatever text the roles converter produces is stored as is. A null result becomes SQL
        // NULL rather than an error, and reads hand that null back to the converter.
        _tmp_2 = __ekoRolesTypeConverter.ekoRolesToString(value.getRoles());
        if (_tmp_2 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, _tmp_2);
        }
        final String _tmp_3;
        // Permissions follow the same path as roles: convert to text, then bind that text or NULL
        // at index 10.
        _tmp_3 = __ekoPermissionsTypeConverter.ekoPermissionsToString(value.getPermissions());
        if (_tmp_3 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, _tmp_3);
        }
        final String _tmp_4;
        // All three timestamps use one converter, so they share one stored text format. A null
        // converter result is stored as SQL NULL in columns 11 to 13.
        _tmp_4 = __dateTimeTypeConverter.dateTimeToString(value.getCreatedAt());
        if (_tmp_4 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, _tmp_4);
        }
        final String _tmp_5;
        _tmp_5 = __dateTimeTypeConverter.dateTimeToString(value.getUpdatedAt());
        if (_tmp_5 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, _tmp_5);
        }
        final String _tmp_6;
        _tmp_6 = __dateTimeTypeConverter.dateTimeToString(value.getExpiresAt());
        if (_tmp_6 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, _tmp_6);
        }
      }
    };
    this.__deletionAdapterOfChannelMembershipEntity = new EntityDeletionOrUpdateAdapter<ChannelMembershipEntity>(__db) {
      @Override
      public String createQuery() {
        // The row to delete is found by channelId and userId only. If either value is null, the
        // bound NULL never compares equal in SQL, so nothing is deleted.
        return "DELETE FROM `channel_membership` WHERE `channelId` = ? AND `userId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ChannelMembershipEntity value) {
        // Only two placeholders exist here, so channelId goes to 1 and userId to 2, unlike the
        // insertion adapter where they sit at 2 and 3.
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
      }
    };
    this.__updateAdapterOfChannelMembershipEntity = new EntityDeletionOrUpdateAdapter<ChannelMembershipEntity>(__db) {
      @Override
      public String createQuery() {
        // UPDATE OR ABORT stops just this statement on a constraint conflict and throws, so the
        // caller's transaction is not marked successful and rolls back. SET rewrites channelId and
        // userId too, but with the same values the WHERE clause matched.
        return "UPDATE OR ABORT `channel_membership` SET `id` = ?,`channelId` = ?,`userId` = ?,`readToSegment` = ?,`lastMentionedSegment` = ?,`membership` = ?,`isMuted` = ?,`isBanned` = ?,`roles` = ?,`permissions` = ?,`createdAt` = ?,`updatedAt` = ?,`expiresAt` = ? WHERE `channelId` = ? AND `userId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ChannelMembershipEntity value) {
        // Indices 1 to 13 repeat the insertion adapter's layout exactly, so both adapters must
        // change together if the column list changes.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getChannelId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getChannelId());
        }
        if (value.getUserId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getUserId());
        }
        stmt.bindLong(4, value.getReadToSegment());
        stmt.bindLong(5, value.getLastMentionedSegment());
        if (value.getMembership() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getMembership());
        }
        final int _tmp;
        _tmp = value.isMuted() ? 1 : 0;
        stmt.bindLong(7, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isBanned() ? 1 : 0;
        stmt.bindLong(8, _tmp_1);
        final String _tmp_2;
        _tmp_2 = __ekoRolesTypeConverter.ekoRolesToString(value.getRoles());
        if (_tmp_2 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, _tmp_2);
        }
        final String _tmp_3;
        _tmp_3 = __ekoPermissionsTypeConverter.ekoPermissionsToString(value.getPermissions());
        if (_tmp_3 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, _tmp_3);
        }
        final String _tmp_4;
        _tmp_4 = __dateTimeTypeConverter.dateTimeToString(value.getCreatedAt());
        if (_tmp_4 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, _tmp_4);
        }
        final String _tmp_5;
        _tmp_5 = __dateTimeTypeConverter.dateTimeToString(value.getUpdatedAt());
        if (_tmp_5 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, _tmp_5);
        }
        final String _tmp_6;
        _tmp_6 = __dateTimeTypeConverter.dateTimeToString(value.getExpiresAt());
        if (_tmp_6 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, _tmp_6);
        }
        // Placeholders 14 and 15 fill the WHERE clause with the entity's current pair. Since SET
        // writes that same pair, the row's key never changes through this adapter.
        if (value.getChannelId() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getChannelId());
        }
        if (value.getUserId() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getUserId());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // There is no WHERE clause, so every membership of every channel is removed.
        final String _query = "DELETE from channel_membership";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateMembership = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Bind order is membership at 1, channelId at 2, userId at 3, matching updateMembership
        // below.
        final String _query = "UPDATE channel_membership set membership = ?, isBanned = 1 where channelId = ? and userId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateReadToSegment = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The fourth placeholder repeats the new value as a lower-than guard, so the row is
        // skipped whenever the update would not raise the stored segment.
        final String _query = "UPDATE channel_membership set readToSegment = ? where channelId = ? and userId = ? and readToSegment < ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateLastMentionedSegment = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The same forward-only guard as the read marker statement, applied to
        // lastMentionedSegment.
        final String _query = "UPDATE channel_membership set lastMentionedSegment = ? where channelId = ? and userId = ? and lastMentionedSegment < ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllFromChannel = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE from channel_membership where channelId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateUserImpl = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE channel_membership set userId = ? where userId = ?";
        return _query;
      }
    };
  }

  // Inserts one entity in its own transaction. Because the adapter replaces on conflict, calling
  // this again with the same key overwrites the earlier row.
  @Override
  public void insertImpl(final ChannelMembershipEntity membership) {
    // This is Room's check that a blocking call is not being made inside a suspending transaction;
    // if it is, Room throws rather than go on.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If insert throws, setTransactionSuccessful is skipped and endTransaction in the finally
      // block rolls the write back; the exception then reaches the caller.
      __insertionAdapterOfChannelMembershipEntity.insert(membership);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertImpl(final List<? extends ChannelMembershipEntity> memberships) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfChannelMembershipEntity.insert(memberships);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Wraps the superclass body in one transaction, so every write it makes commits together or not
  // at all. SQLite transactions on Android nest: if any inner transaction ends without success,
  // this outer one rolls back as well.
  @Override
  public void insert(final ChannelMembershipEntity membership) {
    __db.beginTransaction();
    try {
      super.insert(membership);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final List<? extends ChannelMembershipEntity> memberships) {
    __db.beginTransaction();
    try {
      super.insert(memberships);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final ChannelMembershipEntity membership) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfChannelMembershipEntity.handle(membership);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final List<? extends ChannelMembershipEntity> memberships) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfChannelMembershipEntity.handleMultiple(memberships);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateImpl(final ChannelMembershipEntity membership) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfChannelMembershipEntity.handle(membership);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of rows affected; every write method here discards
      // that count.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public void updateMembership(final String channelId, final String userId, final String membership) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateMembership.acquire();
    // Arguments are bound before the transaction opens. A null membership stores SQL NULL, while a
    // null channelId or userId matches no row because a comparison with NULL is never true.
    if (membership == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, membership);
    }
    if (channelId == null) {
      _stmt.bindNull(2);
    } else {
      _stmt.bindString(2, channelId);
    }
    if (userId == null) {
      _stmt.bindNull(3);
    } else {
      _stmt.bindString(3, userId);
    }
    // Only the execution sits inside the transaction; binding cannot touch the database, so it can
    // safely happen outside.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Release comes last, after the transaction has ended, so the statement is never handed to
      // another caller while this one may still use it.
      __preparedStmtOfUpdateMembership.release(_stmt);
    }
  }

  @Override
  public void updateReadToSegment(final String channelId, final String userId,
      final int readToSegment) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateReadToSegment.acquire();
    // The one argument fills two places: placeholder 1 as the value to store and placeholder 4 as
    // the guard it must exceed.
    _stmt.bindLong(1, readToSegment);
    if (channelId == null) {
      _stmt.bindNull(2);
    } else {
      _stmt.bindString(2, channelId);
    }
    if (userId == null) {
      _stmt.bindNull(3);
    } else {
      _stmt.bindString(3, userId);
    }
    _stmt.bindLong(4, readToSegment);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateReadToSegment.release(_stmt);
    }
  }

  @Override
  public void updateLastMentionedSegment(final String channelId, final String userId,
      final int lastMentionedSegment) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateLastMentionedSegment.acquire();
    // As in updateReadToSegment, the value is bound at 1 as the new segment and again at 4 for the
    // lower-than guard.
    _stmt.bindLong(1, lastMentionedSegment);
    if (channelId == null) {
      _stmt.bindNull(2);
    } else {
      _stmt.bindString(2, channelId);
    }
    if (userId == null) {
      _stmt.bindNull(3);
    } else {
      _stmt.bindString(3, userId);
    }
    _stmt.bindLong(4, lastMentionedSegment);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateLastMentionedSegment.release(_stmt);
    }
  }

  @Override
  public void deleteAllFromChannel(final String channelId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllFromChannel.acquire();
    if (channelId == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, channelId);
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

  @Override
  public void updateUserImpl(final String userId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateUserImpl.acquire();
    if (userId == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, userId);
    }
    if (userId == null) {
      _stmt.bindNull(2);
    } else {
      _stmt.bindString(2, userId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateUserImpl.release(_stmt);
    }
  }

  @Override
  public Flowable<ChannelMembershipEntity> getByChannelIdAndUserIdImpl(final String channelId,
      final String userId) {
    final String _sql = "SELECT * from channel_membership where channelId = ? and userId = ? LIMIT 1";
    // The query is acquired and bound once here, then reused by every run of the flowable. It is
    // released only in the callable's finalize, so releasing it after one run would break later
    // runs.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (channelId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, channelId);
    }
    _argIndex = 2;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    // RxRoom watches only the listed table, but any write to it from any method here starts a
    // fresh query, even when the watched row itself did not change.
    return RxRoom.createFlowable(__db, new String[]{"channel_membership"}, new Callable<ChannelMembershipEntity>() {
      @Override
      public void finalize() {
        _statement.release();
      }

      @Override
      public ChannelMembershipEntity call() throws Exception {
        // Each run opens a new cursor over the shared, already bound query, so runs differ only in
        // what the table holds at that moment.
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          // Column positions are looked up by name once per run. getColumnIndexOrThrow throws if a
          // column is missing, so a table lacking any of the thirteen columns fails here rather
          // than yielding half-filled entities.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfChannelId = CursorUtil.getColumnIndexOrThrow(_cursor, "channelId");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfReadToSegment = CursorUtil.getColumnIndexOrThrow(_cursor, "readToSegment");
          final int _cursorIndexOfLastMentionedSegment = CursorUtil.getColumnIndexOrThrow(_cursor, "lastMentionedSegment");
          final int _cursorIndexOfMembership = CursorUtil.getColumnIndexOrThrow(_cursor, "membership");
          final int _cursorIndexOfIsMuted = CursorUtil.getColumnIndexOrThrow(_cursor, "isMuted");
          final int _cursorIndexOfIsBanned = CursorUtil.getColumnIndexOrThrow(_cursor, "isBanned");
          final int _cursorIndexOfRoles = CursorUtil.getColumnIndexOrThrow(_cursor, "roles");
          final int _cursorIndexOfPermissions = CursorUtil.getColumnIndexOrThrow(_cursor, "permissions");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfExpiresAt = CursorUtil.getColumnIndexOrThrow(_cursor, "expiresAt");
          final ChannelMembershipEntity _result;
          // LIMIT 1 and moveToFirst yield at most one row. When none matches, call returns null,
          // and RxRoom skips that run instead of emitting null, so subscribers hear nothing until
          // a matching row exists.
          if(_cursor.moveToFirst()) {
            _result = new ChannelMembershipEntity();
            final String _tmpId;
            // Text columns are checked with isNull first, so an SQL NULL becomes a Java null on
            // the entity.
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            _result.setId(_tmpId);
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
            final int _tmpReadToSegment;
            // The segment columns are read with getInt and no null check, unlike the text columns
            // around them.
            _tmpReadToSegment = _cursor.getInt(_cursorIndexOfReadToSegment);
            _result.setReadToSegment(_tmpReadToSegment);
            final int _tmpLastMentionedSegment;
            _tmpLastMentionedSegment = _cursor.getInt(_cursorIndexOfLastMentionedSegment);
            _result.setLastMentionedSegment(_tmpLastMentionedSegment);
            final String _tmpMembership;
            if (_cursor.isNull(_cursorIndexOfMembership)) {
              _tmpMembership = null;
            } else {
              _tmpMembership = _cursor.getString(_cursorIndexOfMembership);
            }
            _result.setMembership(_tmpMembership);
            final boolean _tmpIsMuted;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsMuted);
            // Any stored nonzero value counts as true here, not only 1.
            _tmpIsMuted = _tmp != 0;
            _result.setMuted(_tmpIsMuted);
            final boolean _tmpIsBanned;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsBanned);
            _tmpIsBanned = _tmp_1 != 0;
            _result.setBanned(_tmpIsBanned);
            final String _tmpRoles;
            if (_cursor.isNull(_cursorIndexOfRoles)) {
              _tmpRoles = null;
            } else {
              _tmpRoles = _cursor.getString(_cursorIndexOfRoles);
            }
            // The roles text is decoded by the converter that encoded it on write; a NULL column
            // hands null to that converter.
            _result.setRoles(__ekoRolesTypeConverter.stringToEkoRoles(_tmpRoles));
            final String _tmpPermissions;
            if (_cursor.isNull(_cursorIndexOfPermissions)) {
              _tmpPermissions = null;
            } else {
              _tmpPermissions = _cursor.getString(_cursorIndexOfPermissions);
            }
            _result.setPermissions(__ekoPermissionsTypeConverter.stringToEkoPermissions(_tmpPermissions));
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfCreatedAt);
            }
            final DateTime _tmpCreatedAt;
            // Timestamp text goes back through the DateTime converter; NULL columns pass null in,
            // so the entity gets whatever the converter returns for null.
            _tmpCreatedAt = __dateTimeTypeConverter.stringToDateTime(_tmp_2);
            _result.setCreatedAt(_tmpCreatedAt);
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfUpdatedAt);
            }
            final DateTime _tmpUpdatedAt;
            _tmpUpdatedAt = __dateTimeTypeConverter.stringToDateTime(_tmp_3);
            _result.setUpdatedAt(_tmpUpdatedAt);
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfExpiresAt)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfExpiresAt);
            }
            final DateTime _tmpExpiresAt;
            _tmpExpiresAt = __dateTimeTypeConverter.stringToDateTime(_tmp_4);
            _result.setExpiresAt(_tmpExpiresAt);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Only the cursor is closed after each run; the query stays bound for the next run and
          // is freed in finalize.
          _cursor.close();
        }
      }
    });
  }

  @Override
  public ChannelMembershipEntity getByChannelIdAndUserIdNow(final String channelId,
      final String userId) {
    final String _sql = "SELECT * from channel_membership where channelId = ? and userId = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (channelId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, channelId);
    }
    _argIndex = 2;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    // The guard runs after binding and before the query reaches the database, matching the order
    // of the write methods.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfChannelId = CursorUtil.getColumnIndexOrThrow(_cursor, "channelId");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfReadToSegment = CursorUtil.getColumnIndexOrThrow(_cursor, "readToSegment");
      final int _cursorIndexOfLastMentionedSegment = CursorUtil.getColumnIndexOrThrow(_cursor, "lastMentionedSegment");
      final int _cursorIndexOfMembership = CursorUtil.getColumnIndexOrThrow(_cursor, "membership");
      final int _cursorIndexOfIsMuted = CursorUtil.getColumnIndexOrThrow(_cursor, "isMuted");
      final int _cursorIndexOfIsBanned = CursorUtil.getColumnIndexOrThrow(_cursor, "isBanned");
      final int _cursorIndexOfRoles = CursorUtil.getColumnIndexOrThrow(_cursor, "roles");
      final int _cursorIndexOfPermissions = CursorUtil.getColumnIndexOrThrow(_cursor, "permissions");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
      final int _cursorIndexOfExpiresAt = CursorUtil.getColumnIndexOrThrow(_cursor, "expiresAt");
      final ChannelMembershipEntity _result;
      // moveToFirst is false on an empty result, which gives null. With LIMIT 1 there is never a
      // second row to consider.
      if(_cursor.moveToFirst()) {
        _result = new ChannelMembershipEntity();
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        _result.setId(_tmpId);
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
        final int _tmpReadToSegment;
        _tmpReadToSegment = _cursor.getInt(_cursorIndexOfReadToSegment);
        _result.setReadToSegment(_tmpReadToSegment);
        final int _tmpLastMentionedSegment;
        _tmpLastMentionedSegment = _cursor.getInt(_cursorIndexOfLastMentionedSegment);
        _result.setLastMentionedSegment(_tmpLastMentionedSegment);
        final String _tmpMembership;
        if (_cursor.isNull(_cursorIndexOfMembership)) {
          _tmpMembership = null;
        } else {
          _tmpMembership = _cursor.getString(_cursorIndexOfMembership);
        }
        _result.setMembership(_tmpMembership);
        final boolean _tmpIsMuted;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsMuted);
        _tmpIsMuted = _tmp != 0;
        _result.setMuted(_tmpIsMuted);
        final boolean _tmpIsBanned;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsBanned);
        _tmpIsBanned = _tmp_1 != 0;
        _result.setBanned(_tmpIsBanned);
        final String _tmpRoles;
        if (_cursor.isNull(_cursorIndexOfRoles)) {
          _tmpRoles = null;
        } else {
          _tmpRoles = _cursor.getString(_cursorIndexOfRoles);
        }
        _result.setRoles(__ekoRolesTypeConverter.stringToEkoRoles(_tmpRoles));
        final String _tmpPermissions;
        if (_cursor.isNull(_cursorIndexOfPermissions)) {
          _tmpPermissions = null;
        } else {
          _tmpPermissions = _cursor.getString(_cursorIndexOfPermissions);
        }
        _result.setPermissions(__ekoPermissionsTypeConverter.stringToEkoPermissions(_tmpPermissions));
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfCreatedAt);
        }
        final DateTime _tmpCreatedAt;
        _tmpCreatedAt = __dateTimeTypeConverter.stringToDateTime(_tmp_2);
        _result.setCreatedAt(_tmpCreatedAt);
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfUpdatedAt);
        }
        final DateTime _tmpUpdatedAt;
        _tmpUpdatedAt = __dateTimeTypeConverter.stringToDateTime(_tmp_3);
        _result.setUpdatedAt(_tmpUpdatedAt);
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfExpiresAt)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfExpiresAt);
        }
        final DateTime _tmpExpiresAt;
        _tmpExpiresAt = __dateTimeTypeConverter.stringToDateTime(_tmp_4);
        _result.setExpiresAt(_tmpExpiresAt);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Unlike the Flowable form, this method owns the query for a single run, so it closes the
      // cursor and then returns the query to the pool at once.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public ChannelMembershipEntity getByIdNow(final String id) {
    final String _sql = "SELECT * from channel_membership where id = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    __db.assertNotSuspendingTransaction();
    // The cursor is read on the calling thread; a long-running call here blocks that thread until
    // the query finishes.
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfChannelId = CursorUtil.getColumnIndexOrThrow(_cursor, "channelId");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfReadToSegment = CursorUtil.getColumnIndexOrThrow(_cursor, "readToSegment");
      final int _cursorIndexOfLastMentionedSegment = CursorUtil.getColumnIndexOrThrow(_cursor, "lastMentionedSegment");
      final int _cursorIndexOfMembership = CursorUtil.getColumnIndexOrThrow(_cursor, "membership");
      final int _cursorIndexOfIsMuted = CursorUtil.getColumnIndexOrThrow(_cursor, "isMuted");
      final int _cursorIndexOfIsBanned = CursorUtil.getColumnIndexOrThrow(_cursor, "isBanned");
      final int _cursorIndexOfRoles = CursorUtil.getColumnIndexOrThrow(_cursor, "roles");
      final int _cursorIndexOfPermissions = CursorUtil.getColumnIndexOrThrow(_cursor, "permissions");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
      final int _cursorIndexOfExpiresAt = CursorUtil.getColumnIndexOrThrow(_cursor, "expiresAt");
      final ChannelMembershipEntity _result;
      // Only the first row is read. If several rows held the same id, LIMIT 1 would still return
      // just one of them.
      if(_cursor.moveToFirst()) {
        _result = new ChannelMembershipEntity();
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        _result.setId(_tmpId);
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
        final int _tmpReadToSegment;
        _tmpReadToSegment = _cursor.getInt(_cursorIndexOfReadToSegment);
        _result.setReadToSegment(_tmpReadToSegment);
        final int _tmpLastMentionedSegment;
        _tmpLastMentionedSegment = _cursor.getInt(_cursorIndexOfLastMentionedSegment);
        _result.setLastMentionedSegment(_tmpLastMentionedSegment);
        final String _tmpMembership;
        if (_cursor.isNull(_cursorIndexOfMembership)) {
          _tmpMembership = null;
        } else {
          _tmpMembership = _cursor.getString(_cursorIndexOfMembership);
        }
        _result.setMembership(_tmpMembership);
        final boolean _tmpIsMuted;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsMuted);
        _tmpIsMuted = _tmp != 0;
        _result.setMuted(_tmpIsMuted);
        final boolean _tmpIsBanned;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsBanned);
        _tmpIsBanned = _tmp_1 != 0;
        _result.setBanned(_tmpIsBanned);
        final String _tmpRoles;
        if (_cursor.isNull(_cursorIndexOfRoles)) {
          _tmpRoles = null;
        } else {
          _tmpRoles = _cursor.getString(_cursorIndexOfRoles);
        }
        _result.setRoles(__ekoRolesTypeConverter.stringToEkoRoles(_tmpRoles));
        final String _tmpPermissions;
        if (_cursor.isNull(_cursorIndexOfPermissions)) {
          _tmpPermissions = null;
        } else {
          _tmpPermissions = _cursor.getString(_cursorIndexOfPermissions);
        }
        _result.setPermissions(__ekoPermissionsTypeConverter.stringToEkoPermissions(_tmpPermissions));
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfCreatedAt);
        }
        final DateTime _tmpCreatedAt;
        _tmpCreatedAt = __dateTimeTypeConverter.stringToDateTime(_tmp_2);
        _result.setCreatedAt(_tmpCreatedAt);
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfUpdatedAt);
        }
        final DateTime _tmpUpdatedAt;
        _tmpUpdatedAt = __dateTimeTypeConverter.stringToDateTime(_tmp_3);
        _result.setUpdatedAt(_tmpUpdatedAt);
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfExpiresAt)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfExpiresAt);
        }
        final DateTime _tmpExpiresAt;
        _tmpExpiresAt = __dateTimeTypeConverter.stringToDateTime(_tmp_4);
        _result.setExpiresAt(_tmpExpiresAt);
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
  public Flowable<List<ChannelMembershipEntity>> getByChannelIdImpl(final String channelId) {
    final String _sql = "SELECT * from channel_membership where channelId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (channelId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, channelId);
    }
    // This query is also released only in finalize, since every rerun of the flowable rebinds
    // nothing and reuses it.
    return RxRoom.createFlowable(__db, new String[]{"channel_membership"}, new Callable<List<ChannelMembershipEntity>>() {
      @Override
      public void finalize() {
        _statement.release();
      }

      @Override
      public List<ChannelMembershipEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfChannelId = CursorUtil.getColumnIndexOrThrow(_cursor, "channelId");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfReadToSegment = CursorUtil.getColumnIndexOrThrow(_cursor, "readToSegment");
          final int _cursorIndexOfLastMentionedSegment = CursorUtil.getColumnIndexOrThrow(_cursor, "lastMentionedSegment");
          final int _cursorIndexOfMembership = CursorUtil.getColumnIndexOrThrow(_cursor, "membership");
          final int _cursorIndexOfIsMuted = CursorUtil.getColumnIndexOrThrow(_cursor, "isMuted");
          final int _cursorIndexOfIsBanned = CursorUtil.getColumnIndexOrThrow(_cursor, "isBanned");
          final int _cursorIndexOfRoles = CursorUtil.getColumnIndexOrThrow(_cursor, "roles");
          final int _cursorIndexOfPermissions = CursorUtil.getColumnIndexOrThrow(_cursor, "permissions");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfExpiresAt = CursorUtil.getColumnIndexOrThrow(_cursor, "expiresAt");
          // The list is presized to the cursor's row count so that adding rows never has to grow
          // it.
          final List<ChannelMembershipEntity> _result = new ArrayList<ChannelMembershipEntity>(_cursor.getCount());
          // The cursor starts before the first row, so moveToNext visits each row exactly once. An
          // empty cursor gives an empty list, never null.
          while(_cursor.moveToNext()) {
            final ChannelMembershipEntity _item;
            _item = new ChannelMembershipEntity();
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            _item.setId(_tmpId);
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
            final int _tmpReadToSegment;
            _tmpReadToSegment = _cursor.getInt(_cursorIndexOfReadToSegment);
            _item.setReadToSegment(_tmpReadToSegment);
            final int _tmpLastMentionedSegment;
            _tmpLastMentionedSegment = _cursor.getInt(_cursorIndexOfLastMentionedSegment);
            _item.setLastMentionedSegment(_tmpLastMentionedSegment);
            final String _tmpMembership;
            if (_cursor.isNull(_cursorIndexOfMembership)) {
              _tmpMembership = null;
            } else {
              _tmpMembership = _cursor.getString(_cursorIndexOfMembership);
            }
            _item.setMembership(_tmpMembership);
            final boolean _tmpIsMuted;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsMuted);
            _tmpIsMuted = _tmp != 0;
            _item.setMuted(_tmpIsMuted);
            final boolean _tmpIsBanned;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsBanned);
            _tmpIsBanned = _tmp_1 != 0;
            _item.setBanned(_tmpIsBanned);
            final String _tmpRoles;
            if (_cursor.isNull(_cursorIndexOfRoles)) {
              _tmpRoles = null;
            } else {
              _tmpRoles = _cursor.getString(_cursorIndexOfRoles);
            }
            _item.setRoles(__ekoRolesTypeConverter.stringToEkoRoles(_tmpRoles));
            final String _tmpPermissions;
            if (_cursor.isNull(_cursorIndexOfPermissions)) {
              _tmpPermissions = null;
            } else {
              _tmpPermissions = _cursor.getString(_cursorIndexOfPermissions);
            }
            _item.setPermissions(__ekoPermissionsTypeConverter.stringToEkoPermissions(_tmpPermissions));
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfCreatedAt);
            }
            final DateTime _tmpCreatedAt;
            _tmpCreatedAt = __dateTimeTypeConverter.stringToDateTime(_tmp_2);
            _item.setCreatedAt(_tmpCreatedAt);
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfUpdatedAt);
            }
            final DateTime _tmpUpdatedAt;
            _tmpUpdatedAt = __dateTimeTypeConverter.stringToDateTime(_tmp_3);
            _item.setUpdatedAt(_tmpUpdatedAt);
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfExpiresAt)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfExpiresAt);
            }
            final DateTime _tmpExpiresAt;
            _tmpExpiresAt = __dateTimeTypeConverter.stringToDateTime(_tmp_4);
            _item.setExpiresAt(_tmpExpiresAt);
            // Each row becomes a fresh entity; no instance is reused between rows or between runs.
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  @Override
  public List<ChannelMembershipEntity> getByChannelIdNow(final String channelId) {
    final String _sql = "SELECT * from channel_membership where channelId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (channelId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, channelId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfChannelId = CursorUtil.getColumnIndexOrThrow(_cursor, "channelId");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfReadToSegment = CursorUtil.getColumnIndexOrThrow(_cursor, "readToSegment");
      final int _cursorIndexOfLastMentionedSegment = CursorUtil.getColumnIndexOrThrow(_cursor, "lastMentionedSegment");
      final int _cursorIndexOfMembership = CursorUtil.getColumnIndexOrThrow(_cursor, "membership");
      final int _cursorIndexOfIsMuted = CursorUtil.getColumnIndexOrThrow(_cursor, "isMuted");
      final int _cursorIndexOfIsBanned = CursorUtil.getColumnIndexOrThrow(_cursor, "isBanned");
      final int _cursorIndexOfRoles = CursorUtil.getColumnIndexOrThrow(_cursor, "roles");
      final int _cursorIndexOfPermissions = CursorUtil.getColumnIndexOrThrow(_cursor, "permissions");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
      final int _cursorIndexOfExpiresAt = CursorUtil.getColumnIndexOrThrow(_cursor, "expiresAt");
      // The capacity comes from getCount, which the cursor computes before the loop starts.
      final List<ChannelMembershipEntity> _result = new ArrayList<ChannelMembershipEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ChannelMembershipEntity _item;
        _item = new ChannelMembershipEntity();
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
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
        final int _tmpReadToSegment;
        _tmpReadToSegment = _cursor.getInt(_cursorIndexOfReadToSegment);
        _item.setReadToSegment(_tmpReadToSegment);
        final int _tmpLastMentionedSegment;
        _tmpLastMentionedSegment = _cursor.getInt(_cursorIndexOfLastMentionedSegment);
        _item.setLastMentionedSegment(_tmpLastMentionedSegment);
        final String _tmpMembership;
        if (_cursor.isNull(_cursorIndexOfMembership)) {
          _tmpMembership = null;
        } else {
          _tmpMembership = _cursor.getString(_cursorIndexOfMembership);
        }
        _item.setMembership(_tmpMembership);
        final boolean _tmpIsMuted;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsMuted);
        _tmpIsMuted = _tmp != 0;
        _item.setMuted(_tmpIsMuted);
        final boolean _tmpIsBanned;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsBanned);
        _tmpIsBanned = _tmp_1 != 0;
        _item.setBanned(_tmpIsBanned);
        final String _tmpRoles;
        if (_cursor.isNull(_cursorIndexOfRoles)) {
          _tmpRoles = null;
        } else {
          _tmpRoles = _cursor.getString(_cursorIndexOfRoles);
        }
        _item.setRoles(__ekoRolesTypeConverter.stringToEkoRoles(_tmpRoles));
        final String _tmpPermissions;
        if (_cursor.isNull(_cursorIndexOfPermissions)) {
          _tmpPermissions = null;
        } else {
          _tmpPermissions = _cursor.getString(_cursorIndexOfPermissions);
        }
        _item.setPermissions(__ekoPermissionsTypeConverter.stringToEkoPermissions(_tmpPermissions));
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfCreatedAt);
        }
        final DateTime _tmpCreatedAt;
        _tmpCreatedAt = __dateTimeTypeConverter.stringToDateTime(_tmp_2);
        _item.setCreatedAt(_tmpCreatedAt);
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfUpdatedAt);
        }
        final DateTime _tmpUpdatedAt;
        _tmpUpdatedAt = __dateTimeTypeConverter.stringToDateTime(_tmp_3);
        _item.setUpdatedAt(_tmpUpdatedAt);
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfExpiresAt)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfExpiresAt);
        }
        final DateTime _tmpExpiresAt;
        _tmpExpiresAt = __dateTimeTypeConverter.stringToDateTime(_tmp_4);
        _item.setExpiresAt(_tmpExpiresAt);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<ChannelMembershipEntity> getByIdsNow(final List<String> ids) {
    // The IN list is built from ids; every row whose id is listed comes back.
    final StringBuilder _stringBuilder = new StringBuilder("SELECT * from channel_membership where id IN (");
    // One placeholder is appended per id, so three ids produce IN (?,?,?). An empty list gives IN
    // (), which SQLite accepts and which matches nothing, and a null list throws on size(). SQLite
    // caps the number of bound parameters per statement, so very long lists cannot be bound.
    final int _inputSize = ids.size(); androidx.room.util.StringUtil.appendPlaceholders(_stringBuilder, _inputSize); _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The leading 0 counts fixed parameters; this query has none besides the id list.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Ids are bound in list order from index 1. A duplicate id binds twice, but its row still
    // comes back once, because IN only tests membership.
    for (String _item : ids) {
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
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfChannelId = CursorUtil.getColumnIndexOrThrow(_cursor, "channelId");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfReadToSegment = CursorUtil.getColumnIndexOrThrow(_cursor, "readToSegment");
      final int _cursorIndexOfLastMentionedSegment = CursorUtil.getColumnIndexOrThrow(_cursor, "lastMentionedSegment");
      final int _cursorIndexOfMembership = CursorUtil.getColumnIndexOrThrow(_cursor, "membership");
      final int _cursorIndexOfIsMuted = CursorUtil.getColumnIndexOrThrow(_cursor, "isMuted");
      final int _cursorIndexOfIsBanned = CursorUtil.getColumnIndexOrThrow(_cursor, "isBanned");
      final int _cursorIndexOfRoles = CursorUtil.getColumnIndexOrThrow(_cursor, "roles");
      final int _cursorIndexOfPermissions = CursorUtil.getColumnIndexOrThrow(_cursor, "permissions");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
      final int _cursorIndexOfExpiresAt = CursorUtil.getColumnIndexOrThrow(_cursor, "expiresAt");
      // Result order follows SQLite, not the order of ids. Ids with no stored row are simply
      // absent, so callers cannot match results to inputs by position.
      final List<ChannelMembershipEntity> _result = new ArrayList<ChannelMembershipEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ChannelMembershipEntity _item_1;
        _item_1 = new ChannelMembershipEntity();
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        _item_1.setId(_tmpId);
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
        final int _tmpReadToSegment;
        _tmpReadToSegment = _cursor.getInt(_cursorIndexOfReadToSegment);
        _item_1.setReadToSegment(_tmpReadToSegment);
        final int _tmpLastMentionedSegment;
        _tmpLastMentionedSegment = _cursor.getInt(_cursorIndexOfLastMentionedSegment);
        _item_1.setLastMentionedSegment(_tmpLastMentionedSegment);
        final String _tmpMembership;
        if (_cursor.isNull(_cursorIndexOfMembership)) {
          _tmpMembership = null;
        } else {
          _tmpMembership = _cursor.getString(_cursorIndexOfMembership);
        }
        _item_1.setMembership(_tmpMembership);
        final boolean _tmpIsMuted;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsMuted);
        _tmpIsMuted = _tmp != 0;
        _item_1.setMuted(_tmpIsMuted);
        final boolean _tmpIsBanned;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsBanned);
        _tmpIsBanned = _tmp_1 != 0;
        _item_1.setBanned(_tmpIsBanned);
        final String _tmpRoles;
        if (_cursor.isNull(_cursorIndexOfRoles)) {
          _tmpRoles = null;
        } else {
          _tmpRoles = _cursor.getString(_cursorIndexOfRoles);
        }
        _item_1.setRoles(__ekoRolesTypeConverter.stringToEkoRoles(_tmpRoles));
        final String _tmpPermissions;
        if (_cursor.isNull(_cursorIndexOfPermissions)) {
          _tmpPermissions = null;
        } else {
          _tmpPermissions = _cursor.getString(_cursorIndexOfPermissions);
        }
        _item_1.setPermissions(__ekoPermissionsTypeConverter.stringToEkoPermissions(_tmpPermissions));
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfCreatedAt);
        }
        final DateTime _tmpCreatedAt;
        _tmpCreatedAt = __dateTimeTypeConverter.stringToDateTime(_tmp_2);
        _item_1.setCreatedAt(_tmpCreatedAt);
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfUpdatedAt);
        }
        final DateTime _tmpUpdatedAt;
        _tmpUpdatedAt = __dateTimeTypeConverter.stringToDateTime(_tmp_3);
        _item_1.setUpdatedAt(_tmpUpdatedAt);
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfExpiresAt)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfExpiresAt);
        }
        final DateTime _tmpExpiresAt;
        _tmpExpiresAt = __dateTimeTypeConverter.stringToDateTime(_tmp_4);
        _item_1.setExpiresAt(_tmpExpiresAt);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Flowable<ChannelMembershipEntity> getLatestChannelMembershipImpl(final String channelId,
      final String[] memberships, final Boolean hasModerationRole, final Boolean isMuted,
      final Boolean isBanned, final String[] roles, final int updatedAfter, final int hash,
      final DateTime nonce) {
    // The first fixed placeholder is channelId, followed by one placeholder per membership value.
    final StringBuilder _stringBuilder = new StringBuilder("SELECT * from channel_membership where channel_membership.channelId = ? and channel_membership.membership in (");
    // memberships and roles must not be null; a null array throws on length before any query is
    // built.
    final int _inputSize = memberships.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    // Each CASE WHEN placeholder receives 1, 0 or NULL. A 0 or NULL takes the else branch, which
    // only requires the column to be non-null, so every stored row passes that filter.
    _stringBuilder.append(") and case when ");
    _stringBuilder.append("?");
    _stringBuilder.append(" then channel_membership.isMuted = ");
    // The role branch keeps rows whose userId appears in channel_role for the same channel under
    // one of the given role names. That channelId is a separate placeholder from the first.
    _stringBuilder.append("?").append(" else isMuted is not null end and case when ").append("?").append(" then channel_membership.userId in (SELECT userId from channel_role where channelId = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" and roleName in (");
    final int _inputSize_1 = roles.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize_1);
    // The tail adds the updatedAt lower bound and excludes user ids stored in amity_paging_id for
    // one hash and nonce pair. It then sorts by updatedAt descending and keeps a single row.
    final String _sql = _stringBuilder.append(")) else userId is not null end and channel_membership.updatedAt > ")
        .append("?")
        .append(" and channel_membership.userId not in (SELECT amity_paging_id.id from amity_paging_id where amity_paging_id.hash = (").append("?").append(") and amity_paging_id.nonce = (").append("?").append(") ) order by channel_membership.updatedAt  desc limit 1").toString();
    // For n memberships and m roles the count is n + m + 8: one channelId, n memberships, three
    // CASE-related values, one sub-query channelId, m roles and three trailing values. With 2
    // memberships and 1 role that is 11.
    final int _argCount = 1 + 1 + _inputSize + 1 + 1 + 1 + _inputSize_1 + 3;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    // Positions are computed explicitly, not counted, so each value can be placed independently.
    // With n = 2 and m = 1: channelId goes to 1, memberships to 2 and 3, the three Boolean values
    // to 4, 5 and 6, channelId again to 7, the role to 8, and the last three values to 9, 10 and
    // 11.
    int _argIndex = 1;
    if (channelId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, channelId);
    }
    _argIndex = 1 + 1;
    for (String _item : memberships) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    _argIndex = 1 + _inputSize + 1;
    // A null Boolean binds SQL NULL rather than 0; true binds 1 and false binds 0.
    final Integer _tmp;
    if (hasModerationRole == null) {
      _tmp = null;
    } else {
      _tmp = hasModerationRole ? 1 : 0;
    }
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp);
    }
    _argIndex = 1 + _inputSize + 1 + 1;
    final Integer _tmp_1;
    if (isMuted == null) {
      _tmp_1 = null;
    } else {
      _tmp_1 = isMuted ? 1 : 0;
    }
    if (_tmp_1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp_1);
    }
    _argIndex = 1 + _inputSize + 1 + 1 + 1;
    final Integer _tmp_2;
    if (isBanned == null) {
      _tmp_2 = null;
    } else {
      _tmp_2 = isBanned ? 1 : 0;
    }
    if (_tmp_2 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp_2);
    }
    // channelId is bound a second time here for the channel_role sub-query, so both channel
    // filters always use the same value.
    _argIndex = 1 + _inputSize + 1 + 1 + 1 + 1;
    if (channelId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, channelId);
    }
    // Role names start right after the fixed block, so their first index shifts with the number of
    // memberships.
    _argIndex = 1 + _inputSize + 1 + 1 + 1 + 1 + 1;
    for (String _item_1 : roles) {
      if (_item_1 == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item_1);
      }
      _argIndex++;
    }
    // nonce is bound as converter text at this position, followed by updatedAfter and hash as
    // integers at the next two positions.
    _argIndex = 1 + _inputSize + 1 + 1 + 1 + 1 + 1 + _inputSize_1;
    final String _tmp_3;
    _tmp_3 = __dateTimeTypeConverter.dateTimeToString(nonce);
    if (_tmp_3 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp_3);
    }
    _argIndex = 1 + _inputSize + 1 + 1 + 1 + 1 + 1 + _inputSize_1 + 1;
    _statement.bindLong(_argIndex, updatedAfter);
    _argIndex = 1 + _inputSize + 1 + 1 + 1 + 1 + 1 + _inputSize_1 + 1 + 1;
    _statement.bindLong(_argIndex, hash);
    // The flowable re-queries on writes to any of the three tables, since the role sub-query and
    // the paging exclusion read from them as well.
    return RxRoom.createFlowable(__db, new String[]{"channel_membership","channel_role","amity_paging_id"}, new Callable<ChannelMembershipEntity>() {
      @Override
      public void finalize() {
        _statement.release();
      }

      @Override
      public ChannelMembershipEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfChannelId = CursorUtil.getColumnIndexOrThrow(_cursor, "channelId");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfReadToSegment = CursorUtil.getColumnIndexOrThrow(_cursor, "readToSegment");
          final int _cursorIndexOfLastMentionedSegment = CursorUtil.getColumnIndexOrThrow(_cursor, "lastMentionedSegment");
          final int _cursorIndexOfMembership = CursorUtil.getColumnIndexOrThrow(_cursor, "membership");
          final int _cursorIndexOfIsMuted = CursorUtil.getColumnIndexOrThrow(_cursor, "isMuted");
          final int _cursorIndexOfIsBanned = CursorUtil.getColumnIndexOrThrow(_cursor, "isBanned");
          final int _cursorIndexOfRoles = CursorUtil.getColumnIndexOrThrow(_cursor, "roles");
          final int _cursorIndexOfPermissions = CursorUtil.getColumnIndexOrThrow(_cursor, "permissions");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfExpiresAt = CursorUtil.getColumnIndexOrThrow(_cursor, "expiresAt");
          final ChannelMembershipEntity _result;
          // Only the first row of the descending order, the one with the largest updatedAt, is
          // read. When nothing matches, call returns null and the flowable emits nothing for that
          // run.
          if(_cursor.moveToFirst()) {
            _result = new ChannelMembershipEntity();
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            _result.setId(_tmpId);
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
            final int _tmpReadToSegment;
            _tmpReadToSegment = _cursor.getInt(_cursorIndexOfReadToSegment);
            _result.setReadToSegment(_tmpReadToSegment);
            final int _tmpLastMentionedSegment;
            _tmpLastMentionedSegment = _cursor.getInt(_cursorIndexOfLastMentionedSegment);
            _result.setLastMentionedSegment(_tmpLastMentionedSegment);
            final String _tmpMembership;
            if (_cursor.isNull(_cursorIndexOfMembership)) {
              _tmpMembership = null;
            } else {
              _tmpMembership = _cursor.getString(_cursorIndexOfMembership);
            }
            _result.setMembership(_tmpMembership);
            final boolean _tmpIsMuted;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfIsMuted);
            _tmpIsMuted = _tmp_4 != 0;
            _result.setMuted(_tmpIsMuted);
            final boolean _tmpIsBanned;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfIsBanned);
            _tmpIsBanned = _tmp_5 != 0;
            _result.setBanned(_tmpIsBanned);
            final String _tmpRoles;
            if (_cursor.isNull(_cursorIndexOfRoles)) {
              _tmpRoles = null;
            } else {
              _tmpRoles = _cursor.getString(_cursorIndexOfRoles);
            }
            _result.setRoles(__ekoRolesTypeConverter.stringToEkoRoles(_tmpRoles));
            final String _tmpPermissions;
            if (_cursor.isNull(_cursorIndexOfPermissions)) {
              _tmpPermissions = null;
            } else {
              _tmpPermissions = _cursor.getString(_cursorIndexOfPermissions);
            }
            _result.setPermissions(__ekoPermissionsTypeConverter.stringToEkoPermissions(_tmpPermissions));
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfCreatedAt);
            }
            final DateTime _tmpCreatedAt;
            _tmpCreatedAt = __dateTimeTypeConverter.stringToDateTime(_tmp_6);
            _result.setCreatedAt(_tmpCreatedAt);
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfUpdatedAt);
            }
            final DateTime _tmpUpdatedAt;
            _tmpUpdatedAt = __dateTimeTypeConverter.stringToDateTime(_tmp_7);
            _result.setUpdatedAt(_tmpUpdatedAt);
            final String _tmp_8;
            if (_cursor.isNull(_cursorIndexOfExpiresAt)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getString(_cursorIndexOfExpiresAt);
            }
            final DateTime _tmpExpiresAt;
            _tmpExpiresAt = __dateTimeTypeConverter.stringToDateTime(_tmp_8);
            _result.setExpiresAt(_tmpExpiresAt);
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

  // No converter here has to be supplied from outside; all three are created as fields of this
  // class.
  // The paging query builders of AmityPagingDao are Kotlin interface members; they delegate to its
  // DefaultImpls bridge, as the generated paging DAOs do.
  @Override
  public SimpleSQLiteQuery generateSqlQuery(String tableName, String primaryKeyColumnName,
      Map<String, ?> additionalPrimaryKeys, Map<String, ?> queryParameters, int nonce,
      AmityPagingDao.Order order, List<? extends AmityPagingDao.Sorting> sortColumns, String additionalFilter) {
    // Forwards every argument unchanged to the interface's shared default body, passing this DAO
    // as the instance it works on.
    return AmityPagingDao.DefaultImpls.generateSqlQuery(this, tableName, primaryKeyColumnName, additionalPrimaryKeys,
        queryParameters, nonce, order, sortColumns, additionalFilter);
  }

  @Override
  public SimpleSQLiteQuery generateSqlQuery(String tableName, String primaryKeyColumnName,
      Map<String, ?> additionalPrimaryKeys, Map<String, ?> queryParameters, int nonce,
      AmityPagingDao.Order order, String sortColumn, String additionalFilter) {
    // Overload taking a single sort column name instead of a list; the forwarding is otherwise
    // identical.
    return AmityPagingDao.DefaultImpls.generateSqlQuery(this, tableName, primaryKeyColumnName, additionalPrimaryKeys,
        queryParameters, nonce, order, sortColumn, additionalFilter);
  }

  // Room reads this list to learn which provided type converters it must fetch from the database
  // configuration. The list is empty because all three converters are created here as fields.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
