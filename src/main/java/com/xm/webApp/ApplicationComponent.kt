/*
 * Hilt entry point on the singleton component that merges the data, authentication, watchlist,
 * symbol, candle, application and bridge contracts, so one object answers every property those
 * interfaces declare. Activities, view models, adapters and other objects that Hilt does not
 * create pass themselves to its inject methods to have their @Inject members filled.
 * getApplicationStateProvider exposes the app state source.
 */
package com.xm.webapp

import com.trading.core.CoreDependencies
import com.trading.core.di.CachedComponent
import com.xm.app.researchportal.ui.ResearchPortalWebViewActivity
import com.xm.data.AuthenticationDependencies
import com.xm.data.CandleDependencies
import com.xm.data.DataDependencies
import com.xm.data.SymbolDependencies
import com.xm.data.WatchlistDependencies
import com.xm.util.ApplicationState
import com.xm.webapp.activities.AccountInfoScreen
import com.xm.webapp.activities.LoginScreen
import com.xm.webapp.activities.RegistrationConfirmEmailScreen
import com.xm.webapp.activities.RegistrationScreen
import com.xm.webapp.activities.SettingsNotificationsScreen
import com.xm.webapp.activities.XmActivity
import com.xm.webapp.dialogs.BottomSheetMessagesFragment
import com.xm.webapp.dialogs.XmBottomSheetDialog
import com.xm.webapp.fragment.XmFragmentDependencies
import com.xm.webapp.ui.adapter.XmAdapter
import com.xm.webapp.ui.models.XmBaseObservable
import com.xm.webapp.ui.viewmodels.CloseByViewModel
import com.xm.webapp.ui.viewmodels.OrderLossProfitViewModel
import com.xm.webapp.ui.viewmodels.XmBindingViewModel
import com.xm.webapp.views.custom.XmMelteLin

import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent


/**
 * Container of objects shared across the whole app. The graph is a set of
 * interfaces and their implementations. The app's Hilt singleton component serves it (an entry
 * point; BridgeModule hands it out through EntryPoints).
 */
@EntryPoint
@InstallIn(SingletonComponent::class)
interface ApplicationComponent :
    CachedComponent,
    CoreDependencies,
    DataDependencies,
    AuthenticationDependencies,
    WatchlistDependencies,
    SymbolDependencies,
    CandleDependencies,
    ApplicationDependencies,
    BridgeDependencies {
    /*
     * The following are Fragments, Activities, Dialogs etc that need Dagger injection
     */

    fun injectLoginScreen(loginActivity: LoginScreen)
    fun injectRegistrationScreen(registrationActivity: RegistrationScreen)
    fun injectSettingsNotificationsScreen(notificationSettingsActivity: SettingsNotificationsScreen)
    /**
     * Injection follows the declared parameter type: a subclass passed here gets only the members
     * declared in XmActivity and its supertypes, not its own.
     */
    fun injectActivity(xmActivity: XmActivity)
    fun injectRegistrationConfirmEmailScreen(registrationConfirmEmailActivity: RegistrationConfirmEmailScreen)
    fun injectAccountInfoScreen(accountInfoScreen: AccountInfoScreen)
    fun injectAdapter(adapter: XmAdapter)
    fun injectCloseByViewModel(viewModel: CloseByViewModel)
    fun injectBindingViewModel(viewModel: XmBindingViewModel)
    fun injectObservable(observable: XmBaseObservable)
    fun injectBottomSheetDialog(bottomSheetDialog: XmBottomSheetDialog)
    fun injectBottomSheetMessagesFragment(bottomSheetMessagesFragment: BottomSheetMessagesFragment)
    fun injectFragment(fragment: XmFragmentDependencies)
    fun injectMelteLin(observable: XmMelteLin)
    fun injectResearchPortalWebViewActivity(activity: ResearchPortalWebViewActivity)
    fun injectOrderLossProfitViewModel(viewModel: OrderLossProfitViewModel)

    /**
     * Returns the ApplicationObserver singleton that BridgeModule binds as
     * ApplicationState.Provider, so it is the same object as
     * BridgeDependencies.applicationObserver.
     */
    fun getApplicationStateProvider(): ApplicationState.Provider
}
