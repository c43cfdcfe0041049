package com.xm.feature.community.data

import android.content.Context
import android.content.SharedPreferences

class CommunityStorySettingsProvider(context: Context) {
    /**
     * A private preferences file named story_settings.
     */
    private val preferences: SharedPreferences = context
        .getSharedPreferences("story_settings", Context.MODE_PRIVATE)

    companion object
}
