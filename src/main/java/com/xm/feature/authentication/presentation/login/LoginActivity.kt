/*
 * Hosts the Compose login screen and turns its clicks, biometric results and view-model events
 * into login requests, dialogs and navigation. onCreate sets up the screen, shows any error passed
 * in the intent, and attaches the blocking loader to the content root. It then starts collectors
 * for client-support and view-model events and wires the legacy error handler. A login click
 * stores the typed credentials, goes through a biometric prompt when asked, and reaches
 * submitActionHandler, which may defer the login until a security dialog is dismissed. The loader
 * is switched on by some actions and switched off by every incoming view event.
 */
package com.xm.feature.authentication.presentation.login

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricPrompt
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.core.content.ContextCompat
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.trading.common.ui.widgets.BlockingLoader
import com.trading.common.ui.widgets.Loading
import com.trading.common.ui.widgets.ViewGroupBlockingLoader
import com.trading.model.Password
import com.trading.model.Username
import com.xm.feature.authentication.R
import com.xm.feature.authentication.domain.AuthenticationAction
import com.xm.feature.authentication.presentation.AuthenticationCoordinator
import com.xm.feature.authentication.presentation.PreLoginRiskViewProvider
import com.xm.feature.authentication.presentation.login.LoginViewModel.LoginViewEvent
import com.xm.feature.authentication.presentation.login.components.LoginScreen
import com.xm.feature.authentication.presentation.login.components.LoginViewActions
import com.xm.feature.authentication.presentation.login.components.LoginViewState
import com.xm.feature.authentication.presentation.login.components.PreLoginRiskViewLocal
import com.xm.feature.authentication.presentation.login.eligible_brands.EligibleBrandsBottomSheet
import com.xm.feature.authentication.presentation.mfa.MfaSession
import com.xm.feature.client_support.ClientSupportEntryPoint
import com.xm.feature.client_support.utils.ClientSupportEventHelper
import com.xm.legacy.LegacyDialogManager
import com.xm.legacy.LegacyErrorHandler
import com.xm.logger.BugTracker
import com.xm.security.CalculationThread
import com.xm.security.managers.SecurityManager
import com.xm.sharedui.theme.XmAppTheme
import com.xm.version_manager.utils.VersionManagerObserver
import com.xm.webTrader.buildDebugInfo
import com.xm.webTrader.managers.BiometricsPreferences
import com.xm.webTrader.managers.FullStoryRepository
import com.xm.webtraderutils.helpers.ExceptionHelper
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.disposables.CompositeDisposable
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * Acts as both BlockingLoader and Loading, so collaborators given this activity can toggle the
 * overlay loader it attaches to the content root.
 */
@AndroidEntryPoint
class LoginActivity : Hilt_LoginActivity(), BlockingLoader, Loading {

    companion object

    @Inject
    internal lateinit var legacyDialogManager: LegacyDialogManager

    @Inject
    internal lateinit var loginActivitySetup: LoginActivitySetup

    @Inject
    internal lateinit var versionManagerObserverFactory: VersionManagerObserver.Factory

    @Inject
    internal lateinit var preLoginRiskViewProvider: PreLoginRiskViewProvider

    @Inject
    internal lateinit var authenticationCoordinator: AuthenticationCoordinator

    /**
     * Holds email, password and rememberMe from the latest login click so the biometric success
     * callback can submit them. Nothing here clears it, so a later success reuses the last click's
     * values.
     */
    private var pendingCredentials: Triple<String, String, Boolean>? = null

    /**
     * Created by the factory on first access, which is normally the addObserver call at the end of
     * onCreate.
     */
    private val versionManagerObserver: VersionManagerObserver by lazy {
        versionManagerObserverFactory.create(this)
    }

    /**
     * Shows nothing until attachToParent gives it the content root in onCreate.
     */
    private val loader = ViewGroupBlockingLoader()

    /**
     * Scoped to this activity, so the screen, the event collector and the callbacks below all
     * share one view model and its state.
     */
    private val loginViewModel by viewModels<LoginViewModel>()

