/*
 * Declares what a manager must offer for login state, popups, event emission, log listeners and
 * incoming Android intents, with no implementation.
 */
package com.garlador.sdk

import android.content.Intent
import com.garlador.sdk.domain.ILoginMetadata
import com.garlador.sdk.events.metadata.ILoginResult

interface GarladorManagerInterface {
    fun login(loginMetadata: ILoginMetadata): ILoginResult
    fun logout()
    fun currentLoginInfo(): ILoginMetadata
    fun setGarladorPopupDelegate(garladorPopupDelegate: GarladorPopupDelegate?)
    fun dismissGarladorPopup()
    /**
     * txAmount is nullable but customFields is not, so an event can be emitted without an amount
     * but never without custom fields.
     */
    fun emitEvent(txType: String, txAmount: Double?, customFields: String)
    fun onNewIntent(intent: Intent?)
    fun registerGarladorLogListener(garladorLogListener: GarladorLogListener)
    fun removeGarladorLogListener(garladorLogListener: GarladorLogListener)
    fun sendPushDeliveredAnalyticsEvent(intent: Intent?)
}
