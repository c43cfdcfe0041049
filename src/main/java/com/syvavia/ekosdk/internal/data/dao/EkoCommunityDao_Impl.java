/*
 * Stores CommunityEntity rows in the community table of a Room database and reads them back, as
 * the concrete subclass of EkoCommunityDao. Writes go through helpers built once in the
 * constructor: an insertion adapter, two adapters keyed on communityId for delete and update, and
 * three shared prepared statements. Every write runs inside a transaction that commits only when
 * setTransactionSuccessful is reached. Reads either run once and return, or return Flowables that
 * re-run their query whenever a watched table changes. Both directions map the same 24 columns,
 * turning Boolean flags into 0/1 integers and tags, metadata, category ids and DateTime values
 * into strings, so the write column order and the reader column names must stay in step.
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
import com.syvavia.ekosdk.EkoCategoryIds;
import com.syvavia.ekosdk.internal.data.converter.EkoCategoriesTypeConverter;
import com.syvavia.ekosdk.internal.data.converter.EkoTagsTypeConverter;
import com.syvavia.ekosdk.internal.data.converter.JsonObjectTypeConverter;
import com.syvavia.ekosdk.internal.entity.CommunityEntity;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.internal.operators.completable.CompletableFromCallable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import org.joda.time.DateTime;

/**
 * Extends EkoCommunityDao, so the wrapper methods further down can delegate to the parent's own
 * bodies through super while this class supplies the SQL for the abstract Impl methods. All state
 * is final and set in the constructor, and one instance is tied to exactly one RoomDatabase.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class EkoCommunityDao_Impl extends EkoCommunityDao {
  // The database every adapter, statement and query in this class is bound to. It also owns the
  // transaction calls and the invalidation tracking that drives the Flowable readers.
  private final RoomDatabase __db;

  // Writes one or many CommunityEntity objects with INSERT OR REPLACE. For each entity it binds
  // the 24 columns and executes, so a list insert costs one statement execution per element.
  private final EntityInsertionAdapter<CommunityEntity> __insertionAdapterOfCommunityEntity;

  // Turns the tags value into a single string column and back. Used by both write binders and by
  // every reader, so all of them share one converter instance.
  private final EkoTagsTypeConverter __ekoTagsTypeConverter = new EkoTagsTypeConverter();

  // Turns the metadata JSON object into the text stored in the metadata column, and parses that
  // text back into an object on read.
  private final JsonObjectTypeConverter __jsonObjectTypeConverter = new JsonObjectTypeConverter();

  // Converts the four DateTime columns (editedAt, createdAt, updatedAt, expiresAt) to strings and
  // back. It also converts the lastSyncAt argument of getLatestCommunityImpl, so stored timestamps
  // and that argument use one format.
  private final DateTimeTypeConverter __dateTimeTypeConverter = new DateTimeTypeConverter();

  // Converts EkoCategoryIds to the string kept in the categoryIds column and back. That column is
  // separate from the category table that getLatestCommunityImpl joins against.
  private final EkoCategoriesTypeConverter __ekoCategoriesTypeConverter = new EkoCategoriesTypeConverter();

  // Deletes rows by matching communityId only. Every other field of the passed entity is ignored.
  private final EntityDeletionOrUpdateAdapter<CommunityEntity> __deletionAdapterOfCommunityEntity;

  // Rewrites all 24 columns of the row whose communityId matches the entity's own communityId.
  private final EntityDeletionOrUpdateAdapter<CommunityEntity> __updateAdapterOfCommunityEntity;

  // Compiled once and reused by deleteAll, which removes every community row.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Backs deleteByCommunityIdImpl, which flags a row as deleted instead of removing it.
  private final SharedSQLiteStatement __preparedStmtOfDeleteByCommunityIdImpl;

  // Backs updateIsJoinedImpl. It writes a row's communityId back onto itself.
  private final SharedSQLiteStatement __preparedStmtOfUpdateIsJoinedImpl;

  // Builds every write helper up front against the given database. Their SQL is compiled lazily by
  // Room, on first use of each helper.
  public EkoCommunityDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The binder below must fill placeholders in the exact order of the column list in
    // createQuery. A mismatch would store values in the wrong columns without any error.
    this.__insertionAdapterOfCommunityEntity = new EntityInsertionAdapter<CommunityEntity>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means a row that clashes on a unique or primary key is deleted and the new
        // row inserted, so inserting an entity that is already present overwrites it. The 24
        // placeholders map one-to-one, in order, to the 24 listed columns.
        return "INSERT OR REPLACE INTO `community` (`communityId`,`mid`,`path`,`channelId`,`userId`,`displayName`,`description`,`avatarFileId`,`isOfficial`,`isPublic`,`onlyAdminCanPost`,`tags`,`metadata`,`postsCount`,`membersCount`,`isJoined`,`isDeleted`,`needApprovalOnPostCreation`,`allowCommentInStory`,`editedAt`,`categoryIds`,`createdAt`,`updatedAt`,`expiresAt`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Called once per entity. Each nullable field is bound as SQL NULL rather than skipped, so a
      // null field in the entity becomes NULL in the row and does not keep an older value.
      @Override
      public void bind(SupportSQLiteStatement stmt, CommunityEntity value) {
        // String columns 1 to 8 follow the same rule: bindString when set and bindNull when null,
        // because bindString does not accept null.
        if (value.getCommunityId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getCommunityId());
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
        if (value.getChannelId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getChannelId());
        }
        if (value.getUserId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getUserId());
        }
        if (value.getDisplayName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDisplayName());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getDescription());
        }
        if (value.getAvatarFileId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getAvatarFileId());
        }
        // Boolean flags are stored as integers 1 and 0, and a null Boolean stays NULL. So three
        // states survive the round trip: true gives 1, false gives 0, null gives NULL.
        final Integer _tmp;
        if (value.isOfficial() == null) {
          _tmp = null;
        } else {
          _tmp = value.isOfficial() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, _tmp);
        }
        final Integer _tmp_1;
        if (value.isPublic() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = value.isPublic() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, _tmp_1);
        }
        final Integer _tmp_2;
        if (value.getOnlyAdminCanPost() == null) {
          _tmp_2 = null;
        } else {
          _tmp_2 = value.getOnlyAdminCanPost() ? 1 : 0;
        }
        if (_tmp_2 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, _tmp_2);
        }
        // Tags are bound as whatever string the converter returns. A null result from the
        // converter goes in as NULL.
        final String _tmp_3 = __ekoTagsTypeConverter.ekoTagsToString(value.getTags());
        if (_tmp_3 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, _tmp_3);
        }
        // Metadata follows the same converter-then-null-check pattern as tags.
        final String _tmp_4 = __jsonObjectTypeConverter.jsonObjectToString(value.getMetadata());
        if (_tmp_4 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, _tmp_4);
        }
        // The two counts are bound with bindLong. The boxed Integer is unboxed only after the null
        // check, which avoids a NullPointerException on a missing count.
        if (value.getPostsCount() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, value.getPostsCount());
        }
        if (value.getMembersCount() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, value.getMembersCount());
        }
        // isJoined uses the same 1/0/NULL encoding. The joined filter in getLatestCommunityImpl
        // compares against these stored integers.
        final Integer _tmp_5;
        if (value.isJoined() == null) {
          _tmp_5 = null;
        } else {
          _tmp_5 = value.isJoined() ? 1 : 0;
        }
        if (_tmp_5 == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindLong(16, _tmp_5);
        }
        // isDeleted is written as 1, 0 or NULL. deleteByCommunityIdImpl later sets it to 1
        // directly with its own SQL.
        final Integer _tmp_6;
        if (value.isDeleted() == null) {
          _tmp_6 = null;
        } else {
          _tmp_6 = value.isDeleted() ? 1 : 0;
        }
        if (_tmp_6 == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindLong(17, _tmp_6);
        }
        final Integer _tmp_7;
        if (value.getNeedApprovalOnPostCreation() == null) {
          _tmp_7 = null;
        } else {
          _tmp_7 = value.getNeedApprovalOnPostCreation() ? 1 : 0;
        }
        if (_tmp_7 == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindLong(18, _tmp_7);
        }
        final Integer _tmp_8;
        if (value.getAllowCommentInStory() == null) {
          _tmp_8 = null;
        } else {
          _tmp_8 = value.getAllowCommentInStory() ? 1 : 0;
        }
        if (_tmp_8 == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindLong(19, _tmp_8);
        }
        // Timestamps go through the DateTime converter and are stored as text.
        // getLatestCommunityImpl compares updatedAt as a bound string, so it relies on the same
        // converter format.
        final String _tmp_9 = __dateTimeTypeConverter.dateTimeToString(value.getEditedAt());
        if (_tmp_9 == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, _tmp_9);
        }
        // Category ids are converted to one string for column 21, in the same position as
        // categoryIds in the column list.
        final String _tmp_10 = __ekoCategoriesTypeConverter.ekoCategoriesToString(value.getCategoryIds());
        if (_tmp_10 == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, _tmp_10);
        }
        final String _tmp_11 = __dateTimeTypeConverter.dateTimeToString(value.getCreatedAt());
        if (_tmp_11 == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, _tmp_11);
        }
        final String _tmp_12 = __dateTimeTypeConverter.dateTimeToString(value.getUpdatedAt());
        if (_tmp_12 == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, _tmp_12);
        }
        // Slot 24 is the last one. It must match the 24th column, expiresAt, and the placeholder
        // count in the INSERT text.
        final String _tmp_13 = __dateTimeTypeConverter.dateTimeToString(value.getExpiresAt());
        if (_tmp_13 == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, _tmp_13);
        }
      }
    };
    // Only the key is bound here, so deleting needs an entity whose communityId is set. The other
    // 23 fields play no part.
    this.__deletionAdapterOfCommunityEntity = new EntityDeletionOrUpdateAdapter<CommunityEntity>(__db) {
      @Override
      public String createQuery() {
        // If communityId is null it is bound as NULL, and the SQL comparison = NULL is never true,
        // so no row is deleted and no error is raised.
        return "DELETE FROM `community` WHERE `communityId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CommunityEntity value) {
        if (value.getCommunityId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getCommunityId());
        }
      }
    };
    // Used by updateImpl. Columns 1 to 24 carry the new values and parameter 25 selects the row.
    this.__updateAdapterOfCommunityEntity = new EntityDeletionOrUpdateAdapter<CommunityEntity>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation cancel this statement's changes and surface as an
        // exception, which rolls back the surrounding transaction. The SET also includes
        // communityId, which is rewritten with the same value bound again in slot 25.
        return "UPDATE OR ABORT `community` SET `communityId` = ?,`mid` = ?,`path` = ?,`channelId` = ?,`userId` = ?,`displayName` = ?,`description` = ?,`avatarFileId` = ?,`isOfficial` = ?,`isPublic` = ?,`onlyAdminCanPost` = ?,`tags` = ?,`metadata` = ?,`postsCount` = ?,`membersCount` = ?,`isJoined` = ?,`isDeleted` = ?,`needApprovalOnPostCreation` = ?,`allowCommentInStory` = ?,`editedAt` = ?,`categoryIds` = ?,`createdAt` = ?,`updatedAt` = ?,`expiresAt` = ? WHERE `communityId` = ?";
      }

      // Binds the same 24 values in the same order as the insert binder, then one more value for
      // the WHERE clause.
      @Override
      public void bind(SupportSQLiteStatement stmt, CommunityEntity value) {
        // Slot 1 sets the communityId column. Slot 25 at the end binds the same value again to
        // find the row.
        if (value.getCommunityId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getCommunityId());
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
        if (value.getChannelId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getChannelId());
        }
        if (value.getUserId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getUserId());
        }
        if (value.getDisplayName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDisplayName());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getDescription());
        }
        if (value.getAvatarFileId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getAvatarFileId());
        }
        // Flags use the insert's encoding, so an update with a null flag clears the stored value
        // to NULL instead of leaving it unchanged.
        final Integer _tmp;
        if (value.isOfficial() == null) {
          _tmp = null;
        } else {
          _tmp = value.isOfficial() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, _tmp);
        }
        final Integer _tmp_1;
        if (value.isPublic() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = value.isPublic() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, _tmp_1);
        }
        final Integer _tmp_2;
        if (value.getOnlyAdminCanPost() == null) {
          _tmp_2 = null;
        } else {
          _tmp_2 = value.getOnlyAdminCanPost() ? 1 : 0;
        }
        if (_tmp_2 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, _tmp_2);
        }
        // Tags, metadata and the DateTime fields are converted exactly as in the insert binder, so
        // an updated row reads back the same way as an inserted one.
        final String _tmp_3 = __ekoTagsTypeConverter.ekoTagsToString(value.getTags());
        if (_tmp_3 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, _tmp_3);
        }
        final String _tmp_4 = __jsonObjectTypeConverter.jsonObjectToString(value.getMetadata());
        if (_tmp_4 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, _tmp_4);
        }
        if (value.getPostsCount() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, value.getPostsCount());
        }
        if (value.getMembersCount() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, value.getMembersCount());
        }
        final Integer _tmp_5;
        if (value.isJoined() == null) {
          _tmp_5 = null;
        } else {
          _tmp_5 = value.isJoined() ? 1 : 0;
        }
        if (_tmp_5 == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindLong(16, _tmp_5);
        }
        final Integer _tmp_6;
        if (value.isDeleted() == null) {
          _tmp_6 = null;
        } else {
          _tmp_6 = value.isDeleted() ? 1 : 0;
        }
        if (_tmp_6 == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindLong(17, _tmp_6);
        }
        final Integer _tmp_7;
        if (value.getNeedApprovalOnPostCreation() == null) {
          _tmp_7 = null;
        } else {
          _tmp_7 = value.getNeedApprovalOnPostCreation() ? 1 : 0;
        }
        if (_tmp_7 == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindLong(18, _tmp_7);
        }
        final Integer _tmp_8;
        if (value.getAllowCommentInStory() == null) {
          _tmp_8 = null;
        } else {
          _tmp_8 = value.getAllowCommentInStory() ? 1 : 0;
        }
        if (_tmp_8 == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindLong(19, _tmp_8);
        }
        final String _tmp_9 = __dateTimeTypeConverter.dateTimeToString(value.getEditedAt());
        if (_tmp_9 == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, _tmp_9);
        }
        final String _tmp_10 = __ekoCategoriesTypeConverter.ekoCategoriesToString(value.getCategoryIds());
        if (_tmp_10 == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, _tmp_10);
        }
        final String _tmp_11 = __dateTimeTypeConverter.dateTimeToString(value.getCreatedAt());
        if (_tmp_11 == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, _tmp_11);
        }
        final String _tmp_12 = __dateTimeTypeConverter.dateTimeToString(value.getUpdatedAt());
        if (_tmp_12 == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, _tmp_12);
        }
        final String _tmp_13 = __dateTimeTypeConverter.dateTimeToString(value.getExpiresAt());
        if (_tmp_13 == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, _tmp_13);
        }
        // Slot 25 feeds WHERE communityId = ?. If communityId is null, no row matches and the
        // update changes nothing.
        if (value.getCommunityId() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getCommunityId());
        }
      }
    };
    // SharedSQLiteStatement hands out one compiled statement while it is free. Callers must
    // release it so the next caller can reuse it.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so every community row goes, including rows flagged isDeleted.
        final String _query = "DELETE from community";
        return _query;
      }
    };
    // Marks one row as deleted without removing it. The row can still be found by id lookups and
    // by getLatestCommunityImpl when isDeleted is passed as null.
    this.__preparedStmtOfDeleteByCommunityIdImpl = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Sets only isDeleted to 1. All other columns of the matched row keep their values.
        final String _query = "UPDATE community set isDeleted = 1 where communityId = ?";
        return _query;
      }
    };
    // The statement writes the key back onto itself, so it counts as a write to the community
    // table without changing any column value.
    this.__preparedStmtOfUpdateIsJoinedImpl = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Both placeholders take the same id. The row's content stays the same, but a matching row
        // is still updated, which Room's invalidation tracking sees as a change to community.
        final String _query = "UPDATE community set communityId = ? where communityId = ?";
        return _query;
      }
    };
  }

  // Inserts one entity in its own transaction. If the insert throws, setTransactionSuccessful is
  // skipped and endTransaction rolls the insert back.
  @Override
  public void insertImpl(final CommunityEntity community) {
    // Room's guard that fails fast when this blocking call is made inside a suspending coroutine
    // transaction.
    __db.assertNotSuspendingTransaction();
    // begin, mark successful, then end in finally is the commit pattern every write here follows.
    // Removing the finally would leave the transaction open after an exception.
    __db.beginTransaction();
    try {
      __insertionAdapterOfCommunityEntity.insert(community);
      // Reached only after the insert returns without throwing. Only then does endTransaction
      // commit instead of rolling back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // The whole list is inserted in one transaction. If element 3 of 5 fails, elements 1 and 2 are
  // rolled back as well, and an empty list commits nothing.
  @Override
  public void insertImpl(final List<? extends CommunityEntity> communities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The adapter binds and executes once per element. Duplicates later in the list replace
      // earlier ones through OR REPLACE.
      __insertionAdapterOfCommunityEntity.insert(communities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes each listed entity by communityId inside one transaction, so either all deletions
  // commit or none do.
  @Override
  public void delete(final List<? extends CommunityEntity> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple runs the DELETE once per element. The affected row count it returns is
      // discarded here.
      __deletionAdapterOfCommunityEntity.handleMultiple(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Overwrites the row that shares the entity's communityId. If no row has that id, nothing
  // changes and no error is raised.
  @Override
  public void updateImpl(final CommunityEntity community) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle runs the UPDATE once. The returned count of changed rows is discarded.
      __updateAdapterOfCommunityEntity.handle(community);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Runs the parent's updateIsJoined inside a transaction. Any writes it makes through this DAO
  // join that transaction and commit together, or not at all if it throws.
  @Override
  public void updateIsJoined(final String communityId) {
    __db.beginTransaction();
    try {
      // The parent's body is called rather than reimplemented, so its logic runs unchanged with
      // only transaction control added around it.
      super.updateIsJoined(communityId);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Wraps the parent's single-entity insert in a transaction. Nested calls to insertImpl begin
  // inner transactions that commit only with this outer one.
  @Override
  public void insert(final CommunityEntity entity) {
    __db.beginTransaction();
    try {
      super.insert(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Wraps the parent's single-entity update in a transaction, so its steps commit as a unit.
  @Override
  public void update(final CommunityEntity entity) {
    __db.beginTransaction();
    try {
      super.update(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // List version of the insert wrapper. The parent's logic for the whole list runs inside one
  // transaction.
  @Override
  public void insert(final List<? extends CommunityEntity> entities) {
    __db.beginTransaction();
    try {
      super.insert(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // List version of the update wrapper. An exception anywhere in the parent's body rolls back
  // every change it made.
  @Override
  public void update(final List<? extends CommunityEntity> entities) {
    __db.beginTransaction();
    try {
      super.update(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Clears the whole table through the shared DELETE statement.
  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction starts and released only after it ends.
    // That keeps it reserved for the full span of the write.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of deleted rows, which is ignored here.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released in finally so the shared statement is not left reserved when the delete throws.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  // Flags one community as deleted and returns the work as a Completable. Nothing runs until
  // something subscribes.
  @Override
  public Completable deleteByCommunityIdImpl(final String communityId) {
    // CompletableFromCallable runs call() on the subscribing thread at each subscription.
    // Subscribing twice runs the UPDATE twice, and an exception thrown in call() reaches the
    // subscriber as onError.
    return new CompletableFromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // The shared statement is acquired inside call(), so each subscription reserves and
        // releases it on its own.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByCommunityIdImpl.acquire();
        int _argIndex = 1;
        // A null id binds NULL, which matches no row, so the Completable completes without
        // changing anything.
        if (communityId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, communityId);
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          // Returning null completes the Completable. The return runs before finally, so the
          // commit in endTransaction happens before completion is signalled.
          return null;
        } finally {
          __db.endTransaction();
          // Released after endTransaction so the next caller gets a statement that is no longer in
          // use by this write.
          __preparedStmtOfDeleteByCommunityIdImpl.release(_stmt);
        }
      }
    });
  }

  // Rewrites the row's own communityId inside a transaction. Only the write itself takes effect,
  // which Flowables watching the community table see as a change and re-query.
  @Override
  public void updateIsJoinedImpl(final String communityId) {
    __db.assertNotSuspendingTransaction();
    // Acquired before binding. Both parameters of the shared statement are rebound on every call,
    // so no value from an earlier call carries over.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateIsJoinedImpl.acquire();
    int _argIndex = 1;
    if (communityId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, communityId);
    }
    // The second placeholder, the WHERE side, gets the same id as the first. For id "c1" the
    // statement becomes set communityId = 'c1' where communityId = 'c1'.
    _argIndex = 2;
    if (communityId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, communityId);
    }
    __db.beginTransaction();
    try {
      // If no row has that id, nothing is updated and the call returns normally.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateIsJoinedImpl.release(_stmt);
    }
  }

  // Deletes one entity by its communityId in its own transaction. A null id deletes nothing.
  @Override
  public void delete(final CommunityEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle runs the DELETE once. The removed row count is discarded.
      __deletionAdapterOfCommunityEntity.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Watches one community by id. The returned Flowable re-runs the query each time Room reports a
  // change to the community table and emits the freshly read row.
  @Override
  public Flowable<CommunityEntity> getByCommunityIdImpl(final String communityId) {
    // LIMIT 1 caps the result at one row. The read below looks only at the first row anyway.
    final String _sql = "SELECT * from community where community.communityId = ? LIMIT 1";
    // Taken from Room's query pool with room for one argument. The argument is bound now, once,
    // and reused on every re-run.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id is bound as NULL, and = NULL matches nothing, so each run finds no row.
    if (communityId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, communityId);
    }
    // Only community is listed as a watched table, so writes to other tables do not trigger a
    // re-query.
    return RxRoom.createFlowable(__db, new String[]{"community"}, new Callable<CommunityEntity>() {
      @Override
      public CommunityEntity call() throws Exception {
        // Opens a fresh cursor on each re-run. The false argument means no cancellation signal is
        // attached to the query.
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          // Column positions are looked up by name once per run. getColumnIndexOrThrow throws if a
          // column is missing, which catches schema drift before any row is read.
          final int _cursorIndexOfCommunityId = CursorUtil.getColumnIndexOrThrow(_cursor, "communityId");
          final int _cursorIndexOfMid = CursorUtil.getColumnIndexOrThrow(_cursor, "mid");
          final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
          final int _cursorIndexOfChannelId = CursorUtil.getColumnIndexOrThrow(_cursor, "channelId");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "displayName");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfAvatarFileId = CursorUtil.getColumnIndexOrThrow(_cursor, "avatarFileId");
          final int _cursorIndexOfIsOfficial = CursorUtil.getColumnIndexOrThrow(_cursor, "isOfficial");
          final int _cursorIndexOfIsPublic = CursorUtil.getColumnIndexOrThrow(_cursor, "isPublic");
          final int _cursorIndexOfOnlyAdminCanPost = CursorUtil.getColumnIndexOrThrow(_cursor, "onlyAdminCanPost");
          final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
          final int _cursorIndexOfMetadata = CursorUtil.getColumnIndexOrThrow(_cursor, "metadata");
          final int _cursorIndexOfPostsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "postsCount");
          final int _cursorIndexOfMembersCount = CursorUtil.getColumnIndexOrThrow(_cursor, "membersCount");
          final int _cursorIndexOfIsJoined = CursorUtil.getColumnIndexOrThrow(_cursor, "isJoined");
          final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
          final int _cursorIndexOfNeedApprovalOnPostCreation = CursorUtil.getColumnIndexOrThrow(_cursor, "needApprovalOnPostCreation");
          final int _cursorIndexOfAllowCommentInStory = CursorUtil.getColumnIndexOrThrow(_cursor, "allowCommentInStory");
          final int _cursorIndexOfEditedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "editedAt");
          final int _cursorIndexOfCategoryIds = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryIds");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfExpiresAt = CursorUtil.getColumnIndexOrThrow(_cursor, "expiresAt");
          final CommunityEntity _result;
          // When the cursor is empty, the callable returns null. Room's Rx wrapper then emits
          // nothing for that run instead of emitting a null.
          if(_cursor.moveToFirst()) {
            _result = new CommunityEntity();
            final String _tmpCommunityId;
            if (_cursor.isNull(_cursorIndexOfCommunityId)) {
              _tmpCommunityId = null;
            } else {
              _tmpCommunityId = _cursor.getString(_cursorIndexOfCommunityId);
            }
            _result.setCommunityId(_tmpCommunityId);
            final String _tmpMid;
            if (_cursor.isNull(_cursorIndexOfMid)) {
              _tmpMid = null;
            } else {
              _tmpMid = _cursor.getString(_cursorIndexOfMid);
            }
            _result.setMid(_tmpMid);
            final String _tmpPath;
            if (_cursor.isNull(_cursorIndexOfPath)) {
              _tmpPath = null;
            } else {
              _tmpPath = _cursor.getString(_cursorIndexOfPath);
            }
            _result.setPath(_tmpPath);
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
            final String _tmpDisplayName;
            if (_cursor.isNull(_cursorIndexOfDisplayName)) {
              _tmpDisplayName = null;
            } else {
              _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
            }
            _result.setDisplayName(_tmpDisplayName);
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            _result.setDescription(_tmpDescription);
            final String _tmpAvatarFileId;
            if (_cursor.isNull(_cursorIndexOfAvatarFileId)) {
              _tmpAvatarFileId = null;
            } else {
              _tmpAvatarFileId = _cursor.getString(_cursorIndexOfAvatarFileId);
            }
            _result.setAvatarFileId(_tmpAvatarFileId);
            // Reads a flag back: SQL NULL gives null, 0 gives false, and any other integer gives
            // true. For example, a stored 2 reads as true.
            final Boolean _tmpIsOfficial;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfIsOfficial)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfIsOfficial);
            }
            if (_tmp == null) {
              _tmpIsOfficial = null;
            } else {
              _tmpIsOfficial = _tmp != 0;
            }
            _result.setOfficial(_tmpIsOfficial);
            final Boolean _tmpIsPublic;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfIsPublic)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfIsPublic);
            }
            if (_tmp_1 == null) {
              _tmpIsPublic = null;
            } else {
              _tmpIsPublic = _tmp_1 != 0;
            }
            _result.setPublic(_tmpIsPublic);
            final Boolean _tmpOnlyAdminCanPost;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfOnlyAdminCanPost)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfOnlyAdminCanPost);
            }
            if (_tmp_2 == null) {
              _tmpOnlyAdminCanPost = null;
            } else {
              _tmpOnlyAdminCanPost = _tmp_2 != 0;
            }
            _result.setOnlyAdminCanPost(_tmpOnlyAdminCanPost);
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfTags)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfTags);
            }
            // The tags converter is called even when the column is NULL, so the entity gets
            // whatever the converter returns for a null string.
            _result.setTags(__ekoTagsTypeConverter.stringToEkoTags(_tmp_3));
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfMetadata)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfMetadata);
            }
            _result.setMetadata(__jsonObjectTypeConverter.stringToJsonObject(_tmp_4));
            // Counts are read with getInt after the isNull check. Without that check, a NULL
            // column would read as 0 instead of null.
            final Integer _tmpPostsCount;
            if (_cursor.isNull(_cursorIndexOfPostsCount)) {
              _tmpPostsCount = null;
            } else {
              _tmpPostsCount = _cursor.getInt(_cursorIndexOfPostsCount);
            }
            _result.setPostsCount(_tmpPostsCount);
            final Integer _tmpMembersCount;
            if (_cursor.isNull(_cursorIndexOfMembersCount)) {
              _tmpMembersCount = null;
            } else {
              _tmpMembersCount = _cursor.getInt(_cursorIndexOfMembersCount);
            }
            _result.setMembersCount(_tmpMembersCount);
            final Boolean _tmpIsJoined;
            final Integer _tmp_5;
            if (_cursor.isNull(_cursorIndexOfIsJoined)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getInt(_cursorIndexOfIsJoined);
            }
            if (_tmp_5 == null) {
              _tmpIsJoined = null;
            } else {
              _tmpIsJoined = _tmp_5 != 0;
            }
            _result.setJoined(_tmpIsJoined);
            final Boolean _tmpIsDeleted;
            final Integer _tmp_6;
            if (_cursor.isNull(_cursorIndexOfIsDeleted)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getInt(_cursorIndexOfIsDeleted);
            }
            if (_tmp_6 == null) {
              _tmpIsDeleted = null;
            } else {
              _tmpIsDeleted = _tmp_6 != 0;
            }
            _result.setDeleted(_tmpIsDeleted);
            final Boolean _tmpNeedApprovalOnPostCreation;
            final Integer _tmp_7;
            if (_cursor.isNull(_cursorIndexOfNeedApprovalOnPostCreation)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getInt(_cursorIndexOfNeedApprovalOnPostCreation);
            }
            if (_tmp_7 == null) {
              _tmpNeedApprovalOnPostCreation = null;
            } else {
              _tmpNeedApprovalOnPostCreation = _tmp_7 != 0;
            }
            _result.setNeedApprovalOnPostCreation(_tmpNeedApprovalOnPostCreation);
            final Boolean _tmpAllowCommentInStory;
            final Integer _tmp_8;
            if (_cursor.isNull(_cursorIndexOfAllowCommentInStory)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getInt(_cursorIndexOfAllowCommentInStory);
            }
            if (_tmp_8 == null) {
              _tmpAllowCommentInStory = null;
            } else {
              _tmpAllowCommentInStory = _tmp_8 != 0;
            }
            _result.setAllowCommentInStory(_tmpAllowCommentInStory);
            final DateTime _tmpEditedAt;
            final String _tmp_9;
            if (_cursor.isNull(_cursorIndexOfEditedAt)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getString(_cursorIndexOfEditedAt);
            }
            // Each DateTime column is read as text and parsed by the same converter that wrote it.
            _tmpEditedAt = __dateTimeTypeConverter.stringToDateTime(_tmp_9);
            _result.setEditedAt(_tmpEditedAt);
            final EkoCategoryIds _tmpCategoryIds;
            final String _tmp_10;
            if (_cursor.isNull(_cursorIndexOfCategoryIds)) {
              _tmp_10 = null;
            } else {
              _tmp_10 = _cursor.getString(_cursorIndexOfCategoryIds);
            }
            _tmpCategoryIds = __ekoCategoriesTypeConverter.stringToEkoCategories(_tmp_10);
            _result.setCategoryIds(_tmpCategoryIds);
            final DateTime _tmpCreatedAt;
            final String _tmp_11;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmp_11 = null;
            } else {
              _tmp_11 = _cursor.getString(_cursorIndexOfCreatedAt);
            }
            _tmpCreatedAt = __dateTimeTypeConverter.stringToDateTime(_tmp_11);
            _result.setCreatedAt(_tmpCreatedAt);
            final DateTime _tmpUpdatedAt;
            final String _tmp_12;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmp_12 = null;
            } else {
              _tmp_12 = _cursor.getString(_cursorIndexOfUpdatedAt);
            }
            _tmpUpdatedAt = __dateTimeTypeConverter.stringToDateTime(_tmp_12);
            _result.setUpdatedAt(_tmpUpdatedAt);
            final DateTime _tmpExpiresAt;
            final String _tmp_13;
            if (_cursor.isNull(_cursorIndexOfExpiresAt)) {
              _tmp_13 = null;
            } else {
              _tmp_13 = _cursor.getString(_cursorIndexOfExpiresAt);
            }
            _tmpExpiresAt = __dateTimeTypeConverter.stringToDateTime(_tmp_13);
            _result.setExpiresAt(_tmpExpiresAt);
          } else {
            // No matching row gives null. Soft-deleted rows are still returned, with isDeleted set
            // to true.
            _result = null;
          }
          return _result;
        } finally {
          // Closed after every run, also on exception. The bound statement stays alive for the
          // next re-run.
          _cursor.close();
        }
      }

      // The pooled query object is returned to Room's pool only when this callable is garbage
      // collected, because the Flowable reuses it on every re-run.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Blocking one-shot lookup of a single community by id. Returns null when no row matches.
  @Override
  public CommunityEntity getByIdNowImpl(final String communityId) {
    final String _sql = "SELECT * from community where communityId = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (communityId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, communityId);
    }
    // Checked after binding but before any database access, so a misuse fails before a query is
    // issued.
    __db.assertNotSuspendingTransaction();
    // Runs on the calling thread. The false argument means no cancellation signal is attached.
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfCommunityId = CursorUtil.getColumnIndexOrThrow(_cursor, "communityId");
      final int _cursorIndexOfMid = CursorUtil.getColumnIndexOrThrow(_cursor, "mid");
      final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
      final int _cursorIndexOfChannelId = CursorUtil.getColumnIndexOrThrow(_cursor, "channelId");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "displayName");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfAvatarFileId = CursorUtil.getColumnIndexOrThrow(_cursor, "avatarFileId");
      final int _cursorIndexOfIsOfficial = CursorUtil.getColumnIndexOrThrow(_cursor, "isOfficial");
      final int _cursorIndexOfIsPublic = CursorUtil.getColumnIndexOrThrow(_cursor, "isPublic");
      final int _cursorIndexOfOnlyAdminCanPost = CursorUtil.getColumnIndexOrThrow(_cursor, "onlyAdminCanPost");
      final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
      final int _cursorIndexOfMetadata = CursorUtil.getColumnIndexOrThrow(_cursor, "metadata");
      final int _cursorIndexOfPostsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "postsCount");
      final int _cursorIndexOfMembersCount = CursorUtil.getColumnIndexOrThrow(_cursor, "membersCount");
      final int _cursorIndexOfIsJoined = CursorUtil.getColumnIndexOrThrow(_cursor, "isJoined");
      final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
      final int _cursorIndexOfNeedApprovalOnPostCreation = CursorUtil.getColumnIndexOrThrow(_cursor, "needApprovalOnPostCreation");
      final int _cursorIndexOfAllowCommentInStory = CursorUtil.getColumnIndexOrThrow(_cursor, "allowCommentInStory");
      final int _cursorIndexOfEditedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "editedAt");
      final int _cursorIndexOfCategoryIds = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryIds");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
      final int _cursorIndexOfExpiresAt = CursorUtil.getColumnIndexOrThrow(_cursor, "expiresAt");
      final CommunityEntity _result;
      // Reads only the first row. The LIMIT 1 in the SQL guarantees there is no second one.
      if(_cursor.moveToFirst()) {
        _result = new CommunityEntity();
        final String _tmpCommunityId;
        if (_cursor.isNull(_cursorIndexOfCommunityId)) {
          _tmpCommunityId = null;
        } else {
          _tmpCommunityId = _cursor.getString(_cursorIndexOfCommunityId);
        }
        _result.setCommunityId(_tmpCommunityId);
        final String _tmpMid;
        if (_cursor.isNull(_cursorIndexOfMid)) {
          _tmpMid = null;
        } else {
          _tmpMid = _cursor.getString(_cursorIndexOfMid);
        }
        _result.setMid(_tmpMid);
        final String _tmpPath;
        if (_cursor.isNull(_cursorIndexOfPath)) {
          _tmpPath = null;
        } else {
          _tmpPath = _cursor.getString(_cursorIndexOfPath);
        }
        _result.setPath(_tmpPath);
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
        final String _tmpDisplayName;
        if (_cursor.isNull(_cursorIndexOfDisplayName)) {
          _tmpDisplayName = null;
        } else {
          _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
        }
        _result.setDisplayName(_tmpDisplayName);
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        _result.setDescription(_tmpDescription);
        final String _tmpAvatarFileId;
        if (_cursor.isNull(_cursorIndexOfAvatarFileId)) {
          _tmpAvatarFileId = null;
        } else {
          _tmpAvatarFileId = _cursor.getString(_cursorIndexOfAvatarFileId);
        }
        _result.setAvatarFileId(_tmpAvatarFileId);
        final Boolean _tmpIsOfficial;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfIsOfficial)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfIsOfficial);
        }
        if (_tmp == null) {
          _tmpIsOfficial = null;
        } else {
          _tmpIsOfficial = _tmp != 0;
        }
        _result.setOfficial(_tmpIsOfficial);
        final Boolean _tmpIsPublic;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfIsPublic)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfIsPublic);
        }
        if (_tmp_1 == null) {
          _tmpIsPublic = null;
        } else {
          _tmpIsPublic = _tmp_1 != 0;
        }
        _result.setPublic(_tmpIsPublic);
        final Boolean _tmpOnlyAdminCanPost;
        final Integer _tmp_2;
        if (_cursor.isNull(_cursorIndexOfOnlyAdminCanPost)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfOnlyAdminCanPost);
        }
        if (_tmp_2 == null) {
          _tmpOnlyAdminCanPost = null;
        } else {
          _tmpOnlyAdminCanPost = _tmp_2 != 0;
        }
        _result.setOnlyAdminCanPost(_tmpOnlyAdminCanPost);
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfTags)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfTags);
        }
        _result.setTags(__ekoTagsTypeConverter.stringToEkoTags(_tmp_3));
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfMetadata)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfMetadata);
        }
        _result.setMetadata(__jsonObjectTypeConverter.stringToJsonObject(_tmp_4));
        final Integer _tmpPostsCount;
        if (_cursor.isNull(_cursorIndexOfPostsCount)) {
          _tmpPostsCount = null;
        } else {
          _tmpPostsCount = _cursor.getInt(_cursorIndexOfPostsCount);
        }
        _result.setPostsCount(_tmpPostsCount);
        final Integer _tmpMembersCount;
        if (_cursor.isNull(_cursorIndexOfMembersCount)) {
          _tmpMembersCount = null;
        } else {
          _tmpMembersCount = _cursor.getInt(_cursorIndexOfMembersCount);
        }
        _result.setMembersCount(_tmpMembersCount);
        final Boolean _tmpIsJoined;
        final Integer _tmp_5;
        if (_cursor.isNull(_cursorIndexOfIsJoined)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getInt(_cursorIndexOfIsJoined);
        }
        if (_tmp_5 == null) {
          _tmpIsJoined = null;
        } else {
          _tmpIsJoined = _tmp_5 != 0;
        }
        _result.setJoined(_tmpIsJoined);
        final Boolean _tmpIsDeleted;
        final Integer _tmp_6;
        if (_cursor.isNull(_cursorIndexOfIsDeleted)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getInt(_cursorIndexOfIsDeleted);
        }
        if (_tmp_6 == null) {
          _tmpIsDeleted = null;
        } else {
          _tmpIsDeleted = _tmp_6 != 0;
        }
        _result.setDeleted(_tmpIsDeleted);
        final Boolean _tmpNeedApprovalOnPostCreation;
        final Integer _tmp_7;
        if (_cursor.isNull(_cursorIndexOfNeedApprovalOnPostCreation)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getInt(_cursorIndexOfNeedApprovalOnPostCreation);
        }
        if (_tmp_7 == null) {
          _tmpNeedApprovalOnPostCreation = null;
        } else {
          _tmpNeedApprovalOnPostCreation = _tmp_7 != 0;
        }
        _result.setNeedApprovalOnPostCreation(_tmpNeedApprovalOnPostCreation);
        final Boolean _tmpAllowCommentInStory;
        final Integer _tmp_8;
        if (_cursor.isNull(_cursorIndexOfAllowCommentInStory)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getInt(_cursorIndexOfAllowCommentInStory);
        }
        if (_tmp_8 == null) {
          _tmpAllowCommentInStory = null;
        } else {
          _tmpAllowCommentInStory = _tmp_8 != 0;
        }
        _result.setAllowCommentInStory(_tmpAllowCommentInStory);
        final DateTime _tmpEditedAt;
        final String _tmp_9;
        if (_cursor.isNull(_cursorIndexOfEditedAt)) {
          _tmp_9 = null;
        } else {
          _tmp_9 = _cursor.getString(_cursorIndexOfEditedAt);
        }
        _tmpEditedAt = __dateTimeTypeConverter.stringToDateTime(_tmp_9);
        _result.setEditedAt(_tmpEditedAt);
        final EkoCategoryIds _tmpCategoryIds;
        final String _tmp_10;
        if (_cursor.isNull(_cursorIndexOfCategoryIds)) {
          _tmp_10 = null;
        } else {
          _tmp_10 = _cursor.getString(_cursorIndexOfCategoryIds);
        }
        _tmpCategoryIds = __ekoCategoriesTypeConverter.stringToEkoCategories(_tmp_10);
        _result.setCategoryIds(_tmpCategoryIds);
        final DateTime _tmpCreatedAt;
        final String _tmp_11;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmp_11 = null;
        } else {
          _tmp_11 = _cursor.getString(_cursorIndexOfCreatedAt);
        }
        _tmpCreatedAt = __dateTimeTypeConverter.stringToDateTime(_tmp_11);
        _result.setCreatedAt(_tmpCreatedAt);
        final DateTime _tmpUpdatedAt;
        final String _tmp_12;
        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
          _tmp_12 = null;
        } else {
          _tmp_12 = _cursor.getString(_cursorIndexOfUpdatedAt);
        }
        _tmpUpdatedAt = __dateTimeTypeConverter.stringToDateTime(_tmp_12);
        _result.setUpdatedAt(_tmpUpdatedAt);
        final DateTime _tmpExpiresAt;
        final String _tmp_13;
        if (_cursor.isNull(_cursorIndexOfExpiresAt)) {
          _tmp_13 = null;
        } else {
          _tmp_13 = _cursor.getString(_cursorIndexOfExpiresAt);
        }
        _tmpExpiresAt = __dateTimeTypeConverter.stringToDateTime(_tmp_13);
        _result.setExpiresAt(_tmpExpiresAt);
      } else {
        // Empty result gives null. A soft-deleted row is still returned, with its isDeleted flag
        // set.
        _result = null;
      }
      return _result;
    } finally {
      // Cursor and pooled statement are both released in finally, unlike the Flowable readers,
      // because this query never runs again.
      _cursor.close();
      _statement.release();
    }
  }

  // Blocking fetch of every row whose id is in the list. The SQL has no ORDER BY, so the results
  // need not follow the order of the input ids.
  @Override
  public List<CommunityEntity> getByIdsNowImpl(final List<String> communityId) {
    StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("SELECT * from community where community.communityId IN (");
    // The list size sets the placeholder count, so the list must not be null.
    final int _inputSize = communityId.size();
    // Appends one comma-separated placeholder per id. For three ids the SQL ends with IN (?,?,?).
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The argument count equals the number of placeholders, which is what RoomSQLiteQuery.acquire
    // needs to size its binding slots.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Binds ids to slots 1, 2, 3 and so on, in list order. A null element binds NULL and matches
    // nothing. A repeated id still yields its row only once.
    for (String _item : communityId) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    // Checked after the SQL is built and the ids bound, but before the query runs.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfCommunityId = CursorUtil.getColumnIndexOrThrow(_cursor, "communityId");
      final int _cursorIndexOfMid = CursorUtil.getColumnIndexOrThrow(_cursor, "mid");
      final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
      final int _cursorIndexOfChannelId = CursorUtil.getColumnIndexOrThrow(_cursor, "channelId");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "displayName");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfAvatarFileId = CursorUtil.getColumnIndexOrThrow(_cursor, "avatarFileId");
      final int _cursorIndexOfIsOfficial = CursorUtil.getColumnIndexOrThrow(_cursor, "isOfficial");
      final int _cursorIndexOfIsPublic = CursorUtil.getColumnIndexOrThrow(_cursor, "isPublic");
      final int _cursorIndexOfOnlyAdminCanPost = CursorUtil.getColumnIndexOrThrow(_cursor, "onlyAdminCanPost");
      final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
      final int _cursorIndexOfMetadata = CursorUtil.getColumnIndexOrThrow(_cursor, "metadata");
      final int _cursorIndexOfPostsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "postsCount");
      final int _cursorIndexOfMembersCount = CursorUtil.getColumnIndexOrThrow(_cursor, "membersCount");
      final int _cursorIndexOfIsJoined = CursorUtil.getColumnIndexOrThrow(_cursor, "isJoined");
      final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
      final int _cursorIndexOfNeedApprovalOnPostCreation = CursorUtil.getColumnIndexOrThrow(_cursor, "needApprovalOnPostCreation");
      final int _cursorIndexOfAllowCommentInStory = CursorUtil.getColumnIndexOrThrow(_cursor, "allowCommentInStory");
      final int _cursorIndexOfEditedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "editedAt");
      final int _cursorIndexOfCategoryIds = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryIds");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
      final int _cursorIndexOfExpiresAt = CursorUtil.getColumnIndexOrThrow(_cursor, "expiresAt");
      // Pre-sized to the row count. The count can be smaller than the input list when some ids
      // have no row.
      final List<CommunityEntity> _result = new ArrayList<CommunityEntity>(_cursor.getCount());
      // One new entity per row, filled with the same column decoding as the single-row readers.
      while(_cursor.moveToNext()) {
        final CommunityEntity _item_1;
        _item_1 = new CommunityEntity();
        final String _tmpCommunityId;
        if (_cursor.isNull(_cursorIndexOfCommunityId)) {
          _tmpCommunityId = null;
        } else {
          _tmpCommunityId = _cursor.getString(_cursorIndexOfCommunityId);
        }
        _item_1.setCommunityId(_tmpCommunityId);
        final String _tmpMid;
        if (_cursor.isNull(_cursorIndexOfMid)) {
          _tmpMid = null;
        } else {
          _tmpMid = _cursor.getString(_cursorIndexOfMid);
        }
        _item_1.setMid(_tmpMid);
        final String _tmpPath;
        if (_cursor.isNull(_cursorIndexOfPath)) {
          _tmpPath = null;
        } else {
          _tmpPath = _cursor.getString(_cursorIndexOfPath);
        }
        _item_1.setPath(_tmpPath);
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
        final String _tmpDisplayName;
        if (_cursor.isNull(_cursorIndexOfDisplayName)) {
          _tmpDisplayName = null;
        } else {
          _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
        }
        _item_1.setDisplayName(_tmpDisplayName);
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        _item_1.setDescription(_tmpDescription);
        final String _tmpAvatarFileId;
        if (_cursor.isNull(_cursorIndexOfAvatarFileId)) {
          _tmpAvatarFileId = null;
        } else {
          _tmpAvatarFileId = _cursor.getString(_cursorIndexOfAvatarFileId);
        }
        _item_1.setAvatarFileId(_tmpAvatarFileId);
        final Boolean _tmpIsOfficial;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfIsOfficial)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfIsOfficial);
        }
        if (_tmp == null) {
          _tmpIsOfficial = null;
        } else {
          _tmpIsOfficial = _tmp != 0;
        }
        _item_1.setOfficial(_tmpIsOfficial);
        final Boolean _tmpIsPublic;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfIsPublic)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfIsPublic);
        }
        if (_tmp_1 == null) {
          _tmpIsPublic = null;
        } else {
          _tmpIsPublic = _tmp_1 != 0;
        }
        _item_1.setPublic(_tmpIsPublic);
        final Boolean _tmpOnlyAdminCanPost;
        final Integer _tmp_2;
        if (_cursor.isNull(_cursorIndexOfOnlyAdminCanPost)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfOnlyAdminCanPost);
        }
        if (_tmp_2 == null) {
          _tmpOnlyAdminCanPost = null;
        } else {
          _tmpOnlyAdminCanPost = _tmp_2 != 0;
        }
        _item_1.setOnlyAdminCanPost(_tmpOnlyAdminCanPost);
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfTags)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfTags);
        }
        _item_1.setTags(__ekoTagsTypeConverter.stringToEkoTags(_tmp_3));
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfMetadata)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfMetadata);
        }
        _item_1.setMetadata(__jsonObjectTypeConverter.stringToJsonObject(_tmp_4));
        final Integer _tmpPostsCount;
        if (_cursor.isNull(_cursorIndexOfPostsCount)) {
          _tmpPostsCount = null;
        } else {
          _tmpPostsCount = _cursor.getInt(_cursorIndexOfPostsCount);
        }
        _item_1.setPostsCount(_tmpPostsCount);
        final Integer _tmpMembersCount;
        if (_cursor.isNull(_cursorIndexOfMembersCount)) {
          _tmpMembersCount = null;
        } else {
          _tmpMembersCount = _cursor.getInt(_cursorIndexOfMembersCount);
        }
        _item_1.setMembersCount(_tmpMembersCount);
        final Boolean _tmpIsJoined;
        final Integer _tmp_5;
        if (_cursor.isNull(_cursorIndexOfIsJoined)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getInt(_cursorIndexOfIsJoined);
        }
        if (_tmp_5 == null) {
          _tmpIsJoined = null;
        } else {
          _tmpIsJoined = _tmp_5 != 0;
        }
        _item_1.setJoined(_tmpIsJoined);
        final Boolean _tmpIsDeleted;
        final Integer _tmp_6;
        if (_cursor.isNull(_cursorIndexOfIsDeleted)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getInt(_cursorIndexOfIsDeleted);
        }
        if (_tmp_6 == null) {
          _tmpIsDeleted = null;
        } else {
          _tmpIsDeleted = _tmp_6 != 0;
        }
        _item_1.setDeleted(_tmpIsDeleted);
        final Boolean _tmpNeedApprovalOnPostCreation;
        final Integer _tmp_7;
        if (_cursor.isNull(_cursorIndexOfNeedApprovalOnPostCreation)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getInt(_cursorIndexOfNeedApprovalOnPostCreation);
        }
        if (_tmp_7 == null) {
          _tmpNeedApprovalOnPostCreation = null;
        } else {
          _tmpNeedApprovalOnPostCreation = _tmp_7 != 0;
        }
        _item_1.setNeedApprovalOnPostCreation(_tmpNeedApprovalOnPostCreation);
        final Boolean _tmpAllowCommentInStory;
        final Integer _tmp_8;
        if (_cursor.isNull(_cursorIndexOfAllowCommentInStory)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getInt(_cursorIndexOfAllowCommentInStory);
        }
        if (_tmp_8 == null) {
          _tmpAllowCommentInStory = null;
        } else {
          _tmpAllowCommentInStory = _tmp_8 != 0;
        }
        _item_1.setAllowCommentInStory(_tmpAllowCommentInStory);
        final DateTime _tmpEditedAt;
        final String _tmp_9;
        if (_cursor.isNull(_cursorIndexOfEditedAt)) {
          _tmp_9 = null;
        } else {
          _tmp_9 = _cursor.getString(_cursorIndexOfEditedAt);
        }
        _tmpEditedAt = __dateTimeTypeConverter.stringToDateTime(_tmp_9);
        _item_1.setEditedAt(_tmpEditedAt);
        final EkoCategoryIds _tmpCategoryIds;
        final String _tmp_10;
        if (_cursor.isNull(_cursorIndexOfCategoryIds)) {
          _tmp_10 = null;
        } else {
          _tmp_10 = _cursor.getString(_cursorIndexOfCategoryIds);
        }
        _tmpCategoryIds = __ekoCategoriesTypeConverter.stringToEkoCategories(_tmp_10);
        _item_1.setCategoryIds(_tmpCategoryIds);
        final DateTime _tmpCreatedAt;
        final String _tmp_11;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmp_11 = null;
        } else {
          _tmp_11 = _cursor.getString(_cursorIndexOfCreatedAt);
        }
        _tmpCreatedAt = __dateTimeTypeConverter.stringToDateTime(_tmp_11);
        _item_1.setCreatedAt(_tmpCreatedAt);
        final DateTime _tmpUpdatedAt;
        final String _tmp_12;
        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
          _tmp_12 = null;
        } else {
          _tmp_12 = _cursor.getString(_cursorIndexOfUpdatedAt);
        }
        _tmpUpdatedAt = __dateTimeTypeConverter.stringToDateTime(_tmp_12);
        _item_1.setUpdatedAt(_tmpUpdatedAt);
        final DateTime _tmpExpiresAt;
        final String _tmp_13;
        if (_cursor.isNull(_cursorIndexOfExpiresAt)) {
          _tmp_13 = null;
        } else {
          _tmp_13 = _cursor.getString(_cursorIndexOfExpiresAt);
        }
        _tmpExpiresAt = __dateTimeTypeConverter.stringToDateTime(_tmp_13);
        _item_1.setExpiresAt(_tmpExpiresAt);
        // Each entity is added in cursor order, which SQLite chooses when there is no ORDER BY.
        _result.add(_item_1);
      }
      return _result;
    } finally {
      // Released in finally, so the pooled query returns to Room even when decoding a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Emits the most recently updated community that passes optional joined, category and deletion
  // filters, is newer than lastSyncAt, and is not yet recorded for the paging set given by
  // pagingHash and pagingNonce.
  @Override
  public Flowable<CommunityEntity> getLatestCommunityImpl(final Boolean hasCategoryFilter,
      final String categoryId, final Boolean useJoinedFilter, final Boolean joined,
      final Boolean isDeleted, final int pagingHash, final int pagingNonce,
      final DateTime lastSyncAt) {
    // Nine parameters drive four filters. First, the isJoined case: when ?1 is true isJoined must
    // equal ?2, otherwise it is compared with itself, so a row with NULL isJoined never matches.
    // Second, the category case: when ?3 is true the id must appear in category rows with
    // categoryId ?4, otherwise any non-null id passes. Third, isDeleted: when ?5 is null the
    // column is compared with itself, otherwise it must equal ?6. Fourth, updatedAt must exceed ?7
    // and the id must be absent from amity_paging_id for hash ?8 and nonce ?9.
    final String _sql = "SELECT * from community where community.isJoined = (case when ? then ? else isJoined end) and case when ? then community.communityId in (SELECT communityId from category where categoryId in (?)) else community.communityId is not null end and community.isDeleted = (case when ? is null then isDeleted else ? end) and community.updatedAt > ? and community.communityId not in (SELECT amity_paging_id.id from amity_paging_id where amity_paging_id.hash = (?) and amity_paging_id.nonce = (?) ) order by community.updatedAt  desc limit 1";
    // Nine slots, bound in SQL order below, not in the order of the method's parameters.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 9);
    int _argIndex = 1;
    // Slot 1 is useJoinedFilter. With useJoinedFilter true and joined false, slots 1 and 2 become
    // 1 and 0, and only rows with isJoined 0 pass. A null useJoinedFilter binds NULL, and case
    // when NULL falls to the else branch, so no joined filter applies.
    final Integer _tmp;
    if (useJoinedFilter == null) {
      _tmp = null;
    } else {
      _tmp = useJoinedFilter ? 1 : 0;
    }
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp);
    }
    // Slot 2 matters only when slot 1 is true. A null joined there makes the condition isJoined =
    // NULL, which excludes every row.
    _argIndex = 2;
    final Integer _tmp_1;
    if (joined == null) {
      _tmp_1 = null;
    } else {
      _tmp_1 = joined ? 1 : 0;
    }
    if (_tmp_1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp_1);
    }
    // Slot 3 switches the category subquery on. Null or false means categoryId is ignored and only
    // rows with a non-null communityId are required.
    _argIndex = 3;
    final Integer _tmp_2;
    if (hasCategoryFilter == null) {
      _tmp_2 = null;
    } else {
      _tmp_2 = hasCategoryFilter ? 1 : 0;
    }
    if (_tmp_2 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp_2);
    }
    // Slot 4 fills in (?) with a single value, so the subquery picks category rows whose
    // categoryId equals this one id.
    _argIndex = 4;
    if (categoryId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, categoryId);
    }
    // Slots 5 and 6 both come from isDeleted. Slot 5 is tested for null to turn the filter off;
    // for example, isDeleted false binds 0 twice and keeps only rows with isDeleted 0.
    _argIndex = 5;
    final Integer _tmp_3;
    if (isDeleted == null) {
      _tmp_3 = null;
    } else {
      _tmp_3 = isDeleted ? 1 : 0;
    }
    if (_tmp_3 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp_3);
    }
    // Slot 6 supplies the value isDeleted must equal when slot 5 is not null.
    _argIndex = 6;
    final Integer _tmp_4;
    if (isDeleted == null) {
      _tmp_4 = null;
    } else {
      _tmp_4 = isDeleted ? 1 : 0;
    }
    if (_tmp_4 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp_4);
    }
    // lastSyncAt goes through the same DateTime converter used for the stored updatedAt. If the
    // converted value is null, it binds NULL, and updatedAt > NULL excludes every row.
    _argIndex = 7;
    final String _tmp_5 = __dateTimeTypeConverter.dateTimeToString(lastSyncAt);
    if (_tmp_5 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp_5);
    }
    // Slots 8 and 9 are ints bound as longs. They pick the amity_paging_id rows whose ids are
    // excluded from the result.
    _argIndex = 8;
    _statement.bindLong(_argIndex, pagingHash);
    _argIndex = 9;
    _statement.bindLong(_argIndex, pagingNonce);
    // All three tables the SQL reads are watched. A new amity_paging_id row for this hash and
    // nonce makes the query re-run and move on to the next newest community.
    return RxRoom.createFlowable(__db, new String[]{"community","category","amity_paging_id"}, new Callable<CommunityEntity>() {
      @Override
      public CommunityEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfCommunityId = CursorUtil.getColumnIndexOrThrow(_cursor, "communityId");
          final int _cursorIndexOfMid = CursorUtil.getColumnIndexOrThrow(_cursor, "mid");
          final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
          final int _cursorIndexOfChannelId = CursorUtil.getColumnIndexOrThrow(_cursor, "channelId");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "displayName");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfAvatarFileId = CursorUtil.getColumnIndexOrThrow(_cursor, "avatarFileId");
          final int _cursorIndexOfIsOfficial = CursorUtil.getColumnIndexOrThrow(_cursor, "isOfficial");
          final int _cursorIndexOfIsPublic = CursorUtil.getColumnIndexOrThrow(_cursor, "isPublic");
          final int _cursorIndexOfOnlyAdminCanPost = CursorUtil.getColumnIndexOrThrow(_cursor, "onlyAdminCanPost");
          final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
          final int _cursorIndexOfMetadata = CursorUtil.getColumnIndexOrThrow(_cursor, "metadata");
          final int _cursorIndexOfPostsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "postsCount");
          final int _cursorIndexOfMembersCount = CursorUtil.getColumnIndexOrThrow(_cursor, "membersCount");
          final int _cursorIndexOfIsJoined = CursorUtil.getColumnIndexOrThrow(_cursor, "isJoined");
          final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
          final int _cursorIndexOfNeedApprovalOnPostCreation = CursorUtil.getColumnIndexOrThrow(_cursor, "needApprovalOnPostCreation");
          final int _cursorIndexOfAllowCommentInStory = CursorUtil.getColumnIndexOrThrow(_cursor, "allowCommentInStory");
          final int _cursorIndexOfEditedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "editedAt");
          final int _cursorIndexOfCategoryIds = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryIds");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfExpiresAt = CursorUtil.getColumnIndexOrThrow(_cursor, "expiresAt");
          final CommunityEntity _result;
          // With order by updatedAt desc limit 1, the first row is the newest match. An empty
          // cursor makes this run emit nothing.
          if(_cursor.moveToFirst()) {
            _result = new CommunityEntity();
            final String _tmpCommunityId;
            if (_cursor.isNull(_cursorIndexOfCommunityId)) {
              _tmpCommunityId = null;
            } else {
              _tmpCommunityId = _cursor.getString(_cursorIndexOfCommunityId);
            }
            _result.setCommunityId(_tmpCommunityId);
            final String _tmpMid;
            if (_cursor.isNull(_cursorIndexOfMid)) {
              _tmpMid = null;
            } else {
              _tmpMid = _cursor.getString(_cursorIndexOfMid);
            }
            _result.setMid(_tmpMid);
            final String _tmpPath;
            if (_cursor.isNull(_cursorIndexOfPath)) {
              _tmpPath = null;
            } else {
              _tmpPath = _cursor.getString(_cursorIndexOfPath);
            }
            _result.setPath(_tmpPath);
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
            final String _tmpDisplayName;
            if (_cursor.isNull(_cursorIndexOfDisplayName)) {
              _tmpDisplayName = null;
            } else {
              _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
            }
            _result.setDisplayName(_tmpDisplayName);
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            _result.setDescription(_tmpDescription);
            final String _tmpAvatarFileId;
            if (_cursor.isNull(_cursorIndexOfAvatarFileId)) {
              _tmpAvatarFileId = null;
            } else {
              _tmpAvatarFileId = _cursor.getString(_cursorIndexOfAvatarFileId);
            }
            _result.setAvatarFileId(_tmpAvatarFileId);
            final Boolean _tmpIsOfficial;
            // Temporary names here continue from _tmp_6 because _tmp through _tmp_5 already name
            // the binding values in the enclosing method. The decoding itself matches the other
            // readers.
            final Integer _tmp_6;
            if (_cursor.isNull(_cursorIndexOfIsOfficial)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getInt(_cursorIndexOfIsOfficial);
            }
            if (_tmp_6 == null) {
              _tmpIsOfficial = null;
            } else {
              _tmpIsOfficial = _tmp_6 != 0;
            }
            _result.setOfficial(_tmpIsOfficial);
            final Boolean _tmpIsPublic;
            final Integer _tmp_7;
            if (_cursor.isNull(_cursorIndexOfIsPublic)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getInt(_cursorIndexOfIsPublic);
            }
            if (_tmp_7 == null) {
              _tmpIsPublic = null;
            } else {
              _tmpIsPublic = _tmp_7 != 0;
            }
            _result.setPublic(_tmpIsPublic);
            final Boolean _tmpOnlyAdminCanPost;
            final Integer _tmp_8;
            if (_cursor.isNull(_cursorIndexOfOnlyAdminCanPost)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getInt(_cursorIndexOfOnlyAdminCanPost);
            }
            if (_tmp_8 == null) {
              _tmpOnlyAdminCanPost = null;
            } else {
              _tmpOnlyAdminCanPost = _tmp_8 != 0;
            }
            _result.setOnlyAdminCanPost(_tmpOnlyAdminCanPost);
            final String _tmp_9;
            if (_cursor.isNull(_cursorIndexOfTags)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getString(_cursorIndexOfTags);
            }
            _result.setTags(__ekoTagsTypeConverter.stringToEkoTags(_tmp_9));
            final String _tmp_10;
            if (_cursor.isNull(_cursorIndexOfMetadata)) {
              _tmp_10 = null;
            } else {
              _tmp_10 = _cursor.getString(_cursorIndexOfMetadata);
            }
            _result.setMetadata(__jsonObjectTypeConverter.stringToJsonObject(_tmp_10));
            final Integer _tmpPostsCount;
            if (_cursor.isNull(_cursorIndexOfPostsCount)) {
              _tmpPostsCount = null;
            } else {
              _tmpPostsCount = _cursor.getInt(_cursorIndexOfPostsCount);
            }
            _result.setPostsCount(_tmpPostsCount);
            final Integer _tmpMembersCount;
            if (_cursor.isNull(_cursorIndexOfMembersCount)) {
              _tmpMembersCount = null;
            } else {
              _tmpMembersCount = _cursor.getInt(_cursorIndexOfMembersCount);
            }
            _result.setMembersCount(_tmpMembersCount);
            final Boolean _tmpIsJoined;
            final Integer _tmp_11;
            if (_cursor.isNull(_cursorIndexOfIsJoined)) {
              _tmp_11 = null;
            } else {
              _tmp_11 = _cursor.getInt(_cursorIndexOfIsJoined);
            }
            if (_tmp_11 == null) {
              _tmpIsJoined = null;
            } else {
              _tmpIsJoined = _tmp_11 != 0;
            }
            _result.setJoined(_tmpIsJoined);
            final Boolean _tmpIsDeleted;
            final Integer _tmp_12;
            if (_cursor.isNull(_cursorIndexOfIsDeleted)) {
              _tmp_12 = null;
            } else {
              _tmp_12 = _cursor.getInt(_cursorIndexOfIsDeleted);
            }
            if (_tmp_12 == null) {
              _tmpIsDeleted = null;
            } else {
              _tmpIsDeleted = _tmp_12 != 0;
            }
            _result.setDeleted(_tmpIsDeleted);
            final Boolean _tmpNeedApprovalOnPostCreation;
            final Integer _tmp_13;
            if (_cursor.isNull(_cursorIndexOfNeedApprovalOnPostCreation)) {
              _tmp_13 = null;
            } else {
              _tmp_13 = _cursor.getInt(_cursorIndexOfNeedApprovalOnPostCreation);
            }
            if (_tmp_13 == null) {
              _tmpNeedApprovalOnPostCreation = null;
            } else {
              _tmpNeedApprovalOnPostCreation = _tmp_13 != 0;
            }
            _result.setNeedApprovalOnPostCreation(_tmpNeedApprovalOnPostCreation);
            final Boolean _tmpAllowCommentInStory;
            final Integer _tmp_14;
            if (_cursor.isNull(_cursorIndexOfAllowCommentInStory)) {
              _tmp_14 = null;
            } else {
              _tmp_14 = _cursor.getInt(_cursorIndexOfAllowCommentInStory);
            }
            if (_tmp_14 == null) {
              _tmpAllowCommentInStory = null;
            } else {
              _tmpAllowCommentInStory = _tmp_14 != 0;
            }
            _result.setAllowCommentInStory(_tmpAllowCommentInStory);
            final DateTime _tmpEditedAt;
            final String _tmp_15;
            if (_cursor.isNull(_cursorIndexOfEditedAt)) {
              _tmp_15 = null;
            } else {
              _tmp_15 = _cursor.getString(_cursorIndexOfEditedAt);
            }
            _tmpEditedAt = __dateTimeTypeConverter.stringToDateTime(_tmp_15);
            _result.setEditedAt(_tmpEditedAt);
            final EkoCategoryIds _tmpCategoryIds;
            final String _tmp_16;
            if (_cursor.isNull(_cursorIndexOfCategoryIds)) {
              _tmp_16 = null;
            } else {
              _tmp_16 = _cursor.getString(_cursorIndexOfCategoryIds);
            }
            _tmpCategoryIds = __ekoCategoriesTypeConverter.stringToEkoCategories(_tmp_16);
            _result.setCategoryIds(_tmpCategoryIds);
            final DateTime _tmpCreatedAt;
            final String _tmp_17;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmp_17 = null;
            } else {
              _tmp_17 = _cursor.getString(_cursorIndexOfCreatedAt);
            }
            _tmpCreatedAt = __dateTimeTypeConverter.stringToDateTime(_tmp_17);
            _result.setCreatedAt(_tmpCreatedAt);
            final DateTime _tmpUpdatedAt;
            final String _tmp_18;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmp_18 = null;
            } else {
              _tmp_18 = _cursor.getString(_cursorIndexOfUpdatedAt);
            }
            _tmpUpdatedAt = __dateTimeTypeConverter.stringToDateTime(_tmp_18);
            _result.setUpdatedAt(_tmpUpdatedAt);
            final DateTime _tmpExpiresAt;
            final String _tmp_19;
            if (_cursor.isNull(_cursorIndexOfExpiresAt)) {
              _tmp_19 = null;
            } else {
              _tmp_19 = _cursor.getString(_cursorIndexOfExpiresAt);
            }
            _tmpExpiresAt = __dateTimeTypeConverter.stringToDateTime(_tmp_19);
            _result.setExpiresAt(_tmpExpiresAt);
          } else {
            // Null result: no community passed every filter on this run.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Keeps the nine bound arguments alive across re-runs, and returns them to the pool only
      // when the callable is collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Observable form of getByIdsNowImpl. It emits the full matching list again after every write to
  // the community table, including an empty list when no id matches.
  @Override
  public Flowable<List<CommunityEntity>> observeByCommunityIdsImpl(final List<String> communityId) {
    StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("SELECT * from community where community.communityId in (");
    final int _inputSize = communityId.size();
    // The placeholder count is fixed when the method is called, so the observed id set cannot
    // change afterwards.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Ids are bound once here. Every later re-run reuses these bindings.
    for (String _item : communityId) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    // Unlike the single-row readers, a list is never null, so every run emits, even when the list
    // is empty.
    return RxRoom.createFlowable(__db, new String[]{"community"}, new Callable<List<CommunityEntity>>() {
      @Override
      public List<CommunityEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfCommunityId = CursorUtil.getColumnIndexOrThrow(_cursor, "communityId");
          final int _cursorIndexOfMid = CursorUtil.getColumnIndexOrThrow(_cursor, "mid");
          final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
          final int _cursorIndexOfChannelId = CursorUtil.getColumnIndexOrThrow(_cursor, "channelId");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "displayName");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfAvatarFileId = CursorUtil.getColumnIndexOrThrow(_cursor, "avatarFileId");
          final int _cursorIndexOfIsOfficial = CursorUtil.getColumnIndexOrThrow(_cursor, "isOfficial");
          final int _cursorIndexOfIsPublic = CursorUtil.getColumnIndexOrThrow(_cursor, "isPublic");
          final int _cursorIndexOfOnlyAdminCanPost = CursorUtil.getColumnIndexOrThrow(_cursor, "onlyAdminCanPost");
          final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
          final int _cursorIndexOfMetadata = CursorUtil.getColumnIndexOrThrow(_cursor, "metadata");
          final int _cursorIndexOfPostsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "postsCount");
          final int _cursorIndexOfMembersCount = CursorUtil.getColumnIndexOrThrow(_cursor, "membersCount");
          final int _cursorIndexOfIsJoined = CursorUtil.getColumnIndexOrThrow(_cursor, "isJoined");
          final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
          final int _cursorIndexOfNeedApprovalOnPostCreation = CursorUtil.getColumnIndexOrThrow(_cursor, "needApprovalOnPostCreation");
          final int _cursorIndexOfAllowCommentInStory = CursorUtil.getColumnIndexOrThrow(_cursor, "allowCommentInStory");
          final int _cursorIndexOfEditedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "editedAt");
          final int _cursorIndexOfCategoryIds = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryIds");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfExpiresAt = CursorUtil.getColumnIndexOrThrow(_cursor, "expiresAt");
          // Pre-sized from the cursor count of this run. A new list is built on each re-run, so an
          // earlier emission is never mutated.
          final List<CommunityEntity> _result = new ArrayList<CommunityEntity>(_cursor.getCount());
          // Each row becomes a new entity, decoded column by column exactly as in getByIdsNowImpl.
          while(_cursor.moveToNext()) {
            final CommunityEntity _item_1;
            _item_1 = new CommunityEntity();
            final String _tmpCommunityId;
            if (_cursor.isNull(_cursorIndexOfCommunityId)) {
              _tmpCommunityId = null;
            } else {
              _tmpCommunityId = _cursor.getString(_cursorIndexOfCommunityId);
            }
            _item_1.setCommunityId(_tmpCommunityId);
            final String _tmpMid;
            if (_cursor.isNull(_cursorIndexOfMid)) {
              _tmpMid = null;
            } else {
              _tmpMid = _cursor.getString(_cursorIndexOfMid);
            }
            _item_1.setMid(_tmpMid);
            final String _tmpPath;
            if (_cursor.isNull(_cursorIndexOfPath)) {
              _tmpPath = null;
            } else {
              _tmpPath = _cursor.getString(_cursorIndexOfPath);
            }
            _item_1.setPath(_tmpPath);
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
            final String _tmpDisplayName;
            if (_cursor.isNull(_cursorIndexOfDisplayName)) {
              _tmpDisplayName = null;
            } else {
              _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
            }
            _item_1.setDisplayName(_tmpDisplayName);
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            _item_1.setDescription(_tmpDescription);
            final String _tmpAvatarFileId;
            if (_cursor.isNull(_cursorIndexOfAvatarFileId)) {
              _tmpAvatarFileId = null;
            } else {
              _tmpAvatarFileId = _cursor.getString(_cursorIndexOfAvatarFileId);
            }
            _item_1.setAvatarFileId(_tmpAvatarFileId);
            final Boolean _tmpIsOfficial;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfIsOfficial)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfIsOfficial);
            }
            if (_tmp == null) {
              _tmpIsOfficial = null;
            } else {
              _tmpIsOfficial = _tmp != 0;
            }
            _item_1.setOfficial(_tmpIsOfficial);
            final Boolean _tmpIsPublic;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfIsPublic)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfIsPublic);
            }
            if (_tmp_1 == null) {
              _tmpIsPublic = null;
            } else {
              _tmpIsPublic = _tmp_1 != 0;
            }
            _item_1.setPublic(_tmpIsPublic);
            final Boolean _tmpOnlyAdminCanPost;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfOnlyAdminCanPost)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfOnlyAdminCanPost);
            }
            if (_tmp_2 == null) {
              _tmpOnlyAdminCanPost = null;
            } else {
              _tmpOnlyAdminCanPost = _tmp_2 != 0;
            }
            _item_1.setOnlyAdminCanPost(_tmpOnlyAdminCanPost);
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfTags)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfTags);
            }
            _item_1.setTags(__ekoTagsTypeConverter.stringToEkoTags(_tmp_3));
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfMetadata)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfMetadata);
            }
            _item_1.setMetadata(__jsonObjectTypeConverter.stringToJsonObject(_tmp_4));
            final Integer _tmpPostsCount;
            if (_cursor.isNull(_cursorIndexOfPostsCount)) {
              _tmpPostsCount = null;
            } else {
              _tmpPostsCount = _cursor.getInt(_cursorIndexOfPostsCount);
            }
            _item_1.setPostsCount(_tmpPostsCount);
            final Integer _tmpMembersCount;
            if (_cursor.isNull(_cursorIndexOfMembersCount)) {
              _tmpMembersCount = null;
            } else {
              _tmpMembersCount = _cursor.getInt(_cursorIndexOfMembersCount);
            }
            _item_1.setMembersCount(_tmpMembersCount);
            final Boolean _tmpIsJoined;
            final Integer _tmp_5;
            if (_cursor.isNull(_cursorIndexOfIsJoined)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getInt(_cursorIndexOfIsJoined);
            }
            if (_tmp_5 == null) {
              _tmpIsJoined = null;
            } else {
              _tmpIsJoined = _tmp_5 != 0;
            }
            _item_1.setJoined(_tmpIsJoined);
            final Boolean _tmpIsDeleted;
            final Integer _tmp_6;
            if (_cursor.isNull(_cursorIndexOfIsDeleted)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getInt(_cursorIndexOfIsDeleted);
            }
            if (_tmp_6 == null) {
              _tmpIsDeleted = null;
            } else {
              _tmpIsDeleted = _tmp_6 != 0;
            }
            _item_1.setDeleted(_tmpIsDeleted);
            final Boolean _tmpNeedApprovalOnPostCreation;
            final Integer _tmp_7;
            if (_cursor.isNull(_cursorIndexOfNeedApprovalOnPostCreation)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getInt(_cursorIndexOfNeedApprovalOnPostCreation);
            }
            if (_tmp_7 == null) {
              _tmpNeedApprovalOnPostCreation = null;
            } else {
              _tmpNeedApprovalOnPostCreation = _tmp_7 != 0;
            }
            _item_1.setNeedApprovalOnPostCreation(_tmpNeedApprovalOnPostCreation);
            final Boolean _tmpAllowCommentInStory;
            final Integer _tmp_8;
            if (_cursor.isNull(_cursorIndexOfAllowCommentInStory)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getInt(_cursorIndexOfAllowCommentInStory);
            }
            if (_tmp_8 == null) {
              _tmpAllowCommentInStory = null;
            } else {
              _tmpAllowCommentInStory = _tmp_8 != 0;
            }
            _item_1.setAllowCommentInStory(_tmpAllowCommentInStory);
            final DateTime _tmpEditedAt;
            final String _tmp_9;
            if (_cursor.isNull(_cursorIndexOfEditedAt)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getString(_cursorIndexOfEditedAt);
            }
            _tmpEditedAt = __dateTimeTypeConverter.stringToDateTime(_tmp_9);
            _item_1.setEditedAt(_tmpEditedAt);
            final EkoCategoryIds _tmpCategoryIds;
            final String _tmp_10;
            if (_cursor.isNull(_cursorIndexOfCategoryIds)) {
              _tmp_10 = null;
            } else {
              _tmp_10 = _cursor.getString(_cursorIndexOfCategoryIds);
            }
            _tmpCategoryIds = __ekoCategoriesTypeConverter.stringToEkoCategories(_tmp_10);
            _item_1.setCategoryIds(_tmpCategoryIds);
            final DateTime _tmpCreatedAt;
            final String _tmp_11;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmp_11 = null;
            } else {
              _tmp_11 = _cursor.getString(_cursorIndexOfCreatedAt);
            }
            _tmpCreatedAt = __dateTimeTypeConverter.stringToDateTime(_tmp_11);
            _item_1.setCreatedAt(_tmpCreatedAt);
            final DateTime _tmpUpdatedAt;
            final String _tmp_12;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmp_12 = null;
            } else {
              _tmp_12 = _cursor.getString(_cursorIndexOfUpdatedAt);
            }
            _tmpUpdatedAt = __dateTimeTypeConverter.stringToDateTime(_tmp_12);
            _item_1.setUpdatedAt(_tmpUpdatedAt);
            final DateTime _tmpExpiresAt;
            final String _tmp_13;
            if (_cursor.isNull(_cursorIndexOfExpiresAt)) {
              _tmp_13 = null;
            } else {
              _tmp_13 = _cursor.getString(_cursorIndexOfExpiresAt);
            }
            _tmpExpiresAt = __dateTimeTypeConverter.stringToDateTime(_tmp_13);
            _item_1.setExpiresAt(_tmpExpiresAt);
            _result.add(_item_1);
          }
          // Rows come back in SQLite's chosen order, not the order of the input id list.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The IN-list query object goes back to Room's pool only after the callable is garbage
      // collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Returns an empty list, so Room expects no converter instances to be supplied from outside. The
  // four converter fields above are created directly by this class.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
