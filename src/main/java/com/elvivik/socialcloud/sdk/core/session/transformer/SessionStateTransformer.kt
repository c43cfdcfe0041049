/*
 * Works out the next session state from the current state and an incoming app event, keeping no
 * state of its own, and returns null when the event is not accepted in the current state.
 */
package com.elvivik.socialcloud.sdk.core.session.transformer

import com.elvivik.socialcloud.sdk.core.session.model.AppEvent
import com.elvivik.socialcloud.sdk.core.session.model.SessionState

object SessionStateTransformer {
    fun transform(currentSessionState: SessionState, appEvent: AppEvent): SessionState? {
        // ManualLogout, AppLaunchWithoutUser and TokenExpire apply from any state. The rest are
        // guarded: LoginSuccess moves Establishing to Established but gives null from NotLoggedIn.
        // Terminated is matched with `is` because it carries an error, and TerminationCodeReceive
        // builds it only from Established or TokenExpired.
        return when (appEvent) {
            is AppEvent.AppLaunchWithUser -> if (currentSessionState == SessionState.NotLoggedIn) SessionState.Established else null
            is AppEvent.AppLaunchWithoutUser -> SessionState.NotLoggedIn
            is AppEvent.LoggingIn -> if (currentSessionState == SessionState.NotLoggedIn || currentSessionState == SessionState.Established || currentSessionState is SessionState.Terminated) SessionState.Establishing else null
            is AppEvent.LoginSuccess -> if (currentSessionState == SessionState.Establishing) SessionState.Established else null
            is AppEvent.LoginFail -> if (currentSessionState == SessionState.Establishing) SessionState.NotLoggedIn else null
            is AppEvent.ManualLogout -> SessionState.NotLoggedIn
            is AppEvent.TokenRenewSuccess -> if (currentSessionState == SessionState.TokenExpired) SessionState.Established else null
            is AppEvent.TerminationCodeReceive -> if (currentSessionState == SessionState.Established || currentSessionState == SessionState.TokenExpired) SessionState.Terminated(appEvent.error) else null
            is AppEvent.TokenExpire -> SessionState.TokenExpired
            else -> null
        }
    }
}
