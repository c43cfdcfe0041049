/*
 * Activity that runs the close-trading-account flow, with screens hosted in a navigation host
 * fragment. onCreate injects dependencies and installs the fragment factory before super.onCreate.
 * It then sends Start or Close to the view model's store, inflates the layout and attaches the
 * blocking loader to the content view. Next it adds the remote form coordinator fragment once to
 * the nav host's child fragment manager. Last, it collects the view model's action stream while
 * the lifecycle is active, turning each NavigationAction into a nav graph move, a coordinator call
 * or finish().
 */
package com.xm.feature.close_trading_account.presentation

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.appcompat.view.ContextThemeWrapper
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.findNavController
import com.trading.common.ui.extension.navigateSafely
import com.trading.common.ui.widgets.BlockingLoader
import com.trading.common.ui.widgets.ViewGroupBlockingLoader
import com.trading.feature.remoteform.presentation.form.ContainerDirections
import com.xm.feature.close_trading_account.CloseTradingAccountEntryPoint
import com.xm.feature.close_trading_account.CloseTradingAccountNavigationDirections
import com.xm.feature.close_trading_account.R
import com.xm.feature.close_trading_account.domain.CloseTradingAccountAction
import com.xm.feature.close_trading_account.domain.CloseTradingAccountType
import com.xm.webTrader.models.external.user.UserType
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@AndroidEntryPoint
class CloseTradingAccountScreen : Hilt_CloseTradingAccountScreen(), BlockingLoader {

    @Inject lateinit var entryPointProvider: Provider<CloseTradingAccountEntryPoint>

    /**
     * Used only for the two actions that leave this flow: NavigateNoAccountsScreen and
     * NavigateHomeScreen.
     */
    @Inject lateinit var closeTradingAccountCoordinator: CloseTradingAccountCoordinator

    /**
     * Draws the loader that show() toggles, but it has no parent until onCreate attaches it to the
     * content view, after setContentView.
     */
    private val blockingLoader = ViewGroupBlockingLoader()

    /**
     * Activity-scoped, so fragments that use activityViewModels() get this same instance, and
     * their calls end up as actions handled by the collector below.
     */
    private val viewModel: CloseTradingAccountViewModel by viewModels()

    /**
     * Resolved on first use: in onCreate, for the fragment factory, once injection has run.
     */
    private val entryPoint: Lazy<CloseTradingAccountEntryPoint> = lazy { entryPointProvider.get() }

    /**
     * Lazy because the nav host only exists after setContentView; it is first read inside the
     * action collector, which starts after the layout is set.
     */
    private val navController by lazy {
        findNavController(R.id.play_content_host)
    }

