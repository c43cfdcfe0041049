/*
 * Whether a fetch carries stored auth tokens or is made without them.
 */
package com.xm.feature.landing_page

import com.trading.model.AuthTokens

sealed class SessionType {
    data class SessionWithJwtToken(val token: AuthTokens) : SessionType()

    object SessionWithoutJwtToken : SessionType()
}
