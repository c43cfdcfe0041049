/*
 * Keeps the socket URL in the socket_url table; insert replaces a row that clashes on a key. Both
 * reads take the first row with LIMIT 1 and no ORDER BY, one as a Maybe and one as a Flowable that
 * follows table changes.
 */
package com.syvavia.ekosdk.internal.data.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.syvavia.ekosdk.internal.data.model.EkoSocketUrl;

import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.Maybe;

@Dao
abstract public class EkoSocketUrlDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract public void insert(EkoSocketUrl ekoSocketUrl);

    @Query("SELECT * from socket_url LIMIT 1")
    abstract public Maybe<EkoSocketUrl> getCurrentSocketUrl();

    @Query("SELECT * from socket_url LIMIT 1")
    abstract public Flowable<EkoSocketUrl> getCurrentSocketUrlFlowable();
}
