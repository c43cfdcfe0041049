package com.xm.feature.client_support.ui.live_chat

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import com.xm.feature.client_support.ClientSupportCoordinator
import com.xm.feature.client_support.preferences.ClientSupportSharedPreferences
import com.xm.feature.client_support.utils.ClientSupportEventHelper
import com.xm.feature.client_support.utils.collectAsStateWithLifecycle
import com.xm.sharedui.theme.XmAppTheme
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ClientSupportLiveChatFormActivity : Hilt_ClientSupportLiveChatFormActivity() {

    /**
     * Activity-scoped, so the form and the language selector share one ViewModel instance, which
     * survives configuration changes.
     */
    private val viewModel: ClientSupportLiveChatViewModel by viewModels()

    @Inject
    lateinit var clientSupportCoordinator: ClientSupportCoordinator

    @Inject
    lateinit var preferences: ClientSupportSharedPreferences

    /**
     * The form as filled in (chat group, language, name, email), for the coordinator that opens
     * the live chat from it.
     */
    val liveChatForm: ClientSupportLiveChatContact.UiState
        get() = viewModel.uiState.value

    override fun onCreate(savedInstanceState: Bundle?) {
        // Hilt injects the coordinator during super.onCreate. It is read only later from click
        // lambdas, so the lateinit is set by then.
        super.onCreate(savedInstanceState)
        setContent {
            // Collected once above the NavHost so both destinations read the same state.
            val uiState = viewModel.uiState.collectAsStateWithLifecycle()

            // Remembered so the back stack survives recomposition.
            val navController = rememberNavController()
            XmAppTheme {
                NavHost(
                    navController = navController,
                    startDestination = ClientSupportEventHelper.LiveChatNavigation.ClientSupportLiveChatForm.name,
                ) {
                    composable(ClientSupportEventHelper.LiveChatNavigation.ClientSupportLiveChatForm.name) {
                        // Inside composable(), `this` is not the activity, so the qualified
                        // reference is needed to reach the coordinator and finish().
                        val activity = this@ClientSupportLiveChatFormActivity
                        // Submitting replaces the saved form with this one (read back as the
                        // starting values while a chat message is pending), closes the form and
                        // opens the live chat.
                        ClientSupportLiveChatForm(
                            state = uiState.value,
                            presenter = viewModel,
                            navController = navController,
                            action = { activity.clientSupportCoordinator.showLiveChatForm(activity) },
                            closeButton = { activity.finish() },
                            liveChatOpened = { activity.preferences.setLiveChatEnabled(true) },
                            saveSharedPrefs = {
                                val form = uiState.value
                                activity.preferences.saveSupportSettings(
                                    form.selectedChatGroupId,
                                    form.name,
                                    form.email,
                                    form.selectedChatGroupLanguage,
                                    form.shownLanguage,
                                    form.selectedChatGroupIsOnline,
                                )
                            },
                            clearSession = { activity.preferences.resetUnread() },
                        )
                    }
                    composable(ClientSupportEventHelper.LiveChatNavigation.ClientSupportLiveChatLanguageSelector.name) {
                        ClientSupportLiveChatLanguageSelectionScreen(
                            uiState.value.selectedChatGroupLanguage,
                            uiState.value.chatGroups,
                            navController,
                            viewModel,
                        )
                    }
                }
            }
        }
    }
}
