/*
 * Runs the password-management flow in an activity whose navigation host shows the remote form's
 * fragments, which an injected fragment factory builds. onCreate injects, installs that factory,
 * and restores saved state. It then sets the layout, attaches the blocking loader to the content
 * view, and adds a coordinator fragment once. The view model's navigation actions are collected
 * only while the activity is at least started, and each one either toggles the loader or moves the
 * nav controller.
 */
package com.xm.feature.password_update.presentation

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.view.ContextThemeWrapper
import androidx.fragment.app.commit
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.NavHostFragment
import com.trading.common.ui.extension.navigateSafely
import com.trading.common.ui.widgets.BlockingLoader
import com.trading.common.ui.widgets.ViewGroupBlockingLoader
import com.trading.feature.remoteform.presentation.form.ContainerDirections
import com.xm.feature.password_update.ManagePasswordsEntryPoint
import com.xm.feature.password_update.R
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@AndroidEntryPoint
class ManagePasswordsScreen: Hilt_ManagePasswordsScreen(), BlockingLoader {
    /**
     * Owns the loader overlay that show forwards to; it is attached to the window's content view
     * in onCreate.
     */
    private val blockingLoader = ViewGroupBlockingLoader()

    private val viewModel: ManagePasswordsViewModel by viewModels()

    /**
     * Resolved on first use: in onCreate, for the fragment factory, once injection has run.
     */
    private val entryPoint by lazy { entryPointProvider.get() }
    /**
     * The first use must come after setContentView: before that, findFragmentById finds no host
     * and the cast fails.
     */
    private val navController by lazy {
        (supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController
    }

    /**
     * Filled by inject() in onCreate; entryPoint reads it lazily, so entryPoint can be read only
     * after injection.
     */
    @Inject
    lateinit var entryPointProvider: Provider<ManagePasswordsEntryPoint>

    override fun show(isVisible: Boolean, context: Context?, drawable: Drawable?, text: CharSequence?) {
        blockingLoader.show(isVisible, context, drawable, text)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The flow's nav graph and side screens are the remote form's fragments, built from the
        // flow's stores by its fragment factory. super.onCreate restores them after recreation,
        // so the factory is set before it (injection, else run there, runs first for it).
        inject()
        supportFragmentManager.fragmentFactory = entryPoint.fragmentFactory()
        super.onCreate(savedInstanceState)

        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        setContentView(R.layout.activity_manage_passwords_container)

        // If the content view is absent, the loader is never attached.
        window.decorView.findViewById<ViewGroup>(android.R.id.content)?.let {
            blockingLoader.attachToParent(this, it)
        }

        // The coordinator fragment is added only once, it survives recreation by its tag
        (supportFragmentManager.findFragmentById(R.id.nav_host_fragment)?.childFragmentManager)
            ?.takeIf {
                // After recreation the child fragment manager has already restored the tagged
                // coordinator, so adding it again would leave two coordinators running.
                it.findFragmentByTag("REMOTE_FORM_COORDINATOR_TAG") == null
            }?.let {
                it.commit {
                    add(entryPoint.remoteFormCoordinator(), "REMOTE_FORM_COORDINATOR_TAG")
                }
            }

        // flowWithLifecycle pauses collection below STARTED and resumes it on return, and
        // lifecycleScope cancels it on destroy.
        viewModel.navigationActions
            .flowWithLifecycle(lifecycle)
            .onEach { navigationAction ->
                when (navigationAction) {
                    is ManagePasswordsViewModel.NavigationAction.ShowLoading -> {
                        // Wraps this activity in Theme_Xm, so the loader inflates with that theme.
                        show(navigationAction.isVisible, ContextThemeWrapper(this, R.style.Theme_Xm))
                    }

                    ManagePasswordsViewModel.NavigationAction.NavigateUp -> {
                        navController.popBackStack()
                    }

                    // Two steps, in order: first move to the remote form destination, then issue
                    // the remote form's container action from there.
                    ManagePasswordsViewModel.NavigationAction.RemoteFormGraph -> {
                        navController.navigateSafely(
                            ManagePasswordsFragmentDirections.createActionMpOptionsToRemoteFormDest()
                        )
                        navController.navigateSafely(ContainerDirections.createAction())
                    }

                    ManagePasswordsViewModel.NavigationAction.OpenSuccessScreen -> {
                        navController.navigateSafely(
                            ManagePasswordsFragmentDirections.createActionMpOptionsToSuccessScreen()
                        )
                    }
                }

            }.launchIn(lifecycleScope)
    }

    companion object
}
