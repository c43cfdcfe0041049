/*
 * Shows the client support live chat form in Compose. On creation it sets content that collects
 * the view model's UI state and renders ClientSupportLiveChatForm inside AppScaffold. The form is
 * given a remembered nav controller and this activity as its context.
 */
package com.xm.feature.client_support

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.compose.rememberNavController
import i80.AppNavigator
import i80.BaseActivity
import javax.inject.Inject
import k80.SessionPreferences
import ua0.AppScaffold

class ClientSupportLiveChatFormActivity : BaseActivity() {

    private val viewModel: ClientSupportLiveChatViewModel by viewModels()

    @Inject
    lateinit var appNavigator: AppNavigator

    @Inject
    lateinit var sessionPreferences: SessionPreferences

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED,
            // so each state change recomposes the form with the latest state.
            val uiState by viewModel.uiState.collectAsStateWithLifecycle()
            val navController = rememberNavController()
            AppScaffold {
                ClientSupportLiveChatForm(
                    uiState = uiState,
                    navController = navController,
                    context = this@ClientSupportLiveChatFormActivity
                )
            }
        }
    }
}
