/*
 * Room DAO for push configuration rows keyed by user id, which records through isRegistered
 * whether each row is registered. Writes insert configs or clear the registration flag.
 * hasRegisteredConfig turns the live count of registered rows into a boolean stream.
 */
package com.syvavia.ekosdk.internal.data.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import com.syvavia.ekosdk.internal.data.model.EkoPushConfig;

import io.reactivex.rxjava3.core.Flowable;

@Dao
public abstract class EkoPushConfigDao {

    @Insert
    public abstract void insert(EkoPushConfig entity);

    @Query("SELECT * FROM push_configs WHERE userId = :userId LIMIT 1")
    public abstract Flowable<EkoPushConfig> getPushConfig(String userId);

    @Query("SELECT count(*) FROM push_configs WHERE isRegistered = 1")
    public abstract Flowable<Integer> countRegisteredConfig();

    /**
     * Sets isRegistered to 0 on every row whose userId differs from the given one; the given
     * user's row keeps its value.
     */
    @Query("UPDATE push_configs SET isRegistered = 0 WHERE userId != :userId")
    public abstract void clearUnregisteredPushConfigForUser(String userId);

    @Query("UPDATE push_configs SET isRegistered = 0")
    public abstract void unregisterAll();

    private static Boolean isPositiveCount(Integer count) {
        return count > 0;
    }

    /**
     * Emits true while at least one row has isRegistered = 1; distinctUntilChanged drops repeats,
     * so counts of 1 then 3 emit true once, and a later 0 emits false.
     */
    public Flowable<Boolean> hasRegisteredConfig() {
        return countRegisteredConfig()
                .map(EkoPushConfigDao::isPositiveCount)
                .distinctUntilChanged();
    }
}
