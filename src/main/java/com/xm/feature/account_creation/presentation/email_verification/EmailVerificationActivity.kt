/*
 * Reads a verification token from the launching intent, starts email verification through the view
 * model's store, and renders the result with Compose. If the token is missing, it logs the problem
 * and closes without showing anything. The view model's mapped state flow is collected only while
 * the lifecycle is at least started. That flow feeds StatefulView, which shows loading content, an
 * error screen with retry and close, or the success screen. Every exit goes through finish(),
 * because back presses are ignored.
 */
package com.xm.feature.account_creation.presentation.email_verification

import android.os.Bundle
import androidx.activity.viewModels
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.lifecycle.flowWithLifecycle
import com.trading.core.tka.state.ApiCallState
import com.trading.core.tka.state.LoadingState
import com.xm.feature.account_creation.R
import com.xm.feature.account_creation.domain.VerifyEmailAction
import com.xm.feature.account_creation.presentation.AccountCreationCoordinator
import com.xm.sharedui.components.StatefulView
import com.xm.sharedui.theme.XmAppTheme
import com.xm.sharedui.ui.GenericErrorScreen
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import timber.log.Timber

@AndroidEntryPoint
class EmailVerificationActivity : Hilt_EmailVerificationActivity() {

    companion object {
        /**
         * Intent extra key for the token; callers must store a String under it, or the activity
         * closes at once.
         */
        private const val ARG_TOKEN: String = "arg_token"
    }

    internal val viewModel by viewModels<EmailVerificationViewModel>()


    // We should't be able to get back from here
    override fun onBackPressed() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // getStringExtra gives null when the extra is absent or not a String, so the run block
        // logs, finishes and returns before any request is sent or content is set.
        val token = intent.getStringExtra(ARG_TOKEN)
            ?: run {
                Timber.e("Empty verification token argument")
                finish()
                return
            }
        // The view model outlives configuration changes, so after a rotation its call is already
        // running or done; sending Verify only from NotInitiated stops a second request.
        if (viewModel.viewStore.state.verifyEmailApiCallState is ApiCallState.NotInitiated) {
            viewModel.store.send(VerifyEmailAction.Verify(token))
        }
        setContentView(ComposeView(this).apply {
            setContent {
                val lifecycleOwner = LocalLifecycleOwner.current
                // Basically a wrapper around flow to make it lifecycle aware, much like the LiveData observing (without allocating a new instance every time)
                val flow = remember(viewModel.viewState, lifecycleOwner) {
                    viewModel.viewState
                        .flowWithLifecycle(lifecycleOwner.lifecycle)
                }
                // The Loading initial value covers the frames before the flow's first emission, so
                // loading content shows until the view model's mapped state arrives.
                val viewState: LoadingState<Any?, Throwable> by flow.collectAsState(initial = LoadingState.Loading)
                XmAppTheme {
                    // Retry re-sends Verify with the same captured token without checking the
                    // current state, and both close callbacks finish the activity.
                    StatefulView(
                        loadingState = viewState,
                        failedContent = { _ ->
                            GenericErrorScreen(
                                errorMessage = getString(R.string.function_not_available_on_demo),
                                onRetry = {
                                    viewModel.store.send(VerifyEmailAction.Verify(token))
                                },
                                onClickClose = {
                                    finish()
                                }
                            )
                        },
                        contentView = { _ ->
                            EmailVerifiedScreen(onClickClose = {
                                finish()
                            })
                        }
                    )
                }
            }
        })
    }
}