    override fun show(isVisible: Boolean, context: Context?, drawable: Drawable?, text: CharSequence?) {
        blockingLoader.show(isVisible, context, drawable, text)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The flow's nav graph and side screens are the remote form's fragments, built from the
        // flow's stores by its fragment factory. super.onCreate restores them after recreation,
        // so the factory is set before it (injection, else run there, runs first for it).
        inject()
        supportFragmentManager.fragmentFactory = entryPoint.value.getFragmentFactory()
        super.onCreate(savedInstanceState)

        // A null type means the flow has nothing to close, so Close is sent instead of Start; for
        // example, a missing type never produces Start(null).
        val type = viewModel.accountType()

        if (type == null) {
            viewModel.store.send(CloseTradingAccountAction.Close)
        } else {
            viewModel.store.send(CloseTradingAccountAction.Start(type))
        }

        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        setContentView(R.layout.ca_close_trading_account_activity_usa)

        // Content root of the window; the loader is added here so it covers the whole layout.
        val root: ViewGroup? = window.decorView.findViewById(android.R.id.content)
        root?.let { blockingLoader.attachToParent(this, it) }

        val navHostFragment = supportFragmentManager.findFragmentById(R.id.play_content_host)

        // Add the remote form coordinator only once per fragment manager
        navHostFragment?.childFragmentManager
            ?.takeIf { it.findFragmentByTag(REMOTE_FORM_COORDINATOR_TAG) == null }
            ?.beginTransaction()
            ?.let {
                // Container id 0 adds the coordinator without a view, and commitNow attaches it at
                // once, before any action is collected below.
                it.add(0, entryPoint.value.getRemoteFormCoordinator(), REMOTE_FORM_COORDINATOR_TAG)
                it.commitNow()
            }

        // flowWithLifecycle cancels collection when the lifecycle falls below STARTED and restarts
        // it on return, so navigation never runs while the activity is stopped.
        viewModel.actionStream
            .flowWithLifecycle(lifecycle)
            .onEach { action ->
                when (action) {
                    is CloseTradingAccountViewModel.NavigationAction.ShowLoading -> {
                        // The themed wrapper gives the loader the primary-button style instead of
                        // the activity's own theme.
                        show(action.isVisible, ContextThemeWrapper(this, R.style.CaButtonPrimaryTheme))
                    }

                    CloseTradingAccountViewModel.NavigationAction.RemoteFormGraph -> {
                        // Two steps: first enter the remote form graph, then open its container
                        // destination inside that graph.
                        navController.navigateSafely(CloseTradingAccountNavigationDirections.toRemoteFormGraph())
                        navController.navigateSafely(ContainerDirections.createAction())
                    }

                    CloseTradingAccountViewModel.NavigationAction.OpenSuccessScreen -> {
                        navController.navigateSafely(CloseTradingAccountNavigationDirections.toSuccessFlow())
                    }

                    CloseTradingAccountViewModel.NavigationAction.OpenGenericErrorScreen -> {
                        // Every error action opens the same error destination; only the integer
                        // argument differs, and the error screen uses it to tell the cases apart.
                        navController.navigateSafely(CloseTradingAccountNavigationDirections.toCloseTradingAccountErrorScreen(100))
                    }

                    CloseTradingAccountViewModel.NavigationAction.OpenAccountHasOpenTradesErrorScreen -> {
                        navController.navigateSafely(CloseTradingAccountNavigationDirections.toCloseTradingAccountErrorScreen(101))
                    }

                    CloseTradingAccountViewModel.NavigationAction.OpenAccountHasPendingWithdrawalErrorScreen -> {
                        navController.navigateSafely(CloseTradingAccountNavigationDirections.toCloseTradingAccountErrorScreen(
                                102
                            )
                        )
                    }

                    CloseTradingAccountViewModel.NavigationAction.OpenAccountHasBalanceSingleErrorScreen -> {
                        navController.navigateSafely(CloseTradingAccountNavigationDirections.toCloseTradingAccountErrorScreen(103))
                    }

                    CloseTradingAccountViewModel.NavigationAction.OpenAccountHasBalanceMultipleErrorScreen -> {
                        navController.navigateSafely(CloseTradingAccountNavigationDirections.toCloseTradingAccountErrorScreen(104))
                    }

                    CloseTradingAccountViewModel.NavigationAction.OpenAttemptsLimitExceededErrorScreen -> {
                        navController.navigateSafely(CloseTradingAccountNavigationDirections.toCloseTradingAccountErrorScreen(105))
                    }

                    // Leaves the flow through the coordinator instead of the nav graph.
                    CloseTradingAccountViewModel.NavigationAction.NavigateNoAccountsScreen -> {
                        closeTradingAccountCoordinator.finishAuthentication(this)
                    }

                    CloseTradingAccountViewModel.NavigationAction.NavigateHomeScreen -> {
                        closeTradingAccountCoordinator.showPrimaryScreen(this)
                    }

                    CloseTradingAccountViewModel.NavigationAction.NavigateUp -> {
                        // With no current destination there is nothing to go back to inside the
                        // graph, so the activity finishes instead.
                        if (navController.currentDestination != null) {
                            navController.navigateUp()
                        } else {
                            finish()
                        }
                    }
                }
            }.launchIn(lifecycleScope)
    }

    companion object {
        /**
         * Used to find a coordinator that already exists, for example one restored after
         * recreation, so a second one is not added.
         */
        private const val REMOTE_FORM_COORDINATOR_TAG = "REMOTE_FORM_COORDINATOR_TAG"
    }
}
