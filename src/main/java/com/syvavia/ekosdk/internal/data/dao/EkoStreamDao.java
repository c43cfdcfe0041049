package com.syvavia.ekosdk.internal.data.dao;

import androidx.annotation.NonNull;

import com.elvivik.socialcloud.sdk.entity.video.stream.EkoStreamEntity;

import io.reactivex.rxjava3.core.Flowable;

import java.util.List;

import org.joda.time.DateTime;

/**
 * Each public method forwards to an abstract Impl method. Callers use the public names, and the
 * Impl methods carry the concrete queries.
 */
public abstract class EkoStreamDao extends EkoObjectDao<EkoStreamEntity> {

    public Flowable<EkoStreamEntity> getById(String streamId) {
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

    public abstract Flowable<EkoStreamEntity> getByIdImpl(String streamId);

    public abstract EkoStreamEntity getByIdNowImpl(String streamId);

    public abstract void softDeleteImpl();

    /** Rewrites the stream's row in place, so that observers of it are told of a change. */
    public void updateStream(String streamId) {
        updateStreamImpl(streamId);
    }

    public abstract void updateStreamImpl(String streamId);

    public abstract Flowable<EkoStreamEntity> getLatestStreamImpl(List<String> streamId, DateTime time);

    /**
     * A new DateTime is created on each call and passed as the time argument, so repeated calls never
     * share one instance.
     */
    public Flowable<EkoStreamEntity> getLatestStream(List<String> streamId) {
        return getLatestStreamImpl(streamId, new DateTime());
    }
}
