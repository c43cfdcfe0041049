package com.syvavia.ekosdk.internal.data.dao;

import androidx.annotation.NonNull;

import com.syvavia.ekosdk.internal.entity.EkoStreamEntity;

import io.reactivex.rxjava3.core.g_2;

import java.util.List;

import ll0.b_2;

/**
 * Each public method forwards to an abstract Impl method. Callers use the public names, and the
 * Impl methods carry the concrete queries.
 */
public abstract class EkoStreamDao extends EkoObjectDao<EkoStreamEntity> {

    public g_2<EkoStreamEntity> getById(String streamId) {
        return getByIdImpl(streamId);
    }

    public void softDelete() {
        softDeleteImpl();
    }

    /**
     * Overrides the base DAO lookup so that synchronous reads also go through getByIdNowImpl.
     */
    @Override
    public EkoStreamEntity getByIdNow(@NonNull String streamId) {
        return getByIdNowImpl(streamId);
    }

    @Override
    public abstract void deleteAll();

    public abstract g_2<EkoStreamEntity> getByIdImpl(String streamId);

    public abstract EkoStreamEntity getByIdNowImpl(String streamId);

    public abstract void softDeleteImpl();

    public abstract g_2<EkoStreamEntity> getLatestStreamImpl(List<String> streamId, b_2 time);

    /**
     * A new b_2 is created on each call and passed as the time argument, so repeated calls never
     * share one instance.
     */
    public g_2<EkoStreamEntity> getLatestStream(List<String> streamId) {
        return getLatestStreamImpl(streamId, new b_2());
    }
}
