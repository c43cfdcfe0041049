/*
 * Session command bus; a new observer misses commands published earlier.
 */
package com.elvivik.socialcloud.sdk.core.session.eventbus

import com.elvivik.socialcloud.sdk.core.session.model.SessionLifeCycle

class SessionLifeCycleEventBus : EventBus<SessionLifeCycle>(keepsLatest = false)
