/*
 * Drives ClientSupportLiveChatViewModel under Robolectric with a SavedStateHandle of navigation
 * extras and an in-memory ClientSupportSharedPreferences, then reads uiState.value after each
 * call. Every test builds its own view model, so no state carries from one test to the next. The
 * third test writes the preferences before construction, because it checks the very first state
 * the view model exposes.
 */
package com.xm.feature.client_support.ui.live_chat

import androidx.lifecycle.SavedStateHandle
import com.google.gson.Gson
import com.trading.common.ui.buttons.ButtonState
import com.trading.core.ui.databinding.BindableText
import com.xm.feature.client_support.R
import com.xm.feature.client_support.preferences.ClientSupportSharedPreferences
import com.xm.webTrader.models.external.chat.ChatGroup
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The live chat's pre-chat form: name and email are validated as typed, the language list sets
 * the chat group, and a form saved on submit comes back as the starting values.
 */
@RunWith(RobolectricTestRunner::class)
class ClientSupportLiveChatViewModelTest {

    /**
     * The second constructor value is the id the tests look up. Language code "en" gives id 1, and
     * "de" gives id 2 with the "offline" status that later tests expect to become
     * selectedChatGroupIsOnline false.
     */
    private val groups = listOf(
        ChatGroup("online", 1, "en", "English"),
        ChatGroup("offline", 2, "de", "Deutsch"),
    )

    /**
     * The view model's starting arguments: group 1 selected and online, and the group list as Gson
     * JSON text rather than objects. Country "CY" is expected to survive even when a saved form
     * replaces the group and the language.
     */
    private fun extras() = SavedStateHandle(
        mapOf(
            "selectedChatGroupId" to 1,
            "selectedChatGroupIsOnline" to true,
            "selectedChatGroupLanguage" to "English",
            "chatGroups" to Gson().toJson(groups),
            "shownLanguage" to "English (live)",
            "userCountry" to "CY",
            "userBrand" to "xm",
        )
    )

    @Test
    fun `submit is enabled only once the name and the email are valid`() {
        val viewModel = ClientSupportLiveChatViewModel(extras(), InMemoryPreferences())
        // With an empty name and an empty email, the button starts disabled.
        assertEquals(ButtonState.Disabled, viewModel.uiState.value.buttonState)

        // One character is enough to mark the name as edited and to raise the minimum-length
        // error; a three-letter name later clears it.
        viewModel.onNameChanged("A")
        val tooShort = viewModel.uiState.value
        assertTrue(tooShort.isNameEdited)
        assertEquals(R.string.validation_resource_min_length, (tooShort.nameErrorMessage as BindableText.FromRes).resId)

        // An address with nothing after the at sign fails the email check. While any field is
        // invalid, the button stays disabled.
        viewModel.onEmailChanged("ann@")
        assertEquals(
            R.string.validation_resource_invalid_email,
            (viewModel.uiState.value.emailErrorMessage as BindableText.FromRes).resId
        )
        assertEquals(ButtonState.Disabled, viewModel.uiState.value.buttonState)

        // Both fields must pass together: only after a valid name and a valid address do both
        // errors become null and the button turn Enabled.
        viewModel.onNameChanged("Ann")
        viewModel.onEmailChanged("ann@example.com")
        val valid = viewModel.uiState.value
        assertNull(valid.nameErrorMessage)
        assertNull(valid.emailErrorMessage)
        assertEquals(ButtonState.Enabled, valid.buttonState)
    }

    @Test
    fun `a language from the list sets its chat group, an unknown one changes nothing`() {
        val viewModel = ClientSupportLiveChatViewModel(extras(), InMemoryPreferences())

        // "de" matches the second group by its language code. The expected label "Deutsch
        // (offline)" pairs the group's name with the status passed here.
        viewModel.onLanguageSelected("de", "offline")
        val state = viewModel.uiState.value
        assertEquals(2, state.selectedChatGroupId)
        assertEquals("Deutsch", state.selectedChatGroupLanguage)
        assertEquals(false, state.selectedChatGroupIsOnline)
        assertEquals("Deutsch (offline)", state.shownLanguage)

        // A code that no group has must leave the state untouched; the test checks this by
        // comparing the whole state with the snapshot taken before.
        viewModel.onLanguageSelected("fr", "online")
        assertEquals(state, viewModel.uiState.value)
    }

