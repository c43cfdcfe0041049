// Stand-in for androidx.media3:media3-exoplayer-hls (not served here): only HlsMediaSource.Factory,
// which media3's DefaultMediaSourceFactory loads by reflection (its constructor taking a
// DataSource.Factory) when ExoPlayer is given an HLS address (".m3u8"), as the community's live
// player (AmityLivestreamVideoPlayerActivity) is given a live stream's watcher URL.
// HLS playlists are not read (the live stream is an outside server's video): the item is played as
// a progressive stream over the same data sources, so the player screen runs; a playlist address
// ends in the player's source error, as an unreachable stream does.
package androidx.media3.exoplayer.hls

import androidx.media3.common.C
import androidx.media3.common.MediaItem
import androidx.media3.datasource.DataSource
import androidx.media3.exoplayer.drm.DrmSessionManagerProvider
import androidx.media3.exoplayer.source.MediaSource
import androidx.media3.exoplayer.source.ProgressiveMediaSource
import androidx.media3.exoplayer.upstream.LoadErrorHandlingPolicy

object HlsMediaSource {

    class Factory(dataSourceFactory: DataSource.Factory) : MediaSource.Factory {

        private val progressive = ProgressiveMediaSource.Factory(dataSourceFactory)

        override fun setDrmSessionManagerProvider(drmSessionManagerProvider: DrmSessionManagerProvider): Factory =
            apply { progressive.setDrmSessionManagerProvider(drmSessionManagerProvider) }

        override fun setLoadErrorHandlingPolicy(loadErrorHandlingPolicy: LoadErrorHandlingPolicy): Factory =
            apply { progressive.setLoadErrorHandlingPolicy(loadErrorHandlingPolicy) }

        override fun getSupportedTypes(): IntArray = intArrayOf(C.CONTENT_TYPE_HLS)

        override fun createMediaSource(mediaItem: MediaItem): MediaSource = progressive.createMediaSource(mediaItem)
    }
}
