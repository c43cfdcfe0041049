/*
 * Hilt module for the singleton component that supplies the app-wide object graph. @Binds entries
 * expose existing objects under other types: the single XmSharedPreference store, the web trader
 * HttpClient as each legacy API, and a few implementations. The companion's @Provides methods
 * build objects that need arguments or setup. Construction follows dependencies: SharedPreferences
 * feeds XmSharedPreference, both feed ConfigManager, and ConfigManager then feeds the rate
 * limiter, router, view provider and HttpClient, which backs XmWebTrader. XmWebTrader in turn
 * backs the deep link and error handlers. Unscoped providers such as the device id, user type, SIM
 * country and chat groups are evaluated again at each injection, so they reflect state at request
 * time.
 */
package com.xm.webapp

import com.trading.common.net.qualifier.UserProfileId
import android.content.Context
import android.content.SharedPreferences
import android.net.ConnectivityManager
import android.telephony.TelephonyManager
import com.appcues.Appcues
import com.chuckerteam.chucker.api.ChuckerInterceptor
import com.google.gson.Gson
import com.trading.common.analytics.appcues.AppCuesAnalyticsContractRepositoryImpl
import com.trading.common.net.NetworkChangeDetector
import com.trading.common.net.qualifier.LanguageProvider
import com.trading.common.net.qualifier.ChatGroups
import com.trading.common.net.qualifier.SimCountry
import com.trading.common.ui.ViewProvider
import com.trading.core.di.qualifier.DeviceId
import com.trading.core.provider.SchedulerProvider
import com.trading.core.util.Logger
import com.trading.feature.remoteform.domain.street_address.StreetAddressEnvironment
import com.trading.model.UserType
import com.xm.analytics.GA4AnalyticsEventLogger
import com.xm.app.entity.DefaultPageSettingsHandler
import com.xm.app.entity.DefaultPageSettingsHandlerImpl
import com.xm.app.views.ViewProviderImpl
import com.xm.contract.common_analytics.TrackAnalyticsRepositoryContract
import com.xm.contract.feature_candles.CandlesRepositoryContract
import com.xm.contract.feature_community.CommunityEligibilityChecker
import com.xm.contract.feature_push_notifications.PushNotificationsRepository
import com.xm.contract.feature_symbols.data.SymbolsRepository
import com.xm.contract.feature_websocket.WebSocketClient
import com.xm.contract.feature_websocket.di.WebSocketGateway
import com.xm.contract.feature_websocket.di.WebSocketWebTrader
import com.xm.data.AuthenticationRepository
import com.xm.feature.account_creation.AccountCreationFormFetcher
import com.xm.feature.account_history.di.Currency
import com.xm.feature.account_creation.domain.StreetAddressEnvironmentStubImpl
import com.xm.feature.attribution.appsflyer.AppsFlyerManagerImpl
import com.xm.feature.authentication.presentation.login.BiometricsPreferencesImpl
import com.xm.feature.candles.data.CandlesRepositoryImpl
import com.xm.feature.community.data.AmityClientWrapper
import com.xm.feature.community.data.CommunityApi
import com.xm.feature.community.data.CommunityEligibilityCheckerImpl
import com.xm.feature.community.data.CommunityLogoutRepositoryImpl
import com.xm.feature.community.domain.CommunityNotificationsRepository
import com.xm.feature.landing_page.LandingPageServiceImpl
import com.xm.feature.push_notifications.PushRepository
import com.xm.feature.symbols.data.SymbolsRepositoryImpl
import com.xm.feature.trading_central.TradingCentralMappingManagerImpl
import com.xm.feature.trading_central.data.TradingCentralMappingRepository
import com.xm.feature.trading_central.domain.TradingCentralMappingManager
import com.xm.ga4_analytics.data.network.GA4AnalyticsRepository
import com.xm.logger.util.LogRateLimiter
import com.xm.logger.util.LogsRemoteConfig
import com.xm.security.managers.SecurityManager
import com.xm.util.ApplicationState
import com.xm.util.BugTrackerLogger
import com.xm.webTrader.Environment
import com.xm.webTrader.XmWebTrader
import com.xm.webTrader.helpers.AkamaiHelper
import com.xm.webTrader.helpers.UrlHelper
import com.xm.webTrader.managers.BiometricsPreferences
import com.xm.webTrader.managers.CommunityLogoutRepository
import com.xm.webTrader.managers.CredentialsSharedPreferences
import com.xm.webTrader.managers.FlipperHelper
import com.xm.webTrader.managers.FullStoryRepository
import com.xm.webTrader.managers.LiveChatManager
import com.xm.webTrader.models.external.chat.ChatGroup
import com.xm.webTrader.managers.HtmlParser
import com.xm.webTrader.managers.HttpClient
import com.xm.webTrader.managers.LandingPageLoading
import com.xm.webTrader.managers.MaintenanceModeManager
import com.xm.webTrader.managers.OrdersRepository
import com.xm.webTrader.managers.PromptManager
import com.xm.webTrader.managers.RFRAdvancedManager
import com.xm.webTrader.managers.RegistrationManager
import com.xm.webTrader.managers.UrlInformationManager
import com.xm.webTrader.managers.UserManager
import com.xm.webTrader.managers.UserSharedPreferences
import com.xm.webTrader.managers.config.ConfigManager
import com.xm.webTrader.managers.config.ConfigManagerImp
import com.xm.webTrader.managers.config.DebugConfigPreferencesImpl
import com.xm.webTrader.managers.config.RemoteConfigRepositoryImpl
import com.xm.webTrader.managers.config.SupportedVersionRepository
import com.xm.webTrader.managers.watchlists.WatchlistRepository
import com.xm.webTrader.managers.watchlists.WatchlistRepositoryImpl
import com.xm.webTrader.network.LiveChatAPI
import com.xm.webTrader.network.MaintenanceModeAPI
import com.xm.webTrader.network.RegistrationApi
import com.xm.webTrader.network.ServerInfoApi
import com.xm.webTrader.network.UrlInformationAPI
import com.xm.webTrader.network.UserAPI
import com.xm.webTrader.network.ValidationAPI
import com.xm.webTrader.network.OrdersWebTraderApi
import com.xm.webTrader.network.WatchlistAPI
import com.xm.webTrader.network.interceptors.AkamaiHeaderInterceptor
import com.xm.webTrader.network.interceptors.HeadersInterceptor
import com.xm.webTrader.network.interceptors.MT4Interceptor
import com.xm.webapp.managers.ActivityRouter
import com.xm.webapp.managers.ActivityRouterImpl
import com.xm.webapp.managers.DeepLinkHandler
import com.xm.webapp.managers.DialogManager
import com.xm.webapp.managers.GlobalMethods
import com.xm.webapp.managers.LegacyErrorHandler
import com.xm.webapp.managers.LoginManager
import com.xm.webapp.managers.ThemeManager
import com.xm.webapp.managers.XmSharedPreference
import com.xm.webapp.models.Globals
import com.xm.analytics.AppsFlyerLogger
import com.xm.app.social.domain.EligibilityService
import com.xm.app.social.domain.EligibilityServiceImpl
import com.xm.contract.feature_websocket.wtclient.StatusAwareSocketClient
import com.xm.feature.attribution.appsflyer.AppsFlyerManager
import com.xm.feature.attribution.appsflyer.AppsFlyerSharedPreferences
import com.xm.feature.client_support.data.ClientSupportChatOptionsRepository
import com.xm.feature.client_support.data.ClientSupportChatOptionsRepositoryImpl
import com.xm.feature.client_support.preferences.ClientSupportSharedPreferences
import com.xm.webTrader.managers.PromptSharedPreferences
import com.xm.webTrader.managers.RegistrationSharedPreferences
import com.xm.webTrader.managers.config.RemoteConfigPreferences
import dagger.Binds
import dagger.Lazy
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import okhttp3.OkHttpClient
import okhttp3.WebSocket
import com.xm.feature.authentication.domain.AuthenticationAction
import com.xm.feature.authentication.domain.AuthenticationEnvironment
import com.xm.feature.authentication.domain.AuthenticationState
import com.xm.feature.authentication.domain.authenticationReducer
import com.xm.webTrader.managers.LoginType
import com.xm.tka.Store
import dagger.multibindings.Multibinds
import javax.inject.Named