    override fun show(
        show: Boolean,
        context: Context?,
        progressDrawable: Drawable?,
        loadingText: CharSequence?,
    ) {
        // Forwards every argument unchanged to the loader.
        loader.show(show, context, progressDrawable, loadingText)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Each debugger check runs on its own, so a process that is both waiting for and attached
        // to a debugger calls run() twice. Both calls happen synchronously on the main thread,
        // before any content is set.
        if (SecurityManager.isWaitingForDebugger()) {
            CalculationThread.create(this).run()
        }

        if (SecurityManager.isDebuggerAttached()) {
            CalculationThread.create(this).run()
        }

        val content = ComposeView(this)

        // Runs before setContent, so the setup already has this activity and its view model when
        // the first composition starts.
        loginActivitySetup.configure(this, loginViewModel)

        content.setContent {
            val activity = this@LoginActivity

            // Inside the composition block, this is set again on every recomposition.
            window.statusBarColor = ContextCompat.getColor(content.context, R.color.persiansBlue)

            val owner = LocalLifecycleOwner.current

            // Keyed on the flow and the lifecycle owner, so flowWithLifecycle is not rebuilt on
            // each recomposition. Collection pauses while the lifecycle is below STARTED, and a
            // default LoginViewState is shown until the first value arrives.
            val uiState = remember(loginViewModel.viewState, owner) {
                loginViewModel.viewState.flowWithLifecycle(owner.lifecycle)
            }.collectAsState(initial = LoginViewState())

            // Writes the settings' values onto the current state object on each recomposition,
            // before it reaches LoginScreen. This covers the initial default state too.
            uiState.value.apply {
                percentage = loginViewModel.settings.percentage()
                isGoogleSignInEnabled = loginViewModel.settings.isGoogleSignInEnabled()
            }

            // The provider exposes the pre-login risk view to LoginScreen's composables. Biometric
            // login is enabled only when canAuthenticate returns exactly BIOMETRIC_SUCCESS, which
            // is checked again each time this recomposes.
            XmAppTheme {
                CompositionLocalProvider(
                    PreLoginRiskViewLocal provides preLoginRiskViewProvider
                ) {
                    // The back button (app bar) shows only when the extra asks for it; the Google
                    // sign-in button only when the remote setting enables it.
                    LoginScreen(
                        state = uiState.value,
                        actions = loginViewActions,
                        showFab = uiState.value.isGoogleSignInEnabled,
                        showAppBar = intent.getBooleanExtra("LoginScreen.ARG_BACK_BUTTON", false),
                        enabled = BiometricManager.from(content.context)
                            .canAuthenticate() == BiometricManager.BIOMETRIC_SUCCESS,
                    )
                }
            }
        }

        setContentView(content)

        // Show the error message passed in the intent, if any
        var errorMessage = if (intent.hasExtra("\$TAG.ARG_EXCEPTION_MESSAGE")) {
            legacyErrorHandler.getErrorMessage(this, intent.getStringExtra("\$TAG.ARG_EXCEPTION_MESSAGE"))
        } else if (intent.getIntExtra(
                "LoginScreen.ARG_MESSAGE",
                Int.MIN_VALUE
            ) == 401
        ) {
            getString(R.string.authenticationLogin_loginRequired)
        } else {
            ""
        }
        legacyErrorHandler.showErrorMessage(this, errorMessage)

        // Attach into root view
        window.decorView.findViewById<ViewGroup>(android.R.id.content)?.let {
            loader.attachToParent(this, it)
        }

        // Handle client support event: the sheet, the pre-login live chat, the messaging apps and
        // the email form are the helper's own; help centre and errors come back here.
        lifecycleScope.launch {
            ClientSupportEventHelper.handle(
                events = loginViewModel.clientSupport.eventFlow.flowWithLifecycle(lifecycle),
                activityProvider = { this@LoginActivity },
                onLanguagePickerRequested = null,
                onOpenLiveChatWithoutName = null,
                onOpenLiveChatWithName = null,
                onGoToHelpCenter = { accountCreationCoordinator.showHelp(this@LoginActivity) },
                onLiveChatError = { legacyErrorHandler.showErrorMessage(this@LoginActivity, it) },
                onGeneralError = { setLoading(false) },
                presenter = loginViewModel.clientSupport,
                liveChatNotificationVisibility = ObservableBoolean(false),
                disclaimerPresenter = loginViewModel.clientSupport,
                onDisclaimerDismissed = { setLoading(false) },
            )
        }

        // Handle LoginViewModel view events
        loginViewModel.viewEvents.flowWithLifecycle(lifecycle).onEach { viewEvent ->
            setLoading(false)
            // Every event first hides the loader. Only NavigateToForgotPassword shows it again,
            // while the coordinator observes the login state with the shared disposables.
            when (viewEvent) {
                LoginViewEvent.NavigateToAccountCreation -> authenticationCoordinator.showSecondaryScreen(this)
                LoginViewEvent.NavigateToHomeScreen -> authenticationCoordinator.showPrimaryScreen(this)
                LoginViewEvent.NavigateToNoAccounts -> authenticationCoordinator.finishAuthentication(this)
                LoginViewEvent.ShowBranchNotSupportedGoToTrading -> authenticationCoordinator.onLoginCreated(this)
                LoginViewEvent.NavigateToForgotPassword -> {
                    setLoading(true)
                    authenticationCoordinator.observeLoginState(this, disposables, this)
                }

                is LoginViewEvent.NavigateToMFA -> authenticationCoordinator.startMfa(
                    this,
                    mfaSession = MfaSession.Login(
                        mfaType = viewEvent.mfaType,
                        credentials = viewEvent.credentials,
                        session = viewEvent.session,
                        userId = viewEvent.userId,
                    ),
                )

                is LoginViewEvent.ShowEligibleBrands -> {
                    // Wraps the event's brand list in the sheet's data type and shows the sheet
                    // under the fixed tag "EligibleBrands".
                    EligibleBrandsBottomSheet
                        .newInstance(EligibleBrandsBottomSheet.EligibleBrandsData(brands = viewEvent.brands))
                        .show(supportFragmentManager, "EligibleBrands")
                }

                is LoginViewEvent.ShowError -> {
                    // The raw error is first turned into the handler's form by ExceptionHelper.
                    legacyErrorHandler.showError(this, ExceptionHelper.handleException(viewEvent.error))
                }

                is LoginViewEvent.ShowXmProfileFound -> {
                    // The message is formatted from the login tab label and the email in the
                    // event. Only the negative button has an action here: it goes to the primary
                    // screen.
                    legacyErrorHandler.showDialog(
                        activity = this,
                        messageText = getString(
                            R.string.accountCreationExistingXmUser_msg,
                            getString(R.string.authenticationLogin_pageTab),
                            viewEvent.email
                        ),
                        titleText = getString(R.string.accountCreationExistingXmUser_title),
                        noButtonClickListener = { authenticationCoordinator.showPrimaryScreen(this) },
                    )
                }
            }
        }.launchIn(lifecycleScope)

        legacyErrorHandler.attach(this)

        legacyErrorHandler.observe(this)

        // A click on the confirm button starts pre-login client support from the login-page entry
        // point, with the activity's disposables.
        legacyErrorHandler.setClientSupportListener(
            activity = this,
            clientSupportInitClick = {
                when (it.id) {
                    // Only the confirm button id is handled; clicks with any other id are ignored.
                    // The confirm button opens the pre-login client support (the listener's job).
                    R.id.alert_dialog_confirm -> {
                        loginViewModel.clientSupport.onClickPreloginButton(
                            ClientSupportEntryPoint.LOGIN_PAGE,
                            this,
                            disposables,
                        )
                    }
                }
            })

        legacyErrorHandler.register(this)

        // Adding the observer also creates the lazy version-manager observer at this point.
        lifecycle.addObserver(versionManagerObserver)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray,
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // The spread copies Array<out String> into the Array<String> the observer takes; the
        // request code and results pass through unchanged.
        versionManagerObserver.onRequestPermissionsResult(requestCode, arrayOf(*permissions), grantResults)
    }

