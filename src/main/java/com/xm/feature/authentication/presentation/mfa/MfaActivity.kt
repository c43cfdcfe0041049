/*
 * Hosts the multi-factor verification screens and their client-support entry points in one Compose
 * activity. The MfaSession in the intent is mapped to a verification source and built into a Store
 * that backs otpViewModel. The source picks one of three flows: Login and StepUp show code entry
 * inside LoginContainer, while Settings runs a navigation graph from HowItWorks to Success. The
 * activity itself is the OTP screen's action handler and the Loading target, so code input,
 * resends, onBackClick and every loading change go through it. Client-support events are collected
 * from onCreate, and live-chat observing runs between onStart and onStop.
 */
package com.xm.feature.authentication.presentation.mfa

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.ViewGroup
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.appcompat.view.ContextThemeWrapper
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.animation.ExitTransition
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.core.content.getSystemService
import androidx.databinding.ObservableBoolean
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.compose.rememberNavController
import com.google.accompanist.navigation.animation.AnimatedNavHost
import com.google.accompanist.navigation.animation.composable
import com.trading.common.ui.compose.LaunchedEffectOnLifecycle
import com.trading.common.ui.widgets.BlockingLoader
import com.trading.common.ui.widgets.Loading
import com.trading.common.ui.widgets.ViewGroupBlockingLoader
import com.trading.model.MfaLogin
import com.trading.model.MfaType
import com.trading.model.VerificationCode
import com.xm.feature.authentication.domain.MfaSettingsAction
import com.xm.feature.authentication.domain.MfaVerificationAction
import com.xm.feature.authentication.domain.MfaVerificationEnvironment
import com.xm.feature.authentication.domain.MfaVerificationState
import com.xm.feature.authentication.domain.mfaVerificationReducer
import com.xm.feature.client_support.ClientSupportCoordinator
import com.xm.tka.Store
import com.xm.webapp.R
import kotlinx.coroutines.launch
import com.xm.feature.authentication.presentation.AuthenticationCoordinator
import com.xm.feature.authentication.presentation.mfa.authenticator.AuthenticatorEvent
import com.xm.feature.authentication.presentation.mfa.authenticator.AuthenticatorScreen
import com.xm.feature.authentication.presentation.mfa.authenticator.AuthenticatorViewModel
import com.xm.feature.authentication.presentation.mfa.base.LoginContainer
import com.xm.feature.authentication.presentation.mfa.base.SettingsContainer
import com.xm.feature.authentication.presentation.mfa.base.ToolbarActions
import com.xm.feature.authentication.presentation.mfa.entersecuritycode.EnterSecurityCodeActions
import com.xm.feature.authentication.presentation.mfa.entersecuritycode.EnterSecurityCodeScreen
import com.xm.feature.authentication.presentation.mfa.entersecuritycode.EnterSecurityCodeState
import com.xm.feature.authentication.presentation.mfa.infoscreen.InfoEvent
import com.xm.feature.authentication.presentation.mfa.infoscreen.InfoScreen
import com.xm.feature.authentication.presentation.mfa.infoscreen.InfoViewModel
import com.xm.feature.authentication.presentation.mfa.otpverification.OtpVerificationActions
import com.xm.feature.authentication.presentation.mfa.otpverification.OtpVerificationEvent
import com.xm.feature.authentication.presentation.mfa.otpverification.OtpVerificationScreen
import com.xm.feature.authentication.presentation.mfa.otpverification.OtpVerificationViewModel
import com.xm.feature.authentication.presentation.mfa.successscreen.MfaEnabledSuccessActions
import com.xm.feature.authentication.presentation.mfa.successscreen.MfaEnabledSuccessScreen
import com.xm.feature.client_support.ClientSupportEntryPoint
import com.xm.feature.client_support.interfaces.LanguagePickerCallBack
import com.xm.feature.client_support.preferences.ClientSupportSharedPreferences
import com.xm.feature.client_support.ui.live_chat.ClientSupportLiveChatNotifications
import com.xm.feature.client_support.utils.ClientSupportEventHelper
import com.xm.feature.client_support.utils.collectAsStateWithLifecycle
import com.xm.legacy.LegacyErrorHandler
import com.xm.sharedui.theme.AppTheme
import com.xm.webTrader.managers.UserManager
import com.xm.webTrader.models.external.chat.ChatGroup
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.disposables.CompositeDisposable
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * Content of the Authenticators step: it only renders AuthenticatorScreen, and Authenticators
 * places it inside a SettingsContainer whose button drives AuthenticatorViewModel.
 */
