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
    lateinit var coordinator: ClientSupportCoordinator

    @Inject
    lateinit var preferences: ClientSupportSharedPreferences

    override fun onCreate(savedInstanceState: Bundle?) {
        // Hilt injects coordinator during super.onCreate. It is read only later from click
        // lambdas, so the lateinit is set by then.
        super.onCreate(savedInstanceState)
        setContent {
            // Collected once above the NavHost so both destinations read the same state. Click
            // lambdas read uiState.value when invoked, so planId is the value at click time, not
            // at composition.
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
                        // reference is needed to reach coordinator and finish().
                        val activity = this@ClientSupportLiveChatFormActivity
                        ClientSupportLiveChatForm(
                            uiState = uiState.value,
                            viewModel = viewModel,
                            navController = navController,
                            sendContinueClick = {
                                activity.coordinator.sendContinueClicked(
                                    context = activity,
                                    path = LIVE_CHAT_FORM_SCREEN,
                                    planId = uiState.value.subscriptionPlanId,
                                )
                            },
                            sendDisposeClick = { activity.coordinator.disposedLiveChat(activity) },
                            sendCancelClick = { activity.coordinator.cancelClicked(activity) },
                            onBackClick = { activity.finish() },
                            sendEndChatClick = {
                                activity.coordinator.endChatClicked(
                                    context = activity,
                                    path = LIVE_CHAT_DASHBOARD_SCREEN,
                                )
                            },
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
