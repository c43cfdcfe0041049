/*
 * Feeds a fixed flow of EventOutput values through ClientSupportEventHelper.handle inside
 * runBlocking and records each callback as a string in calls. The assertion therefore checks both
 * which callbacks ran and in what order. The presenters and callbacks only append to that list,
 * while the activity provider throws, so any event that reached for the activity would fail the
 * test.
 */
package com.xm.feature.client_support.utils

import androidx.databinding.ObservableBoolean
import com.xm.feature.client_support.ClientSupportChatOptionContract.EventOutput
import com.xm.feature.client_support.ClientSupportEntryPoint
import com.xm.feature.client_support.ClientSupportOption
import com.xm.feature.client_support.LiveChatState
import com.xm.feature.client_support.ui.bottomsheets.ClientSupportPresenter
import com.xm.feature.client_support.ui.bottomsheets.disclaimer.DisclaimerPresenter
import com.xm.webTrader.models.external.chat.ChatGroup
import com.xm.webTrader.models.external.user.LoginCredentials
import com.xm.webTrader.models.external.user.UserModel
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The support events that come back to the screen: help centre, chat errors and the opened live
 * chat reach the screen's callbacks; a post-login chat error without a message is dropped.
 */
@RunWith(RobolectricTestRunner::class)
class ClientSupportEventHelperTest {

    /**
     * All callbacks share this list. JUnit builds a new test instance for each test, so every test
     * starts with an empty list.
     */
    private val calls = mutableListOf<String>()

    private val presenter = object : ClientSupportPresenter {
        override fun onOptionSelected(entryPoint: ClientSupportEntryPoint, option: ClientSupportOption) {
            calls += "option"
        }
    }

    /**
     * runBlocking returns only when handle's work is done, so calls is read after the last event
     * has been handled.
     */
    private fun handle(vararg events: EventOutput) = runBlocking {
        ClientSupportEventHelper.handle(
            events = flowOf(*events),
            activityProvider = { error("no event here needs the activity") },
            onLanguagePickerRequested = { calls += "language picker" },
            onOpenLiveChatWithoutName = { group, _ -> calls += "chat without name ${group.id}" },
            onOpenLiveChatWithName = { group, _ -> calls += "chat with name ${group.id}" },
            onGoToHelpCenter = { calls += "help centre" },
            onLiveChatError = { calls += "chat error $it" },
            onGeneralError = { calls += "general error" },
            presenter = presenter,
            liveChatNotificationVisibility = ObservableBoolean(false),
            disclaimerPresenter = object : DisclaimerPresenter {
                override fun openOption(clientSupportEntryPoint: ClientSupportEntryPoint, clientSupportOption: ClientSupportOption) {
                    calls += "open"
                }
            },
            onDisclaimerDismissed = { calls += "dismissed" },
        )
    }

    @Test
    fun `events reach the screen's callbacks in order`() {
        // Of this event's data, only the group id is checked; it appears in the recorded string as
        // "7".
        val user = UserModel(LoginCredentials(userName = "100200", deviceId = "device"))
        handle(
            EventOutput.GoToHelpCenter,
            EventOutput.ShowLiveChatErrorBottomSheet("offline"),
            EventOutput.GoToLiveChat.GoToLiveChatPostLogin(LiveChatState.ShowError(tradingId = null, message = null)),
            EventOutput.GoToLiveChat.GoToLiveChatPostLogin(LiveChatState.ShowLanguagePickerDialog),
            // A user with no account details counts as named: the chat opens with the name.
            EventOutput.GoToLiveChat.GoToLiveChatPostLogin(
                LiveChatState.OpenLiveChat(ChatGroup("online", 7, "en", "English"), user)
            ),
            EventOutput.ShowGeneralErrorMessage,
        )

        // Six events give five entries. The ShowError with a null message leaves no trace, and the
        // bottom-sheet message "offline" is passed through to onLiveChatError.
        assertEquals(
            listOf("help centre", "chat error offline", "language picker", "chat with name 7", "general error"),
            calls
        )
    }
}
