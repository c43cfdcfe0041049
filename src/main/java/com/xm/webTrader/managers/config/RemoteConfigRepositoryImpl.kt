/*
 * Wraps Firebase Remote Config. It first registers every RemoteConfigKeys default. It then either
 * signals completion, when values are already activated, or asks the preferences layer to fetch.
 * Real-time updates are activated as they arrive, and status emits FetchComplete after each
 * activation and also when the update listener fails, so observers never wait forever. Reads go
 * straight to the Firebase instance.
 */
package com.xm.webTrader.managers.config

import androidx.lifecycle.MutableLiveData
import com.google.firebase.remoteconfig.ConfigUpdate
import com.google.firebase.remoteconfig.ConfigUpdateListener
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigException
import com.google.firebase.remoteconfig.FirebaseRemoteConfigValue
import com.xm.logger.BugTracker

class RemoteConfigRepositoryImpl(
    val remoteConfigPreferences: RemoteConfigPreferences
) {
    /**
     * Set directly in completion callbacks and posted from the listener's error callback.
     */
    val status = MutableLiveData<Status>()
    sealed class Status {
        object FetchComplete : Status()
    }

    val remoteConfig = FirebaseRemoteConfig.getInstance()

    fun getString(
        config: ConfigKey
    ): String {
        // With no activated remote value, Firebase returns the default registered in init.
        val value = remoteConfig.getValue(config.key)
        describeValue(value)
        return value.asString()
    }

    companion object {
        private const val TAG = "RemoteConfigRepositoryImpl"

        /**
         * Example: a fetched value "x" gives "{source=remote, value=x}".
         */
        fun describeValue(value: FirebaseRemoteConfigValue): String {
            val src = when (value.source) {
                FirebaseRemoteConfig.VALUE_SOURCE_DEFAULT -> "default"
                FirebaseRemoteConfig.VALUE_SOURCE_REMOTE -> "remote"
                FirebaseRemoteConfig.VALUE_SOURCE_STATIC -> "static"
                else -> "unknown"
            }
            return mapOf("source" to src, "value" to value.asString()).toString()
        }
    }

    /**
     * Init blocks and property initializers run in declaration order. Defaults are registered
     * first, and the later init block adds the listener only after configUpdateListener has been
     * assigned.
     */
    init {
        remoteConfig.setDefaultsAsync(RemoteConfigRepository.RemoteConfigKeys.values()
            .map { it.key to it.defaultValue }
            .toMap()
        ).addOnCompleteListener {
            if (remoteConfigPreferences.isActivated()) {
                status.value = Status.FetchComplete
            } else {
                remoteConfigPreferences.fetch()
            }
        }
    }

    private val configUpdateListener = object : ConfigUpdateListener {
        override fun onError(error: FirebaseRemoteConfigException) {
            BugTracker.getInstance()
                .logAsync(2, TAG, "Remote Config Update Listener Failed", error, null)
            // postValue may be called from any thread, whereas assigning value requires the main
            // thread.
            status.postValue(Status.FetchComplete)
        }

        override fun onUpdate(configUpdate: ConfigUpdate) {
            // Fetched values take effect only after activation, so status is signalled once
            // activate completes.
            remoteConfig.activate().addOnCompleteListener {
                status.value = Status.FetchComplete
            }
        }
    }

    init {
        remoteConfig.addOnConfigUpdateListener(configUpdateListener)
    }
}
