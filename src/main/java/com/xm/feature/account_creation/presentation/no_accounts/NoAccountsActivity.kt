/*
 * Hosts the no-accounts Compose screen and connects it to NoAccountsViewModel. Button taps call
 * createReal or createDemo. The view model's state drives a blocking loader over the content view.
 * One-off view actions either open the next account-creation screen through the coordinator or
 * show a fixed error message.
 */
package com.xm.feature.account_creation.presentation.no_accounts

import com.xm.feature.account_creation.RiskDisclosure
import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.trading.common.ui.widgets.BlockingLoader
import com.trading.common.ui.widgets.ViewGroupBlockingLoader
import com.xm.feature.account_creation.R
import com.xm.feature.account_creation.presentation.AccountCreationCoordinator
import com.xm.legacy.LegacyErrorHandler
import com.xm.sharedui.theme.XmAppTheme
import com.xm.webTrader.managers.UserSharedPreferences
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * Every constructor parameter has a default, so Kotlin also generates a no-argument constructor,
 * which the framework needs to create the activity. BlockingLoader calls such as show are
 * delegated to this same loader instance.
 */
@AndroidEntryPoint
class NoAccountsActivity(
    private val blockingLoader: ViewGroupBlockingLoader = ViewGroupBlockingLoader(),
) : Hilt_NoAccountsActivity(), BlockingLoader by blockingLoader {
    private val viewModel: NoAccountsViewModel by viewModels()

    @Inject lateinit var userSharedPreferences: UserSharedPreferences
    @Inject @field:RiskDisclosure lateinit var riskDisclosure: Single<String>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val composeView = ComposeView(this).apply {
            setContent {
                // This object is rebuilt on each recomposition of this content and only forwards
                // taps to the view model.
                val actions = object : NoAccountsActions {
                    override fun createRealAccount() = viewModel.createReal()

                    override fun createDemoAccount() = viewModel.createDemo()
                }

                XmAppTheme {
                    // Both account kinds are offered; progress is shown by the blocking loader
                    // driven from view-model state.
                    NoAccountsScreen(
                        riskDisclosure = riskDisclosure,
                        showSecondaryCard = true,
                        actions = actions
                    )
                }
            }
        }

        setContentView(composeView)
        // Runs after setContentView, so the content frame already holds the ComposeView. If the
        // frame is not found, the loader is never attached.
        window.decorView.findViewById<ViewGroup>(android.R.id.content)?.let {
            blockingLoader.attachToParent(this@NoAccountsActivity, it)
        }

        // Collected for the whole lifecycleScope, so loading changes are applied even while the
        // activity is stopped.
        viewModel.state
            .onEach {
                show(it.isLoading)
            }
            .launchIn(lifecycleScope)

        // Collection pauses below STARTED and resumes on restart, so navigation and error messages
        // run only while the activity is at least started.
        viewModel.actions
            .flowWithLifecycle(lifecycle)
            .onEach { action ->
                when (action) {
                    is NoAccountsViewAction.ToAccountCreation -> accountCreationCoordinator.showSecondaryScreen(this)
                    is NoAccountsViewAction.ShowError -> legacyErrorHandler.showErrorMessage(this, getString(R.string.accountManagerSelectDemoAccountType_errorMessage))
                }
            }.launchIn(lifecycleScope)
    }

    /**
     * Back presses do nothing, so the user cannot leave this screen with back.
     */
    @Suppress("EmptyFunctionBlock")
    override fun onBackPressed() = Unit
}
