/*
 * AppEvent bus; observers get only events published after subscribing.
 */
package com.elvivik.socialcloud.sdk.core.session.eventbus

import com.elvivik.socialcloud.sdk.core.session.model.AppEvent

class AppEventBus : EventBus<AppEvent>(keepsLatest = false)
