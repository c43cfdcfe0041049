/*
 * Defines the outputs a client-support chat-option flow can emit, as a sealed hierarchy nested in
 * an interface, so a consumer's `when` over them can be exhaustive. The outputs cover opening live
 * chat before or after log-in, showing a disclaimer, the option bottom sheet or an error, opening
 * the email form, and launching messenger apps by link or the help center.
 */
package com.xm.feature.client_support

import com.xm.webTrader.models.external.chat.ChatGroup
import com.xm.webTrader.models.external.user.UserBrand

interface ClientSupportChatOptionContract {
    sealed class EventOutput {

        /**
         * Pre-login carries the chosen group, the full group list, brand id and country, while
         * post-login needs only a LiveChatState.
         */
        sealed class GoToLiveChat : EventOutput() {
            class GoToLiveChatPrelogin(
                val selectedChatGroup: ChatGroup,
                val chatGroups: List<ChatGroup>,
                val brandId: String,
                val country: String
            ) : GoToLiveChat()

            class GoToLiveChatPostLogin(val state: LiveChatState) : GoToLiveChat()
        }

        /**
         * Bundles both privacy-policy strings with the option and entry point, so the disclaimer
         * can be built from this event alone.
         */
        data class ShowDisclaimer(
            val option: ClientSupportOption,
            val entrypoint: ClientSupportEntryPoint,
            val userBrand: UserBrand,
            val privacyPolicy: String,
            val chatAppPrivacyPolicy: String
        ) : EventOutput()

        /**
         * firstName defaults to null, so the sheet can be requested without a name.
         */
        data class ShowBottomSheet(
            val entrypoint: ClientSupportEntryPoint,
            val chatOptions: List<ClientSupportOption>,
            val firstName: String? = null,
        ) : EventOutput()

        data class OpenEmailForm(
            val language: String,
            val brandId: String,
            val country: String,
            val firstName: String,
            val userEmail: String,
            val privacyPolicy: String,
        ) : EventOutput()

        /**
         * Unlike ShowGeneralErrorMessage, this carries the message text to display.
         */
        data class ShowLiveChatErrorBottomSheet(val errorMessage: String) : EventOutput()

        /**
         * A data object because it has no payload: every emission is the same instance.
         */
        data object ShowGeneralErrorMessage : EventOutput()

        data class OpenLineApp(val lineAppLink: String) : EventOutput()
        data class OpenTelegram(val telegramLink: String) : EventOutput()
        data class OpenWhatsApp(val whatsAppLink: String) : EventOutput()
        data class OpenViber(val viberLink: String) : EventOutput()
        data object GoToHelpCenter: EventOutput()
    }
}
