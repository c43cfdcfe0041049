/*
 * Hosts the set-balance flow as an activity. It routes fragment creation through the flow's
 * injected entry point, starts the view model's store, and adds a view-less remote-form
 * coordinator fragment once. Screen changes come only from the view model's navigation actions,
 * which are turned into loader visibility, nav-controller moves, a contact-support hand-off or
 * finishing. Order in onCreate matters: the fragment factory is set before super.onCreate, and the
 * content view is set before the nav host or content root is looked up.
 */
package com.xm.feature.set_balance.presentation

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.ContextThemeWrapper
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.fragment.app.FragmentFactory
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.findNavController
import com.trading.common.ui.extension.navigateSafely
import com.trading.common.ui.widgets.BlockingLoader
import com.trading.common.ui.widgets.ViewGroupBlockingLoader
import com.trading.feature.remoteform.presentation.form.ContainerDirections
import com.xm.feature.set_balance.R
import com.xm.feature.set_balance.SetBalanceEntryPoint
import com.xm.feature.set_balance.SetBalanceNavigationDirections
import com.xm.feature.set_balance.domain.SetBalanceAction
import com.xm.feature.set_balance.presentation.SetBalanceViewModel.NavigationAction.NavigateContactSupport
import com.xm.feature.set_balance.presentation.SetBalanceViewModel.NavigationAction.NavigateUp
import com.xm.feature.set_balance.presentation.SetBalanceViewModel.NavigationAction.OpenSetBalanceErrorScreen
import com.xm.feature.set_balance.presentation.SetBalanceViewModel.NavigationAction.OpenSetBalanceSuccessScreen
import com.xm.feature.set_balance.presentation.SetBalanceViewModel.NavigationAction.RemoteFormGraph
import com.xm.feature.set_balance.presentation.SetBalanceViewModel.NavigationAction.ShowLoading
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.EntryPointAccessors
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@AndroidEntryPoint
class SetBalanceScreen : Hilt_SetBalanceScreen(), BlockingLoader {

    /**
     * Used here only to open contact support for the NavigateContactSupport action.
     */
    @Inject
    lateinit var setBalanceCoordinator: SetBalanceCoordinator

    /**
     * Read only through the lazy entryPoint below, so get() is called once and all uses share that
     * instance.
     */
    @Inject
    lateinit var coordinatorProvider: Provider<SetBalanceEntryPoint>

    /**
     * Owns the overlay; onCreate attaches it to the window's content root after setContentView.
     */
    private val blockingLoader = ViewGroupBlockingLoader()

    /**
     * Callers passing only visible and context, as ShowLoading does, get the interface's default
     * logo and caption.
     */
    override fun show(visible: Boolean, context: Context?, logoDrawable: Drawable?, caption: CharSequence?) {
        blockingLoader.show(visible, context, logoDrawable, caption)
    }

    /**
     * The flow's component's entry point (the injected provider builds it), read on first use.
     */
    private val entryPoint: SetBalanceEntryPoint by lazy { coordinatorProvider.get() }

    /**
     * Lazy so the nav host is first looked up on a navigation action, and those are collected only
     * after setContentView has inflated it.
     */
    private val navController: NavController by lazy {
        findNavController(R.id.set_balance_nav_host_fragment)
    }

    /**
     * Activity-scoped, so it survives recreation, while onCreate still sends Start each time it
     * runs.
     */
    private val viewModel: SetBalanceViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        // The flow's nav graph and side screens are the remote form's fragments, built from the
        // flow's stores by its fragment factory. super.onCreate restores them after recreation,
        // so the factory is set before it (injection, else run there, runs first for it).
        inject()
        supportFragmentManager.fragmentFactory = entryPoint.fragmentFactory()
        super.onCreate(savedInstanceState)

        viewModel.store.send(SetBalanceAction.Start)

        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        setContentView(R.layout.activity_remote_form)
        // The safe call skips attaching the loader if the content root is not found.
        window.decorView.findViewById<ViewGroup>(android.R.id.content)?.also {
            blockingLoader.attachToParent(this, it)
        }
        // The fragment manager restores child fragments after recreation, so the tag lookup keeps
        // the coordinator from being added twice; container id 0 adds it without a view.
        val fragment = supportFragmentManager.findFragmentById(R.id.remote_form_coordinator)
        fragment?.childFragmentManager?.also { childFragmentManager ->
            if (childFragmentManager.findFragmentByTag(REMOTE_FORM_COORDINATOR_TAG) == null) {
                childFragmentManager.beginTransaction().apply {
                    add(0, entryPoint.remoteFormCoordinatorAssistedFactory(), REMOTE_FORM_COORDINATOR_TAG)
                }.commit()
            }
        }

        // Collection runs only while the lifecycle is at least STARTED and restarts on return;
        // launchIn ties the job to lifecycleScope, so it ends with the activity.
        viewModel.navigationActions.flowWithLifecycle(lifecycle).onEach { navigationAction ->
            when (navigationAction) {
                is ShowLoading -> {
                    val contextThemeWrapper = ContextThemeWrapper(this, R.style.FullScreenLoadingView)
                    show(visible = navigationAction.isVisible, context = contextThemeWrapper)
                }
                RemoteFormGraph -> {
                    // The set-balance graph is entered first, then the remote form container
                    // inside it.
                    navController.navigateSafely(SetBalanceNavigationDirections.actionToSetBalanceGraph())
                    navController.navigateSafely(ContainerDirections.createAction())
                }
                OpenSetBalanceSuccessScreen -> {
                    val directions = SetBalanceNavigationDirections.actionOpenSetBalanceSuccessScreen()
                    navController.navigateSafely(directions)
                }
                OpenSetBalanceErrorScreen -> {
                    val directions = SetBalanceNavigationDirections.actionOpenSetBalanceErrorScreen()
                    navController.navigateSafely(directions)
                }
                NavigateContactSupport -> setBalanceCoordinator.openContactSupport(this@SetBalanceScreen)
                NavigateUp -> {
                    // With a previous entry and a findable success-container destination, one
                    // entry is popped; otherwise, as with a single-entry stack, the activity
                    // finishes.
                    if (navController.previousBackStackEntry != null) {
                        navController.findDestination(R.id.set_balance_fragment_container_success)?.also { _ ->
                            navController.popBackStack()
                        } ?: finish()
                    } else {
                        finish()
                    }
                }
            }
        }.launchIn(lifecycleScope)
    }

    companion object {
        /**
         * Lets onCreate detect an already restored coordinator fragment.
         */
        private const val REMOTE_FORM_COORDINATOR_TAG = "REMOTE_FORM_COORDINATOR_TAG"
    }
}
