/*
 * Keeps the story video length limit in a private SharedPreferences file named story_settings.
 */
package com.xm.feature.community.data

import android.content.Context
import android.content.SharedPreferences

class CommunityStorySettingsProvider(context: Context) {
    private val preferences: SharedPreferences = context
        .getSharedPreferences("story_settings", Context.MODE_PRIVATE)

    /** Longest story video the user may post, in seconds, as last set. */
    fun getStoryVideoDuration(): Int =
        preferences.getInt(KEY_STORY_VIDEO_DURATION, DEFAULT_STORY_VIDEO_DURATION)

    fun updateStoryVideoDuration(duration: Int) {
        // apply updates memory at once and writes to disk in the background, so a read right after
        // sees the new value.
        preferences.edit().putInt(KEY_STORY_VIDEO_DURATION, duration).apply()
    }

    companion object {
        private const val KEY_STORY_VIDEO_DURATION = "story_video_duration"
        private const val DEFAULT_STORY_VIDEO_DURATION = 60
    }
}
