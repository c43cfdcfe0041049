/*
 * Stores UserEntity objects in the SQLite table `user` through Room and reads them back. Writes go
 * through three statement adapters and two shared statements, all built in the constructor. Every
 * write method wraps its statement in a transaction on the shared RoomDatabase, so a failure rolls
 * the change back. Reads turn each cursor row into a UserEntity with the same column-by-column
 * routine, in one of three forms: a single synchronous call, an RxJava Flowable that queries again
 * when `user` changes, or a paging source that joins `user_query_token`. Four type-converter
 * instances held in fields turn roles, permissions, metadata and date-times into text for storage,
 * and back again when reading.
 */
package com.syvavia.ekosdk.internal.data.dao;

import ad.QueryStringBuilder;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.rxjava3.RxRoom;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.elvivik.socialcloud.sdk.entity.core.user.UserEntity;
import com.elvivik.socialcloud.sdk.model.core.permission.AmityPermissions;
import com.elvivik.socialcloud.sdk.model.core.role.AmityRoles;
import com.elvivik.socialcloud.sdk.socket.util.DateTimeTypeConverter;
import com.google.gson.JsonObject;
import com.syvavia.ekosdk.internal.data.converter.EkoPermissionsTypeConverter;
import com.syvavia.ekosdk.internal.data.converter.EkoRolesTypeConverter;
import com.syvavia.ekosdk.internal.data.converter.JsonObjectTypeConverter;

import io.reactivex.rxjava3.core.Flowable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.paging.PagingSource;

