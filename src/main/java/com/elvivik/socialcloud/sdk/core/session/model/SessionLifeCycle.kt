package com.elvivik.socialcloud.sdk.core.session.model

import com.syvavia.ekosdk.internal.data.model.EkoAccount

/** What the session components are told to do. */
sealed class SessionLifeCycle {
    class Establish(val account: EkoAccount) : SessionLifeCycle()
    object Destroy : SessionLifeCycle()
    object HandleTokenExpire : SessionLifeCycle()
    class StateChange(val sessionState: SessionState) : SessionLifeCycle()
}
