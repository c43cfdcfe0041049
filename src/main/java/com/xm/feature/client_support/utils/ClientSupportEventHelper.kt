/*
 * Turns the client-support event stream into UI work on the current activity: bottom sheets,
 * screen launches carrying intent extras, links into messaging apps, or calls to the caller's
 * callbacks. handle collects the flow and reacts to each event in order until the flow completes.
 * It asks activityProvider for the activity at each use rather than keeping one.
 * updateVisibilityForLiveChatNotifications writes an ObservableBoolean that handle reads when it
 * builds the support sheet, so when the caller passes the same instance to both, the sheet picks
 * up the latest emitted visibility.
 */
package com.xm.feature.client_support.utils

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.ObservableBoolean
import com.google.gson.Gson
import com.xm.feature.client_support.ClientSupportChatOptionContract
import com.xm.feature.client_support.ClientSupportChatOptionContract.EventOutput
import com.xm.feature.client_support.LiveChatState.Loading
import com.xm.feature.client_support.LiveChatState.OpenLiveChat
import com.xm.feature.client_support.LiveChatState.ShowError
import com.xm.feature.client_support.LiveChatState.ShowLanguagePickerDialog
import com.xm.feature.client_support.R
import com.xm.feature.client_support.ui.bottomsheets.ClientSupportBottomSheet
import com.xm.feature.client_support.ui.bottomsheets.ClientSupportPresenter
import com.xm.feature.client_support.ui.bottomsheets.disclaimer.DisclaimerBottomSheet
import com.xm.feature.client_support.ui.bottomsheets.disclaimer.DisclaimerPresenter
import com.xm.feature.client_support.ui.email_form.ClientSupportEmailFormActivity
import com.xm.feature.client_support.ui.live_chat.ClientSupportLiveChatFormActivity
import com.xm.sharedui.bottomsheet.addContentToActivity
import com.xm.webTrader.models.external.chat.ChatGroup
import com.xm.webTrader.models.external.user.UserModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach

internal object ClientSupportEventHelper {

    /**
     * The destinations of the live-chat form screen: the pre-chat form and its language list.
     */
    enum class LiveChatNavigation {
        ClientSupportLiveChatForm,
        ClientSupportLiveChatLanguageSelector,
    }

