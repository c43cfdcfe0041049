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
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.disposables.CompositeDisposable
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import timber.log.Timber

@AndroidEntryPoint
class SuccessActivity : Hilt_SuccessActivity(), BlockingLoader by ViewGroupBlockingLoader(), Loading {

    companion object {
        const val SUCCESS_ARG_KEY = "success_arg"
        const val ACCOUNT_ID_ARG_KEY = "account_id_arg"
    }

    @Inject lateinit var coordinator: AccountCreationCoordinator
    @Inject lateinit var legacyErrorHandler: LegacyErrorHandler

    private val viewModel: SuccessViewModel by viewModels()
    private val disposables = CompositeDisposable()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing account id reads as 0L, and that value is passed on to the view model
        // unchanged.
        val arg = intent.getParcelableExtra<SuccessArg>(SUCCESS_ARG_KEY)
        val liveAccountId = intent.getLongExtra(ACCOUNT_ID_ARG_KEY, 0L)

        // Without arguments nothing can be rendered, so the activity closes before any content,
        // loader or collectors are set up.
        if (arg == null) {
            Timber.c("Empty Success arguments")
            finish()
            return
        }
        val composeView = ComposeView(this)
        composeView.setContent {
            XmAppTheme {
                val title = stringResource(id = arg.title)
                val description = arg.subtitle?.run { AnnotatedString(stringResource(id = this)) }
                val action = stringResource(id = arg.action.title)
                // The label is the same fixed string for any non-null secondary action; only
                // ProceedToCopyTrading does anything when tapped.
                val secondaryAction = if (arg.secondaryAction != null) {
                    stringResource(id = A.string.main__setup_24_copy_trading)
                } else {
                    null
                }
                SuccessScreen(
                    title = title,
                    description = description,
                    action = action,
                    isCloseVisible = arg.isCloseVisible,
                    onClose = { coordinator.showPrimaryScreen(this) },
                    onAction = {
                        viewModel.onSuccess(liveAccountId, arg.action)
                    },
                    secondaryActionText = secondaryAction,
                    onSecondaryAction = {
                        if (arg.secondaryAction == SuccessArg.SecondaryAction.ProceedToCopyTrading) {
                            coordinator.showPrimaryScreen(this)
                            RBAEventProvider.emit(RBAPoint.StartCopyTrading)
                        }
                    },
                )
            }
        }
        setContentView(composeView)

        // attach the blocking loader to the window's content root
        window.decorView.findViewById<ViewGroup>(android.R.id.content)
            ?.let { attachToParent(this, it) }

        coordinator.addError(this, isCloseVisible = false)

        // This flow is not gated by lifecycle, so loader updates keep arriving until
        // lifecycleScope is cancelled on destroy.
        viewModel.state
            .onEach { setLoading(it.isLoading) }
            .launchIn(lifecycleScope)
        // Events are handled only while the activity is at least STARTED, so navigation never runs
        // from the background.
        viewModel.events
            .flowWithLifecycle(lifecycle)
            .onEach { event ->
                val action = arg.action
                when (event) {
                    // Every action kind is listed for both events, so adding an action means
                    // adding a case to each branch.
                    SuccessViewAction.Close -> when (action) {
                        is SuccessArg.Action.ProceedToAction -> when (action.rbaPoint) {
                            RBAPoint.SetWithdrawalPassword -> {
                                coordinator.showSecondaryScreen(this)
                                finish()
                            }
                            RBAPoint.ChangeTradingPassword,
                            RBAPoint.Deposit,
                            RBAPoint.Transfer,
                            RBAPoint.Withdrawal,
                            RBAPoint.StartCopyTrading -> {
                                // finish() only schedules the close, so the emit below still runs;
                                // the RBA point is raised after the close is requested.
                                finish()
                                RBAEventProvider.emit(action.rbaPoint)
                            }
                            RBAPoint.DemoAccount -> finish()
                        }
                        // Closing is a no-op for ProceedToDeposit, so the screen stays open.
                        SuccessArg.Action.ProceedToDeposit -> Unit
                        SuccessArg.Action.SwitchAccount -> finish()
                        // Unlike most branches this does not call finish(); it relies on the
                        // primary screen navigation alone.
                        SuccessArg.Action.SwitchAccountAndDeposit -> {
                            coordinator.showPrimaryScreen(this)
                            RBAEventProvider.emit(RBAPoint.Deposit)
                        }
                        SuccessArg.Action.Login -> coordinator.showPrimaryScreen(this)
                        SuccessArg.Action.UploadDocuments -> {
                            coordinator.startDocumentValidation(this, DocumentValidation.EntryPoint.RFR2_SUCCESS)
                            finish()
                        }
                        SuccessArg.SecondaryAction.ProceedToCopyTrading -> Unit
                    }
                    is SuccessViewAction.ShowError -> when (action) {
                        // Login failures go to the email error screen; every other action gets the
                        // generic error message.
                        SuccessArg.Action.Login -> coordinator.showEmailError(this, null)
                        is SuccessArg.Action.ProceedToAction,
                        SuccessArg.Action.SwitchAccount,
                        is SuccessArg.Action.UploadDocuments,
                        is SuccessArg.Action.ProceedToDeposit,
                        is SuccessArg.Action.SwitchAccountAndDeposit,
                        SuccessArg.SecondaryAction.ProceedToCopyTrading -> legacyErrorHandler.showError(
                            activity = this,
                            message = getString(A.string.common__generic_error),
                        )
                    }
                }
            }
            .launchIn(lifecycleScope)
    }

    /**
     * Back is swallowed, so the screen can only be left through close or an action.
     */
    override fun onBackPressed() {
        /* no-op */
    }

    override fun onDestroy() {
        // Rx subscriptions are released before the superclass tears down the activity.
        disposables.clear()
        super.onDestroy()
    }

    override fun setLoading(isLoading: Boolean) {
        show(isLoading)
    }
}
