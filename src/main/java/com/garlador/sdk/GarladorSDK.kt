package com.garlador.sdk

import android.content.Intent
import com.garlador.sdk.events.metadata.IEmitEventResult
import com.garlador.sdk.events.metadata.ILoginMetadata
import com.garlador.sdk.events.metadata.ILoginResult
import com.garlador.sdk.exception.EmitEventFailedException
import com.garlador.sdk.exception.LoginFailedException
import com.garlador.sdk.internal.SdkHolder

/**
 * Garlador SDK client class
 *
 */
class GarladorSDK : IUnobfuscatable {
    /**
     * Every entry point is static and forwards to the single SdkHolder instance. This class keeps
     * no state of its own.
     */
    companion object {

        /**
         * The holder is fetched on the first SDK call, not at class load. With the default
         * synchronized lazy mode, getInstance runs once even under concurrent first calls.
         */
        private val manager by lazy { SdkHolder.getInstance() }

        /**
         * Handle transaction creation using the supplied `txType`, `txAmount` and `customFields`.
         */
        @Throws(EmitEventFailedException::class)
        fun onEmitEvent(
            txType: String,
            txAmount: Double?,
            customFields: String
        ): IEmitEventResult? {
            // customFields is passed by name, so this call does not rely on where that parameter
            // sits in emitEvent.
            return manager.emitEvent(txType, txAmount, customFields = customFields)
        }

        /**
         * Log in a subscriber to the sdk using the supplied `loginMetadata`.
         */
        @Throws(LoginFailedException::class)
        fun onLogin(loginMetadata: ILoginMetadata): ILoginResult {
            return manager.login(loginMetadata)
        }

        /**
         * If possible, halt the active session, terminating any active web socket connection.
         */
        @Throws(EmitEventFailedException::class)
        fun onLogout(shouldIgnoreExceptions: Boolean = true) {
            manager.logout(shouldIgnoreExceptions)
        }

        /**
         * Get access to the current information regarding the logged in user.
         */
        fun getCurrentLoginInfo(): ILoginMetadata? {
            // Nullable, so callers must handle having no login info.
            return manager.userInfo
        }

        /**
         * Only the logs sent through the rest server will be printed
         */
        var activeRestfullLogs: Boolean
            set(value) {
                // The flag lives in the manager only; reading it back goes through the manager
                // too.
                manager.activeRestfullLogs = value
            }
            get() {
                return manager.activeRestfullLogs
            }

        /**
         * Only the logs sent through the websockets connection will be printed
         */
        var activeSocketLogs: Boolean
            set(value) {
                manager.activeSocketLogs = value
            }
            get() {
                return manager.activeSocketLogs
            }

        /**
         * Print the logs from both the restful calls and the websockets connection
         */
        var activeGlobalLogs: Boolean
            set(value) {
                manager.activeGlobalLogs = value
            }
            get() {
                return manager.activeGlobalLogs
            }

        /**
         * Get the SDK version as a string
         */
        val libraryVersion get() = manager.libraryVersion

        /**
         * An object that controls popup behavior during the app life cycle and when opening an
         * inbound appDelink after tapping a popup onClick trigger
         */
        var delegate: GarladorPopupDelegate?
            set(value) { manager.popupDelegate = value }
            get() = manager.popupDelegate

        /**
         * Lets the host app close the current popup from code rather than from a popup trigger.
         */
        fun dismissGarladorPopup() {
            manager.dismissPopup()
        }

        /**
         * Register custom listener to get important logs from the SDK
         */
        fun registerGarladorLogListener(logListener: GarladorLogListener) {
            manager.registerGarladorLogListener(logListener)
        }

        /**
         * Remove a custom listener registered with [registerGarladorLogListener]
         */
        fun removeGarladorLogListener(logListener: GarladorLogListener) {
            manager.removeGarladorLogListener(logListener)
        }

        /**
         * Use this method to make the SDK handle onNewIntent events which allow the system
         * to record user's initiated events.
         *
         * You'll have to notify the SDK when the user open or continue an inbound appDelink
         *
         *      GarladorSDK.onNewIntent(intent)
         *
         * This method should always be put in the `onNewIntent` method of your Application level
         * activities.
         *
         * This method will handle all events triggered by your users dealing with Inbound App delink
         *
         *      override fun onNewIntent(intent: Intent) {
         *          super.onNewIntent(intent)
         *          GarladorSDK.onNewIntent(intent)
         *      }
         */
        fun onNewIntent(intent: Intent?) {
            // A null intent is passed on as is; the manager decides what to do with it.
            manager.onNewIntent(intent)
        }
    }
}
