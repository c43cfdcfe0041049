/*
 * Looks up one user's flag row in user_flag by userId. getById returns it as a Flowable, and
 * getByIdNow returns it synchronously, giving null when no row matches. deleteAll empties the
 * table.
 */
package com.syvavia.ekosdk.internal.data.dao;

import androidx.room.Dao;
import androidx.room.Query;

import com.syvavia.ekosdk.internal.data.model.EkoUserFlag;

import io.reactivex.rxjava3.core.Flowable;

@Dao
abstract public class EkoUserFlagDao extends EkoObjectDao<EkoUserFlag> {

    public EkoUserFlagDao() {
    }

    @Query("SELECT * FROM user_flag WHERE userId = ? LIMIT 1")
    abstract public Flowable<EkoUserFlag> getByIdImpl(String id);

    @Query("SELECT * FROM user_flag WHERE userId = ? LIMIT 1")
    abstract public EkoUserFlag getByIdNowImpl(String id);

    @Override
    @Query("DELETE FROM user_flag")
    abstract public void deleteAll();

    public Flowable<EkoUserFlag> getById(String id) {
        return getByIdImpl(id);
    }

    @Override
    public EkoUserFlag getByIdNow(String id) {
        return getByIdNowImpl(id);
    }
}
