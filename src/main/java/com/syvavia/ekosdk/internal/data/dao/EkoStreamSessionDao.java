/*
 * Gives abstract access to stored stream sessions: each public method forwards to an abstract Impl
 * method that the database layer implements. updateSyncState first turns its sync-state arguments
 * into their string keys.
 */
package com.syvavia.ekosdk.internal.data.dao;

import com.elvivik.socialcloud.sdk.entity.video.stream.EkoStreamSessionEntity;
import com.elvivik.socialcloud.sdk.video.data.stream.StreamSessionSyncState;

import io.reactivex.rxjava3.core.Flowable;

import java.util.List;

public abstract class EkoStreamSessionDao extends EkoObjectDao<EkoStreamSessionEntity> {

    public Flowable<List<EkoStreamSessionEntity>> getAll(String[] value) {
        return getAllImpl(value);
    }

    /**
     * Calls getKey on both arguments before delegating, so neither may be null; sync states are
     * passed on as their key strings.
     */
    public void updateSyncState(StreamSessionSyncState oldValue, StreamSessionSyncState newValue) {
        updateSyncStateImpl(oldValue.getKey(), newValue.getKey());
    }

    public Flowable<EkoStreamSessionEntity> getById(String id) {
        return getByIdImpl(id);
    }

    @Override
    public abstract void deleteAll();

    public abstract Flowable<List<EkoStreamSessionEntity>> getAllImpl(String[] value);

    public abstract void updateSyncStateImpl(String oldValue, String newValue);

    public abstract Flowable<EkoStreamSessionEntity> getByIdImpl(String id);
}
