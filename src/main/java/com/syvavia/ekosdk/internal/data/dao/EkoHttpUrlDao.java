/*
 * Inserts EkoHttpUrl rows into the http_url table and reads its first row, either once as a Maybe
 * or as a Flowable that re-emits when the table changes.
 */
package com.syvavia.ekosdk.internal.data.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import com.syvavia.ekosdk.internal.data.model.EkoHttpUrl;

import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.Maybe;

@Dao
public abstract class EkoHttpUrlDao {

  @Insert
  public abstract void insert(EkoHttpUrl ekoHttpUrl);

  @Query("SELECT * from http_url LIMIT 1")
  public abstract Maybe<EkoHttpUrl> getCurrentHttpUrl();

  @Query("SELECT * from http_url LIMIT 1")
  public abstract Flowable<EkoHttpUrl> observeCurrentHttpUrl();
}
