/*
 * State bus keeping the latest SessionState for new observers and getCurrentEvent.
 */
package com.elvivik.socialcloud.sdk.core.session.eventbus

import com.elvivik.socialcloud.sdk.core.session.model.SessionState

class SessionStateEventBus : EventBus<SessionState>(keepsLatest = true)
