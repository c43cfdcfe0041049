/*
 * Gives callers of StreamFunctionInterface the stream operations. Each method builds a new use
 * case object, passes its arguments through unchanged and returns whatever execute gives back, so
 * no state is kept between calls. The Rx Single and Completable values are returned as they come
 * from the use cases, and whatever runs when they are subscribed to is up to those use cases.
 */
package com.elvivik.socialcloud.sdk.video.data.stream;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elvivik.socialcloud.sdk.streamapi.PartialStreamData;
import com.elvivik.socialcloud.sdk.streamapi.StreamFunctionInterface;
import com.elvivik.socialcloud.sdk.video.domain.stream.CreateStreamBroadcasterUseCase;
import com.elvivik.socialcloud.sdk.video.domain.stream.CreateStreamSessionUseCase;
import com.elvivik.socialcloud.sdk.video.domain.stream.DisposeStreamBroadcasterUseCase;
import com.elvivik.socialcloud.sdk.video.domain.stream.GetStreamDataUseCase;
import com.elvivik.socialcloud.sdk.video.domain.stream.SyncPendingSessionUseCase;
import com.elvivik.socialcloud.sdk.video.domain.stream.UpdateStreamSessionUseCase;
import com.elvivik.socialcloud.sdk.video.model.AmityBroadcastResolution;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;

import kotlin.Pair;

import org.jetbrains.annotations.NotNull;
import org.joda.time.DateTime;

/**
 * Has no fields or constructor logic, so one instance can serve any number of calls.
 */
public class StreamFunction implements StreamFunctionInterface {
    @NonNull
    @Override
    public Single<String> createStreamSession(@NotNull String streamId, @NotNull String postId, @NotNull DateTime dateTime, @NotNull String type) {
        CreateStreamSessionUseCase createStreamSessionUseCase = new CreateStreamSessionUseCase();
        return createStreamSessionUseCase.execute(streamId, postId, dateTime, type);
    }

    @NonNull
    @Override
    public Single<Pair<String, String>> createVideoStreaming(@NonNull String postId, @NonNull String postType, @NonNull AmityBroadcastResolution resolution, @Nullable String title) {
        CreateStreamBroadcasterUseCase createStreamBroadcasterUseCase = new CreateStreamBroadcasterUseCase();
        return createStreamBroadcasterUseCase.execute(postId, postType, resolution, title);
    }

    @NonNull
    @Override
    public Completable disposeVideoStreaming(@NonNull String streamId) {
        DisposeStreamBroadcasterUseCase disposeStreamBroadcasterUseCase = new DisposeStreamBroadcasterUseCase();
        return disposeStreamBroadcasterUseCase.execute(streamId);
    }

    @NotNull
    @Override
    public Single<PartialStreamData> getStreamData(@NotNull String streamId) {
        GetStreamDataUseCase getStreamDataUseCase = new GetStreamDataUseCase();
        return getStreamDataUseCase.execute(streamId);
    }


    @Override
    public void syncPendingSession() {
        SyncPendingSessionUseCase syncPendingSessionUseCase = new SyncPendingSessionUseCase();
        syncPendingSessionUseCase.execute();
    }

    @NotNull
    @Override
    public Completable updateStreamSession(@NotNull String sessionId, @org.jetbrains.annotations.Nullable Long size, @org.jetbrains.annotations.Nullable DateTime expiresAt) {
        UpdateStreamSessionUseCase useCase = new UpdateStreamSessionUseCase();
        return useCase.execute(sessionId, size, expiresAt);
    }
}
