/*
 * Shared MessagePreviewEvent bus; late observers miss earlier events.
 */
package com.elvivik.socialcloud.sdk.core.session.eventbus

import com.elvivik.socialcloud.sdk.core.MessagePreviewEvent

object MessagePreviewEventBus : EventBus<MessagePreviewEvent>(keepsLatest = false)
