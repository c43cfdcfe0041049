/*
 * Shows a Compose success screen built from a SuccessArg passed in the launching intent, and
 * routes its buttons to the view model or to accountCreationCoordinator. The view model's state
 * drives the blocking loader overlay. Its one-off events are collected only while the activity is
 * started. Each event is mapped, according to the arg's action, to navigation, an RBA event
 * emission, finishing, or an error display. The arg is read once in onCreate and captured by both
 * the composable and the event collector, so every later decision uses that same value.
 */
package com.xm.feature.account_creation.presentation.success

import android.os.Bundle
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.trading.common.ui.widgets.BlockingLoader
import com.trading.common.ui.widgets.Loading
import com.trading.common.ui.widgets.ViewGroupBlockingLoader
import com.xm.analytics.DocumentValidation
import com.xm.feature.account_creation.presentation.AccountCreationCoordinator
import com.xm.feature.account_creation.presentation.error.FormErrorCoordinator
import com.xm.legacy.LegacyErrorHandler
import com.xm.sharedui.theme.XmAppTheme
import com.xm.util.RBAEventProvider
import com.xm.util.RBAPoint
import com.xm.feature.account_creation.R
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.disposables.CompositeDisposable
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import timber.log.Timber

/**
 * BlockingLoader calls are delegated to the constructor's ViewGroupBlockingLoader, the same
 * instance onCreate attaches to the content root. Because every parameter has a default, Kotlin
 * also emits a no-argument constructor for the platform to use.
 */
