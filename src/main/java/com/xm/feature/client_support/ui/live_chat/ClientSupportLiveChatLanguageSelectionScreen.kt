/*
 * Each chat group becomes one tappable row labelled with its native language and a live or offline
 * tag. The row whose native language equals selectedLanguage is shown in bold. A tap sends the
 * group's language code and tag to the presenter, then pops this screen off the navigation stack.
 */
package com.xm.feature.client_support.ui.live_chat

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import com.xm.feature.client_support.R
import com.xm.webTrader.models.external.chat.ChatGroup
import com.xm.sharedui.theme.XmAppTheme

/**
 * The chat languages of the support's chat groups, each with whether its chat is live; picking
 * one sets it on the form and goes back to it.
 */
@Composable
internal fun ClientSupportLiveChatLanguageSelectionScreen(
    selectedLanguage: String,
    chatGroups: List<ChatGroup>,
    navController: NavHostController,
    presenter: ClientSupportLiveChatContact.Presenter,
) {
    // Both tag strings are looked up once per composition and shared by every row, so they are not
    // looked up again for each row.
    val live = stringResource(R.string.chat_is_live_18_plus)
    val offline = stringResource(R.string.chat_is_offline_18_plus)
    Column(modifier = Modifier.fillMaxSize().padding(21.dp)) {
        Text(
            text = stringResource(R.string.client_support_chat_personal_details_language_label),
            style = XmAppTheme.currentTypography.screenTitleSmall,
        )
        LazyColumn(modifier = Modifier.fillMaxWidth().padding(top = 16.dp)) {
            // Rows follow the order of chatGroups. An empty list shows only the title.
            items(chatGroups) { chatGroup ->
                val status = if (chatGroup.isOnline) live else offline
                Text(
                    text = "${chatGroup.nativeLanguage} ($status)",
                    style = if (chatGroup.nativeLanguage == selectedLanguage) {
                        // The highlight compares nativeLanguage, not languageCode, so
                        // selectedLanguage must hold the native-language text for a row to appear
                        // bold.
                        XmAppTheme.currentTypography.bodyMediumBold
                    } else {
                        XmAppTheme.currentTypography.bodyMedium
                    },
                    color = XmAppTheme.currentColors.getOnBackground(),
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable {
                            // The status passed here is the translated label text, not the
                            // isOnline boolean. The presenter is called before popBackStack, so
                            // the choice is already reported when the previous screen returns.
                            presenter.onLanguageSelected(chatGroup.languageCode, status)
                            navController.popBackStack()
                        }
                        .padding(vertical = 16.dp),
                )
                // A divider follows every row, including the last one.
                Divider(color = XmAppTheme.currentColors.getDivider())
            }
        }
    }
}