/**
 * The application-wide bindings of the singleton component: the preference store, the web trader
 * client and its managers, and the app's routers and handlers.
 */
@Module
@InstallIn(SingletonComponent::class)
abstract class ApplicationModule {

    /**
     * The header suppliers the web trader's HeadersInterceptor adds to each request, contributed by
     * name (@IntoMap @StringKey). R8 emptied provideHeaders / provideJwtHeaders, and the header
     * names are nowhere in the code, so the map may be empty: the interceptor then passes requests on
     * unchanged.
     */
    @Multibinds
    abstract fun headers(): Map<String, () -> String?>

    /**
     * The server flags of BridgeDependencies.flags: nothing contributes or reads one, so the set is empty.
     */
    @Multibinds
    abstract fun serverFlags(): Set<ServerFlags>

    /**
     * The one preference store stands behind the feature preference interfaces it implements.
     */
    @Binds
    abstract fun bindUserSharedPreferences(preferences: XmSharedPreference): UserSharedPreferences

    @Binds
    abstract fun bindWatchlistSharedPreferences(
        preferences: XmSharedPreference
    ): WatchlistRepositoryImpl.WatchlistSharedPreferences

    /**
     * LoginManager's secured preferences are served by the same store that provideLoginManager
     * also passes to LoginManager directly.
     */
    @Binds
    abstract fun bindSecuredSharedPreferences(preferences: XmSharedPreference): LoginManager.SecuredSharedPreferences

