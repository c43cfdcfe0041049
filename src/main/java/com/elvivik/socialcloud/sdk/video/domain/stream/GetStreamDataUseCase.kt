/*
 * Builds a PartialStreamData summary of one stream: its live flag, its resolution (defaulting to
 * "SD"), its broadcaster URL and its playable URLs, which are chosen by status.
 */
package com.elvivik.socialcloud.sdk.video.domain.stream

import com.elvivik.socialcloud.sdk.model.video.stream.AmityRecordingData
import com.elvivik.socialcloud.sdk.model.video.stream.AmityStream
import com.elvivik.socialcloud.sdk.model.video.stream.AmityWatcherData
import com.elvivik.socialcloud.sdk.streamapi.PartialStreamData
import io.reactivex.rxjava3.core.Single

class GetStreamDataUseCase {

    fun execute(streamId: String): Single<PartialStreamData> {
        // The fetch is started but not awaited, and its result and errors are ignored, so the
        // stream read below may emit before the fetch ends.
        FetchStreamUseCase().execute(streamId).subscribe()
        return GetStreamUseCase().execute(streamId).firstOrError()
            .map {
                val cdpUrls = when (it.status) {
                    // A live stream with no watcher data still gives a one-element list that holds
                    // an empty string.
                    AmityStream.Status.LIVE -> listOf(it.serializedWatcherData?.getUrl(AmityWatcherData.Format.FLV) ?: "")
                    // Recorded streams keep only the non-empty MP4 URLs, so the list may be empty.
                    // Any other status gives a null cdpUrl.
                    AmityStream.Status.RECORDED -> it.serializedRecordings.map {
                        it?.getUrl(AmityRecordingData.Format.MP4) ?: ""
                    }.filter { it.isNotEmpty() }
                    else -> null
                }
                PartialStreamData(
                    streamId = streamId,
                    isLive = it.status == AmityStream.Status.LIVE,
                    resolution = it.resolution ?: "SD",
                    broadcastUrl = it.broadcasterData?.url,
                    cdpUrl = cdpUrls
                )
            }
    }
    
}
