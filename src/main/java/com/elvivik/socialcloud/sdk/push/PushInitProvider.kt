package com.elvivik.socialcloud.sdk.push

import com.elvivik.socialcloud.sdk.infra.android.BaseInitProvider
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Marks the push module as started when the app process starts (a manifest entry starts it, as
 * for the core SDK's EkoSdkInitProvider). AmityFcm registers tokens only once this has run.
 */
class PushInitProvider : BaseInitProvider() {

    override fun onCreate(): Boolean {
        isInitialized.set(true)
        return true
    }

    companion object {
        private val isInitialized = AtomicBoolean(false)

        @JvmStatic
        fun isInitialized(): Boolean = isInitialized.get()
    }
}