    @Test
    fun `while a message is pending the form saved on submit is the starting state`() {
        val preferences = InMemoryPreferences()
        // What the form activity saves on submit (ClientSupportLiveChatFormActivity's order).
        preferences.saveSupportSettings(2, "Ann", "ann@example.com", "Deutsch", "Deutsch (offline)", false)
        // In the fake, this sets the "pending" key, so hasPendingMessage returns true; that is the
        // condition under which the saved form is expected to become the starting state.
        preferences.clearPendingFlags()

        val state = ClientSupportLiveChatViewModel(extras(), preferences).uiState.value

        assertEquals(2, state.selectedChatGroupId)
        assertEquals(false, state.selectedChatGroupIsOnline)
        assertEquals("Deutsch", state.selectedChatGroupLanguage)
        assertEquals("Deutsch (offline)", state.shownLanguage)
        assertEquals("Ann", state.name)
        assertEquals("ann@example.com", state.email)
        // userCountry still comes from the extras, not from the saved form.
        assertEquals("CY", state.userCountry)
    }

    /**
     * The app's preferences in memory, keyed like XmSharedPreference (saveSupportSettings writes
     * the six values its getters read back; clearPendingFlags raises the pending-message flag).
     */
    private class InMemoryPreferences : ClientSupportSharedPreferences {
        /**
         * One map holds every key. Reads use safe casts with a default, so a missing key or a
         * value of the wrong type never throws.
         */
        private val values = HashMap<String, Any>()
        override fun isChatClosed() = values["chatClosed"] as? Boolean ?: false
        override fun setLiveChatEnabled(value: Boolean) { values["liveChatEnabled"] = value }
        override fun isSupportVisible() = values["supportVisible"] as? Boolean ?: false
        override fun shouldShowBadge() = values["badge"] as? Boolean ?: false
        override fun getChatToken() = values["chatToken"] as? String ?: ""
        override fun getLanguageCode() = values["languageCode"] as? String ?: ""
        override fun isLiveChatAvailable() = values["liveChatAvailable"] as? Boolean ?: false
        /**
         * This sets "chatOpen" rather than removing anything, so isChatOpen reads true afterwards.
         */
        override fun removeStoredChatData() { values["chatOpen"] = true }
        override fun clearPendingFlags() { values["pending"] = true }
        /**
         * Each argument lands under the key of a different getter: the Int under "unread"
         * (getUnreadCount), token under "languageCode", chatId under "supportPhone", status under
         * "chatToken", lastChatId under "chatLanguage" (getLastChatId) and visible under "flag"
         * (isFlagEnabled).
         */
        override fun saveSupportSettings(langCode: Int, token: String, chatId: String, status: String, lastChatId: String, visible: Boolean) {
            values["unread"] = langCode
            values["languageCode"] = token
            values["supportPhone"] = chatId
            values["chatToken"] = status
            values["chatLanguage"] = lastChatId
            values["flag"] = visible
        }
        override fun saveChanges() = Unit
        /**
         * When unset, isFlagEnabled and isFirstLaunch2 read true, while the other Boolean getters
         * read false.
         */
        override fun isFlagEnabled() = values["flag"] as? Boolean ?: true
        /**
         * Removes the six keys that saveSupportSettings writes, plus "pending". Afterwards
         * hasPendingMessage is false and getUnreadCount falls back to Int.MAX_VALUE.
         */
        override fun resetUnread() { values.keys.removeAll(setOf("unread", "pending", "flag", "languageCode", "supportPhone", "chatToken", "chatLanguage")) }
        override fun isFirstLaunch2() = values["firstLaunch"] as? Boolean ?: true
        override fun markShown() { values["firstLaunch"] = false }
        override fun isNotificationsEnabled() = values["notifications"] as? Boolean ?: false
        override fun isChatOpen() = values["chatOpen"] as? Boolean ?: false
        /**
         * An unset count reads Int.MAX_VALUE, not zero.
         */
        override fun getUnreadCount() = values["unread"] as? Int ?: Int.MAX_VALUE
        /**
         * resetDefaults and clearCache both wipe every key, including "firstLaunch" and "consent".
         */
        override fun resetDefaults() = values.clear()
        override fun isConsentGiven() = values["consent"] as? Boolean ?: false
        override fun clearCache() = values.clear()
        override fun getSupportPhone() = values["supportPhone"] as? String ?: ""
        override fun getLastChatId() = values["chatLanguage"] as? String ?: ""
        override fun hasPendingMessage() = values["pending"] as? Boolean ?: false
        override fun onOptionDismissed() { values["optionDismissed"] = true }
    }
}
