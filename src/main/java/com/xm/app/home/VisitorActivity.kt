/*
 * Hosts the landing page for a visitor who has not logged in. It inflates the page layout,
 * attaches a blocking loader and the legacy error handler, then sets up the bottom navigation, the
 * risk warning banner and the top bar. onCreate sets the content view before setup runs, because
 * every setup step reads views from the lazily inflated binding. Bottom navigation callbacks open
 * an onboarding bottom sheet that offers account creation or login. The top bar's live chat action
 * goes to the client support options of the landing page view model, and the Rx subscriptions it
 * creates are kept in a disposable container that is cleared on destroy.
 */
package com.xm.app.home

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.compose.material.ExperimentalMaterialApi
import androidx.navigation.fragment.NavHostFragment
import com.trading.common.ui.widgets.BlockingLoader
import com.trading.common.ui.widgets.Loading
import com.trading.common.ui.widgets.ViewGroupBlockingLoader
import com.xm.app.home.landingpage.LandingPageContract
import com.xm.app.home.landingpage.LandingPageViewModel
import com.xm.app.riskwarning.RiskWarningViewBindingModel
import com.xm.app.views.HomeBottomNavigationView
import com.xm.app.views.compose.OnBoardingBottomSheet
import com.xm.app.views.home.HomeTobBar
import com.xm.app.views.home.HomeTobBarContract
import com.xm.feature.authentication.presentation.login.LoginActivity
import com.xm.feature.client_support.ClientSupportEntryPoint
import com.xm.legacy.LegacyErrorHandler
import com.xm.sharedui.bottomsheet.addContentToActivity
import com.xm.version_manager.utils.VersionManagerObserver
import com.xm.webTrader.managers.FullStoryRepository
import com.xm.webTrader.managers.config.ConfigManager
import com.xm.webapp.ApplicationCoordinator
import com.xm.webapp.activities.LoginScreen
import com.xm.webapp.databinding.ActivityVisitorLandingPageBinding
import com.xm.webapp.managers.ActivityRouter
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.disposables.CompositeDisposable
import javax.inject.Inject

