/*
 * Reads community categories out of a Room database as paged data. queryPagingData wraps a query
 * built by the caller in a LimitOffsetPagingSource. Its convertRows walks each loaded cursor page
 * and turns every row into a CommunityCategoryEntity through the private row converter, which uses
 * the two converter fields for the JSON and date columns. The query-building methods and
 * getCategoryPagingSource hold no logic here. They forward to the interface's DefaultImpls with
 * this instance as receiver, so the SQL they produce is defined there.
 */
package com.elvivik.socialcloud.sdk.social.data.category.paging;

import android.database.Cursor;

import androidx.paging.PagingSource;
import androidx.room.RoomDatabase;
import androidx.room.paging.LimitOffsetPagingSource;
import androidx.room.util.CursorUtil;
import androidx.sqlite.db.SimpleSQLiteQuery;

import co.elvivik.rxremotemediator.AmityPagingDao;

import com.elvivik.socialcloud.sdk.api.social.category.query.AmityCommunityCategorySortOption;
import com.elvivik.socialcloud.sdk.entity.social.category.CommunityCategoryEntity;
import com.elvivik.socialcloud.sdk.socket.util.DateTimeTypeConverter;
import com.syvavia.ekosdk.internal.data.converter.JsonObjectTypeConverter;
import com.syvavia.ekosdk.internal.keycreator.DynamicQueryStreamKeyCreator;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CategoryPagingDao_Impl implements CategoryPagingDao {
  // Database handed to each paging source this DAO creates; the source also watches it for
  // invalidation.
  private final RoomDatabase __db;

  // One instance serves every converted row; it turns the metadata text column into a JSON object.
  private final JsonObjectTypeConverter __jsonObjectTypeConverter = new JsonObjectTypeConverter();

  // Parses the createdAt, updatedAt and expiresAt text columns into date-time values.
  private final DateTimeTypeConverter __dateTimeTypeConverter = new DateTimeTypeConverter();

  public CategoryPagingDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  @Override
  public PagingSource<Integer, CommunityCategoryEntity> queryPagingData(SimpleSQLiteQuery query) {
    // The paging source adds its own limit and offset to the query. It is invalidated when the
    // named tables change, so a write to community_category makes the pager reload.
    return new LimitOffsetPagingSource<CommunityCategoryEntity>(query,__db,"community_category","amity_paging_id") {
      @Override
      public List<CommunityCategoryEntity> convertRows(Cursor cursor) {
        // Sizes the list to the rows in this page. The cursor starts before the first row, so the
        // loop visits each row once, and an empty page yields an empty list.
        final List<CommunityCategoryEntity> items = new ArrayList<CommunityCategoryEntity>(cursor.getCount());
        while(cursor.moveToNext()) {
          items.add(convertCursor(CategoryPagingDao_Impl.this, cursor));
        }
        return items;
      }
    };
  }

  // Maps the cursor's current row to a new entity. Columns are looked up by name, not position, so
  // the query may select any subset of columns in any order.
  private CommunityCategoryEntity __entityCursorConverter_comAmitySocialcloudSdkEntitySocialCategoryCommunityCategoryEntity(
      final Cursor cursor) {
    // CursorUtil gives -1 for a column the cursor lacks; the matching block below then skips its
    // setter, and the entity keeps that field's default.
    final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndex(cursor, "categoryId");
    final int _cursorIndexOfName = CursorUtil.getColumnIndex(cursor, "name");
    final int _cursorIndexOfAvatarFileId = CursorUtil.getColumnIndex(cursor, "avatarFileId");
    final int _cursorIndexOfMetadata = CursorUtil.getColumnIndex(cursor, "metadata");
    final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndex(cursor, "isDeleted");
    final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndex(cursor, "createdAt");
    final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndex(cursor, "updatedAt");
    final int _cursorIndexOfExpiresAt = CursorUtil.getColumnIndex(cursor, "expiresAt");
    final CommunityCategoryEntity _entity = new CommunityCategoryEntity();
    final String _tmpCategoryId;
    // A SQL NULL becomes a null id; otherwise the text is copied as it is.
    if (_cursorIndexOfCategoryId != -1) {
      if (cursor.isNull(_cursorIndexOfCategoryId)) {
        _tmpCategoryId = null;
      } else {
        _tmpCategoryId = cursor.getString(_cursorIndexOfCategoryId);
      }
      _entity.setCategoryId(_tmpCategoryId);
    }
    final String _tmpName;
    if (_cursorIndexOfName != -1) {
      if (cursor.isNull(_cursorIndexOfName)) {
        _tmpName = null;
      } else {
        _tmpName = cursor.getString(_cursorIndexOfName);
      }
      _entity.setName(_tmpName);
    }
    final String _tmpAvatarFileId;
    if (_cursorIndexOfAvatarFileId != -1) {
      if (cursor.isNull(_cursorIndexOfAvatarFileId)) {
        _tmpAvatarFileId = null;
      } else {
        _tmpAvatarFileId = cursor.getString(_cursorIndexOfAvatarFileId);
      }
      _entity.setAvatarFileId(_tmpAvatarFileId);
    }
    final String _tmp;
    if (_cursorIndexOfMetadata != -1) {
      if (cursor.isNull(_cursorIndexOfMetadata)) {
        _tmp = null;
      } else {
        _tmp = cursor.getString(_cursorIndexOfMetadata);
      }
      // The converter also receives null when the column is NULL, so a missing metadata value goes
      // through it rather than being skipped.
      _entity.setMetadata(__jsonObjectTypeConverter.stringToJsonObject(_tmp));
    }
    final boolean _tmpIsDeleted;
    if (_cursorIndexOfIsDeleted != -1) {
      // There is no NULL check here: the column is read as an int, and only a nonzero value gives
      // true, so 1 gives true and 0 gives false.
      _tmpIsDeleted = cursor.getInt(_cursorIndexOfIsDeleted) != 0;
      _entity.setDeleted(_tmpIsDeleted);
    }
    final String _tmp_1;
    if (_cursorIndexOfCreatedAt != -1) {
      if (cursor.isNull(_cursorIndexOfCreatedAt)) {
        _tmp_1 = null;
      } else {
        _tmp_1 = cursor.getString(_cursorIndexOfCreatedAt);
      }
      // Uses the same null-aware read, then parses with the shared date-time converter; the update
      // and expiry columns follow the same steps.
      _entity.setCreatedAt(__dateTimeTypeConverter.stringToDateTime(_tmp_1));
    }
    final String _tmp_2;
    if (_cursorIndexOfUpdatedAt != -1) {
      if (cursor.isNull(_cursorIndexOfUpdatedAt)) {
        _tmp_2 = null;
      } else {
        _tmp_2 = cursor.getString(_cursorIndexOfUpdatedAt);
      }
      _entity.setUpdatedAt(__dateTimeTypeConverter.stringToDateTime(_tmp_2));
    }
    final String _tmp_3;
    if (_cursorIndexOfExpiresAt != -1) {
      if (cursor.isNull(_cursorIndexOfExpiresAt)) {
        _tmp_3 = null;
      } else {
        _tmp_3 = cursor.getString(_cursorIndexOfExpiresAt);
      }
      _entity.setExpiresAt(__dateTimeTypeConverter.stringToDateTime(_tmp_3));
    }
    return _entity;
  }

  // Static entry point that the anonymous paging source uses to reach its enclosing instance's
  // private converter.
  public static CommunityCategoryEntity convertCursor(final CategoryPagingDao_Impl impl,
      final Cursor cursor) {
    return impl.__entityCursorConverter_comAmitySocialcloudSdkEntitySocialCategoryCommunityCategoryEntity(cursor);
  }

  // Returns an empty list because the converters this DAO needs are created directly as fields.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public SimpleSQLiteQuery generateQueryStreamSQL(String tableName, String primaryKeyColumn,
      Map<String, ?> queryParameters, DynamicQueryStreamKeyCreator keyCreator, int nonce,
      AmityPagingDao.Order order, String sortColumn) {
    // Forwards to the Kotlin interface's DefaultImpls with this as receiver; the sortColumn and
    // sortings overloads differ only in how ordering is passed.
    return CategoryPagingDao.DefaultImpls.generateQueryStreamSQL(this, tableName, primaryKeyColumn, queryParameters,
        keyCreator, nonce, order, sortColumn);
  }

  @Override
  public SimpleSQLiteQuery generateSqlQuery(String tableName, String primaryKeyColumn,
      Map<String, ?> queryParameters, Map<String, ?> additionalParameters, int nonce, AmityPagingDao.Order order,
      List<? extends AmityPagingDao.Sorting> sortings, String additionalFilter) {
    return CategoryPagingDao.DefaultImpls.generateSqlQuery(this, tableName, primaryKeyColumn, queryParameters,
        additionalParameters, nonce, order, sortings, additionalFilter);
  }

  @Override
  public PagingSource<Integer, CommunityCategoryEntity> getCategoryPagingSource(
      AmityCommunityCategorySortOption sortOption, Boolean isDeleted) {
    // Builds the category paging source in the interface's default body, handing it this DAO, the
    // chosen sort option and the isDeleted filter.
    return CategoryPagingDao.DefaultImpls.getCategoryPagingSource(this, sortOption, isDeleted);
  }

  @Override
  public SimpleSQLiteQuery generateQueryStreamSQL(String tableName, String primaryKeyColumn,
      Map<String, ?> queryParameters, DynamicQueryStreamKeyCreator keyCreator, int nonce,
      AmityPagingDao.Order order, List<? extends AmityPagingDao.Sorting> sortings) {
    return CategoryPagingDao.DefaultImpls.generateQueryStreamSQL(this, tableName, primaryKeyColumn, queryParameters,
        keyCreator, nonce, order, sortings);
  }

  @Override
  public SimpleSQLiteQuery generateSqlQuery(String tableName, String primaryKeyColumn,
      Map<String, ?> queryParameters, Map<String, ?> additionalParameters, int nonce, AmityPagingDao.Order order,
      String sortColumn, String additionalFilter) {
    return CategoryPagingDao.DefaultImpls.generateSqlQuery(this, tableName, primaryKeyColumn, queryParameters,
        additionalParameters, nonce, order, sortColumn, additionalFilter);
  }
}