val mfaActivityLambda: @Composable () -> Unit = {
    AuthenticatorScreen()
}

/**
 * Because the activity implements OtpVerificationActions itself, OtpVerificationScreen calls back
 * into onOtpChanged, onResendClick and onBackClick here. The live-chat notification members are
 * delegated to the object that ClientSupportLiveChatNotifications.invoke() returns.
 */
@AndroidEntryPoint
class MfaActivity : Hilt_MfaActivity(),
    OtpVerificationActions,
    Loading,
    BlockingLoader,
    LanguagePickerCallBack,
    ClientSupportLiveChatNotifications by ClientSupportLiveChatNotifications.invoke() {

    /**
     * Read only when verificationStore is built. Hilt fills these fields during super.onCreate, so
     * otpViewModel must not be touched before that call.
     */
    @Inject
    internal lateinit var authenticationEnvironment: MfaVerificationEnvironment

    @Inject
    lateinit var authenticationCoordinator: AuthenticationCoordinator

    @Inject
    lateinit var clientSupportCoordinator: ClientSupportCoordinator

    @Inject
    lateinit var clientSupportSharedPreferences: ClientSupportSharedPreferences

    @Inject
    lateinit var otpViewModelFactory: OtpVerificationViewModel.OtpVerificationViewModelFactory

    /**
     * Overlay that covers the screen while loading. It is attached to the content view in
     * onCreate, and both show and setLoading drive it.
     */
    private val blockingLoader = ViewGroupBlockingLoader()

    /**
     * Resolving this runs the factory, which evaluates verificationStore and so reads the intent
     * extra. Login, Settings and StepUp all share this one view model.
     */
    val otpViewModel by viewModels<OtpVerificationViewModel> {
        OtpVerificationViewModel.provideFactory(this, otpViewModelFactory, verificationStore)
    }
    val clientSupportViewModel by viewModels<MfaClientSupportViewModel>()

    /**
     * The verification of the session this screen was started for (extra "mfa_session", which
     * AuthenticationCoordinator.createMfaIntent puts in).
     */
    private val verificationStore by lazy {
        // A missing extra throws IllegalArgumentException with the message No MFA session. A Login
        // session of type SMS throws inside toMfaSource instead.
        val session = requireNotNull(intent.getParcelableExtra<MfaSession>("mfa_session")) { "No MFA session" }
        Store.create(MfaVerificationState(session.toMfaSource()), mfaVerificationReducer, authenticationEnvironment)
    }

    /**
     * One overlay serves both Loading and BlockingLoader; setLoading reaches it through here with
     * a themed context.
     */
    override fun show(visible: Boolean, context: Context?, background: Drawable?, text: CharSequence?) {
        blockingLoader.show(visible, context, background, text)
    }

    /**
     * Opens client support rather than navigating back. A Login source is pre-login, so it goes
     * through onClickPreloginButton with this activity as the Loading target and the delegated
     * disposables. Settings and StepUp use the logged-in user's chat options, which do nothing
     * when no user is logged in, and they drive the loader through setLoading.
     */
    override fun onBackClick() {
        when (otpViewModel.mfaSource) {
            is MfaVerificationState.MfaSource.Login -> {
                clientSupportViewModel.onClickPreloginButton(ClientSupportEntryPoint.MFA, this, disposables)
            }
            is MfaVerificationState.MfaSource.Settings,
            is MfaVerificationState.MfaSource.StepUp -> {
                clientSupportViewModel.onClickPostLoginChatOptions(ClientSupportEntryPoint.MFA) {
                    setLoading(it)
                }
            }
        }
    }

    /**
     * The flag tells the live-chat notification whether messages are pending. onCreate passes
     * hasPendingMessages for Settings and StepUp, and a new false flag for Login.
     */
    fun observeClientSupportEvents(hasPendingMessages: ObservableBoolean) {
        // Collected only while the activity is at least STARTED, and ended with lifecycleScope.
        // A picked chat group opens the live chat (or the email form for a user with no name).
        lifecycleScope.launch {
            // Each client-support event is mapped to an action. A language-picker request opens
            // the support chat through authenticationCoordinator, and live-chat requests start
            // support with the chosen group and user. General errors and a dismissed disclaimer
            // only hide the loader. The view model serves as both the presenter and the disclaimer
            // presenter.
            ClientSupportEventHelper.handle(
                events = clientSupportViewModel.eventFlow.flowWithLifecycle(lifecycle),
                activityProvider = { this@MfaActivity },
                onLanguagePickerRequested = { authenticationCoordinator.openSupportChat(this@MfaActivity) },
                onOpenLiveChatWithoutName = { chatGroup, user ->
                    clientSupportCoordinator.startSupport(this@MfaActivity, chatGroup, user)
                },
                onOpenLiveChatWithName = { chatGroup, user ->
                    clientSupportCoordinator.startSupport(this@MfaActivity, chatGroup, user)
                },
                onGoToHelpCenter = { accountCreationCoordinator.showHelp(this@MfaActivity) },
                onLiveChatError = { legacyErrorHandler.showErrorMessage(this@MfaActivity, it) },
                onGeneralError = { setLoading(false) },
                presenter = clientSupportViewModel,
                liveChatNotificationVisibility = hasPendingMessages,
                disclaimerPresenter = clientSupportViewModel,
                onDisclaimerDismissed = { setLoading(false) },
            )
        }
    }

    /**
     * Login passes no navController, so a ToSuccess event does nothing here and only ToHome or
     * Close leave. Closing from the container finishes without setting a result.
     */
    @Composable
    fun Login(mfaType: MfaType) {
        LoginContainer(
            onCloseClicked = { finish() }
        ) {
            Verification(type = mfaType)
        }
    }

    @OptIn(ExperimentalAnimationApi::class)
    @Composable
    fun Settings(mfaType: MfaType) {
        // The Settings flow starts at HowItWorks. From there it goes either to Authenticators,
        // then EnterCode, then Verification (the app's three steps), or straight to Verification
        // (email), and then Success. Toolbar back pops one destination.
        val navController = rememberNavController()
        // One toolbar handler is shared by every destination in the graph. Its help action closes
        // the whole activity without setting a result.
        val toolbarActions = object : ToolbarActions {
            override fun onHelpClick() {
                finish()
            }

            override fun onBackClick() {
                navController.popBackStack()
            }
        }
        // Both transitions are None, so destinations swap without animation.
        AnimatedNavHost(
            navController = navController,
            startDestination = MfaRoute.HowItWorks.route,
            enterTransition = { EnterTransition.None },
            exitTransition = { ExitTransition.None }
        ) {
            composable(MfaRoute.HowItWorks.route) {
                HowItWorks(
                    navController = navController,
                    actions = toolbarActions,
                    type = mfaType
                )
            }
            composable(MfaRoute.Authenticators.route) {
                Authenticators(
                    navController = navController,
                    actions = toolbarActions
                )
            }
            // The code is read from the route argument named by paramRegex[0], the same name
            // Authenticators fills in. A missing argument gives an empty code.
            composable(route = MfaRoute.EnterCode.route) { navBackstackEntry ->
                val code = navBackstackEntry.arguments
                    ?.getString(MfaRoute.EnterCode.paramRegex[0]) ?: ""
                EnterCode(
                    securityCode = code,
                    navController = navController,
                    actions = toolbarActions
                )
            }
            // Unlike Login and StepUp, this Verification gets the navController, so a ToSuccess
            // event moves the graph on to Success.
            composable(MfaRoute.Verification.route) {
                SettingsContainer(
                    route = MfaRoute.Verification,
                    mfaType = mfaType,
                    toolbarActions = toolbarActions
                ) {
                    Verification(
                        navController = navController,
                        type = mfaType
                    )
                }
            }
            // Success is shown without a SettingsContainer, unlike the other destinations.
            composable(MfaRoute.Success.route) {
                Success()
            }
        }
    }

    /**
     * Works like Login: the shared verification, with no navController, inside LoginContainer.
     * StepUp differs only in how onBackClick and onCreate handle client support.
     */
    @Composable
    fun StepUp(mfaType: MfaType) {
        LoginContainer(
            onCloseClicked = { finish() }
        ) {
            Verification(type = mfaType)
        }
    }

    @Composable
    fun Success() {
        // setResult is called only here, so RESULT_OK reaches the caller only once the Settings
        // flow reaches Success. Every other finish leaves the default result.
        MfaEnabledSuccessScreen(
            actions = object : MfaEnabledSuccessActions {
                override fun onContinue() {
                    setResult(RESULT_OK)
                    finish()
                }

                override fun onDismiss() {
                    setResult(RESULT_OK)
                    finish()
                }
            }
        )
    }

    @Composable
    fun Verification(navController: NavController? = null, type: MfaType) {
        // State comes from the shared otpViewModel, so all three flows render the same
        // verification state.
        val state by otpViewModel.state.collectAsStateWithLifecycle()

        // Events are collected while this destination is composed, bound to the activity
        // lifecycle. ToHome opens the primary screen but does not finish this activity here.
        LaunchedEffectOnLifecycle(Unit, lifecycle) {
            otpViewModel.events.collect { event ->
                when (event) {
                    OtpVerificationEvent.Verification.ToHome -> {
                        authenticationCoordinator.showPrimaryScreen(this@MfaActivity)
                    }
                    OtpVerificationEvent.Verification.ToSuccess -> {
                        navController?.navigate(MfaRoute.Success.route)
                    }
                    OtpVerificationEvent.Close -> {
                        finish()
                    }
                }
            }
        }
        // Leaving Verification sends Stop to the verification, for example when navigating to
        // Success or when the activity goes away. Coming back composes it again with the same view
        // model.
        DisposableEffect(Unit) {
            onDispose {
                otpViewModel.onAction(MfaVerificationAction.Stop)
            }
        }

        // The activity is passed as the actions, so typing, resend and back land in onOtpChanged,
        // onResendClick and onBackClick.
        OtpVerificationScreen(
            state = state,
            actions = this@MfaActivity,
            mfaType = type
        )
    }

    @Composable
    fun Authenticators(navController: NavController, actions: ToolbarActions) {
        // Called inside a NavHost destination, hiltViewModel scopes this view model to the
        // Authenticators back-stack entry, so it lives as long as that entry stays on the stack.
        val viewModel = hiltViewModel<AuthenticatorViewModel>()
        val state by viewModel.state.collectAsStateWithLifecycle()

        LaunchedEffectOnLifecycle(Unit, lifecycle) {
            viewModel.events.collect { event ->
                when (event) {
                    AuthenticatorEvent.ShowError -> {
                        // A failure is shown as a generic technical error, and the user stays on
                        // this step.
                        legacyErrorHandler.showTechnicalError(this@MfaActivity, getString(R.string.mfa_technical_error))
                    }
                    is AuthenticatorEvent.ToEnterCode -> {
                        // The code from the event replaces the braced placeholder in EnterCode's
                        // route, so that destination reads it back as its argument.
                        val destination = MfaRoute.EnterCode.route.replace(
                            oldValue = "{${MfaRoute.EnterCode.paramRegex[0]}}",
                            newValue = event.code
                        )
                        navController.navigate(destination)
                    }
                }
            }
        }

        DisposableEffect(Unit) {
            onDispose {
                // Stop is sent whenever this step leaves composition, including when the user
                // moves on to EnterCode.
                viewModel.onAction(MfaSettingsAction.Stop)
            }
        }

        // mfaType is fixed to APPLICATION because only the app path reaches this step. The button
        // state and the click both belong to the view model.
        SettingsContainer(
            route = MfaRoute.Authenticators,
            mfaType = MfaType.APPLICATION,
            toolbarActions = actions,
            buttonState = state,
            onClick = { viewModel.onContinueClick() }
        ) {
            mfaActivityLambda()
        }
    }

    @Composable
    fun EnterCode(securityCode: String, navController: NavController, actions: ToolbarActions) {
        // This step has no view model: the button only navigates, and the copy state is kept in
        // composition.
        SettingsContainer(
            route = MfaRoute.EnterCode,
            mfaType = MfaType.APPLICATION,
            toolbarActions = actions,
            onClick = {
                // Step 2 of 3 (MfaRoute's progress): once the code is in the app, the code it
                // shows is verified.
                navController.navigate(MfaRoute.Verification.route)
            }
        ) {
            // This is remembered without a key, so a new securityCode does not reset the state
            // while EnterCode stays composed. Once set, isCodeCopied stays true for the life of the
            // screen.
            val data = remember { mutableStateOf(EnterSecurityCodeState(securityCode, isCodeCopied = false)) }
            EnterSecurityCodeScreen(
                state = data.value,
                actions = object : EnterSecurityCodeActions {
                    // The flag is set before copying, so the screen shows the code as copied even
                    // when the ClipboardManager lookup returns null and nothing reaches the
                    // clipboard.
                    override fun onCopyClick() {
                        data.value = data.value.copy(isCodeCopied = true)
                        val content = data.value.securityCode
                        val clipboard = getSystemService<ClipboardManager>()
                        // The clip is plain text with an empty label, holding the code as it is
                        // shown on screen.
                        val clip = ClipData.newPlainText("", content)
                        clipboard?.setPrimaryClip(clip)
                    }
                }
            )
        }
    }

    @Composable
    fun HowItWorks(navController: NavController, actions: ToolbarActions, type: MfaType) {
        // Scoped to the HowItWorks entry like the other step view models. Its continue click is
        // given the type, and the event it sends picks the branch: ToSecurityCode goes to
        // Authenticators, ToVerification goes straight to Verification.
        val infoViewModel = hiltViewModel<InfoViewModel>()
        val infoState by infoViewModel.state.collectAsStateWithLifecycle()

        LaunchedEffectOnLifecycle(Unit, lifecycle) {
            infoViewModel.events.collect { event ->
                when (event) {
                    InfoEvent.ShowError -> {
                        legacyErrorHandler.showTechnicalError(this@MfaActivity, getString(R.string.mfa_technical_error))
                    }
                    InfoEvent.ToSecurityCode -> {
                        navController.navigate(MfaRoute.Authenticators.route)
                    }
                    InfoEvent.ToVerification -> {
                        navController.navigate(MfaRoute.Verification.route)
                    }
                }
            }
        }

        // As in the other steps, Stop is sent when HowItWorks leaves composition, including on
        // navigating forward.
        DisposableEffect(Unit) {
            onDispose {
                infoViewModel.onAction(MfaSettingsAction.Stop)
            }
        }

        SettingsContainer(
            route = MfaRoute.HowItWorks,
            mfaType = type,
            toolbarActions = actions,
            buttonState = infoState,
            onClick = { infoViewModel.onContinueClick(type) }
        ) {
            InfoScreen(
                mfaType = type
            )
        }
    }

    /**
     * Called by the language picker; the view model opens the live chat for the chosen group.
     */
    override fun onChatGroupSelected(chatGroup: ChatGroup) {
        clientSupportViewModel.onChatGroupSelected(chatGroup)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // After the activity's own handling, results are passed on to the live-chat window when
        // one exists.
        chatWindowView?.onActivityResult(requestCode, resultCode, data)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The blocking loader attaches to the window's content view; if that view is not found,
        // attaching is skipped.
        val content = window.decorView.findViewById<ViewGroup>(android.R.id.content)
        if (content != null) {
            blockingLoader.attachToParent(this, content)
        }

        setContent {
            AppTheme {
                // Reading otpViewModel builds it, and the store with it, on first use. The
                // source's class picks the flow, and its mfaType is passed on.
                val useCase = otpViewModel.mfaSource
                val type = otpViewModel.mfaSource.mfaType
                when (useCase) {
                    is MfaVerificationState.MfaSource.Login -> {
                        Login(type)
                    }
                    is MfaVerificationState.MfaSource.Settings -> {
                        Settings(type)
                    }
                    is MfaVerificationState.MfaSource.StepUp -> {
                        StepUp(type)
                    }
                }
            }
        }

        // Client-support events are observed once per onCreate. Login gets a new false flag that
        // nothing else here updates.
        when (otpViewModel.mfaSource) {
            is MfaVerificationState.MfaSource.Login -> {
                observeClientSupportEvents(ObservableBoolean(false))
            }
            is MfaVerificationState.MfaSource.Settings,
            is MfaVerificationState.MfaSource.StepUp -> {
                observeClientSupportEvents(hasPendingMessages)
            }
        }

        // Lazy, so the logged-in user is read only when startObservingUser asks for it, not now.
        // stopObservingUser in onDestroy ends this observation.
        val userProvider = lazy { userManager.loggedInUserModel }
        startObservingUser(userProvider, clientSupportSharedPreferences, userManager)

        // Loading changes from the verification show or hide the loader only while the activity is
        // at least STARTED.
        observeViewModelState()
    }

    private fun observeViewModelState() {
        otpViewModel.isLoading
            .flowWithLifecycle(lifecycle)
            .onEach {
                setLoading(it)
            }
            .launchIn(lifecycleScope)
    }

    /**
     * Every loading path ends here: verification, client support and the disclaimer. The themed
     * wrapper gives the overlay the MFA loader theme.
     */
    override fun setLoading(loading: Boolean) {
        // Blocking loader shown with a dedicated theme
        show(loading, ContextThemeWrapper(this, R.style.Theme_Mfa_BlockingLoader))
    }

    /**
     * Each change to the entered code is sent as it is, wrapped in VerificationCode.
     */
    override fun onOtpChanged(code: String) {
        otpViewModel.onAction(
            MfaVerificationAction.CodeEntered(VerificationCode(code))
        )
    }

    override fun onResendClick() {
        otpViewModel.onAction(MfaVerificationAction.CodeResend)
    }

    override fun onDestroy() {
        // The delegated disposables also hold work started by onClickPreloginButton from
        // onBackClick. They are cleared before super.onDestroy.
        disposables.dispose()
        stopObservingUser(userManager)
        super.onDestroy()
    }

    override fun onStart() {
        super.onStart()
        // Live-chat observing runs only between onStart and onStop.
        clientSupportViewModel.onActivityStarted()
    }

    override fun onStop() {
        super.onStop()
        clientSupportViewModel.onActivityStopped()
    }
}

/**
 * The verification's source for the session the screen was started with; a log-in challenge keeps
 * its session and user id in the MfaLogin of its type.
 */
private fun MfaSession.toMfaSource(): MfaVerificationState.MfaSource = when (this) {
    is MfaSession.Login -> MfaVerificationState.MfaSource.Login(
        credentials = credentials,
        mfaLogin = when (mfaType) {
            MfaType.EMAIL -> MfaLogin.Email(session = session, userId = userId)
            MfaType.APPLICATION -> MfaLogin.Application(session = session, userId = userId)
            // Mapping an SMS log-in throws IllegalStateException, which surfaces when
            // verificationStore is first built.
            MfaType.SMS -> error("MfaType.SMS not supported")
        }
    )
    is MfaSession.Settings -> MfaVerificationState.MfaSource.Settings(mfaType)
    is MfaSession.StepUp -> MfaVerificationState.MfaSource.StepUp(mfaType, actionType)
}