    override fun onStart() {
        super.onStart()
        // Paired with onStop, so live chat is observed only while the activity is visible.
        loginViewModel.clientSupport.startLiveChatObserving()
    }

    override fun onStop() {
        super.onStop()
        loginViewModel.clientSupport.stopLiveChatObserving()
    }

    override fun setLoading(isLoading: Boolean) {
        // Uses the interface's defaults for context, drawable and text.
        show(isLoading)
    }

    private val loginViewActions = object : LoginViewActions {
        override fun onForgotPasswordClick() {
            // Unlike the NavigateToForgotPassword event path, this does not turn the loader on
            // first.
            authenticationCoordinator.observeLoginState(this@LoginActivity, disposables, this@LoginActivity)
        }

        override fun onCreateAccountClick() {
            // The loader stays up until the view model sends its next view event, since every
            // event hides it.
            setLoading(true)
            fullStoryRepository.trigger(FullStoryRepository.TriggerPoint.RFRRegistrationRate)
            loginViewModel.startRegistration()
        }

        override fun onHelpClick() {
            loginViewModel.clientSupport.onClickPreloginButton(
                ClientSupportEntryPoint.LOGIN_PAGE,
                this@LoginActivity,
                disposables,
            )
        }

        override fun onLoginClick(
            email: String,
            password: String,
            rememberMe: Boolean,
            biometricsUnlock: Boolean,
        ) {
            // Stored before any branching, so the biometric success callback can find these
            // values. For example, biometricsUnlock true with email "a" and password "" skips the
            // prompt and submits at once with biometrics true.
            pendingCredentials = Triple(email, password, rememberMe)
            // What was typed and switched, as the view state keeps it: the prompt's success sends its
            // biometrics flag, and the eligible-brands pick logs in again with all of it.
            loginViewModel.mutableViewState.apply {
                value = value.copy(username = email, password = password, rememberMe = rememberMe, biometrics = biometricsUnlock)
            }

            // The prompt is shown only when biometrics is chosen and both fields are non-empty.
            // Login then waits for authenticationCallback's success.
            if (biometricsUnlock && email.isNotEmpty() && password.isNotEmpty()) {
                BiometricUtils.showBiometricPrompt(this@LoginActivity, authenticationCallback)
            } else {
                submitActionHandler(
                    Username(email),
                    Password(password),
                    rememberMe,
                    biometricsUnlock
                )
            }
        }

        override fun onGoogleSignInClick() {
            // Only requires the setup to be injected; nothing else is done here
            loginActivitySetup
        }

        override fun onBiometricLoginClick(
            email: String,
            googleToken: String,
            rememberMe: Boolean,
            biometricsUnlock: Boolean,
        ) {
            // Sends a Google social-login action with the given email and token. No prompt or
            // security dialog is involved on this path.
            loginViewModel.authentication.send(
                AuthenticationAction.SocialLogin.GoogleLogin(
                    email,
                    googleToken,
                    rememberMe,
                    biometricsUnlock
                )
            )
        }

        override fun onBiometricPromptDismissed() {
            // Combines the view model's app description with the bug tracker's session id into the
            // dialog message.
            val message = buildDebugInfo(
                loginViewModel.appInfo.describe(),
                BugTracker.getInstance().sessionId
            )
            val dialog = legacyDialogManager.createSessionDialog(
                this@LoginActivity,
                message,
                // The positive action was an R8 lambda whose body is not in the code: OK only closes.
                null,
                resources.getString(R.string.accountSelection_btn_OK)
            )
            // When the manager returns no dialog, nothing is shown.
            dialog?.show()
        }

        override fun onRememberMeChanged(checked: Boolean) {
            // Only the view state changes here. pendingCredentials keeps the rememberMe value from
            // the last login click.
            loginViewModel.mutableViewState.apply {
                value = value.copy(rememberMe = checked)
            }
        }

        override fun onNavigateBack() {
            onBackPressed()
        }
    }

