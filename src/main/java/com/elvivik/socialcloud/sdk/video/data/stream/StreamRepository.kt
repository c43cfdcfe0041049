/*
 * Creates, fetches and disposes video streams through the remote data store, and serves streams
 * from the local store as Flowables or paged data. Remote responses are written locally by
 * StreamQueryPersister before the caller gets a result. Reads come from StreamLocalDataStore and
 * are mapped to AmityStream with EkoStreamMapper. So a stream only becomes observable after it has
 * been persisted, and createStreamBroadcaster relies on that order.
 */
package com.elvivik.socialcloud.sdk.video.data.stream

import androidx.paging.ExperimentalPagingApi
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import co.elvivik.rxbridge.toV3
import com.elvivik.socialcloud.sdk.model.video.stream.AmityStream
import com.elvivik.socialcloud.sdk.model.video.stream.AmityStreamModeration
import com.elvivik.socialcloud.sdk.video.data.moderation.StreamModerationLocalDataStore
import com.elvivik.socialcloud.sdk.video.data.moderation.StreamModerationModelMapper
import com.elvivik.socialcloud.sdk.video.model.AmityBroadcastResolution
import com.syvavia.ekosdk.EkoObjectRepository
import com.syvavia.ekosdk.internal.mapper.EkoStreamMapper
import com.syvavia.ekosdk.internal.api.socket.request.CreateStreamRequest
import com.syvavia.ekosdk.internal.paging.DynamicQueryStreamPagerCreator
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Single

@OptIn(ExperimentalPagingApi::class)
internal class StreamRepository : EkoObjectRepository() {

    // Falls back to IDLE when no status is given
    private fun getFormattedStatuses(statuses: Array<AmityStream.Status>) =
        (if (statuses.isNotEmpty()) statuses.toSet() else setOf(AmityStream.Status.IDLE))
            .map {
                // The set drops duplicate statuses before mapping, so [LIVE, LIVE] yields a single
                // API key.
                it.apiKey
            }.toTypedArray()

    fun createStream(
        title: String,
        description: String,
        resolution: AmityBroadcastResolution,
        thumbnailFileId: String? = null
    ): Single<String> {
        // The resolution is sent as its readableName string, not as the enum value.
        val request = CreateStreamRequest(
            title = title,
            description = description,
            resolution = resolution.readableName,
            thumbnailFileId = thumbnailFileId
        )

        // The response is persisted before the id is emitted. If the response has no streams,
        // first() throws and the Single fails.
        return StreamRemoteDataStore()
            .createVideoStreaming(request)
            .flatMap {
                StreamQueryPersister()
                    .persist(it)
                    .andThen(Single.just(it.streams.first().streamId))
            }
    }

    fun createStreamBroadcaster(
        title: String,
        description: String,
        resolution: AmityBroadcastResolution,
        thumbnailFileId: String? = null
    ): Single<Pair<String, String?>> {
        return createStream(title, description, resolution, thumbnailFileId)
            .flatMap {
                // Reading back from the local store works only because createStream has already
                // persisted the stream. firstOrError fails if the local Flowable completes without
                // emitting.
                observeStream(it).firstOrError()
            }
            .map {
                // The second value is null when the stream has no broadcasterData.
                Pair(it.streamId, it.broadcasterData?.url)
            }
    }

    fun disposeVideoStreaming(streamId: String): Completable {
        // The response body is discarded, and only success or error reaches the caller.
        return StreamRemoteDataStore()
            .disposeVideoStreaming(streamId)
            .ignoreElement()
    }

    fun fetchStream(streamId: String): Completable {
        return StreamRemoteDataStore()
            .getVideoStreaming(streamId)
            .flatMapCompletable { StreamQueryPersister().persist(it) }
    }

    fun getLatestSteam(statuses: List<String>): Flowable<AmityStream> {
        return StreamLocalDataStore()
            .getLatestStream(statuses)
            .map(EkoStreamMapper()::map)
    }

    /**
     * Runs synchronously and returns null when no moderation is stored locally for the id.
     */
    fun getStreamModeration(moderationId: String): AmityStreamModeration? {
        return StreamModerationLocalDataStore().getStreamModeration(moderationId)?.let {
            StreamModerationModelMapper().map(it)
        }
    }

    private fun getDefaultPageSize(): Int {
        return 15
    }

    fun getStreamCollectionPagingData(statuses: Array<AmityStream.Status>): Flowable<PagingData<AmityStream>> {
        // An empty status array becomes a one-item list holding the IDLE API key.
        val statusList = getFormattedStatuses(statuses).toList()

        // The mediator loads pages of 15 into the local store, and the paging source reads those
        // rows back. The resulting RxJava 2 stream is converted to RxJava 3.
        return DynamicQueryStreamPagerCreator(
            pagingConfig = PagingConfig(pageSize = getDefaultPageSize(), enablePlaceholders = false),
            dynamicQueryStreamMediator = StreamMediator(statusList),
            pagingSourceFactory = { StreamLocalDataStore().getStreamsPagingSource(statusList) },
            modelMapper = EkoStreamMapper()
        )
            .create()
            .toV3()
    }

    fun observeStream(streamId: String): Flowable<AmityStream> {
        return StreamLocalDataStore()
            .observeStream(streamId)
            .map { EkoStreamMapper().map(it) }
    }
}
