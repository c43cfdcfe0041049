/*
 * Runs SDK setup when the provider is created and records completion in a shared flag.
 */
package com.syvavia.ekosdk.internal.init

import com.elvivik.socialcloud.sdk.infra.android.BaseInitProvider

import java.util.concurrent.atomic.AtomicBoolean

internal class EkoSdkInitProvider : BaseInitProvider() {
    override fun onCreate(): Boolean {
        AmityCoreSDKInitializer.init(context!!)
        // Set only after init returns, so an init that throws leaves it false.
        isInitialized.set(true)
        return true
    }

    companion object {
        private val isInitialized = AtomicBoolean(false)

        fun isInitialized(): Boolean {
            return isInitialized.get()
        }
    }
}