    @Binds
    abstract fun bindPromptSharedPreferences(preferences: XmSharedPreference): PromptSharedPreferences

    @Binds
    abstract fun bindRemoteConfigPreferences(preferences: XmSharedPreference): RemoteConfigPreferences

    @Binds
    abstract fun bindRegistrationSharedPreferences(preferences: XmSharedPreference): RegistrationSharedPreferences

    @Binds
    abstract fun bindAppsFlyerSharedPreferences(preferences: XmSharedPreference): AppsFlyerSharedPreferences

    @Binds
    abstract fun bindClientSupportSharedPreferences(preferences: XmSharedPreference): ClientSupportSharedPreferences

    /**
     * The implementations behind the interfaces the app's classes ask for.
     */
    @Binds
    abstract fun bindStatusAwareSocketClient(client: WebSocketClient): StatusAwareSocketClient

    @Binds
    abstract fun bindClientSupportChatOptionsRepository(
        repository: ClientSupportChatOptionsRepositoryImpl
    ): ClientSupportChatOptionsRepository

    @Binds
    abstract fun bindEligibilityService(service: EligibilityServiceImpl): EligibilityService

    /**
     * One implementation class serves both the attribution manager and logger interfaces. Whether
     * the two share an instance depends on that class's scope, which is not set by these bindings.
     */
    @Binds
    internal abstract fun bindAppsFlyerManager(manager: AppsFlyerManagerImpl): AppsFlyerManager

    @Binds
    internal abstract fun bindAppsFlyerLogger(manager: AppsFlyerManagerImpl): AppsFlyerLogger

    /**
     * The web trader's HTTP client serves the legacy web trader APIs it implements.
     */
    @Binds
    abstract fun bindWatchlistAPI(httpClient: HttpClient): WatchlistAPI

    /**
     * Like the watchlist API, each of these legacy API interfaces resolves to the one HttpClient
     * singleton from provideHttpClient.
     */
    @Binds
    abstract fun bindMaintenanceModeAPI(httpClient: HttpClient): MaintenanceModeAPI

    @Binds
    abstract fun bindLiveChatAPI(httpClient: HttpClient): LiveChatAPI

    @Binds
    abstract fun bindUrlInformationAPI(httpClient: HttpClient): UrlInformationAPI

    @Binds
    abstract fun bindUserAPI(httpClient: HttpClient): UserAPI

    @Binds
    abstract fun bindServerInfoApi(httpClient: HttpClient): ServerInfoApi

    @Binds
    abstract fun bindRegistrationApi(httpClient: HttpClient): RegistrationApi

    @Binds
    abstract fun bindValidationAPI(httpClient: HttpClient): ValidationAPI

    @Binds
    abstract fun bindOrdersWebTraderApi(httpClient: HttpClient): OrdersWebTraderApi

    /**
     * The web trader reads credentials through the LoginManager singleton from
     * provideLoginManager, the same object that reads the secured preferences.
     */
    @Binds
    abstract fun bindCredentialsSharedPreferences(loginManager: LoginManager): CredentialsSharedPreferences

