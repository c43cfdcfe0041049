package com.elvivik.socialcloud.sdk.core.session.model

import com.elvivik.socialcloud.sdk.model.core.error.AmityException

/** State of the user's session with the server. */
sealed class SessionState {
    object NotLoggedIn : SessionState()
    object Establishing : SessionState()
    object Established : SessionState()
    object TokenExpired : SessionState()

    /** The server ended the session (for example a ban); [error] says why. */
    class Terminated(val error: AmityException) : SessionState()
}
