/*
 * Wraps an ExoPlayer so a story viewer can queue video stories into one playlist and get each
 * story's load status and duration by story id. addMediaItems appends each new video story as a
 * media item whose media id is the story id, and records its playlist index for
 * seekToMediaItemById. Three Player listeners are attached by setupListener and detached by clear.
 * They turn player events into onVideoDurationChanged and onVideoStatusChanged calls keyed by the
 * current item's media id. Set the callbacks and call setupListener before playback, and call
 * release when the player is no longer needed.
 */
package com.elvivik.socialcloud.uikit.community.compose.story.view.player

import android.net.Uri
import androidx.annotation.OptIn
import androidx.media3.common.MediaItem
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.common.util.UnstableApi
import androidx.media3.exoplayer.ExoPlayer
import com.elvivik.socialcloud.sdk.model.social.story.AmityStory
import com.elvivik.socialcloud.uikit.community.compose.story.view.core.ContentStoryLoadStatus

@UnstableApi
class ExoPlayerHelper(
    private val exoPlayer: ExoPlayer
) {

    /**
     * Read fresh on each access; callbacks get an empty id when the player has no current item.
     */
    private val currentMediaId get() = exoPlayer.currentMediaItem?.mediaId.orEmpty()

    private val urlMapping = mutableMapOf<String, Int>() // Story id to media item index in the player

    /**
     * Last state seen by onPlaybackStateChanged, starting as ready, so onPlayWhenReadyChanged can
     * tell whether a play request meets an item that is already loaded.
     */
    private var currentPlaybackState: Int = Player.STATE_READY

    var onVideoDurationChanged: ((storyId: String, duration: Long) -> Unit)? = null
    var onVideoStatusChanged: ((storyId: String, status: ContentStoryLoadStatus) -> Unit)? = null

    @OptIn(UnstableApi::class)
    fun addMediaItems(stories: List<AmityStory>) {
        // Keep only video stories
        val storiesList = stories
            .filter {
                it.dataType == AmityStory.DataType.VIDEO
            }

        // Extract story id and video pairs
        val mediaItemsData = storiesList.map { story ->
            val video = (story.data as AmityStory.Data.VIDEO).video
            Pair(story.storyId, video)
        }

        // Check if story IDs already exist in the map
        mediaItemsData.forEach { (storyId, video) ->
            if (!urlMapping.containsKey(storyId)) {
                // The count before adding is the index the new item will take: with three items
                // queued, the next story gets index 3.
                val index = exoPlayer.mediaItemCount
                video?.apply {
                    // A non-empty video URL wins; the uri is used only when no usable URL exists.
                    getVideoUrl()?.takeIf { it.isNotEmpty() }?.let { url ->
                        exoPlayer.addMediaItem(
                            MediaItem.Builder()
                                .setMediaId(storyId)
                                .setUri(Uri.parse(url))
                                .build()
                        )
                    } ?: uri?.let { uri ->
                        exoPlayer.addMediaItem(
                            MediaItem.Builder()
                                .setMediaId(storyId)
                                .setUri(uri)
                                .build()
                        )
                    }
                }
                // Map the story only if an item was actually appended, so a story with neither URL
                // nor uri stays unmapped and is tried again on the next call.
                if (exoPlayer.mediaItemCount > index) {
                    urlMapping[storyId] = index
                }
                exoPlayer.prepare()
            }
        }
    }

    /**
     * After this, setupListener must run again before any callback fires.
     */
    fun clear() {
        exoPlayer.removeListener(videoDurationListener)
        exoPlayer.removeListener(videoPlaybackStateListener)
        exoPlayer.removeListener(errorListener)
        urlMapping.clear()
    }

    fun getPlayer(): ExoPlayer = exoPlayer

    fun pause() {
        exoPlayer.pause()
    }

    fun play() {
        exoPlayer.play()
    }

    /**
     * Stops, then releases the player; the helper cannot play anything afterwards.
     */
    fun release() {
        exoPlayer.stop()
        exoPlayer.release()
    }

    fun resetPlaybackIndex() {
        exoPlayer.seekTo(0)
    }

    fun seekToMediaItemById(storyId: String) {
        // Unknown story ids fall back to the first item; seeking only when the index differs keeps
        // the current item from restarting at zero.
        val index = urlMapping[storyId] ?: 0
        if (index != exoPlayer.currentMediaItemIndex) {
            exoPlayer.seekTo(index, 0L)
        }
    }

    fun setupListener() {
        exoPlayer.addListener(videoDurationListener)
        exoPlayer.addListener(videoPlaybackStateListener)
        exoPlayer.addListener(errorListener)
    }

    fun stop() {
        exoPlayer.stop()
    }

    private val videoPlaybackStateListener = object : Player.Listener {
        override fun onPlayWhenReadyChanged(playWhenReady: Boolean, reason: Int) {
            // Play requested while the last state was buffering reports Loading, and play on a
            // ready item reports Loaded. A pause reports Error if the player holds an error, else
            // Loading.
            if (playWhenReady && currentPlaybackState == Player.STATE_READY) {
                onVideoStatusChanged?.invoke(currentMediaId, ContentStoryLoadStatus.Loaded)
            } else {
                if (exoPlayer.playerError != null) {
                    onVideoStatusChanged?.invoke(currentMediaId, ContentStoryLoadStatus.Error)
                } else {
                    onVideoStatusChanged?.invoke(currentMediaId, ContentStoryLoadStatus.Loading)
                }
            }
        }

        override fun onPlaybackStateChanged(playbackState: Int) {
            when (playbackState) {
                Player.STATE_BUFFERING -> {
                    onVideoStatusChanged?.invoke(currentMediaId, ContentStoryLoadStatus.Loading)
                }
                Player.STATE_READY -> {
                    // Ready while paused reports nothing here.
                    if (exoPlayer.playWhenReady) {
                        onVideoStatusChanged?.invoke(currentMediaId, ContentStoryLoadStatus.Loaded)
                    }
                }
                else -> {
                    // Idle or ended states report Error only when the player holds an error.
                    if (exoPlayer.playerError != null) {
                        onVideoStatusChanged?.invoke(currentMediaId, ContentStoryLoadStatus.Error)
                    }
                }
            }

            // Recorded after the callbacks so the next onPlayWhenReadyChanged sees the newest
            // state.
            currentPlaybackState = playbackState
        }
    }

    private val videoDurationListener = object : Player.Listener {
        override fun onPlaybackStateChanged(playbackState: Int) {
            if (playbackState == Player.STATE_READY) {
                // Reported on every transition to ready, so one story may receive its duration
                // more than once.
                val duration = exoPlayer.duration
                onVideoDurationChanged?.invoke(currentMediaId, duration)
            }
        }
    }

    private val errorListener = object : Player.Listener {
        override fun onPlayerError(error: PlaybackException) {
            // The error is reported against whichever item is current when it occurs.
            onVideoStatusChanged?.invoke(currentMediaId, ContentStoryLoadStatus.Error)
        }
    }

}
