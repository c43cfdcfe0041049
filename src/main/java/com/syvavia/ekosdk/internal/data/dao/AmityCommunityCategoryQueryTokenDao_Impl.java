/*
 * Persists and reads community-category query tokens in the community_category_query_token table
 * of the Room database passed to the constructor. insertToken binds a token's seven fields into an
 * INSERT OR REPLACE statement inside a transaction. queryToken runs a query the caller builds and
 * maps its first row back into a token through convertCursorToToken. Both return lazy RxJava
 * sources, so no database work happens until something subscribes. The two converter fields serve
 * both the write path and the read path: they turn the id list and the update time into text on
 * the way in and back on the way out.
 */
package com.syvavia.ekosdk.internal.data.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SimpleSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.elvivik.socialcloud.sdk.socket.util.DateTimeTypeConverter;
import com.syvavia.ekosdk.internal.data.converter.StringListConverter;
import com.syvavia.ekosdk.internal.data.model.EkoCommunityCategoryQueryToken;

import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.internal.operators.completable.CompletableFromCallable;
import io.reactivex.internal.operators.maybe.MaybeFromCallable;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class AmityCommunityCategoryQueryTokenDao_Impl extends AmityCommunityCategoryQueryTokenDao {
  private final RoomDatabase __db;

  /**
   * Prepared insert built once per DAO; bind fills its placeholders in the same order as the
   * column list in createQuery.
   */
  private final EntityInsertionAdapter<EkoCommunityCategoryQueryToken> __insertionAdapterOfEkoCommunityCategoryQueryToken;

  private final StringListConverter __stringListConverter = new StringListConverter();

  private final DateTimeTypeConverter __dateTimeTypeConverter = new DateTimeTypeConverter();

  public AmityCommunityCategoryQueryTokenDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfEkoCommunityCategoryQueryToken = new EntityInsertionAdapter<EkoCommunityCategoryQueryToken>(__db) {
      @Override
      public String createQuery() {
        // With OR REPLACE, a row that collides with an existing key overwrites that row instead of
        // failing, so saving a token again updates it in place.
        return "INSERT OR REPLACE INTO `community_category_query_token` (`sortBy`,`isDeleted`,`previous`,`next`,`pageNumber`,`ids`,`updatedAt`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EkoCommunityCategoryQueryToken value) {
        // Positions 1 to 7 follow the column list in createQuery; reordering only one side would
        // write values into the wrong columns.
        if (value.sortBy == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.sortBy);
        }
        final int _tmp;
        // The flag is stored as an integer, true as 1 and false as 0; convertCursorToToken reads
        // any nonzero value back as true.
        _tmp = value.isDeleted() ? 1 : 0;
        stmt.bindLong(2, _tmp);
        if (value.getPrevious() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getPrevious());
        }
        if (value.getNext() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getNext());
        }
        stmt.bindLong(5, value.getPageNumber());
        final String _tmp_1;
        // The id list and the update time are stored as text through the shared converters; a null
        // result from either is bound as SQL NULL.
        _tmp_1 = __stringListConverter.stringListToString(value.getIds());
        if (_tmp_1 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp_1);
        }
        final String _tmp_2;
        _tmp_2 = __dateTimeTypeConverter.dateTimeToString(value.getUpdatedAt());
        if (_tmp_2 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp_2);
        }
      }
    };
  }

  @Override
  public Maybe<EkoCommunityCategoryQueryToken> queryToken(final SimpleSQLiteQuery query) {
    final SupportSQLiteQuery _internalQuery = query;
    // The query runs only when the Maybe is subscribed; a null return from call completes the
    // Maybe empty instead of emitting a value.
    return new MaybeFromCallable<>(new Callable<EkoCommunityCategoryQueryToken>() {
      @Override
      public EkoCommunityCategoryQueryToken call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _internalQuery, false);
        try {
          // Only the first row is mapped and any further rows are ignored; a query that matches no
          // rows gives an empty Maybe.
          if (_cursor.moveToFirst()) {
            return convertCursorToToken(_cursor);
          } else {
            return null;
          }
        } finally {
          // Closing in finally releases the cursor even when mapping throws.
          _cursor.close();
        }
      }
    });
  }

  @Override
  public Completable insertToken(final EkoCommunityCategoryQueryToken token) {
    return new CompletableFromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // endTransaction commits only after setTransactionSuccessful has run, so if insert throws,
        // the change is rolled back and the Completable errors.
        __db.beginTransaction();
        try {
          __insertionAdapterOfEkoCommunityCategoryQueryToken.insert(token);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  /**
   * Maps the cursor's current row into a new token. Columns are found by name, so the query may
   * select them in any order or leave some out; fields for missing columns keep whatever the
   * no-argument constructor sets.
   */
  private EkoCommunityCategoryQueryToken convertCursorToToken(final Cursor c) {
    // Columns missing from the result set report index -1 and are skipped.
    final int _cursorIndexOfSortBy = CursorUtil.getColumnIndex(c, "sortBy");
    final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndex(c, "isDeleted");
    final int _cursorIndexOfPrevious = CursorUtil.getColumnIndex(c, "previous");
    final int _cursorIndexOfNext = CursorUtil.getColumnIndex(c, "next");
    final int _cursorIndexOfPageNumber = CursorUtil.getColumnIndex(c, "pageNumber");
    final int _cursorIndexOfIds = CursorUtil.getColumnIndex(c, "ids");
    final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndex(c, "updatedAt");
    final EkoCommunityCategoryQueryToken tokenEntity = new EkoCommunityCategoryQueryToken();
    if (_cursorIndexOfSortBy != -1) {
      if (c.isNull(_cursorIndexOfSortBy)) {
        tokenEntity.sortBy = null;
      } else {
        tokenEntity.sortBy = c.getString(_cursorIndexOfSortBy);
      }
    }
    if (_cursorIndexOfIsDeleted != -1) {
      final boolean _tmp;
      final int _tmp_1;
      _tmp_1 = c.getInt(_cursorIndexOfIsDeleted);
      _tmp = _tmp_1 != 0;
      tokenEntity.setDeleted(_tmp);
    }
    if (_cursorIndexOfPrevious != -1) {
      final String _tmp_2;
      if (c.isNull(_cursorIndexOfPrevious)) {
        _tmp_2 = null;
      } else {
        _tmp_2 = c.getString(_cursorIndexOfPrevious);
      }
      tokenEntity.setPrevious(_tmp_2);
    }
    if (_cursorIndexOfNext != -1) {
      final String _tmp_3;
      if (c.isNull(_cursorIndexOfNext)) {
        _tmp_3 = null;
      } else {
        _tmp_3 = c.getString(_cursorIndexOfNext);
      }
      tokenEntity.setNext(_tmp_3);
    }
    if (_cursorIndexOfPageNumber != -1) {
      final int _tmp_4;
      _tmp_4 = c.getInt(_cursorIndexOfPageNumber);
      tokenEntity.setPageNumber(_tmp_4);
    }
    if (_cursorIndexOfIds != -1) {
      final String _tmp_5;
      if (c.isNull(_cursorIndexOfIds)) {
        _tmp_5 = null;
      } else {
        _tmp_5 = c.getString(_cursorIndexOfIds);
      }
      // A NULL column reaches the converter as null, so what an absent id list or update time
      // becomes is up to the converters.
      tokenEntity.setIds(__stringListConverter.stringToStringList(_tmp_5));
    }
    if (_cursorIndexOfUpdatedAt != -1) {
      final String _tmp_6;
      if (c.isNull(_cursorIndexOfUpdatedAt)) {
        _tmp_6 = null;
      } else {
        _tmp_6 = c.getString(_cursorIndexOfUpdatedAt);
      }
      tokenEntity.setUpdatedAt(__dateTimeTypeConverter.stringToDateTime(_tmp_6));
    }
    return tokenEntity;
  }

  /**
   * Returns an empty list because this DAO creates its own converter instances as fields instead
   * of needing any supplied.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
