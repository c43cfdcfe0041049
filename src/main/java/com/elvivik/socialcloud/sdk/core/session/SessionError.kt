/*
 * Maps a session state to the AmityException handed to the caller; Terminated returns the stored
 * error instance, and every other state gets a new exception with a fixed message.
 */
package com.elvivik.socialcloud.sdk.core.session

import com.elvivik.socialcloud.sdk.core.session.model.SessionState
import com.elvivik.socialcloud.sdk.model.core.error.AmityError
import com.elvivik.socialcloud.sdk.model.core.error.AmityException

/** The error of a call that needs an established session, made in another session state. */
internal object SessionError {

    fun fromState(state: SessionState): AmityException {
        // The when covers every SessionState subclass, so it needs no else; TokenExpired,
        // Establishing and NotLoggedIn give UNAUTHORIZED_ERROR, while Established gives UNKNOWN.
        return when (state) {
            is SessionState.Terminated -> state.error
            SessionState.TokenExpired ->
                AmityException.create("the access token has expired", null, AmityError.UNAUTHORIZED_ERROR)
            SessionState.Establishing ->
                AmityException.create("the session is being established", null, AmityError.UNAUTHORIZED_ERROR)
            SessionState.NotLoggedIn ->
                AmityException.create("no user is logged in", null, AmityError.UNAUTHORIZED_ERROR)
            SessionState.Established ->
                AmityException.create("the session is established", null, AmityError.UNKNOWN)
        }
    }
}
