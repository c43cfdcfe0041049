/*
 * Maps the one cached chat-settings row, looked up by the fixed CHAT_SETTINGS_ID, into a stream of
 * AmityChatSettings.
 */
package com.syvavia.ekosdk.internal.usecase.user

import com.elvivik.socialcloud.sdk.model.chat.settings.AmityChatSettings
import com.elvivik.socialcloud.sdk.model.chat.settings.AmityMessagePreviewSetting
import com.syvavia.ekosdk.internal.ChatSettingsEntity
import com.syvavia.ekosdk.internal.data.UserDatabase
import io.reactivex.rxjava3.core.Flowable

/** The network's chat settings as cached (the session fetches them), again on each change. */
internal class GetChatSettingsUseCase {
    /**
     * The DAO query alone drives emissions, and no network request is made here.
     */
    fun execute(): Flowable<AmityChatSettings> =
        UserDatabase.get().chatSettingsDao()
            .getChatSettings(ChatSettingsEntity.CHAT_SETTINGS_ID)
            .map {
                // The arguments are positional: enabled, the mentioned-channel flag, then the
                // preview setting parsed from its stored string.
                AmityChatSettings(
                    it.enabled,
                    it.isAllowMentionedChannelEnabled,
                    AmityMessagePreviewSetting.fromString(it.messagePreviewSetting)
                )
            }
}
