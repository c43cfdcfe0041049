/*
 * Shared MarkerEvent bus; late observers miss earlier events.
 */
package com.elvivik.socialcloud.sdk.core.session.eventbus

import com.elvivik.socialcloud.sdk.core.MarkerEvent

object MarkerEventBus : EventBus<MarkerEvent>(keepsLatest = false)