    /**
     * Callback of the biometric prompt
     */
    private val authenticationCallback = object : BiometricPrompt.AuthenticationCallback() {
        // Only the negative-button error clears the stored biometric preferences. Every other
        // error code leaves them as they are and submits nothing.
        override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
            if (errorCode == BiometricPrompt.ERROR_NEGATIVE_BUTTON) {
                biometricsPreferences.clear()
            }
        }

        override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
            // If no click stored credentials, this submits empty strings and rememberMe false. The
            // biometrics flag comes from the view state, where the click put it.
            val credentials = pendingCredentials
            // Reaches the same submit path as a login without biometrics.
            submitActionHandler(
                Username(credentials?.first ?: ""),
                Password(credentials?.second ?: ""),
                credentials?.third ?: false,
                loginViewModel.viewState.value.biometrics,
            )
        }
    }

    /**
     * Handle Submit button action click
     */
    private val submitActionHandler = { username: Username, password: Password, rememberMe: Boolean, biometricsUnlock: Boolean ->
        legacyDialogManager.createSecurityDialog(
            this@LoginActivity,
            getString(R.string.validationApp_msgNonSecureDevice),
            securityManager
        )?.let { dialog ->
            dialog.setOnDismissListener {
                // Login is sent only when the dismissed dialog's positive button reports not
                // clickable. Any other dismissal sends nothing.
                if (!((it as AlertDialog?)?.getButton(AlertDialog.BUTTON_POSITIVE)!!.isClickable)) {
                    loginViewModel.authentication.send(
                        AuthenticationAction.Login(
                            username,
                            password,
                            rememberMe,
                            biometricsUnlock
                        )
                    )
                }
            }
            // With a dialog returned, the login waits for its dismissal. When createSecurityDialog
            // returns null, the elvis branch sends the same Login action at once.
            dialog.show()
        } ?: loginViewModel.authentication.send(
            AuthenticationAction.Login(
                username,
                password,
                rememberMe,
                biometricsUnlock
            )
        )
    }
}
