/*
 * Models every prompt the app can raise as a sealed hierarchy grouped by presentation: a floating
 * button, bottom sheets, or a navigation target. Because each level is sealed, a `when` over any
 * level can be exhaustive without an else branch. Singleton objects stand for prompts with no
 * data, while data classes carry the payload the handler needs, such as user ids, a Uri, a chart
 * symbol or a community notification.
 */
package com.xm.webTrader.managers

import android.net.Uri
import com.xm.contract.feature_community.CommunityNotificationModel

sealed class PromptType {
    sealed class FloatingButton : PromptType() {
        object RegisterReal : FloatingButton()
    }

    sealed class BottomSheet : PromptType() {
        sealed class WelcomeMessage : BottomSheet() {
            object UserNotValidated : WelcomeMessage()
        }

        sealed class ValidationMessage : BottomSheet() {
            /**
             * Its ClarificationNeeded and Validated are separate types from the same-named sealed
             * classes below, so code matching on them must qualify the name as
             * PORValidation.ClarificationNeeded or PORValidation.Validated.
             */
            sealed class PORValidation : ValidationMessage() {
                object ClarificationNeeded : PORValidation()
                object Validated : PORValidation()
            }

            data object CreateAdditionalReal : ValidationMessage()
            data object ProfileValidation : ValidationMessage()

            sealed class Validated : ValidationMessage() {
                object CurrentAccount : Validated()
                /**
                 * Holds both ids so a handler can tell which account the message concerns; data
                 * class equality compares both strings.
                 */
                data class DifferentAccount(
                    val currentUserId: String,
                    val notificationUserId: String
                ) : Validated()
            }

            sealed class ClarificationNeeded : ValidationMessage() {
                object CurrentAccount : ClarificationNeeded()
                data class DifferentAccount(
                    val currentUserId: String,
                    val notificationUserId: String
                ) : ClarificationNeeded()
            }
        }

        sealed class PromotionMessage : BottomSheet() {
            object GDPR : PromotionMessage()
            /**
             * Holds the Uri to open; two WebView prompts compare equal when their Uris are equal.
             */
            data class WebView(val uri: Uri) : PromotionMessage()
        }

        sealed class Disclaimer : BottomSheet() {
            object TradingCentral : Disclaimer()
        }

        sealed class ErrorMessage : BottomSheet() {
            object UserNotValidated : ErrorMessage()
        }
    }

    sealed class Navigation : PromptType() {
        data class Chart(val symbol: String) : Navigation()

        sealed class Community : Navigation() {
            data class Notification(val data: CommunityNotificationModel) : Community()
        }
    }
}
