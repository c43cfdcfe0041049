/*
 * Declares Room queries for the `baidu_token` table, which is read as a single row.
 * `insertOrUpdate` reads that row first and then either inserts the whole object or changes only
 * the stored apiKey. Both UPDATE queries carry no WHERE clause, so they change every row in the
 * table.
 */
package com.syvavia.ekosdk.internal.data.dao;

import androidx.annotation.Nullable;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Transaction;

import com.syvavia.ekosdk.internal.data.model.EkoBaiduToken;

import io.reactivex.rxjava3.core.Flowable;

@Dao
public abstract class EkoBaiduTokenDao {

  @Query("SELECT * from baidu_token LIMIT 1")
  @Nullable public abstract EkoBaiduToken get();

  @Query("SELECT * from baidu_token LIMIT 1")
  public abstract Flowable<EkoBaiduToken> getBaiduToken();

  @Insert
  public abstract void insert(EkoBaiduToken object);

  /**
   * Runs the read and the write as one transaction, so no other writer can add a row between the
   * check and the insert.
   */
  @Transaction
  public void insertOrUpdate(EkoBaiduToken object) {
    EkoBaiduToken baiduToken = get();
    if (baiduToken != null) {
      // When a row exists, only `object`'s apiKey is written. Its id, token, userId and channelId
      // are ignored in this branch.
      update(object.getApiKey());
    } else {
      insert(object);
    }
  }

  @Query("UPDATE baidu_token set apiKey = :apiKey")
  public abstract void update(String apiKey);

  /**
   * Any null argument overwrites that column with NULL.
   */
  @Query("UPDATE baidu_token set token = :token, userId = :userId, channelId = :channelId")
  public abstract void updateToken(@Nullable String token, @Nullable String userId, @Nullable String channelId);
}