    /**
     * Suspends until events completes, so the caller needs a coroutine dedicated to it. If
     * updateVisibilityForLiveChatNotifications runs in the same coroutine after this call, it does
     * not start until this flow ends. A null optional callback turns its event into a no-op.
     * Events that cast to AppCompatActivity need activityProvider to return one, or the cast
     * throws and ends the collection.
     */
    suspend fun handle(
        events: Flow<ClientSupportChatOptionContract.EventOutput>,
        activityProvider: () -> Activity,
        onLanguagePickerRequested: (() -> Unit)?,
        onOpenLiveChatWithoutName: ((ChatGroup, UserModel) -> Unit)?,
        onOpenLiveChatWithName: ((ChatGroup, UserModel) -> Unit)?,
        onGoToHelpCenter: () -> Unit,
        onLiveChatError: (String) -> Unit,
        onGeneralError: () -> Unit,
        presenter: ClientSupportPresenter,
        liveChatNotificationVisibility: ObservableBoolean,
        disclaimerPresenter: DisclaimerPresenter,
        onDisclaimerDismissed: () -> Unit
    ) {
        events.onEach { event ->
            when (event) {
                is EventOutput.ShowBottomSheet ->
                    activityProvider().addContentToActivity {
                        // enabled is read once, when the sheet is built, so later changes to
                        // liveChatNotificationVisibility are not applied by this code to a sheet
                        // already shown; it is the argument addContentToActivity hands to the
                        // content.
                        ClientSupportBottomSheet(
                            presenter = presenter,
                            entryPoint = event.entrypoint,
                            chatOptions = event.chatOptions,
                            enabled = liveChatNotificationVisibility.get(),
                            header = event.firstName,
                            action = it
                        )
                    }

                is EventOutput.GoToLiveChat.GoToLiveChatPrelogin -> {
                    // Builds the label suffix from the group's online flag, so the label is the
                    // native language followed by the live or offline 18+ text in parentheses,
                    // with a leading space.
                    val live18plus = if (event.selectedChatGroup.isOnline) {
                        " (" + (activityProvider() as AppCompatActivity).getString(R.string.chat_is_live_18_plus) + ")"
                    } else {
                        " (" + (activityProvider() as AppCompatActivity).getString(R.string.chat_is_offline_18_plus) + ")"
                    }
                    val shownLanguage = "${event.selectedChatGroup.nativeLanguage}$live18plus"
                    val selectedChatGroup = event.selectedChatGroup
                    val intent = Intent(activityProvider(), ClientSupportLiveChatFormActivity::class.java)
                    // These string keys are what ClientSupportLiveChatFormActivity receives the
                    // values under, so renaming one here changes what that screen finds.
                    intent.putExtra("selectedChatGroupId", selectedChatGroup.id)
                    intent.putExtra("selectedChatGroupIsOnline", selectedChatGroup.isOnline)
                    intent.putExtra("selectedChatGroupLanguage", selectedChatGroup.nativeLanguage)
                    // The group list travels as a Gson JSON string rather than as parcelable
                    // extras, so the receiving side must parse it back into the same shape.
                    intent.putExtra("chatGroups", Gson().toJson(event.chatGroups))
                    intent.putExtra("shownLanguage", shownLanguage)
                    intent.putExtra("userBrand", event.brandId)
                    intent.putExtra("userCountry", event.country)
                    (activityProvider() as AppCompatActivity).startActivity(intent)
                }

                is EventOutput.GoToLiveChat.GoToLiveChatPostLogin -> when (val state = event.state) {
                    // Loading produces no UI here; only the later states of the same post-login
                    // flow act.
                    Loading -> { /* no-op */
                    }

                    is ShowError -> state.message?.let { onLiveChatError(it) }

                    // A ShowError whose message is null is dropped silently, like a
                    // language-picker request when no callback was given.
                    ShowLanguagePickerDialog -> onLanguagePickerRequested?.invoke()

                    is OpenLiveChat -> {
                        // Only a firstName that is present and empty takes the without-name
                        // branch; a null userAccount or null firstName falls through to
                        // onOpenLiveChatWithName, as does any non-empty name.
                        if (state.userModel.userAccount?.firstName?.isEmpty() == true) {
                            onOpenLiveChatWithoutName?.invoke(state.chatGroup, state.userModel)
                        } else {
                            onOpenLiveChatWithName?.invoke(state.chatGroup, state.userModel)
                        }
                    }
                }

                is EventOutput.OpenWhatsApp -> activityProvider().openWhatsApp(event.whatsAppLink)
                is EventOutput.ShowDisclaimer -> activityProvider().addContentToActivity { hide ->
                    // Hiding the sheet (OK or dismissal) is reported through onDisclaimerDismissed;
                    // the privacy-policy link in the text opens the policy page.
                    DisclaimerBottomSheet(
                        clientSupportOption = event.option,
                        clientSupportEntryPoint = event.entrypoint,
                        userBrand = event.userBrand,
                        presenter = disclaimerPresenter,
                        hide = {
                            hide()
                            onDisclaimerDismissed()
                        },
                        privacyPolicy = event.privacyPolicy,
                        chatAppPrivacyPolicy = event.chatAppPrivacyPolicy,
                        gotoPrivacyPolicy = {
                            activityProvider().startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(event.privacyPolicy)))
                        }
                    )
                }

                is EventOutput.OpenLineApp -> activityProvider().openLineApp(event.lineAppLink)
                is EventOutput.OpenViber -> activityProvider().openViber(event.viberLink)
                is EventOutput.OpenTelegram -> activityProvider().openTelegram(event.telegramLink)
                is EventOutput.GoToHelpCenter -> onGoToHelpCenter()
                is EventOutput.ShowLiveChatErrorBottomSheet -> onLiveChatError(event.errorMessage)
                is EventOutput.ShowGeneralErrorMessage -> onGeneralError()
                is EventOutput.OpenEmailForm -> {
                    // The email form gets the user's language, brand, country, first name, email
                    // and privacy-policy link under these keys; all of them are read from the
                    // event with no defaults applied here.
                    val intent = Intent(activityProvider(), ClientSupportEmailFormActivity::class.java)
                    intent.putExtra("userLanguage", event.language)
                    intent.putExtra("userBrand", event.brandId)
                    intent.putExtra("userCountry", event.country)
                    intent.putExtra("firstName", event.firstName)
                    intent.putExtra("userEmail", event.userEmail)
                    intent.putExtra("privacyPolicyLink", event.privacyPolicy)
                    (activityProvider() as AppCompatActivity).startActivity(intent)
                }
            }
        }.collect()
    }

    /**
     * Mirrors each emitted Boolean into visibilityState until the flow completes, suspending for
     * that whole time.
     */
    suspend fun updateVisibilityForLiveChatNotifications(
        visibility: Flow<Boolean>,
        visibilityState: ObservableBoolean
    ) {
        visibility.onEach { visible ->
            when (visible) {
                // Both branches store the emitted value unchanged, so the state always equals the
                // last value received.
                true -> visibilityState.set(true)
                false -> visibilityState.set(false)
            }
        }.collect()
    }
}
