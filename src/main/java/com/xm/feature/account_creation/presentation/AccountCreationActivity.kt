/*
 * Hosts the account creation wizard. It installs the entry point's fragment factory before the nav
 * host is restored. On a first launch it adds the remote form coordinator as a view-less child
 * fragment and navigates to the form container. It then collects the view model's navigation
 * actions while started and turns each one into a coordinator navigation, a success screen or
 * finish(). Lifecycle hooks keep BugTracker's current screen in step, and every destination change
 * hides the soft keyboard.
 */
package com.xm.feature.account_creation.presentation

import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.LinearLayout
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.commit
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavHostController
import androidx.navigation.fragment.NavHostFragment
import com.trading.common.ui.ViewProvider
import com.xm.data.AccountCreationType
import com.xm.feature.account_creation.AccountCreationEntryPoint
import com.xm.feature.account_creation.R
import com.xm.feature.account_creation.presentation.AccountCreationViewModel.NavigationAction
import com.xm.feature.client_support.ClientSupportCoordinator
import com.xm.feature.client_support.interfaces.LanguagePickerCallBack
import com.xm.feature.manage_accounts.userModel
import com.xm.logger.BugTracker
import com.xm.webTrader.models.external.chat.ChatGroup
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@AndroidEntryPoint
class AccountCreationActivity :
    Hilt_AccountCreationActivity(),
    LanguagePickerCallBack {

    private var providedView: View? = null

    @Inject
    lateinit var clientSupportCoordinator: ClientSupportCoordinator


    @Inject
    lateinit var provider: Provider<AccountCreationEntryPoint>

    @Inject
    lateinit var viewProvider: ViewProvider

    /**
     * Scoped to this activity, so the same view model, and its action flow, survives configuration
     * changes.
     */
    private val viewModel: AccountCreationViewModel by viewModels()

    /**
     * provider.get() runs once, on first access, which in onCreate is after inject(); reading it
     * before injection would hit the uninitialised lateinit provider.
     */
    private val entryPoint: AccountCreationEntryPoint by lazy { provider.get() }

    /**
     * The container must hold a NavHostFragment, or the cast throws; every navigation below goes
     * through this lookup.
     */
    private fun getNavHostController(): NavHostController =
        (supportFragmentManager.findFragmentById(R.id.formFragmentContainer) as NavHostFragment)
            .navController as NavHostController

    override fun onCreate(savedInstanceState: Bundle?) {
        // The wizard's nav graph starts on the remote form's container, which the flow's fragment
        // factory builds from the wizard's stores. super.onCreate restores it after recreation, so
        // the factory is set before it (injection, else run there, runs first for it).
        inject()
        supportFragmentManager.fragmentFactory = entryPoint.fragmentFactory
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_account_opening)

        // Outside the production flavor, the provided view is appended to the content layout.
        if (!"production".equals("appclone", ignoreCase = false)) {
            providedView = viewProvider.provideView(this)
            val containerLayout = findViewById<LinearLayout>(R.id.content)

            // The same 12-spacing dimension pads all four sides of the provided view.
            providedView?.setPadding(
                resources.getDimensionPixelSize(R.dimen.spacing_regular_12),
                resources.getDimensionPixelSize(R.dimen.spacing_regular_12),
                resources.getDimensionPixelSize(R.dimen.spacing_regular_12),
                resources.getDimensionPixelSize(R.dimen.spacing_regular_12),
            )
            providedView?.setBackgroundColor(
                ContextCompat.getColor(
                    this,
                    R.color.surface_secondary_base,
                ),
            )

            // Added last, so the view sits below the existing children of the content layout.
            containerLayout.addView(providedView)
        }


        // Only on a fresh start: after recreation the fragment manager restores the child fragment
        // and the nav back stack, and adding them again would duplicate them.
        if (savedInstanceState == null) {
            supportFragmentManager
                .findFragmentById(R.id.formFragmentContainer)
                ?.childFragmentManager
                ?.commit {
                    // A container id of 0 adds the coordinator with no view. If the container
                    // fragment is missing, the safe calls skip the commit silently.
                    add(0, entryPoint.remoteFormCoordinator)
                }
            accountCreationCoordinator.navigateToContainer(
                navController = getNavHostController(),
            )
            accountCreationCoordinator.addFormErrorContainer(this, false)
        }

        // Pads the content view by the system bar insets and returns the insets unconsumed, so
        // children still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.content)) { view, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            view.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }

        // flowWithLifecycle collects only while the activity is at least started, and launchIn
        // ties the collection to lifecycleScope, so it is cancelled on destroy.
        viewModel.actionFlow.flowWithLifecycle(lifecycle).onEach { action ->
            when (action) {
                NavigationAction.CheckEmail -> {
                    accountCreationCoordinator.navigateToStepOverview(getNavHostController())
                }
                NavigationAction.ActionBottomSheet -> {
                    accountCreationCoordinator.navigateToChangeEmail(getNavHostController())
                }
                NavigationAction.Home -> {
                    accountCreationCoordinator.showPrimaryScreen(this@AccountCreationActivity)
                }

                is NavigationAction.Close -> {
                    // A Convert flow stays open and shows the email error with no extra data;
                    // every other type just closes the activity.
                    when (action.type) {
                        is AccountCreationType.Convert -> {
                            accountCreationCoordinator.showEmailError(
                                this@AccountCreationActivity,
                                null,
                            )
                        }
                        else -> {
                            finish()
                        }
                    }
                }
                is NavigationAction.UserConverted -> {
                    accountCreationCoordinator.navigateToCreatedWithEmail(
                        navController = getNavHostController(),
                        email = action.email,
                    )
                }
                is NavigationAction.AccountCreatedOrRBASubmitted -> {
                    accountCreationCoordinator.startSuccess(
                        activity = this@AccountCreationActivity,
                        data = action.args,
                        accountId = action.accountId,
                    )

                    // Finishing after starting the success screen keeps back navigation from
                    // returning into the wizard.
                    finish()
                }
            }
        }.launchIn(lifecycleScope)

        // On each destination change the keyboard is hidden for whichever view holds focus; if
        // none does, nothing happens.
        getNavHostController().addOnDestinationChangedListener { _, _, _ ->
            currentFocus?.let { focusedView ->
                getSystemService(InputMethodManager::class.java)
                    ?.hideSoftInputFromWindow(focusedView.windowToken, 0)
            }
        }
    }

    override fun onDestroy() {
        // Clears the registration screen tag before the activity is torn down.
        BugTracker.getInstance().clearScreen(BugTracker.ScreenTag.REGISTRATION, this::class.java.simpleName)
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // Set on every resume, so returning from another screen makes registration the current
        // screen again.
        BugTracker.getInstance().apply {
            currentScreen = BugTracker.ScreenTag.REGISTRATION
            currentScreenPath = this@AccountCreationActivity::class.java.simpleName
        }
    }

    override fun onChatGroupSelected(chatGroup: ChatGroup) {
        // Support opens only when a user model exists; otherwise the chat group selection is
        // ignored.
        manageAccountsService.state.userModel?.let {
            clientSupportCoordinator.startSupport(this, chatGroup, it)
        }
    }
}
