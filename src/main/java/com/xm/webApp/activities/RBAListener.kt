/*
 * Passes each RBA point from the shared event flow to callback while lifecycle is at least
 * STARTED. Collection runs in the lifecycle's scope and ends when it is destroyed.
 */
package com.xm.webapp.activities

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.flowWithLifecycle
import com.xm.util.RBAEventProvider
import com.xm.util.RBAPoint
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

internal object RBAListener {
    fun init(lifecycle: Lifecycle, callback: (RBAPoint) -> Unit) {
        RBAEventProvider
            .eventFlow
            .flowWithLifecycle(lifecycle) // : Flow<RBAPoint>
            .onEach(callback::invoke)
            .launchIn(lifecycle.coroutineScope)
    }
}
