/*
 * Sealed set of three stateless cases, so when over ToLive can be exhaustive.
 */
package com.xm.webTrader.models.external.user

sealed class ToLive : UserTypeAction() {
    object Validated : ToLive()

    object PendingVerification : ToLive()

    object ClarificationNeeded : ToLive()
}