    /**
     * The observer is the updater handed to XmWebTrader in provideWebTrader.
     */
    @Binds
    abstract fun bindApplicationStateUpdater(observer: ApplicationObserver): ApplicationState.Updater

    /**
     * The logged-in account's currency as the plain String the orders screen's view model takes
     * (its order rows' currency code): the same value as AccountHistoryModule's @Currency one.
     */
    @Binds
    abstract fun provideCurrency(@Currency currency: String): String

    companion object {

        /**
         * BugTrackerLogger is referenced without construction, so every Logger injection receives
         * that one object.
         */
        @Provides
        @Singleton
        fun logger(): Logger = BugTrackerLogger

        /**
         * The logged-in user's XM profile id (empty without a user), the user id of the GA4 events.
         */
        @Provides
        @UserProfileId
        fun provideUserProfileId(userManager: UserManager): () -> String =
            { userManager.loggedInUserModel?.xmProfileId?.toString().orEmpty() }

        /**
         * Uses the deprecated framework PreferenceManager, so this is the package's default
         * preferences file. Everything built from SharedPreferences in this module reads and
         * writes that same file.
         */
        @Provides
        @Singleton
        fun provideSharedPreferences(@ApplicationContext context: Context): SharedPreferences =
            @Suppress("DEPRECATION")
            android.preference.PreferenceManager.getDefaultSharedPreferences(context)

        /**
         * The store reads and writes through the app's shared preferences; the names of the users
         * that logged in on this device are read once here.
         */
        @Provides
        @Singleton
        fun provideXmSharedPreference(sharedPreferences: SharedPreferences): XmSharedPreference =
            XmSharedPreference().apply {
                // The fields are set after construction inside apply, and Hilt hands the store out
                // only after this block returns, so no consumer sees it half set up.
                preferences = sharedPreferences
                gson = Gson()
                // getStringSet's result must not be modified, hence the mutable copy. A missing
                // key gives an empty set rather than null.
                userNames = sharedPreferences.getStringSet(com.xm.webapp.utils.Constants.USER_NAMES, null)
                    ?.toMutableSet() ?: mutableSetOf()
            }

        /**
         * ConfigManagerImp gets debug config preferences over the raw preferences and a remote
         * config repository over the store. Both wrappers are created here and are not shared with
         * any other provider in this module.
         */
        @Provides
        @Singleton
        fun provideConfigManager(
            sharedPreferences: SharedPreferences,
            xmSharedPreference: XmSharedPreference
        ): ConfigManager = ConfigManagerImp(
            DebugConfigPreferencesImpl(sharedPreferences),
            xmSharedPreference,
            RemoteConfigRepositoryImpl(xmSharedPreference),
            Gson()
        )

        /**
         * The backend named by the app's settings.
         */
        @Provides
        fun provideEnvironment(): Environment = Environment.getInstance()

        /**
         * The device id, generated and stored on first use.
         */
        @Provides
        @DeviceId
        fun provideDeviceId(xmSharedPreference: XmSharedPreference): String =
            xmSharedPreference.getCustomerUserId().orEmpty()

        /**
         * The SIM's country code, or null without a SIM.
         */
        @Provides
        @SimCountry
        fun provideSimCountry(@ApplicationContext context: Context): String? =
            (context.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager)
                ?.simCountryIso?.takeIf { it.isNotEmpty() }

        /**
         * Returns a lambda rather than a string, so each call reads the current locale from
         * LocaleHelper. A later language change is therefore picked up without rebuilding the
         * objects holding it.
         */
        @Provides
        @LanguageProvider
        @JvmName("provideLanguageProvider\$app_productionRelease")
        internal fun provideLanguageProvider(@ApplicationContext context: Context): () -> String =
            { com.xm.webapp.utils.LocaleHelper.getLocaleCode(context) }

        /**
         * Demo or real, read from the logged-in user at each request.
         */
        @Provides
        fun provideUserType(userManager: UserManager): UserType =
            if (userManager.loggedInUserModel?.userType is com.xm.webTrader.models.external.user.UserType.Live) {
                // Only a logged-in user whose type is UserType.Live maps to real mode.
                UserType.REAL_USER_MODE
            } else {
                // No user, or any type other than Live, falls back to demo mode.
                UserType.DEMO_USER_MODE
            }

        /**
         * The shared Globals instance starts with enabled set to false.
         */
        @Provides
        @Singleton
        fun provideGlobals(): Globals = Globals().apply { enabled = false }

        @Provides
        @Singleton
        fun provideGlobalMethods(): GlobalMethods = GlobalMethods()

        /**
         * DialogManager receives the shared store by property assignment rather than through its
         * constructor.
         */
        @Provides
        @Singleton
        fun provideDialogManager(preferences: XmSharedPreference): DialogManager =
            DialogManager().apply { this.preferences = preferences }

        /**
         * The PackageManager comes from the application context, so it does not depend on any
         * activity's lifetime.
         */
        @Provides
        @Singleton
        fun provideSecurityManager(@ApplicationContext context: Context): SecurityManager =
            SecurityManager().apply { packageManager = context.packageManager }

        /**
         * Unscoped, so each injection gets a new HtmlParser.
         */
        @Provides
        fun provideHtmlClient(): HtmlParser = HtmlParser()

        /**
         * Theme choices go through the shared preference store.
         */
        @Provides
        @Singleton
        fun provideThemeManager(xmSharedPreference: XmSharedPreference): ThemeManager =
            ThemeManager(xmSharedPreference)

        /**
         * This singleton is also the instance behind CredentialsSharedPreferences and
         * LoginManager.SecuredSharedPreferences.
         */
        @Provides
        @Singleton
        fun provideLoginManager(xmSharedPreference: XmSharedPreference): LoginManager =
            LoginManager(xmSharedPreference)

        /**
         * Biometric preferences use the raw default SharedPreferences rather than the
         * XmSharedPreference store.
         */
        @Provides
        @Singleton
        fun provideBiometricsPreferences(sharedPreferences: SharedPreferences): BiometricsPreferences =
            BiometricsPreferencesImpl(sharedPreferences)

        @Provides
        @Singleton
        fun provideDefaultPageSettingsHandler(handler: DefaultPageSettingsHandlerImpl): DefaultPageSettingsHandler =
            handler

        /**
         * Reads its settings from the ConfigManager singleton.
         */
        @Provides
        @Singleton
        fun provideAkamaiHelper(configManager: ConfigManager): AkamaiHelper = AkamaiHelper(configManager)

        /**
         * Like the header helper above, the repository depends only on ConfigManager.
         */
        @Provides
        @Singleton
        fun provideFullStoryRepository(configManager: ConfigManager): FullStoryRepository =
            FullStoryRepository(configManager)

        /**
         * The anonymous LogsRemoteConfig asks ConfigManager for limits on each getConfigValues
         * call, so updated remote values apply without rebuilding the limiter.
         */
        @Provides
        @Singleton
        fun provideLogRateLimiter(configManager: ConfigManager): LogRateLimiter =
            LogRateLimiter(object : LogsRemoteConfig {
                /**
                 * The remote configuration's log limits, by tag.
                 */
                override fun getConfigValues(): Map<*, *> = configManager.getLogLimits()
            })

        /**
         * The router singleton that ApplicationCoordinator, DeepLinkHandler and LegacyErrorHandler
         * all receive.
         */
        @Provides
        @Singleton
        fun provideActivityRouter(configManager: ConfigManager, urlHelper: UrlHelper): ActivityRouter =
            ActivityRouterImpl(configManager, urlHelper)

        /**
         * The view provider reads both the logged-in user and the configuration.
         */
        @Provides
        @Singleton
        fun provideViewProvider(userManager: UserManager, configManager: ConfigManager): ViewProvider =
            ViewProviderImpl(userManager, configManager)

        /**
         * The cast relies on CONNECTIVITY_SERVICE returning a ConnectivityManager, as the platform
         * does.
         */
        @Provides
        @Singleton
        fun provideNetworkChangeDetector(@ApplicationContext context: Context): NetworkChangeDetector =
            NetworkChangeDetector(context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager)

        /**
         * Prompts use the shared store together with the injected schedulers.
         */
        @Provides
        @Singleton
        fun providePromptManager(
            xmSharedPreference: XmSharedPreference,
            schedulerProvider: SchedulerProvider
        ): PromptManager = PromptManager(xmSharedPreference, schedulerProvider)

        /**
         * HttpClient does its own ConnectivityManager lookup and receives the header, MT4,
         * header-helper and Chucker interceptors from the graph rather than building them. It also
         * receives the attribution manager implementation directly, not through its interface.
         */
        @Provides
        @Singleton
        @JvmName("provideHttpClient")
        internal fun provideHttpClient(
            @ApplicationContext context: Context,
            headersInterceptor: HeadersInterceptor,
            mt4Interceptor: MT4Interceptor,
            akamaiHeaderInterceptor: AkamaiHeaderInterceptor,
            chuckerInterceptor: ChuckerInterceptor,
            configManager: ConfigManager,
            flipperHelper: FlipperHelper,
            appsFlyerManager: AppsFlyerManagerImpl
        ): HttpClient = HttpClient(
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager,
            headersInterceptor,
            mt4Interceptor,
            akamaiHeaderInterceptor,
            chuckerInterceptor,
            configManager,
            flipperHelper,
            appsFlyerManager
        )

        /**
         * The web socket clients of the gateway and of the web trader connect through the app's
         * OkHttp client.
         */
        @Provides
        @WebSocketGateway
        fun provideGwWebSocketFactory(okHttpClient: OkHttpClient): WebSocket.Factory = okHttpClient

        /**
         * The two qualifiers give two separate injection points, but both return the same
         * OkHttpClient, so gateway and web trader sockets share its pool and settings.
         */
        @Provides
        @WebSocketWebTrader
        fun provideWtWebSocketFactory(okHttpClient: OkHttpClient): WebSocket.Factory = okHttpClient

        @Provides
        @Singleton
        fun provideWebTrader(
            credentialsPreferences: CredentialsSharedPreferences,
            userPreferences: UserSharedPreferences,
            biometricsPreferences: BiometricsPreferences,
            configManager: ConfigManager,
            httpClient: HttpClient,
            authenticationRepository: AuthenticationRepository,
            appStateUpdater: ApplicationState.Updater,
            networkChangeDetector: NetworkChangeDetector,
            webSocketClient: WebSocketClient,
            watchlistRepository: WatchlistRepository,
            symbolsRepository: SymbolsRepository,
            userManager: UserManager,
            urlInformationManager: UrlInformationManager,
            candlesRepository: CandlesRepositoryContract,
            maintenanceModeManager: MaintenanceModeManager,
            ordersRepository: OrdersRepository,
            @PushRepository pushNotificationsRepository: PushNotificationsRepository
        ): XmWebTrader = XmWebTrader(
            credentialsPreferences,
            userPreferences,
            biometricsPreferences,
            configManager,
            httpClient,
            authenticationRepository,
            appStateUpdater,
            networkChangeDetector,
            webSocketClient,
            watchlistRepository,
            symbolsRepository,
            userManager,
            urlInformationManager,
            candlesRepository,
            maintenanceModeManager,
            ordersRepository,
            pushNotificationsRepository
        )

        @Provides
        @Singleton
        fun provideWatchlistRepository(repository: WatchlistRepositoryImpl): WatchlistRepository = repository

        @Provides
        @Singleton
        fun providesSymbolsRepository(repository: SymbolsRepositoryImpl): SymbolsRepository = repository

        @Provides
        @Singleton
        fun provideCandlesRepositoryContract(repository: CandlesRepositoryImpl): CandlesRepositoryContract =
            repository

        /**
         * Internal, so it exposes the landing page service only to this module's graph.
         */
        @Provides
        @Singleton
        @JvmName("providesLandingPageLoading")
        internal fun providesLandingPageLoading(service: LandingPageServiceImpl): LandingPageLoading = service

        /**
         * The GA4 repository is itself the event logger; no wrapper is added.
         */
        @Provides
        @Singleton
        fun provideGA4AnalyticsEventLogger(repository: GA4AnalyticsRepository): GA4AnalyticsEventLogger =
            repository

        @Provides
        @Singleton
        @JvmName("provideStreetAddressEnvironment")
        internal fun provideStreetAddressEnvironment(
            environment: StreetAddressEnvironmentStubImpl
        ): StreetAddressEnvironment = environment

        /**
         * Unlike its neighbours, the mapping manager is constructed here from the config manager
         * and its repository.
         */
        @Provides
        @Singleton
        @JvmName("provideMappingManager")
        internal fun provideMappingManager(
            configManager: ConfigManager,
            repository: TradingCentralMappingRepository
        ): TradingCentralMappingManager = TradingCentralMappingManagerImpl(configManager, repository)

        /**
         * The community API arrives as dagger.Lazy, so it is created only when the eligibility
         * checker first calls get() on it.
         */
        @Provides
        @Singleton
        fun providesCommunityEligibilityChecker(api: Lazy<CommunityApi>): CommunityEligibilityChecker =
            CommunityEligibilityCheckerImpl(api)

        /**
         * Logging out of the community uses the chat client wrapper and the community
         * notifications repository.
         */
        @Provides
        @Singleton
        fun providesCommunityLogoutRepository(
            amityClientWrapper: AmityClientWrapper,
            communityNotificationsRepository: CommunityNotificationsRepository
        ): CommunityLogoutRepository =
            CommunityLogoutRepositoryImpl(amityClientWrapper, communityNotificationsRepository)

        /**
         * Analytics tracking is routed through the injected Appcues instance.
         */
        @Provides
        @Singleton
        fun providesTrackAnalyticsRepository(appcues: Appcues): TrackAnalyticsRepositoryContract =
            AppCuesAnalyticsContractRepositoryImpl(appcues)

        /**
         * How the app was installed, the login trace's reason (LoginManager): the installer's package
         * name, null when unknown.
         */
        @Provides
        @Named("sourceName")
        @Suppress("DEPRECATION")
        fun provideSourceName(@ApplicationContext context: Context): String? =
            context.packageManager.getInstallerPackageName(context.packageName)

        /**
         * The chat groups the language picker lists (LanguagePickerDialogVM): the last list the live
         * chat manager loaded, empty until a load has succeeded.
         */
        @Provides
        @ChatGroups
        fun provideChatGroups(liveChatManager: LiveChatManager): List<ChatGroup> =
            liveChatManager.chatGroupsLiveData.value?.content?.data.orEmpty()

        /**
         * The authentication store the splash screen's automatic login runs on (SplashScreen.tkaStore).
         */
        @Provides
        fun provideAuthenticationStore(environment: AuthenticationEnvironment): Store<AuthenticationState, AuthenticationAction> =
            Store.create(AuthenticationState(), authenticationReducer, environment)

        /**
         * A failed login needs nothing more from the store's environment here: UserManager.loginUser
         * has already reported it (bug tracker, and the login event the screens' legacy error
         * handler shows) before the failure reaches the store.
         */
        @Provides
        fun provideHandleLoginException(): (LoginType, Throwable) -> Unit = { _, _ -> }

        /**
         * All arguments are singletons, so the deep link handler shares the router, web trader,
         * prompt manager and repositories with the rest of the app.
         */
        @Provides
        @Singleton
        @JvmName("provideDeepLinkHandler")
        @JvmSuppressWildcards
        internal fun provideDeepLinkHandler(
            activityRouter: ActivityRouter,
            webTrader: XmWebTrader,
            promptManager: PromptManager,
            userSharedPreferences: UserSharedPreferences,
            userManager: UserManager,
            appsFlyerManager: AppsFlyerManagerImpl,
            formFetcher: AccountCreationFormFetcher,
            registrationManager: RegistrationManager,
            rfrAdvancedManager: RFRAdvancedManager,
            symbolsRepository: SymbolsRepository
        ): DeepLinkHandler = DeepLinkHandler(
            activityRouter,
            webTrader,
            promptManager,
            userSharedPreferences,
            userManager,
            appsFlyerManager,
            formFetcher,
            registrationManager,
            rfrAdvancedManager,
            symbolsRepository
        )

        /**
         * This singleton is also what ApplicationModuleBindings exposes as
         * com.xm.legacy.LegacyErrorHandler, so both handler types lead to one object.
         */
        @Provides
        @Singleton
        @JvmSuppressWildcards
        fun provideLegacyErrorHandler(
            webTrader: XmWebTrader,
            activityRouter: ActivityRouter,
            dialogManager: DialogManager,
            supportedVersionRepository: SupportedVersionRepository,
            formFetcher: AccountCreationFormFetcher,
            maintenanceModeManager: MaintenanceModeManager,
            userManager: UserManager
        ): LegacyErrorHandler = LegacyErrorHandler(
            webTrader,
            activityRouter,
            dialogManager,
            supportedVersionRepository,
            formFetcher,
            maintenanceModeManager,
            userManager
        )
    }
}
