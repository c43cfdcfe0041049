/*
 * Maps a session state to the lifecycle action it needs, or null when it needs none.
 */
package com.elvivik.socialcloud.sdk.core.session.transformer

import com.elvivik.socialcloud.sdk.core.session.model.SessionLifeCycle
import com.elvivik.socialcloud.sdk.core.session.model.SessionState

object SessionLifeCycleTransformer {
    fun transform(currentSessionState: SessionState): SessionLifeCycle? {
        // Terminated and NotLoggedIn both lead to Destroy, while Established or Establishing fall
        // to else.
        return when (currentSessionState) {
            is SessionState.TokenExpired -> SessionLifeCycle.HandleTokenExpire
            is SessionState.Terminated -> SessionLifeCycle.Destroy
            is SessionState.NotLoggedIn -> SessionLifeCycle.Destroy
            else -> null
        }
    }
}
