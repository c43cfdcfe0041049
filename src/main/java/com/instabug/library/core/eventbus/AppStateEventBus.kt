/*
 * Accepts app state events only when their timestamp is newer than the last accepted one, and
 * delivers each accepted event on a background task through one shared instance.
 */
package com.instabug.library.core.eventbus

import com.instabug.library.core.eventbus.instabugeventbus.InstabugEventBus
import com.instabug.library.util.threading.PoolProvider

/**
 * Simple event bus which delivers app state change events
 */
internal class AppStateEventBus : InstabugEventBus<AppStateEvent>() {
    companion object {

        @JvmField
        var lastEventTimestamp: Long = 0L

        @JvmField
        val instance: AppStateEventBus = AppStateEventBus()
    }

    fun post(event: AppStateEvent?) {
        // An event whose timestamp is equal to or older than the last accepted one is dropped. For
        // example, after an event at 100 is accepted, events at 100 or 90 are ignored.
        event?.takeIf { lastEventTimestamp < it.timestamp }
            ?.let { validEvent ->
                lastEventTimestamp = validEvent.timestamp
                PoolProvider.postTask(
                    { super.dispatch(validEvent) },
                    "AppStateEventBus"
                )
            }
    }

    // Events are only delivered through post
    override fun dispatch(event: AppStateEvent) {
        throw NullPointerException()
    }
}
