/*
 * Declares the stored state for client-support chat: the chat token, the language code, the last
 * chat id, flags for visibility, badge, unread and consent, and calls that save or clear that
 * state.
 */
package com.xm.feature.client_support.preferences

interface ClientSupportSharedPreferences {

    fun isChatClosed(): Boolean
    fun setLiveChatEnabled(value: Boolean)

    fun isSupportVisible(): Boolean
    fun shouldShowBadge(): Boolean

    fun getChatToken(): String
    fun getLanguageCode(): String

    fun isLiveChatAvailable(): Boolean

    fun removeStoredChatData()
    fun clearPendingFlags()

    /**
     * langCode is taken here as an Int, while getLanguageCode returns a String.
     */
    fun saveSupportSettings(

        langCode: Int,
        token: String,
        chatId: String,
        status: String,
        lastChatId: String,
        visible: Boolean
    )

    fun saveChanges()

    /**
     * Whether the chat group saved with the live-chat form (saveSupportSettings' last argument)
     * was online; true when nothing is saved.
     */
    fun isFlagEnabled(): Boolean

    fun resetUnread()

    fun isFirstLaunch2(): Boolean
    fun markShown()

    fun isNotificationsEnabled(): Boolean
    fun isChatOpen(): Boolean
    fun getUnreadCount(): Int


    fun resetDefaults()


    fun isConsentGiven(): Boolean
    fun clearCache()

    fun getSupportPhone(): String
    fun getLastChatId(): String

    fun hasPendingMessage(): Boolean
    fun onOptionDismissed()
}
