/*
 * Declares client-support navigation: showing the live-chat form, opening the email form and
 * opening live chat, which implementations supply. The default startSupport only chooses between
 * the last two, based on the user's account data.
 */
package com.xm.feature.client_support

import androidx.appcompat.app.AppCompatActivity
import com.xm.feature.client_support.ui.live_chat.ClientSupportLiveChatFormActivity
import com.xm.webTrader.models.external.chat.ChatGroup
import com.xm.webTrader.models.external.user.UserModel

interface ClientSupportCoordinator {
    fun showLiveChatForm(activity: ClientSupportLiveChatFormActivity)

    fun openEmailForm(
        activity: AppCompatActivity,
        chatGroupId: String,
        firstName: String,
        userEmail: String,
        language: String,
        country: String,
        brandId: String,
    )

    fun openLiveChat(
        activity: AppCompatActivity,
        chatGroupId: String,
        language: String,
        userModel: UserModel?,
    )

    fun startSupport(
        activity: AppCompatActivity,
        chatGroup: ChatGroup,
        userModel: UserModel,
    ) {
        // True only when both account and first name exist and the name is empty. Example:
        // firstName "" goes to the email form, while a null userAccount or null firstName gives
        // false and goes to live chat.
        if (userModel.userAccount?.firstName?.isEmpty() == true) {
            // Missing email, country and brand id are passed on as empty strings rather than
            // nulls.
            openEmailForm(
                activity = activity,
                chatGroupId = chatGroup.id.toString(),
                language = chatGroup.languageCode,
                country = userModel.userCountry.orEmpty(),
                firstName = userModel.email.orEmpty(),
                userEmail = userModel.email.orEmpty(),
                brandId = userModel.brandId.orEmpty()
            )
        } else {
            // The chat group id is turned into a string for both paths.
            openLiveChat(activity, chatGroup.id.toString(), chatGroup.languageCode, userModel)
        }
    }
}
