/*
 * Shared connection-state bus; new observers get the latest event at once.
 */
package com.elvivik.socialcloud.sdk.core.session.eventbus

import com.elvivik.socialcloud.sdk.core.session.model.NetworkConnectionEvent

object NetworkConnectionEventBus : EventBus<NetworkConnectionEvent>(keepsLatest = true)