/**
 * Each call binds values into a statement prepared ahead of time and then executes it. The
 * adapters and shared statements compile their SQL on first use and keep the compiled statement
 * for later calls. If the cached statement is held by another caller, a fresh one is compiled, so
 * concurrent calls do not share bound arguments.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class UserDao_Impl extends UserDao {
    // Every adapter, shared statement and query in this class is tied to this database, and each
    // transaction in the write methods begins and ends on it. It is the only shared mutable
    // resource the methods touch.
    private final RoomDatabase __db;

    // Used by both insertImpl overloads, so a single entity and a list go through the same
    // 17-column INSERT OR REPLACE and the same bind routine.
    private final EntityInsertionAdapter<UserEntity> __insertionAdapterOfUserEntity;

    // A single instance serves both directions: ekoRolesToString when binding column 5, and
    // stringToEkoRoles when reading the `roles` column back in every query method.
    private final EkoRolesTypeConverter __ekoRolesTypeConverter = new EkoRolesTypeConverter();

    // Used the same way as the roles converter, but for column 6, `permissions`, with
    // ekoPermissionsToString on writes and stringToEkoPermissions on reads.
    private final EkoPermissionsTypeConverter __ekoPermissionsTypeConverter = new EkoPermissionsTypeConverter();

    // Turns the Gson JsonObject in `metadata` (column 8) into stored text and parses it back when
    // rows are read.
    private final JsonObjectTypeConverter __jsonObjectTypeConverter = new JsonObjectTypeConverter();

    // Shared by four columns, lastHeartbeat, createdAt, updatedAt and expiresAt, so changing its
    // string format changes how all four are stored and compared.
    private final DateTimeTypeConverter __dateTimeTypeConverter = new DateTimeTypeConverter();

    // Finds the row to delete by userId alone; no other field of the passed entity affects which
    // row goes.
    private final EntityDeletionOrUpdateAdapter<UserEntity> __deletionAdapterOfUserEntity;

    // Rewrites all 17 columns of the row whose userId matches the entity's own userId.
    private final EntityDeletionOrUpdateAdapter<UserEntity> __updateAdapterOfUserEntity;

    // Has no bound arguments, so the same compiled statement can be acquired and executed again
    // without rebinding.
    private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    // Has one argument, which deleteById binds on every call before executing.
    private final SharedSQLiteStatement __preparedStmtOfDeleteById;

    // Only builds the adapter and statement objects; no SQL runs until a DAO method uses them.
    public UserDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfUserEntity = new EntityInsertionAdapter<UserEntity>(__db) {
            @Override
            public String createQuery() {
                // The column order here fixes the bind positions used below: userId is 1, the four
                // date-time columns are 14 to 17, and so on. Adding or reordering a column means
                // changing this list and every bindX index together. With OR REPLACE, a row that
                // conflicts on a key or unique constraint is deleted and replaced rather than
                // causing an error.
                return "INSERT OR REPLACE INTO `user` (`userId`,`mid`,`path`,`displayName`,`roles`,`permissions`,`flagCount`,`metadata`,`avatarFileId`,`avatarCustomUrl`,`description`,`isGlobalBan`,`isDeleted`,`lastHeartbeat`,`createdAt`,`updatedAt`,`expiresAt`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, UserEntity value) {
                // Each nullable String follows the same pattern: a null value binds SQL NULL, and
                // any other value binds as text at its fixed position.
                if (value.getUserId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getUserId());
                }
                if (value.getMid() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getMid());
                }
                if (value.getPath() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getPath());
                }
                if (value.getDisplayName() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getDisplayName());
                }
                final String _tmp;
                // Whatever the converter returns is stored. A null result binds NULL, so the
                // column must accept NULL for that case to succeed.
                _tmp = __ekoRolesTypeConverter.ekoRolesToString(value.getRoles());
                if (_tmp == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, _tmp);
                }
                final String _tmp_1;
                _tmp_1 = __ekoPermissionsTypeConverter.ekoPermissionsToString(value.getPermissions());
                if (_tmp_1 == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, _tmp_1);
                }
                // flagCount is a primitive int and is widened to long for binding; it cannot be
                // null, so it needs no null branch.
                stmt.bindLong(7, value.getFlagCount());
                final String _tmp_2;
                // The JSON metadata is stored as one text column; it is rebuilt through
                // stringToJsonObject when read.
                _tmp_2 = __jsonObjectTypeConverter.jsonObjectToString(value.getMetadata());
                if (_tmp_2 == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, _tmp_2);
                }
                if (value.getAvatarFileId() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getAvatarFileId());
                }
                if (value.getAvatarCustomUrl() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.getAvatarCustomUrl());
                }
                if (value.getDescription() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.getDescription());
                }
                final int _tmp_3;
                // Booleans are stored as integers 1 or 0, and the read paths turn any non-zero
                // value back into true, so a stored 2 would also read as true.
                _tmp_3 = value.isGlobalBan() ? 1 : 0;
                stmt.bindLong(12, _tmp_3);
                final int _tmp_4;
                _tmp_4 = value.isDeleted() ? 1 : 0;
                stmt.bindLong(13, _tmp_4);
                final String _tmp_5;
                // The four date-time fields are converted one by one with the same converter, at
                // positions 14 to 17, in the order of the column list above.
                _tmp_5 = __dateTimeTypeConverter.dateTimeToString(value.getLastHeartbeat());
                if (_tmp_5 == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindString(14, _tmp_5);
                }
                final String _tmp_6;
                _tmp_6 = __dateTimeTypeConverter.dateTimeToString(value.getCreatedAt());
                if (_tmp_6 == null) {
                    stmt.bindNull(15);
                } else {
                    stmt.bindString(15, _tmp_6);
                }
                final String _tmp_7;
                _tmp_7 = __dateTimeTypeConverter.dateTimeToString(value.getUpdatedAt());
                if (_tmp_7 == null) {
                    stmt.bindNull(16);
                } else {
                    stmt.bindString(16, _tmp_7);
                }
                final String _tmp_8;
                _tmp_8 = __dateTimeTypeConverter.dateTimeToString(value.getExpiresAt());
                if (_tmp_8 == null) {
                    stmt.bindNull(17);
                } else {
                    stmt.bindString(17, _tmp_8);
                }
            }
        };
        this.__deletionAdapterOfUserEntity = new EntityDeletionOrUpdateAdapter<UserEntity>(__db) {
            @Override
            public String createQuery() {
                // SQL `=` never matches NULL, so an entity whose userId is null deletes no row
                // here, even if a row with a NULL userId exists.
                return "DELETE FROM `user` WHERE `userId` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, UserEntity value) {
                // Only the key is bound; this bind routine serves both delete(entity) and
                // delete(list).
                if (value.getUserId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getUserId());
                }
            }
        };
        this.__updateAdapterOfUserEntity = new EntityDeletionOrUpdateAdapter<UserEntity>(__db) {
            @Override
            public String createQuery() {
                // There are 18 placeholders: 17 for the SET list in the insert column order, plus
                // the WHERE key at 18. Both userId slots take the same value, so an update
                // rewrites the row in place but cannot move it to a different userId. With OR
                // ABORT, a constraint conflict raises an error, which ends the surrounding
                // transaction without success.
                return "UPDATE OR ABORT `user` SET `userId` = ?,`mid` = ?,`path` = ?,`displayName` = ?,`roles` = ?,`permissions` = ?,`flagCount` = ?,`metadata` = ?,`avatarFileId` = ?,`avatarCustomUrl` = ?,`description` = ?,`isGlobalBan` = ?,`isDeleted` = ?,`lastHeartbeat` = ?,`createdAt` = ?,`updatedAt` = ?,`expiresAt` = ? WHERE `userId` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, UserEntity value) {
                // Positions 1 to 17 are bound exactly as in the insertion adapter; any change to
                // one bind routine has to be mirrored in the other.
                if (value.getUserId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getUserId());
                }
                if (value.getMid() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getMid());
                }
                if (value.getPath() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getPath());
                }
                if (value.getDisplayName() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getDisplayName());
                }
                final String _tmp;
                _tmp = __ekoRolesTypeConverter.ekoRolesToString(value.getRoles());
                if (_tmp == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, _tmp);
                }
                final String _tmp_1;
                _tmp_1 = __ekoPermissionsTypeConverter.ekoPermissionsToString(value.getPermissions());
                if (_tmp_1 == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, _tmp_1);
                }
                // As in the insert, flagCount goes to position 7 with no null check.
                stmt.bindLong(7, value.getFlagCount());
                final String _tmp_2;
                _tmp_2 = __jsonObjectTypeConverter.jsonObjectToString(value.getMetadata());
                if (_tmp_2 == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, _tmp_2);
                }
                if (value.getAvatarFileId() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getAvatarFileId());
                }
                if (value.getAvatarCustomUrl() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.getAvatarCustomUrl());
                }
                if (value.getDescription() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.getDescription());
                }
                final int _tmp_3;
                _tmp_3 = value.isGlobalBan() ? 1 : 0;
                stmt.bindLong(12, _tmp_3);
                final int _tmp_4;
                _tmp_4 = value.isDeleted() ? 1 : 0;
                stmt.bindLong(13, _tmp_4);
                final String _tmp_5;
                _tmp_5 = __dateTimeTypeConverter.dateTimeToString(value.getLastHeartbeat());
                if (_tmp_5 == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindString(14, _tmp_5);
                }
                final String _tmp_6;
                _tmp_6 = __dateTimeTypeConverter.dateTimeToString(value.getCreatedAt());
                if (_tmp_6 == null) {
                    stmt.bindNull(15);
                } else {
                    stmt.bindString(15, _tmp_6);
                }
                final String _tmp_7;
                _tmp_7 = __dateTimeTypeConverter.dateTimeToString(value.getUpdatedAt());
                if (_tmp_7 == null) {
                    stmt.bindNull(16);
                } else {
                    stmt.bindString(16, _tmp_7);
                }
                final String _tmp_8;
                _tmp_8 = __dateTimeTypeConverter.dateTimeToString(value.getExpiresAt());
                if (_tmp_8 == null) {
                    stmt.bindNull(17);
                } else {
                    stmt.bindString(17, _tmp_8);
                }
                // Position 18 fills the WHERE clause. It uses the entity's current userId, so a
                // null userId matches no row and the update changes nothing.
                if (value.getUserId() == null) {
                    stmt.bindNull(18);
                } else {
                    stmt.bindString(18, value.getUserId());
                }
            }
        };
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Removes every row of `user` and leaves the table itself in place.
                final String _query = "DELETE from user";
                return _query;
            }
        };
        this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // The unquoted `userId` here names the same key column that the delete adapter
                // matches against.
                final String _query = "DELETE from user where userId = ?";
                return _query;
            }
        };
    }

    // Returns an empty list because this DAO creates its own converter instances in fields rather
    // than asking the database to provide any.
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    // Inserts one entity in its own transaction. If the insert throws, setTransactionSuccessful is
    // skipped and endTransaction rolls it back. When called inside an outer transaction, this one
    // joins it, and a failure here marks the whole outer transaction to roll back.
    @Override
    public void insertImpl(final UserEntity user) {
        // Stops this blocking call from running while the current thread is inside a Room
        // suspending transaction.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfUserEntity.insert(user);
            __db.setTransactionSuccessful();
        } finally {
            // Runs on success and on failure alike, so the transaction is always closed and the
            // database connection is not left locked.
            __db.endTransaction();
        }
    }

    // Deletes the row keyed by the entity's userId. The row count returned by handle is dropped,
    // so deleting an absent row is not treated as an error.
    @Override
    public void delete(final UserEntity entity) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __deletionAdapterOfUserEntity.handle(entity);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    // Applies the UPDATE OR ABORT adapter to one entity. If no row has that userId, zero rows
    // change and no error is raised. A constraint conflict throws, and the transaction rolls back.
    @Override
    public void updateImpl(final UserEntity user) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __updateAdapterOfUserEntity.handle(user);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    // Clears the table in one transaction. The shared statement is acquired before the transaction
    // starts and returned to its pool only after the transaction has ended.
    @Override
    public void deleteAll() {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        __db.beginTransaction();
        try {
            // executeUpdateDelete returns the number of rows removed; that number is dropped here.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            // Releasing in finally lets the cached statement be reused by the next call even when
            // the delete threw, instead of forcing a recompile.
            __preparedStmtOfDeleteAll.release(_stmt);
        }
    }

    // Deletes the row with the given id. A null id binds NULL, and since `userId = NULL` is never
    // true, nothing is deleted in that case.
    @Override
    public void deleteById(final String id) {
        __db.assertNotSuspendingTransaction();
        // Arguments are bound into the acquired statement before beginTransaction, and they stay
        // bound until release.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
        int _argIndex = 1;
        if (id == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, id);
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

    // Inserts the whole list in one transaction, so either every entity is written or, if any
    // insert throws, none of them are. An empty list runs an empty transaction that commits
    // nothing.
    @Override
    public void insertImpl(final List<? extends UserEntity> users) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfUserEntity.insert(users);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    // Deletes each entity by its userId inside one transaction. A failure partway through rolls
    // back the rows already deleted in this call.
    @Override
    public void delete(final List<? extends UserEntity> users) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __deletionAdapterOfUserEntity.handleMultiple(users);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    // Runs the superclass insert logic for a list inside a transaction, so any writes it makes
    // through this DAO's transactional methods join this one and commit or roll back together.
    @Override
    public void insert(final List<? extends UserEntity> list) {
        // Unlike the methods above, this wrapper does not check for a suspending transaction
        // before beginning its own.
        __db.beginTransaction();
        try {
            super.insert(list);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    // Wraps the superclass update logic in one transaction, so several statements it may issue are
    // applied as a unit.
    @Override
    public void update(final UserEntity model) {
        __db.beginTransaction();
        try {
            super.update(model);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    // Wraps the single-entity superclass insert logic in a transaction, in the same way as the
    // list overload.
    @Override
    public void insert(final UserEntity model) {
        __db.beginTransaction();
        try {
            super.insert(model);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    // Returns a Flowable for one user row. The query runs on subscription and again each time the
    // `user` table is invalidated. When no row matches, the callable returns null, and since an
    // RxJava stream cannot carry null, nothing is emitted for that run instead of an empty value.
    @Override
    public Flowable<UserEntity> getByIdImpl(final String id) {
        // LIMIT 1 keeps at most one row even if several rows share the id; moveToFirst below reads
        // only that row.
        final String _sql = "SELECT * from user where user.userId = ? LIMIT 1";
        // The query object comes from Room's pool with room for one argument; the id is bound once
        // here and reused by every re-run of the callable.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (id == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, id);
        }
        // The table-name array decides which writes trigger a new query. A change to another table
        // will not refresh this stream even if it affects users.
        return RxRoom.createFlowable(__db, new String[]{"user"}, new Callable<UserEntity>() {
            @Override
            public UserEntity call() {
                // Each re-run opens a fresh cursor on the same bound statement; the finally below
                // closes that cursor, but the statement stays acquired.
                final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false);
                try {
                    // Column indexes are looked up by name once per run, before any row is read.
                    // getColumnIndexOrThrow fails fast with an exception if the table has no such
                    // column.
                    final int _cursorIndexOfUserId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
                    final int _cursorIndexOfMid = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "mid");
                    final int _cursorIndexOfPath = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "path");
                    final int _cursorIndexOfDisplayName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "displayName");
                    final int _cursorIndexOfRoles = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "roles");
                    final int _cursorIndexOfPermissions = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "permissions");
                    final int _cursorIndexOfFlagCount = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "flagCount");
                    final int _cursorIndexOfMetadata = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "metadata");
                    final int _cursorIndexOfAvatarFileId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "avatarFileId");
                    final int _cursorIndexOfAvatarCustomUrl = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "avatarCustomUrl");
                    final int _cursorIndexOfDescription = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "description");
                    final int _cursorIndexOfIsGlobalBan = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isGlobalBan");
                    final int _cursorIndexOfIsDeleted = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
                    final int _cursorIndexOfLastHeartbeat = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "lastHeartbeat");
                    final int _cursorIndexOfCreatedAt = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
                    final int _cursorIndexOfUpdatedAt = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
                    final int _cursorIndexOfExpiresAt = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "expiresAt");
                    final UserEntity _result;
                    // moveToFirst returns false on an empty result, which leads to the null
                    // branch.
                    if (_cursor.moveToFirst()) {
                        final String _tmpUserId;
                        if (_cursor.isNull(_cursorIndexOfUserId)) {
                            _tmpUserId = null;
                        } else {
                            _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
                        }
                        final String _tmpMid;
                        if (_cursor.isNull(_cursorIndexOfMid)) {
                            _tmpMid = null;
                        } else {
                            _tmpMid = _cursor.getString(_cursorIndexOfMid);
                        }
                        final String _tmpPath;
                        if (_cursor.isNull(_cursorIndexOfPath)) {
                            _tmpPath = null;
                        } else {
                            _tmpPath = _cursor.getString(_cursorIndexOfPath);
                        }
                        final String _tmpDisplayName;
                        if (_cursor.isNull(_cursorIndexOfDisplayName)) {
                            _tmpDisplayName = null;
                        } else {
                            _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
                        }
                        // Roles are read as text, or null for SQL NULL, and then passed to the
                        // converter; what the converter returns for null decides the entity's
                        // roles.
                        final AmityRoles _tmpRoles;
                        final String _tmp;
                        if (_cursor.isNull(_cursorIndexOfRoles)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getString(_cursorIndexOfRoles);
                        }
                        _tmpRoles = __ekoRolesTypeConverter.stringToEkoRoles(_tmp);
                        final AmityPermissions _tmpPermissions;
                        final String _tmp_1;
                        if (_cursor.isNull(_cursorIndexOfPermissions)) {
                            _tmp_1 = null;
                        } else {
                            _tmp_1 = _cursor.getString(_cursorIndexOfPermissions);
                        }
                        _tmpPermissions = __ekoPermissionsTypeConverter.stringToEkoPermissions(_tmp_1);
                        // flagCount is read directly with getInt, without an isNull check.
                        final int _tmpFlagCount;
                        _tmpFlagCount = _cursor.getInt(_cursorIndexOfFlagCount);
                        final JsonObject _tmpMetadata;
                        final String _tmp_2;
                        if (_cursor.isNull(_cursorIndexOfMetadata)) {
                            _tmp_2 = null;
                        } else {
                            _tmp_2 = _cursor.getString(_cursorIndexOfMetadata);
                        }
                        _tmpMetadata = __jsonObjectTypeConverter.stringToJsonObject(_tmp_2);
                        final String _tmpAvatarFileId;
                        if (_cursor.isNull(_cursorIndexOfAvatarFileId)) {
                            _tmpAvatarFileId = null;
                        } else {
                            _tmpAvatarFileId = _cursor.getString(_cursorIndexOfAvatarFileId);
                        }
                        final String _tmpAvatarCustomUrl;
                        if (_cursor.isNull(_cursorIndexOfAvatarCustomUrl)) {
                            _tmpAvatarCustomUrl = null;
                        } else {
                            _tmpAvatarCustomUrl = _cursor.getString(_cursorIndexOfAvatarCustomUrl);
                        }
                        final String _tmpDescription;
                        if (_cursor.isNull(_cursorIndexOfDescription)) {
                            _tmpDescription = null;
                        } else {
                            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                        }
                        // The integer read back is turned into a boolean as `!= 0`, matching the
                        // 1/0 written by the adapters.
                        final boolean _tmpIsGlobalBan;
                        final int _tmp_3;
                        _tmp_3 = _cursor.getInt(_cursorIndexOfIsGlobalBan);
                        _tmpIsGlobalBan = _tmp_3 != 0;
                        final boolean _tmpIsDeleted;
                        final int _tmp_4;
                        _tmp_4 = _cursor.getInt(_cursorIndexOfIsDeleted);
                        _tmpIsDeleted = _tmp_4 != 0;
                        final org.joda.time.DateTime _tmpLastHeartbeat;
                        final String _tmp_5;
                        if (_cursor.isNull(_cursorIndexOfLastHeartbeat)) {
                            _tmp_5 = null;
                        } else {
                            _tmp_5 = _cursor.getString(_cursorIndexOfLastHeartbeat);
                        }
                        _tmpLastHeartbeat = __dateTimeTypeConverter.stringToDateTime(_tmp_5);
                        // The constructor takes only the first 14 columns, up to lastHeartbeat.
                        // createdAt, updatedAt and expiresAt are set through setters right after,
                        // so a change to the constructor's parameter list must keep this argument
                        // order.
                        _result = new UserEntity(_tmpUserId, _tmpMid, _tmpPath, _tmpDisplayName, _tmpRoles, _tmpPermissions, _tmpFlagCount, _tmpMetadata, _tmpAvatarFileId, _tmpAvatarCustomUrl, _tmpDescription, _tmpIsGlobalBan, _tmpIsDeleted, _tmpLastHeartbeat);
                        final org.joda.time.DateTime _tmpCreatedAt;
                        final String _tmp_6;
                        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
                            _tmp_6 = null;
                        } else {
                            _tmp_6 = _cursor.getString(_cursorIndexOfCreatedAt);
                        }
                        _tmpCreatedAt = __dateTimeTypeConverter.stringToDateTime(_tmp_6);
                        // Set after construction, because the constructor has no createdAt
                        // parameter.
                        _result.setCreatedAt(_tmpCreatedAt);
                        final org.joda.time.DateTime _tmpUpdatedAt;
                        final String _tmp_7;
                        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
                            _tmp_7 = null;
                        } else {
                            _tmp_7 = _cursor.getString(_cursorIndexOfUpdatedAt);
                        }
                        _tmpUpdatedAt = __dateTimeTypeConverter.stringToDateTime(_tmp_7);
                        _result.setUpdatedAt(_tmpUpdatedAt);
                        final org.joda.time.DateTime _tmpExpiresAt;
                        final String _tmp_8;
                        if (_cursor.isNull(_cursorIndexOfExpiresAt)) {
                            _tmp_8 = null;
                        } else {
                            _tmp_8 = _cursor.getString(_cursorIndexOfExpiresAt);
                        }
                        _tmpExpiresAt = __dateTimeTypeConverter.stringToDateTime(_tmp_8);
                        _result.setExpiresAt(_tmpExpiresAt);
                    } else {
                        // No matching row gives null, which the Flowable skips rather than
                        // emitting.
                        _result = null;
                    }
                    return _result;
                } finally {
                    // Closing here frees the cursor after every run, including runs where mapping
                    // threw.
                    _cursor.close();
                }
            }

            // The pooled query is given back only when this Callable object is finalized, because
            // each table change reuses it for another run. Returning it earlier would let another
            // query overwrite its bound id.
            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }

    // Looks up one user synchronously on the calling thread and returns it, or null when no row
    // matches. It reads the columns the same way as getByIdImpl, but it acquires and releases the
    // pooled query within this one call.
    @Override
    public UserEntity getByIdNowImpl(final String id) {
        final String _sql = "SELECT * from user where user.userId = ? LIMIT 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (id == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, id);
        }
        // Checked after binding but before opening the cursor, so the error is raised before any
        // database read happens.
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false);
        try {
            final int _cursorIndexOfUserId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
            final int _cursorIndexOfMid = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "mid");
            final int _cursorIndexOfPath = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "path");
            final int _cursorIndexOfDisplayName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "displayName");
            final int _cursorIndexOfRoles = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "roles");
            final int _cursorIndexOfPermissions = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "permissions");
            final int _cursorIndexOfFlagCount = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "flagCount");
            final int _cursorIndexOfMetadata = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "metadata");
            final int _cursorIndexOfAvatarFileId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "avatarFileId");
            final int _cursorIndexOfAvatarCustomUrl = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "avatarCustomUrl");
            final int _cursorIndexOfDescription = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "description");
            final int _cursorIndexOfIsGlobalBan = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isGlobalBan");
            final int _cursorIndexOfIsDeleted = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
            final int _cursorIndexOfLastHeartbeat = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "lastHeartbeat");
            final int _cursorIndexOfCreatedAt = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
            final int _cursorIndexOfUpdatedAt = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
            final int _cursorIndexOfExpiresAt = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "expiresAt");
            final UserEntity _result;
            // With LIMIT 1 the cursor holds zero or one row; zero rows lead to the null result.
            if (_cursor.moveToFirst()) {
                final String _tmpUserId;
                if (_cursor.isNull(_cursorIndexOfUserId)) {
                    _tmpUserId = null;
                } else {
                    _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
                }
                final String _tmpMid;
                if (_cursor.isNull(_cursorIndexOfMid)) {
                    _tmpMid = null;
                } else {
                    _tmpMid = _cursor.getString(_cursorIndexOfMid);
                }
                final String _tmpPath;
                if (_cursor.isNull(_cursorIndexOfPath)) {
                    _tmpPath = null;
                } else {
                    _tmpPath = _cursor.getString(_cursorIndexOfPath);
                }
                final String _tmpDisplayName;
                if (_cursor.isNull(_cursorIndexOfDisplayName)) {
                    _tmpDisplayName = null;
                } else {
                    _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
                }
                final AmityRoles _tmpRoles;
                final String _tmp;
                if (_cursor.isNull(_cursorIndexOfRoles)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getString(_cursorIndexOfRoles);
                }
                _tmpRoles = __ekoRolesTypeConverter.stringToEkoRoles(_tmp);
                final AmityPermissions _tmpPermissions;
                final String _tmp_1;
                if (_cursor.isNull(_cursorIndexOfPermissions)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = _cursor.getString(_cursorIndexOfPermissions);
                }
                _tmpPermissions = __ekoPermissionsTypeConverter.stringToEkoPermissions(_tmp_1);
                final int _tmpFlagCount;
                _tmpFlagCount = _cursor.getInt(_cursorIndexOfFlagCount);
                final JsonObject _tmpMetadata;
                final String _tmp_2;
                if (_cursor.isNull(_cursorIndexOfMetadata)) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = _cursor.getString(_cursorIndexOfMetadata);
                }
                _tmpMetadata = __jsonObjectTypeConverter.stringToJsonObject(_tmp_2);
                final String _tmpAvatarFileId;
                if (_cursor.isNull(_cursorIndexOfAvatarFileId)) {
                    _tmpAvatarFileId = null;
                } else {
                    _tmpAvatarFileId = _cursor.getString(_cursorIndexOfAvatarFileId);
                }
                final String _tmpAvatarCustomUrl;
                if (_cursor.isNull(_cursorIndexOfAvatarCustomUrl)) {
                    _tmpAvatarCustomUrl = null;
                } else {
                    _tmpAvatarCustomUrl = _cursor.getString(_cursorIndexOfAvatarCustomUrl);
                }
                final String _tmpDescription;
                if (_cursor.isNull(_cursorIndexOfDescription)) {
                    _tmpDescription = null;
                } else {
                    _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                }
                final boolean _tmpIsGlobalBan;
                final int _tmp_3;
                _tmp_3 = _cursor.getInt(_cursorIndexOfIsGlobalBan);
                _tmpIsGlobalBan = _tmp_3 != 0;
                final boolean _tmpIsDeleted;
                final int _tmp_4;
                _tmp_4 = _cursor.getInt(_cursorIndexOfIsDeleted);
                _tmpIsDeleted = _tmp_4 != 0;
                final org.joda.time.DateTime _tmpLastHeartbeat;
                final String _tmp_5;
                if (_cursor.isNull(_cursorIndexOfLastHeartbeat)) {
                    _tmp_5 = null;
                } else {
                    _tmp_5 = _cursor.getString(_cursorIndexOfLastHeartbeat);
                }
                _tmpLastHeartbeat = __dateTimeTypeConverter.stringToDateTime(_tmp_5);
                // As in the Flowable version, the last three date-time fields are applied through
                // setters after construction.
                _result = new UserEntity(_tmpUserId, _tmpMid, _tmpPath, _tmpDisplayName, _tmpRoles, _tmpPermissions, _tmpFlagCount, _tmpMetadata, _tmpAvatarFileId, _tmpAvatarCustomUrl, _tmpDescription, _tmpIsGlobalBan, _tmpIsDeleted, _tmpLastHeartbeat);
                final org.joda.time.DateTime _tmpCreatedAt;
                final String _tmp_6;
                if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
                    _tmp_6 = null;
                } else {
                    _tmp_6 = _cursor.getString(_cursorIndexOfCreatedAt);
                }
                _tmpCreatedAt = __dateTimeTypeConverter.stringToDateTime(_tmp_6);
                _result.setCreatedAt(_tmpCreatedAt);
                final org.joda.time.DateTime _tmpUpdatedAt;
                final String _tmp_7;
                if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
                    _tmp_7 = null;
                } else {
                    _tmp_7 = _cursor.getString(_cursorIndexOfUpdatedAt);
                }
                _tmpUpdatedAt = __dateTimeTypeConverter.stringToDateTime(_tmp_7);
                _result.setUpdatedAt(_tmpUpdatedAt);
                final org.joda.time.DateTime _tmpExpiresAt;
                final String _tmp_8;
                if (_cursor.isNull(_cursorIndexOfExpiresAt)) {
                    _tmp_8 = null;
                } else {
                    _tmp_8 = _cursor.getString(_cursorIndexOfExpiresAt);
                }
                _tmpExpiresAt = __dateTimeTypeConverter.stringToDateTime(_tmp_8);
                _result.setExpiresAt(_tmpExpiresAt);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            // Unlike the Flowable variants, this method owns the query for its whole life, so it
            // returns the query to the pool as soon as the cursor is closed.
            _statement.release();
        }
    }

    // Loads every user whose userId is in ids, synchronously. For ids ["a","b","c"], the SQL
    // becomes `SELECT * from user where user.userId IN (?,?,?)`, argCount is 3, and the values are
    // bound to positions 1, 2 and 3. A null list throws at ids.size(). Duplicate ids bind
    // separately but match a row only once. Without ORDER BY, rows come back in SQLite's order,
    // not in the order of ids.
    @Override
    public List<UserEntity> getByIdsNowImpl(final List<String> ids) {
        // The builder is expected to already hold the query prefix, because only placeholders and
        // the closing parenthesis are appended after it.
        final StringBuilder _stringBuilder = QueryStringBuilder.newStringBuilder("SELECT * from user where user.userId IN (");
        // the id count, then one placeholder per id and the closing text
        final int _inputSize = ids.size();
        androidx.room.util.StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        // The IN list is the only source of arguments, so the argument count equals the list size;
        // for an empty list it is 0 and the text ends in `IN ()`, which SQLite accepts and matches
        // nothing.
        final int _argCount = 0 + _inputSize;
        // The pooled query must be acquired with exactly as many argument slots as the number of
        // placeholders appended above.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        // Binding follows the iteration order of ids, starting at position 1, so the k-th element
        // fills the k-th placeholder. A null element binds NULL, which matches no row.
        for (String _item : ids) {
            if (_item == null) {
                _statement.bindNull(_argIndex);
            } else {
                _statement.bindString(_argIndex, _item);
            }
            _argIndex++;
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false);
        try {
            final int _cursorIndexOfUserId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
            final int _cursorIndexOfMid = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "mid");
            final int _cursorIndexOfPath = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "path");
            final int _cursorIndexOfDisplayName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "displayName");
            final int _cursorIndexOfRoles = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "roles");
            final int _cursorIndexOfPermissions = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "permissions");
            final int _cursorIndexOfFlagCount = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "flagCount");
            final int _cursorIndexOfMetadata = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "metadata");
            final int _cursorIndexOfAvatarFileId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "avatarFileId");
            final int _cursorIndexOfAvatarCustomUrl = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "avatarCustomUrl");
            final int _cursorIndexOfDescription = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "description");
            final int _cursorIndexOfIsGlobalBan = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isGlobalBan");
            final int _cursorIndexOfIsDeleted = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
            final int _cursorIndexOfLastHeartbeat = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "lastHeartbeat");
            final int _cursorIndexOfCreatedAt = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
            final int _cursorIndexOfUpdatedAt = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
            final int _cursorIndexOfExpiresAt = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "expiresAt");
            // The list is sized to the row count up front; an empty result returns an empty list
            // rather than null.
            final List<UserEntity> _result = new ArrayList<UserEntity>(_cursor.getCount());
            // Each loop pass reads every column of the current row in the same order as the
            // single-row readers and appends one entity.
            while (_cursor.moveToNext()) {
                final UserEntity _item_1;
                final String _tmpUserId;
                if (_cursor.isNull(_cursorIndexOfUserId)) {
                    _tmpUserId = null;
                } else {
                    _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
                }
                final String _tmpMid;
                if (_cursor.isNull(_cursorIndexOfMid)) {
                    _tmpMid = null;
                } else {
                    _tmpMid = _cursor.getString(_cursorIndexOfMid);
                }
                final String _tmpPath;
                if (_cursor.isNull(_cursorIndexOfPath)) {
                    _tmpPath = null;
                } else {
                    _tmpPath = _cursor.getString(_cursorIndexOfPath);
                }
                final String _tmpDisplayName;
                if (_cursor.isNull(_cursorIndexOfDisplayName)) {
                    _tmpDisplayName = null;
                } else {
                    _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
                }
                final AmityRoles _tmpRoles;
                final String _tmp;
                if (_cursor.isNull(_cursorIndexOfRoles)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getString(_cursorIndexOfRoles);
                }
                _tmpRoles = __ekoRolesTypeConverter.stringToEkoRoles(_tmp);
                final AmityPermissions _tmpPermissions;
                final String _tmp_1;
                if (_cursor.isNull(_cursorIndexOfPermissions)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = _cursor.getString(_cursorIndexOfPermissions);
                }
                _tmpPermissions = __ekoPermissionsTypeConverter.stringToEkoPermissions(_tmp_1);
                final int _tmpFlagCount;
                _tmpFlagCount = _cursor.getInt(_cursorIndexOfFlagCount);
                final JsonObject _tmpMetadata;
                final String _tmp_2;
                if (_cursor.isNull(_cursorIndexOfMetadata)) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = _cursor.getString(_cursorIndexOfMetadata);
                }
                _tmpMetadata = __jsonObjectTypeConverter.stringToJsonObject(_tmp_2);
                final String _tmpAvatarFileId;
                if (_cursor.isNull(_cursorIndexOfAvatarFileId)) {
                    _tmpAvatarFileId = null;
                } else {
                    _tmpAvatarFileId = _cursor.getString(_cursorIndexOfAvatarFileId);
                }
                final String _tmpAvatarCustomUrl;
                if (_cursor.isNull(_cursorIndexOfAvatarCustomUrl)) {
                    _tmpAvatarCustomUrl = null;
                } else {
                    _tmpAvatarCustomUrl = _cursor.getString(_cursorIndexOfAvatarCustomUrl);
                }
                final String _tmpDescription;
                if (_cursor.isNull(_cursorIndexOfDescription)) {
                    _tmpDescription = null;
                } else {
                    _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                }
                final boolean _tmpIsGlobalBan;
                final int _tmp_3;
                _tmp_3 = _cursor.getInt(_cursorIndexOfIsGlobalBan);
                _tmpIsGlobalBan = _tmp_3 != 0;
                final boolean _tmpIsDeleted;
                final int _tmp_4;
                _tmp_4 = _cursor.getInt(_cursorIndexOfIsDeleted);
                _tmpIsDeleted = _tmp_4 != 0;
                final org.joda.time.DateTime _tmpLastHeartbeat;
                final String _tmp_5;
                if (_cursor.isNull(_cursorIndexOfLastHeartbeat)) {
                    _tmp_5 = null;
                } else {
                    _tmp_5 = _cursor.getString(_cursorIndexOfLastHeartbeat);
                }
                _tmpLastHeartbeat = __dateTimeTypeConverter.stringToDateTime(_tmp_5);
                // The list element is built from the first 14 columns; its three remaining
                // date-time fields are set just below.
                _item_1 = new UserEntity(_tmpUserId, _tmpMid, _tmpPath, _tmpDisplayName, _tmpRoles, _tmpPermissions, _tmpFlagCount, _tmpMetadata, _tmpAvatarFileId, _tmpAvatarCustomUrl, _tmpDescription, _tmpIsGlobalBan, _tmpIsDeleted, _tmpLastHeartbeat);
                final org.joda.time.DateTime _tmpCreatedAt;
                final String _tmp_6;
                if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
                    _tmp_6 = null;
                } else {
                    _tmp_6 = _cursor.getString(_cursorIndexOfCreatedAt);
                }
                _tmpCreatedAt = __dateTimeTypeConverter.stringToDateTime(_tmp_6);
                _item_1.setCreatedAt(_tmpCreatedAt);
                final org.joda.time.DateTime _tmpUpdatedAt;
                final String _tmp_7;
                if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
                    _tmp_7 = null;
                } else {
                    _tmp_7 = _cursor.getString(_cursorIndexOfUpdatedAt);
                }
                _tmpUpdatedAt = __dateTimeTypeConverter.stringToDateTime(_tmp_7);
                _item_1.setUpdatedAt(_tmpUpdatedAt);
                final org.joda.time.DateTime _tmpExpiresAt;
                final String _tmp_8;
                if (_cursor.isNull(_cursorIndexOfExpiresAt)) {
                    _tmp_8 = null;
                } else {
                    _tmp_8 = _cursor.getString(_cursorIndexOfExpiresAt);
                }
                _tmpExpiresAt = __dateTimeTypeConverter.stringToDateTime(_tmp_8);
                _item_1.setExpiresAt(_tmpExpiresAt);
                _result.add(_item_1);
            }
            // Returned after all rows are mapped; the finally block then closes the cursor and
            // releases the pooled query.
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    // This is the observable form of getByIdsNowImpl. The IN query is built and bound once, here
    // on the calling thread, and then re-run whenever `user` changes. Each run emits a list, which
    // may be empty, so subscribers also see rows disappear. Changes made to ids after this call do
    // not affect the bound query.
    @Override
    public Flowable<List<UserEntity>> getByUserIdsImpl(final List<String> ids) {
        final StringBuilder _stringBuilder = QueryStringBuilder.newStringBuilder("SELECT * from user where user.userId IN (");
        // the id count, then one placeholder per id and the closing text
        final int _inputSize = ids.size();
        androidx.room.util.StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        // As in the synchronous version, the argument count is just the number of ids, and it
        // fixes how many slots the pooled query has.
        final int _argCount = 0 + _inputSize;
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        for (String _item : ids) {
            if (_item == null) {
                _statement.bindNull(_argIndex);
            } else {
                _statement.bindString(_argIndex, _item);
            }
            _argIndex++;
        }
        // A list result is never null, so every run triggered by a `user` change emits a value,
        // unlike the single-row stream.
        return RxRoom.createFlowable(__db, new String[]{"user"}, new Callable<List<UserEntity>>() {
            @Override
            public List<UserEntity> call() {
                final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false);
                try {
                    final int _cursorIndexOfUserId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
                    final int _cursorIndexOfMid = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "mid");
                    final int _cursorIndexOfPath = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "path");
                    final int _cursorIndexOfDisplayName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "displayName");
                    final int _cursorIndexOfRoles = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "roles");
                    final int _cursorIndexOfPermissions = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "permissions");
                    final int _cursorIndexOfFlagCount = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "flagCount");
                    final int _cursorIndexOfMetadata = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "metadata");
                    final int _cursorIndexOfAvatarFileId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "avatarFileId");
                    final int _cursorIndexOfAvatarCustomUrl = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "avatarCustomUrl");
                    final int _cursorIndexOfDescription = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "description");
                    final int _cursorIndexOfIsGlobalBan = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isGlobalBan");
                    final int _cursorIndexOfIsDeleted = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
                    final int _cursorIndexOfLastHeartbeat = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "lastHeartbeat");
                    final int _cursorIndexOfCreatedAt = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
                    final int _cursorIndexOfUpdatedAt = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
                    final int _cursorIndexOfExpiresAt = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "expiresAt");
                    // A fresh list is created on each run, so a list already emitted to a
                    // subscriber is not changed by a later run.
                    final List<UserEntity> _result = new ArrayList<UserEntity>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final UserEntity _item_1;
                        final String _tmpUserId;
                        if (_cursor.isNull(_cursorIndexOfUserId)) {
                            _tmpUserId = null;
                        } else {
                            _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
                        }
                        final String _tmpMid;
                        if (_cursor.isNull(_cursorIndexOfMid)) {
                            _tmpMid = null;
                        } else {
                            _tmpMid = _cursor.getString(_cursorIndexOfMid);
                        }
                        final String _tmpPath;
                        if (_cursor.isNull(_cursorIndexOfPath)) {
                            _tmpPath = null;
                        } else {
                            _tmpPath = _cursor.getString(_cursorIndexOfPath);
                        }
                        final String _tmpDisplayName;
                        if (_cursor.isNull(_cursorIndexOfDisplayName)) {
                            _tmpDisplayName = null;
                        } else {
                            _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
                        }
                        final AmityRoles _tmpRoles;
                        final String _tmp;
                        if (_cursor.isNull(_cursorIndexOfRoles)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getString(_cursorIndexOfRoles);
                        }
                        _tmpRoles = __ekoRolesTypeConverter.stringToEkoRoles(_tmp);
                        final AmityPermissions _tmpPermissions;
                        final String _tmp_1;
                        if (_cursor.isNull(_cursorIndexOfPermissions)) {
                            _tmp_1 = null;
                        } else {
                            _tmp_1 = _cursor.getString(_cursorIndexOfPermissions);
                        }
                        _tmpPermissions = __ekoPermissionsTypeConverter.stringToEkoPermissions(_tmp_1);
                        final int _tmpFlagCount;
                        _tmpFlagCount = _cursor.getInt(_cursorIndexOfFlagCount);
                        final JsonObject _tmpMetadata;
                        final String _tmp_2;
                        if (_cursor.isNull(_cursorIndexOfMetadata)) {
                            _tmp_2 = null;
                        } else {
                            _tmp_2 = _cursor.getString(_cursorIndexOfMetadata);
                        }
                        _tmpMetadata = __jsonObjectTypeConverter.stringToJsonObject(_tmp_2);
                        final String _tmpAvatarFileId;
                        if (_cursor.isNull(_cursorIndexOfAvatarFileId)) {
                            _tmpAvatarFileId = null;
                        } else {
                            _tmpAvatarFileId = _cursor.getString(_cursorIndexOfAvatarFileId);
                        }
                        final String _tmpAvatarCustomUrl;
                        if (_cursor.isNull(_cursorIndexOfAvatarCustomUrl)) {
                            _tmpAvatarCustomUrl = null;
                        } else {
                            _tmpAvatarCustomUrl = _cursor.getString(_cursorIndexOfAvatarCustomUrl);
                        }
                        final String _tmpDescription;
                        if (_cursor.isNull(_cursorIndexOfDescription)) {
                            _tmpDescription = null;
                        } else {
                            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                        }
                        final boolean _tmpIsGlobalBan;
                        final int _tmp_3;
                        _tmp_3 = _cursor.getInt(_cursorIndexOfIsGlobalBan);
                        _tmpIsGlobalBan = _tmp_3 != 0;
                        final boolean _tmpIsDeleted;
                        final int _tmp_4;
                        _tmp_4 = _cursor.getInt(_cursorIndexOfIsDeleted);
                        _tmpIsDeleted = _tmp_4 != 0;
                        final org.joda.time.DateTime _tmpLastHeartbeat;
                        final String _tmp_5;
                        if (_cursor.isNull(_cursorIndexOfLastHeartbeat)) {
                            _tmp_5 = null;
                        } else {
                            _tmp_5 = _cursor.getString(_cursorIndexOfLastHeartbeat);
                        }
                        _tmpLastHeartbeat = __dateTimeTypeConverter.stringToDateTime(_tmp_5);
                        _item_1 = new UserEntity(_tmpUserId, _tmpMid, _tmpPath, _tmpDisplayName, _tmpRoles, _tmpPermissions, _tmpFlagCount, _tmpMetadata, _tmpAvatarFileId, _tmpAvatarCustomUrl, _tmpDescription, _tmpIsGlobalBan, _tmpIsDeleted, _tmpLastHeartbeat);
                        final org.joda.time.DateTime _tmpCreatedAt;
                        final String _tmp_6;
                        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
                            _tmp_6 = null;
                        } else {
                            _tmp_6 = _cursor.getString(_cursorIndexOfCreatedAt);
                        }
                        _tmpCreatedAt = __dateTimeTypeConverter.stringToDateTime(_tmp_6);
                        _item_1.setCreatedAt(_tmpCreatedAt);
                        final org.joda.time.DateTime _tmpUpdatedAt;
                        final String _tmp_7;
                        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
                            _tmp_7 = null;
                        } else {
                            _tmp_7 = _cursor.getString(_cursorIndexOfUpdatedAt);
                        }
                        _tmpUpdatedAt = __dateTimeTypeConverter.stringToDateTime(_tmp_7);
                        _item_1.setUpdatedAt(_tmpUpdatedAt);
                        final org.joda.time.DateTime _tmpExpiresAt;
                        final String _tmp_8;
                        if (_cursor.isNull(_cursorIndexOfExpiresAt)) {
                            _tmp_8 = null;
                        } else {
                            _tmp_8 = _cursor.getString(_cursorIndexOfExpiresAt);
                        }
                        _tmpExpiresAt = __dateTimeTypeConverter.stringToDateTime(_tmp_8);
                        _item_1.setExpiresAt(_tmpExpiresAt);
                        _result.add(_item_1);
                    }
                    return _result;
                } finally {
                    // Only the cursor is closed per run; the bound query must survive for the next
                    // invalidation.
                    _cursor.close();
                }
            }

            // The IN query is returned to the pool only when this Callable is finalized, for the
            // same reason as in getByIdImpl.
            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }

    // Builds a paging source over users that match keyword by name or id and are also listed in
    // the `user_query_token` row for the same keyword and sort. Results are ordered by displayName
    // ascending. The paging source splits the query into pages and is invalidated when either
    // table changes.
    @Override
    public PagingSource<Integer, UserEntity> getPagingSourceImpl(final String keyword,
            final String sort) {
        // Each `'%' || ? || '%'` wraps the keyword in wildcards, so keyword "ann" matches
        // displayName "Joanna" as a substring; SQLite LIKE ignores ASCII case by default. The join
        // condition keeps a user only when its userId appears as a substring somewhere in the
        // token row's ids text. A null keyword makes each concatenation NULL, so no rows match.
        final String _sql = "SELECT * from user, user_query_token where (user.displayName like '%' || ? || '%'"
                + " or user.userId like '%' || ? || '%') and (user_query_token.keyword = ? and user_query_token.sortBy = ? and user_query_token.ids like '%' || user.userId || '%') order by user.displayName asc";
        // Four slots are needed: keyword fills the first three, and sort fills the fourth.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
        // Positions 1 and 2 are the displayName and userId LIKE patterns; both receive the same
        // keyword.
        int _argIndex = 1;
        if (keyword == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, keyword);
        }
        _argIndex = 2;
        if (keyword == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, keyword);
        }
        // Position 3 matches user_query_token.keyword exactly, not with LIKE, so the token row
        // must have been stored under the identical keyword string.
        _argIndex = 3;
        if (keyword == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, keyword);
        }
        // The sort argument only selects the token row through sortBy; the returned order is still
        // displayName ascending.
        _argIndex = 4;
        if (sort == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, sort);
        }
        // Both table names are listed so that a write to either `user` or `user_query_token`
        // invalidates the source and causes fresh pages to load.
        return new androidx.room.paging.LimitOffsetPagingSource<UserEntity>(_statement, __db, new String[]{"user", "user_query_token"}) {
            @Override
            public List<UserEntity> convertRows(Cursor cursor) {
                final int _cursorIndexOfUserId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "userId");
                final int _cursorIndexOfMid = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "mid");
                final int _cursorIndexOfPath = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "path");
                final int _cursorIndexOfDisplayName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "displayName");
                final int _cursorIndexOfRoles = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "roles");
                final int _cursorIndexOfPermissions = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "permissions");
                final int _cursorIndexOfFlagCount = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "flagCount");
                final int _cursorIndexOfMetadata = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "metadata");
                final int _cursorIndexOfAvatarFileId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "avatarFileId");
                final int _cursorIndexOfAvatarCustomUrl = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "avatarCustomUrl");
                final int _cursorIndexOfDescription = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "description");
                final int _cursorIndexOfIsGlobalBan = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "isGlobalBan");
                final int _cursorIndexOfIsDeleted = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "isDeleted");
                final int _cursorIndexOfLastHeartbeat = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "lastHeartbeat");
                final int _cursorIndexOfCreatedAt = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "createdAt");
                final int _cursorIndexOfUpdatedAt = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "updatedAt");
                final int _cursorIndexOfExpiresAt = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "expiresAt");
                // The page list is sized to the cursor's row count, which is at most one page of
                // rows.
                final List<UserEntity> _result = new ArrayList<UserEntity>(cursor.getCount());
                while (cursor.moveToNext()) {
                    final UserEntity _item;
                    final String _tmpUserId;
                    if (cursor.isNull(_cursorIndexOfUserId)) {
                        _tmpUserId = null;
                    } else {
                        _tmpUserId = cursor.getString(_cursorIndexOfUserId);
                    }
                    final String _tmpMid;
                    if (cursor.isNull(_cursorIndexOfMid)) {
                        _tmpMid = null;
                    } else {
                        _tmpMid = cursor.getString(_cursorIndexOfMid);
                    }
                    final String _tmpPath;
                    if (cursor.isNull(_cursorIndexOfPath)) {
                        _tmpPath = null;
                    } else {
                        _tmpPath = cursor.getString(_cursorIndexOfPath);
                    }
                    final String _tmpDisplayName;
                    if (cursor.isNull(_cursorIndexOfDisplayName)) {
                        _tmpDisplayName = null;
                    } else {
                        _tmpDisplayName = cursor.getString(_cursorIndexOfDisplayName);
                    }
                    final AmityRoles _tmpRoles;
                    final String _tmp;
                    if (cursor.isNull(_cursorIndexOfRoles)) {
                        _tmp = null;
                    } else {
                        _tmp = cursor.getString(_cursorIndexOfRoles);
                    }
                    _tmpRoles = __ekoRolesTypeConverter.stringToEkoRoles(_tmp);
                    final AmityPermissions _tmpPermissions;
                    final String _tmp_1;
                    if (cursor.isNull(_cursorIndexOfPermissions)) {
                        _tmp_1 = null;
                    } else {
                        _tmp_1 = cursor.getString(_cursorIndexOfPermissions);
                    }
                    _tmpPermissions = __ekoPermissionsTypeConverter.stringToEkoPermissions(_tmp_1);
                    final int _tmpFlagCount;
                    _tmpFlagCount = cursor.getInt(_cursorIndexOfFlagCount);
                    final JsonObject _tmpMetadata;
                    final String _tmp_2;
                    if (cursor.isNull(_cursorIndexOfMetadata)) {
                        _tmp_2 = null;
                    } else {
                        _tmp_2 = cursor.getString(_cursorIndexOfMetadata);
                    }
                    _tmpMetadata = __jsonObjectTypeConverter.stringToJsonObject(_tmp_2);
                    final String _tmpAvatarFileId;
                    if (cursor.isNull(_cursorIndexOfAvatarFileId)) {
                        _tmpAvatarFileId = null;
                    } else {
                        _tmpAvatarFileId = cursor.getString(_cursorIndexOfAvatarFileId);
                    }
                    final String _tmpAvatarCustomUrl;
                    if (cursor.isNull(_cursorIndexOfAvatarCustomUrl)) {
                        _tmpAvatarCustomUrl = null;
                    } else {
                        _tmpAvatarCustomUrl = cursor.getString(_cursorIndexOfAvatarCustomUrl);
                    }
                    final String _tmpDescription;
                    if (cursor.isNull(_cursorIndexOfDescription)) {
                        _tmpDescription = null;
                    } else {
                        _tmpDescription = cursor.getString(_cursorIndexOfDescription);
                    }
                    final boolean _tmpIsGlobalBan;
                    final int _tmp_3;
                    _tmp_3 = cursor.getInt(_cursorIndexOfIsGlobalBan);
                    _tmpIsGlobalBan = _tmp_3 != 0;
                    final boolean _tmpIsDeleted;
                    final int _tmp_4;
                    _tmp_4 = cursor.getInt(_cursorIndexOfIsDeleted);
                    _tmpIsDeleted = _tmp_4 != 0;
                    final org.joda.time.DateTime _tmpLastHeartbeat;
                    final String _tmp_5;
                    if (cursor.isNull(_cursorIndexOfLastHeartbeat)) {
                        _tmp_5 = null;
                    } else {
                        _tmp_5 = cursor.getString(_cursorIndexOfLastHeartbeat);
                    }
                    _tmpLastHeartbeat = __dateTimeTypeConverter.stringToDateTime(_tmp_5);
                    // Built the same way as in the other readers: 14 constructor arguments,
                    // followed by the three date-time setters.
                    _item = new UserEntity(_tmpUserId, _tmpMid, _tmpPath, _tmpDisplayName, _tmpRoles, _tmpPermissions, _tmpFlagCount, _tmpMetadata, _tmpAvatarFileId, _tmpAvatarCustomUrl, _tmpDescription, _tmpIsGlobalBan, _tmpIsDeleted, _tmpLastHeartbeat);
                    final org.joda.time.DateTime _tmpCreatedAt;
                    final String _tmp_6;
                    if (cursor.isNull(_cursorIndexOfCreatedAt)) {
                        _tmp_6 = null;
                    } else {
                        _tmp_6 = cursor.getString(_cursorIndexOfCreatedAt);
                    }
                    _tmpCreatedAt = __dateTimeTypeConverter.stringToDateTime(_tmp_6);
                    _item.setCreatedAt(_tmpCreatedAt);
                    final org.joda.time.DateTime _tmpUpdatedAt;
                    final String _tmp_7;
                    if (cursor.isNull(_cursorIndexOfUpdatedAt)) {
                        _tmp_7 = null;
                    } else {
                        _tmp_7 = cursor.getString(_cursorIndexOfUpdatedAt);
                    }
                    _tmpUpdatedAt = __dateTimeTypeConverter.stringToDateTime(_tmp_7);
                    _item.setUpdatedAt(_tmpUpdatedAt);
                    final org.joda.time.DateTime _tmpExpiresAt;
                    final String _tmp_8;
                    if (cursor.isNull(_cursorIndexOfExpiresAt)) {
                        _tmp_8 = null;
                    } else {
                        _tmp_8 = cursor.getString(_cursorIndexOfExpiresAt);
                    }
                    _tmpExpiresAt = __dateTimeTypeConverter.stringToDateTime(_tmp_8);
                    _item.setExpiresAt(_tmpExpiresAt);
                    _result.add(_item);
                }
                return _result;
            }
        };
    }

    // Watches the rows whose userId equals userId. Each change to `user` emits a new list: one
    // entity while the row exists, and an empty list once it is gone, so a deletion is visible to
    // subscribers. A null userId binds NULL, and the stream emits empty lists.
    @Override
    public Flowable<List<UserEntity>> observeUserImpl(final String userId) {
        // With a single placeholder inside the parentheses, this IN behaves like an equality test
        // against userId.
        final String _sql = "SELECT * from user where user.userId IN (?)";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (userId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, userId);
        }
        // Because the result is a list, each run emits something, even when no row matches.
        return RxRoom.createFlowable(__db, new String[]{"user"}, new Callable<List<UserEntity>>() {
            @Override
            public List<UserEntity> call() {
                final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false);
                try {
                    final int _cursorIndexOfUserId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
                    final int _cursorIndexOfMid = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "mid");
                    final int _cursorIndexOfPath = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "path");
                    final int _cursorIndexOfDisplayName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "displayName");
                    final int _cursorIndexOfRoles = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "roles");
                    final int _cursorIndexOfPermissions = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "permissions");
                    final int _cursorIndexOfFlagCount = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "flagCount");
                    final int _cursorIndexOfMetadata = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "metadata");
                    final int _cursorIndexOfAvatarFileId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "avatarFileId");
                    final int _cursorIndexOfAvatarCustomUrl = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "avatarCustomUrl");
                    final int _cursorIndexOfDescription = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "description");
                    final int _cursorIndexOfIsGlobalBan = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isGlobalBan");
                    final int _cursorIndexOfIsDeleted = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
                    final int _cursorIndexOfLastHeartbeat = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "lastHeartbeat");
                    final int _cursorIndexOfCreatedAt = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
                    final int _cursorIndexOfUpdatedAt = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
                    final int _cursorIndexOfExpiresAt = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "expiresAt");
                    // The list length equals the number of matching rows, and the loop below
                    // appends one entity per row.
                    final List<UserEntity> _result = new ArrayList<UserEntity>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final UserEntity _item;
                        final String _tmpUserId;
                        if (_cursor.isNull(_cursorIndexOfUserId)) {
                            _tmpUserId = null;
                        } else {
                            _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
                        }
                        final String _tmpMid;
                        if (_cursor.isNull(_cursorIndexOfMid)) {
                            _tmpMid = null;
                        } else {
                            _tmpMid = _cursor.getString(_cursorIndexOfMid);
                        }
                        final String _tmpPath;
                        if (_cursor.isNull(_cursorIndexOfPath)) {
                            _tmpPath = null;
                        } else {
                            _tmpPath = _cursor.getString(_cursorIndexOfPath);
                        }
                        final String _tmpDisplayName;
                        if (_cursor.isNull(_cursorIndexOfDisplayName)) {
                            _tmpDisplayName = null;
                        } else {
                            _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
                        }
                        final AmityRoles _tmpRoles;
                        final String _tmp;
                        if (_cursor.isNull(_cursorIndexOfRoles)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getString(_cursorIndexOfRoles);
                        }
                        _tmpRoles = __ekoRolesTypeConverter.stringToEkoRoles(_tmp);
                        final AmityPermissions _tmpPermissions;
                        final String _tmp_1;
                        if (_cursor.isNull(_cursorIndexOfPermissions)) {
                            _tmp_1 = null;
                        } else {
                            _tmp_1 = _cursor.getString(_cursorIndexOfPermissions);
                        }
                        _tmpPermissions = __ekoPermissionsTypeConverter.stringToEkoPermissions(_tmp_1);
                        final int _tmpFlagCount;
                        _tmpFlagCount = _cursor.getInt(_cursorIndexOfFlagCount);
                        final JsonObject _tmpMetadata;
                        final String _tmp_2;
                        if (_cursor.isNull(_cursorIndexOfMetadata)) {
                            _tmp_2 = null;
                        } else {
                            _tmp_2 = _cursor.getString(_cursorIndexOfMetadata);
                        }
                        _tmpMetadata = __jsonObjectTypeConverter.stringToJsonObject(_tmp_2);
                        final String _tmpAvatarFileId;
                        if (_cursor.isNull(_cursorIndexOfAvatarFileId)) {
                            _tmpAvatarFileId = null;
                        } else {
                            _tmpAvatarFileId = _cursor.getString(_cursorIndexOfAvatarFileId);
                        }
                        final String _tmpAvatarCustomUrl;
                        if (_cursor.isNull(_cursorIndexOfAvatarCustomUrl)) {
                            _tmpAvatarCustomUrl = null;
                        } else {
                            _tmpAvatarCustomUrl = _cursor.getString(_cursorIndexOfAvatarCustomUrl);
                        }
                        final String _tmpDescription;
                        if (_cursor.isNull(_cursorIndexOfDescription)) {
                            _tmpDescription = null;
                        } else {
                            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                        }
                        final boolean _tmpIsGlobalBan;
                        final int _tmp_3;
                        _tmp_3 = _cursor.getInt(_cursorIndexOfIsGlobalBan);
                        _tmpIsGlobalBan = _tmp_3 != 0;
                        final boolean _tmpIsDeleted;
                        final int _tmp_4;
                        _tmp_4 = _cursor.getInt(_cursorIndexOfIsDeleted);
                        _tmpIsDeleted = _tmp_4 != 0;
                        final org.joda.time.DateTime _tmpLastHeartbeat;
                        final String _tmp_5;
                        if (_cursor.isNull(_cursorIndexOfLastHeartbeat)) {
                            _tmp_5 = null;
                        } else {
                            _tmp_5 = _cursor.getString(_cursorIndexOfLastHeartbeat);
                        }
                        _tmpLastHeartbeat = __dateTimeTypeConverter.stringToDateTime(_tmp_5);
                        // Each row is mapped exactly as in getByUserIdsImpl, with the last three
                        // date-time fields set after construction.
                        _item = new UserEntity(_tmpUserId, _tmpMid, _tmpPath, _tmpDisplayName, _tmpRoles, _tmpPermissions, _tmpFlagCount, _tmpMetadata, _tmpAvatarFileId, _tmpAvatarCustomUrl, _tmpDescription, _tmpIsGlobalBan, _tmpIsDeleted, _tmpLastHeartbeat);
                        final org.joda.time.DateTime _tmpCreatedAt;
                        final String _tmp_6;
                        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
                            _tmp_6 = null;
                        } else {
                            _tmp_6 = _cursor.getString(_cursorIndexOfCreatedAt);
                        }
                        _tmpCreatedAt = __dateTimeTypeConverter.stringToDateTime(_tmp_6);
                        _item.setCreatedAt(_tmpCreatedAt);
                        final org.joda.time.DateTime _tmpUpdatedAt;
                        final String _tmp_7;
                        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
                            _tmp_7 = null;
                        } else {
                            _tmp_7 = _cursor.getString(_cursorIndexOfUpdatedAt);
                        }
                        _tmpUpdatedAt = __dateTimeTypeConverter.stringToDateTime(_tmp_7);
                        _item.setUpdatedAt(_tmpUpdatedAt);
                        final org.joda.time.DateTime _tmpExpiresAt;
                        final String _tmp_8;
                        if (_cursor.isNull(_cursorIndexOfExpiresAt)) {
                            _tmp_8 = null;
                        } else {
                            _tmp_8 = _cursor.getString(_cursorIndexOfExpiresAt);
                        }
                        _tmpExpiresAt = __dateTimeTypeConverter.stringToDateTime(_tmp_8);
                        _item.setExpiresAt(_tmpExpiresAt);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // The cursor is closed after each run, while the bound query is kept for the
                    // next one.
                    _cursor.close();
                }
            }

            // The single-argument query is returned to the pool only when this Callable is
            // finalized, because every table change runs it again.
            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }
}
