/*
 * Hosts the change-leverage flow as an activity. It starts the view model's store, attaches a
 * blocking loader to the content view, and adds the remote form coordinator fragment once. It then
 * turns navigation actions from the view model into nav controller moves, loader toggles,
 * finishing or contact support. Fragment creation goes through the entry point's factory, which
 * must be installed before state restore. Navigation actions are collected only while the
 * lifecycle is at least STARTED, which is flowWithLifecycle's default.
 */
package com.xm.feature.change_leverage.presentation

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.ContextThemeWrapper
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.fragment.app.commit
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.findNavController
import com.trading.common.ui.extension.navigateSafely
import com.trading.common.ui.widgets.BlockingLoader
import com.trading.common.ui.widgets.ViewGroupBlockingLoader
import com.trading.feature.remoteform.presentation.form.ContainerDirections
import com.xm.feature.change_leverage.ChangeLeverageEntryPoint
import com.xm.feature.change_leverage.ChangeLeverageNavigationDirections
import com.xm.feature.change_leverage.R
import com.xm.feature.change_leverage.domain.ChangeLeverageAction
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.EntryPointAccessors
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@AndroidEntryPoint
class ChangeLeverageScreen : Hilt_ChangeLeverageScreen(), BlockingLoader {
    /**
     * Drawn over the activity's content view once it is attached in onCreate; show only forwards
     * to it.
     */
    private val blockingLoader = ViewGroupBlockingLoader()
    private val viewModel: ChangeLeverageViewModel by viewModels()

    /**
     * Lazy so that the nav host is looked up on first navigation, after setContentView has
     * inflated it. An earlier access would fail to find the view.
     */
    private val navController by lazy { findNavController(R.id.navHostFragment) }
    /**
     * The flow's component's entry point (the injected provider builds it), read on first use.
     */
    private val entryPoint by lazy { entryPointProvider.get() }
    @Inject
    lateinit var changeLeverageCoordinator: ChangeLeverageCoordinator
    @Inject
    internal lateinit var entryPointProvider: Provider<ChangeLeverageEntryPoint>

    /**
     * Implements BlockingLoader by delegation. The theme argument styles the loader, as
     * ShowLoading does with the custom loader theme.
     */
    override fun show(
        isShow: Boolean,
        themeStyle: Context?,
        loaderView: Drawable?,
        cancelBlockingLoaderCommand: CharSequence?,
    ) {
        blockingLoader.show(isShow, themeStyle, loaderView, cancelBlockingLoaderCommand)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The flow's nav graph and side screens are the remote form's fragments, built from the
        // flow's stores by its fragment factory. super.onCreate restores them after recreation,
        // so the factory is set before it (injection, else run there, runs first for it).
        inject()
        supportFragmentManager.fragmentFactory = entryPoint.getFragmentFactory()
        super.onCreate(savedInstanceState)

        // Sent on every onCreate. After a configuration change the view model is retained, so its
        // store receives Start again.
        viewModel.store.send(ChangeLeverageAction.Start)

        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        setContentView(R.layout.activity_change_leverage)

        // Null when the content frame is absent, and in that case the loader is never attached.
        val rootView: ViewGroup? = window.decorView.findViewById(android.R.id.content)
        rootView?.let {
            blockingLoader.attachToParent(this, it)
        }

        (supportFragmentManager.findFragmentById(R.id.navHostFragment)?.childFragmentManager)
            ?.let { parentFragmentManager ->
                if (parentFragmentManager.findFragmentByTag(REMOTE_FORM_COORDINATOR_TAG) == null) parentFragmentManager
                else null
            }?.let { parentFragmentManager ->
                parentFragmentManager.commit {
                    // Reached only when the nav host exists and its child manager has no fragment
                    // with the coordinator tag. After recreation the restored fragment is found,
                    // so a second one is not added.
                    add(
                        entryPoint.getRemoteFormCoordinator(),
                        REMOTE_FORM_COORDINATOR_TAG
                    )
                }
            }

        // flowWithLifecycle stops collecting below STARTED and resumes on the next start, so
        // actions are handled only while the activity is visible.
        viewModel.navigationFlow.flowWithLifecycle(lifecycle)
            .onEach { action ->
                when (action) {
                    is ChangeLeverageViewModel.NavigationAction.ShowLoading -> {
                        show(
                            isShow = action.isVisible,
                            themeStyle = ContextThemeWrapper(
                                this,
                                R.style.Theme_Application_CustomLoader
                            )
                        )
                    }

                    // Entering the remote form graph comes first; the container action is then
                    // issued from the destination that the first move reached.
                    ChangeLeverageViewModel.NavigationAction.RemoteFormGraph -> {
                        navController
                            .navigateSafely(ChangeLeverageNavigationDirections.actionRemoteFormGraph())
                        navController
                            .navigateSafely(ContainerDirections.createAction())
                    }

                    ChangeLeverageViewModel.NavigationAction.OpenChangeLeverageSuccessScreen -> {
                        navController
                            .navigateSafely(ChangeLeverageNavigationDirections.actionChangeLeverageSuccessScreen())
                    }

                    ChangeLeverageViewModel.NavigationAction.OpenChangeLeverageErrorScreen -> {
                        navController
                            .navigateSafely(ChangeLeverageNavigationDirections.actionChangeLeverageErrorScreen())
                    }

                    ChangeLeverageViewModel.NavigationAction.NavigateUp -> {
                        // Pops within the flow's back stack. At the start destination there is
                        // nothing to pop, so the activity finishes.
                        if (navController.previousBackStackEntry != null) {
                            navController.popBackStack()
                        } else {
                            finish()
                        }
                    }

                    // Passes the activity itself, unlike the error screen, which casts its host.
                    ChangeLeverageViewModel.NavigationAction.NavigateContactSupport -> changeLeverageCoordinator.openContactSupport(
                        this
                    )
                }
            }.launchIn(lifecycleScope)
    }

    companion object {
        /**
         * Identifies the coordinator fragment so that its presence can be checked before another
         * one is added.
         */
        private const val REMOTE_FORM_COORDINATOR_TAG = "REMOTE_FORM_COORDINATOR_TAG"
    }
}
