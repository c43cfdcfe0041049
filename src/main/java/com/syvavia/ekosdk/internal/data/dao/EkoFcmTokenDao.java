/*
 * Room DAO for the token table: insert replaces a row that conflicts on its key, and getFcmToken
 * streams one row, re-emitting whenever the table changes.
 */
package com.syvavia.ekosdk.internal.data.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.syvavia.ekosdk.internal.data.model.EkoFcmToken;

import io.reactivex.rxjava3.core.Flowable;

@Dao
public abstract class EkoFcmTokenDao {

  @Insert(onConflict = OnConflictStrategy.REPLACE)
  public abstract void insert(EkoFcmToken fcmToken);

  @Query("SELECT * from fcm_token LIMIT 1")
  public abstract Flowable<EkoFcmToken> getFcmToken();
}