@AndroidEntryPoint
class SuccessActivity(
    private val blockingLoader: ViewGroupBlockingLoader = ViewGroupBlockingLoader(),
) : Hilt_SuccessActivity(), BlockingLoader by blockingLoader, Loading {

    companion object {
        /**
         * Intent key for the Parcelable SuccessArg; if it is missing, the activity finishes at
         * once.
         */
        const val SUCCESS_ARG_KEY = "success_arg"
        /**
         * Intent key for the live account id as a Long; when it is absent, 0L is handed to the
         * view model.
         */
        const val ACCOUNT_ID_ARG_KEY = "account_id_arg"
    }

    private val viewModel: SuccessViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val arg = intent.getParcelableExtra<SuccessArg>(SUCCESS_ARG_KEY)
        val liveAccountId = intent.getLongExtra(ACCOUNT_ID_ARG_KEY, 0L)

        // Without arguments nothing can be rendered, so the error is logged and the activity
        // closes before any content is set.
        if (arg == null) {
            Timber.e("Empty Success arguments")
            finish()
            return
        }
        val composeView = ComposeView(this)
        composeView.setContent {
            XmAppTheme {
                val title = stringResource(id = arg.title)
                // The subtitle is optional: a null resource id yields a null subtitle rather than
                // an empty text.
                val description = arg.subtitle?.run { AnnotatedString(stringResource(id = this)) }
                val action = stringResource(id = arg.action.title)
                // Only the presence of a secondary action is checked here; the label is the same
                // fixed string for any secondary action.
                val secondaryAction = if (arg.secondaryAction != null) {
                    stringResource(id = R.string.main__setup_24_copy_trading)
                } else {
                    null
                }
                SuccessScreen(
                    title = title,
                    subtitle = description,
                    primaryButtonTitle = action,
                    showCloseButton = arg.isCloseVisible,
                    onClickClose = { accountCreationCoordinator.showPrimaryScreen(this) },
                    primaryButtonAction = {
                        viewModel.onSuccess(liveAccountId, arg.action)
                    },
                    secondaryButtonTitle = secondaryAction,
                    secondaryButtonAction = {
                        if (arg.secondaryAction == SuccessArg.SecondaryAction.ProceedToCopyTrading) {
                            // The secondary button reacts only to ProceedToCopyTrading: it shows
                            // the primary screen, then emits StartCopyTrading through
                            // RBAEventProvider.
                            accountCreationCoordinator.showPrimaryScreen(this)
                            RBAEventProvider.emit(RBAPoint.StartCopyTrading)
                        }
                    },
                )
            }
        }
        setContentView(composeView)

        // attach the blocking loader to the window's content root
        window.decorView.findViewById<ViewGroup>(android.R.id.content)
            ?.let { blockingLoader.attachToParent(this, it) }

        accountCreationCoordinator.addFormErrorContainer(this, false)

        // State is collected without flowWithLifecycle, so loading changes are applied until
        // lifecycleScope is cancelled on destroy.
        viewModel.state
            .onEach { setLoading(it.isLoading) }
            .launchIn(lifecycleScope)
        // flowWithLifecycle collects events only while the activity is at least STARTED, and
        // restarts collection on each start.
        viewModel.events
            .flowWithLifecycle(lifecycle)
            .onEach { event ->
                val action = arg.action
                // Close is resolved by the arg's primary action; ShowError only distinguishes
                // Login from every other action.
                when (event) {
                    SuccessViewAction.Close -> when (action) {
                        is SuccessArg.Action.ProceedToAction -> when (action.rbaPoint) {
                            // Withdrawal-password setup opens the secondary screen before this one
                            // finishes.
                            RBAPoint.SetWithdrawalPassword -> {
                                accountCreationCoordinator.showSecondaryScreen(this)
                                finish()
                            }
                            RBAPoint.ChangeTradingPassword,
                            RBAPoint.Deposit,
                            RBAPoint.Transfer,
                            RBAPoint.Withdrawal,
                            RBAPoint.StartCopyTrading -> {
                                // These points finish first and then emit the point; for example,
                                // a Deposit action closes this screen and emits RBAPoint.Deposit.
                                finish()
                                RBAEventProvider.emit(action.rbaPoint)
                            }
                            RBAPoint.DemoAccount -> finish()
                        }
                        // Close does nothing for ProceedToDeposit, so this screen stays open.
                        SuccessArg.Action.ProceedToDeposit -> Unit
                        SuccessArg.Action.SwitchAccount -> finish()
                        // Unlike SwitchAccount, this branch does not finish; it shows the primary
                        // screen and emits Deposit.
                        SuccessArg.Action.SwitchAccountAndDeposit -> {
                            accountCreationCoordinator.showPrimaryScreen(this)
                            RBAEventProvider.emit(RBAPoint.Deposit)
                        }
                        SuccessArg.Action.Login -> accountCreationCoordinator.showPrimaryScreen(this)
                        SuccessArg.Action.UploadDocuments -> {
                            // Document validation is started with the RFR2_SUCCESS entry point,
                            // and then this screen finishes.
                            accountCreationCoordinator.startDocumentValidation(this, DocumentValidation.EntryPoint.RFR2_SUCCESS)
                            finish()
                        }
                        SuccessArg.SecondaryAction.ProceedToCopyTrading -> Unit
                    }
                    is SuccessViewAction.ShowError -> when (action) {
                        // A Login failure shows the email error with a null argument; all other
                        // actions show the generic error string.
                        SuccessArg.Action.Login -> accountCreationCoordinator.showEmailError(this, null)
                        is SuccessArg.Action.ProceedToAction,
                        SuccessArg.Action.SwitchAccount,
                        is SuccessArg.Action.UploadDocuments,
                        is SuccessArg.Action.ProceedToDeposit,
                        is SuccessArg.Action.SwitchAccountAndDeposit,
                        SuccessArg.SecondaryAction.ProceedToCopyTrading -> legacyErrorHandler.showError(
                            activity = this,
                            message = getString(R.string.common__generic_error),
                        )
                    }
                }
            }
            .launchIn(lifecycleScope)
    }

    /**
     * Back presses are swallowed, so the screen is left only through its buttons or the close icon
     * when isCloseVisible is set.
     */
    override fun onBackPressed() {
        /* no-op */
    }

    override fun onDestroy() {
        // Disposes every subscription held in disposables before the superclass teardown runs.
        disposables.clear()
        super.onDestroy()
    }

    /**
     * Loading forwards the flag directly to the delegated loader's show, which ties the view
     * model's isLoading to the overlay.
     */
    override fun setLoading(isLoading: Boolean) {
        show(isLoading)
    }
}