@AndroidEntryPoint
@ExperimentalMaterialApi
class VisitorActivity :
    Hilt_VisitorActivity(),
    HomeTobBarContract.Presenter,
    LandingPageContract.LandingPageParent,
    HomeBottomNavigationView.BottomNavigationCallback,
    BlockingLoader,
    Loading {

    @Inject
    lateinit var fullStoryRepository: FullStoryRepository
    @Inject
    lateinit var configManager: ConfigManager
    @Inject
    lateinit var activityRouter: ActivityRouter
    @Inject
    lateinit var applicationCoordinator: ApplicationCoordinator
    @Inject
    lateinit var legacyErrorHandler: LegacyErrorHandler
    @Inject
    lateinit var versionManagerObserverFactory: VersionManagerObserver.Factory

    /**
     * The BlockingLoader and Loading interfaces both use this one loader, because setLoading goes
     * through show.
     */
    private val blockingLoader = ViewGroupBlockingLoader()
    /**
     * The two literals never match, so validationEnabled is always true and the risk warning is
     * always required here.
     */
    private val riskWarningModel = RiskWarningViewBindingModel(validationEnabled = !"production".equals("appclone", ignoreCase = false))
    private val landingPageViewModel: LandingPageViewModel by viewModels()
    /**
     * This is lazy, so the factory is read only when onCreate first uses it, after super.onCreate
     * has let Hilt fill the injected fields.
     */
    private val versionManagerObserver by lazy {
        versionManagerObserverFactory.create(activity = this)
    }

    /**
     * The layout is inflated on first access, which is the setContentView call in onCreate, so the
     * binding is created once and shared by every setup step.
     */
    private val binding by lazy { ActivityVisitorLandingPageBinding.inflate(layoutInflater) }
    /**
     * The live chat action receives this container so that its subscriptions end with the activity
     * in onDestroy.
     */
    private val disposables = CompositeDisposable()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        applicationCoordinator.addFormErrorContainer(this, true)
        // The loader is attached to the window's content frame, and the binding root is used only
        // if that frame is not found.
        blockingLoader.attachToParent(
            this,
            window.decorView.findViewById<ViewGroup>(android.R.id.content) ?: binding.root as ViewGroup
        )
        legacyErrorHandler.attach(this)
        legacyErrorHandler.observe(this)

        // Registering the observer lets it follow this activity's lifecycle, and
        // onRequestPermissionsResult also forwards permission results to it.
        lifecycle.addObserver(versionManagerObserver)
        setup()
    }

    override fun onDestroy() {
        binding.unbind()
        disposables.dispose()
        super.onDestroy()
    }

    override fun show(show: Boolean, context: Context?, drawable: Drawable?, message: CharSequence?) {
        blockingLoader.show(show, context, drawable, message)
    }

    /**
     * Only the flag is passed, so context, drawable and message take the default values of show.
     */
    override fun setLoading(isLoading: Boolean) {
        show(isLoading)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        versionManagerObserver.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    private fun setup() {
        setupBottomNavigation()
        setupRiskWarning()
        setupToolbar()
        fullStoryRepository.trigger(FullStoryRepository.TriggerPoint.VisitorsLandingPageRate)
    }

    private fun setupBottomNavigation() {
        // The cast throws if mainFragmentContainer does not hold a NavHostFragment, so the layout
        // must host one there.
        with(binding) {
            bottomNavigation.allItemsEnabled = false
            (supportFragmentManager.findFragmentById(com.xm.webapp.R.id.mainFragmentContainer) as NavHostFragment)
            .navController.also {
                bottomNavigation.setUpWithNavController(it, this@VisitorActivity)
                // The empty listener means that tapping the tab that is already selected does
                // nothing.
                bottomNavigation.setOnNavigationItemReselectedListener { }
                // The community tab is hidden for visitors while the rest of the menu stays.
                bottomNavigation.menu.findItem(
                    HomeBottomNavigationView.BottomNavigationTabs.ACTION_COMMUNITY_TAB.menuId).isVisible = false
            }
        }
    }

    private fun setupRiskWarning() {
        with(binding) {
            // Qualified: inside with(binding) the binding's own riskWarningModel field (null until set) shadows this one.
            setRiskWarningModel(this@VisitorActivity.riskWarningModel)
            // The banner text is built from the pre-login percentage that the config manager
            // returns.
            riskWarningModel.updateText(configManager.getPreLoginRiskWarningPercentage())
        }
    }

    private fun setupToolbar() {
        with(binding.topBar) {
            // The toolbar becomes the action bar before this activity is registered as the bar's
            // presenter and the bar is switched to the visitor state.
            setSupportActionBar(toolbar)
            setup(this@VisitorActivity)
            updateState(HomeTobBarContract.HomeTobBarState.Visitor)
        }
    }

    /**
     * Only the visitor live chat action is handled here, and every other action is ignored.
     */
    override fun onLandingPageTopBarAction(action: HomeTobBarContract.LandingPageTopBarAction) {
        when (action) {
            HomeTobBarContract.LandingPageTopBarAction.VISITOR_LIVE_CHAT -> {
                landingPageViewModel.clientSupportOptions.onClickPreloginButton(
                    ClientSupportEntryPoint.VISITOR_LANDING_PAGE,
                    this,
                    disposables,
                )
            }
            else -> {}
        }
    }

    /**
     * The visitor's bar (HomeTobBarState.Visitor) has no title text and no watchlist edit mode,
     * so these clicks never come from it.
     */
    override fun onTitleClicked() = Unit

    override fun onSelectAll() = Unit

    override fun onDeleteSelected() = Unit

    /** A visitor has no tab to open: every tab asks for an account first. */
    override fun onBottomNavigationItemSelected(menuItemId: Int) = showNewAccountBottomSheet()

    override fun showNewAccountBottomSheet() {
        // The sheet content receives a hide callback, and each button calls it before it
        // navigates, so the sheet is closed when the next screen opens.
        addContentToActivity {
            hideBottomSheet ->
            OnBoardingBottomSheet(
                onCreateAccountClicked = {
                    hideBottomSheet()
                    activityRouter.openAccountCreation(this)
                },
                onLoginClicked = {
                    hideBottomSheet()
                    navigateToLogin()
                },
            )
        }
    }

    fun navigateToLogin() {
        // The extras bundle holds a single flag, set to true under LoginScreen.ARG_BACK_BUTTON.
        val bundle = Bundle().apply { putBoolean(LoginScreen.ARG_BACK_BUTTON, true) }
        activityRouter.openActivityWithBundle(this, LoginActivity::class.java, bundle)
    }

    fun showBottomNavigation() {
    }

    fun hideBottomNavigation() {
    }

    override fun onStop() {
        super.onStop()
        // Live chat observation ends each time the activity stops.
        landingPageViewModel.clientSupportOptions.stopLiveChatObserving()
    }
}
