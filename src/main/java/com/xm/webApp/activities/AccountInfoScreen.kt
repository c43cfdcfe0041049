/*
 * Shows account information: a Compose list driven by AccountInfoScreenViewModel state, a
 * document-validation status banner set through data binding, an upgrade button and a
 * switch-account menu item that is shown or hidden on demand. onCreate stops early if the user
 * component setup fails; otherwise it wires every observer. AccountInfoVM reports whether the
 * switch-account item should be visible, that flag is stored, and the menu is re-prepared to apply
 * it. The upgrade button and the menu item both navigate through router.
 */
package com.xm.webapp.activities

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.toLiveData
import com.trading.core.streams.EventObserver
import com.trading.core.ui.extension.throttledClicks
import com.xm.analytics.DocumentValidation
import com.xm.app.UserAwareComponent
import com.xm.app.XmActivityUserAwareComponent
import com.xm.app.documentvalidation.ui.statusbanner.ValidationStatusBannerContract
import com.xm.app.documentvalidation.ui.statusbanner.ValidationStatusBannerViewBindingModel
import com.xm.app.documentvalidation.ui.statusbanner.ValidationStatusBannerViewModel
import com.xm.app.switch_account.SwitchAccountActivity
import com.xm.feature.account_creation.presentation.AccountCreationActivity
import com.xm.feature.client_support.utils.collectAsStateWithLifecycle
import com.xm.logger.BugTracker
import com.xm.sharedui.theme.XmAppTheme
import com.xm.webapp.BR
import com.xm.webapp.R
import com.xm.webapp.ui.viewmodels.AccountInfoVM
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.lifecycle.withCreationCallback
import io.reactivex.rxjava3.core.BackpressureStrategy

@AndroidEntryPoint
class AccountInfoScreen : Hilt_AccountInfoScreen(), ValidationStatusBannerContract.View, UserAwareComponent {

    override val screenName = "account_info_screen"
    override val screenTag = BugTracker.ScreenTag.MENU_ACCOUNT_INFO
    /**
     * Starts false, so the menu item stays hidden until AccountInfoVM emits
     * ShowSwitchAccountButton; only onPrepareOptionsMenu reads it.
     */
    private var showSwitchAccountButton: Boolean = false

    override val layoutId: Int
        get() = R.layout.activity_account_info


    private val validationViewModel by viewModels<ValidationStatusBannerViewModel>()
    private val accountInfoVm by viewModels<AccountInfoVM>(extrasProducer = {
        // Full screen: plain amounts (its list comes from AccountInfoScreenViewModel).
        defaultViewModelCreationExtras.withCreationCallback<AccountInfoVM.Factory> { it.create(false) }
    })
    private val accountInfoScreenViewModel: AccountInfoScreenViewModel by viewModels()
    private val userAwareComponent = XmActivityUserAwareComponent()

    /**
     * Assigned only in onCreate after setup succeeds; reading it before that, or after the early
     * return, throws.
     */
    lateinit var bannerBindingModel: ValidationStatusBannerViewBindingModel


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // On failure nothing below runs: no observers, binding, Compose content or click handling
        // are set up.
        if (!userAwareComponent.setupFromActivity(this)) {
            return
        }
        // Must exist before the setVariable call and the viewStates observer, which both use it.
        bannerBindingModel = ValidationStatusBannerViewBindingModel(showBanner = true)

        drawerLayout = findViewById<View>(R.id.drawer_layout) as DrawerLayout

        // Only the ShowSwitchAccountButton output is acted on here.
        accountInfoVm.infoLiveData.observe(this, object : EventObserver<AccountInfoVM.Output>() {
            override fun onEventUnhandled(output: AccountInfoVM.Output) {
                when (output) {
                    is AccountInfoVM.Output.ShowSwitchAccountButton -> {
                        showSwitchAccountButton = output.show
                        // Causes onPrepareOptionsMenu to run again, which applies the flag just
                        // stored.
                        invalidateOptionsMenu()
                    }
                }
            }
        })

        // Starts loading; the Compose content below draws nothing until the state becomes Loaded.
        accountInfoScreenViewModel.fetchData()

        // Binding variable id of the status banner model
        binding?.setVariable(BR.bannerBindingModel, bannerBindingModel)

        val composeView = findViewById<ComposeView>(R.id.compose_view)
        composeView.setContent {

            XmAppTheme {

                val collectedState by accountInfoScreenViewModel.state.collectAsStateWithLifecycle()
                // Loading renders an empty body; Loaded hands the whole state to
                // AccountInformationScreen.
                when (val state = collectedState) {

                    is AccountInfoScreenState.Loading -> {

                    }

                    is AccountInfoScreenState.Loaded -> {
                        // Show the account info list
                        AccountInformationScreen(state)
                    }
                }
            }
        }


        // Converting the Rx stream to LiveData ties banner rendering to this activity's lifecycle,
        // so render is only called while it is active.
        validationViewModel.viewStates
            .toLiveData()
            .observe(this, bannerBindingModel::render)

        // Rapid taps are throttled, and BackpressureStrategy.LATEST keeps only the newest click if
        // earlier ones have not been delivered yet.
        findViewById<View>(R.id.btn_upgrade)
            .throttledClicks()
            .toFlowable(BackpressureStrategy.LATEST)
            .toLiveData()
            .observe(this) {
                router.openActivity(this, AccountCreationActivity::class.java)
            }

    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_switch_account, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.menu_switch_account) {
            router.openActivity(this, SwitchAccountActivity::class.java)
        }
        // Returns the superclass result even after opening SwitchAccountActivity, so the selection
        // is not reported as consumed here.
        return super.onOptionsItemSelected(item)
    }

    override fun onPrepareOptionsMenu(menu: Menu?): Boolean {
        // A null menu, or one without the item, leaves visibility unchanged.
        menu?.findItem(R.id.menu_switch_account)?.isVisible = showSwitchAccountButton
        return super.onPrepareOptionsMenu(menu)
    }

    override fun showUserValidation(
        activity: AppCompatActivity,
        entryPoint: DocumentValidation.EntryPoint
    ) {
        // Delegates to the shared user-aware component set up in onCreate.
        userAwareComponent.showUserValidation(activity, entryPoint)
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
