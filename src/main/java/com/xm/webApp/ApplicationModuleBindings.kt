/*
 * Declares interface-to-implementation aliases for the singleton component, with no construction
 * logic. Each @Binds hands out an object that ApplicationModule or an @Inject constructor already
 * creates. ConfigManager backs every remote configuration interface here, from
 * RemoteConfigRepository down to GA4AnalyticsConfig, so all features read one configuration
 * object. Scoping comes from the bound implementation, since @Binds adds none.
 */
package com.xm.webapp

import com.trading.common.net.NetworkChangeDetector
import com.trading.core.tka.ReachabilityEnvironment
import com.trading.core.util.notification.NotificationManager
import com.xm.contract.background_check_fund.BackgroundTaskMarginCallConfig
import com.xm.contract.feature_trading_history.TradingHistoryConfig
import com.xm.feature.account_creation.presentation.AccountCreationCoordinator
import com.xm.feature.authentication.presentation.AuthenticationCoordinator
import com.xm.feature.authentication.presentation.PreLoginRiskViewProvider
import com.xm.feature.change_leverage.presentation.ChangeLeverageCoordinator
import com.xm.feature.client_support.ClientSupportCoordinator
import com.xm.feature.close_trading_account.presentation.CloseTradingAccountCoordinator
import com.xm.feature.community.CommunityCoordinator
import com.xm.feature.set_balance.presentation.SetBalanceCoordinator
import com.xm.sharedui.util.ActivityCoordinator
import com.xm.webTrader.managers.config.ConfigManager
import com.xm.webTrader.managers.config.RemoteConfigRepository
import com.xm.webapp.managers.NotificationsManager
import com.xm.contract.feature_authentication.AuthenticationMfaPreferences
import com.xm.contract.feature_watchlists.WatchListExternalRepository
import com.xm.contract.feature_websocket.WebSocketClient
import com.xm.contract.feature_websocket.wtclient.SymbolsSocketClient
import com.xm.feature.authentication.domain.MfaSettings
import com.xm.feature.authentication.presentation.login.LoginActivitySetup
import com.xm.legacy.LegacyDialogManager
import com.xm.webTrader.managers.watchlists.WatchlistRepositoryImpl
import com.xm.webapp.debug.utils.LoginScreenSetup
import com.xm.webapp.debug.utils.LoginScreenSetupImpl
import com.xm.webapp.managers.LegacyErrorHandler
import com.xm.webapp.managers.DialogManager
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import com.xm.webTrader.managers.config.SupportedVersionRepository
import com.xm.contract.feature_symbols.remote_config.SymbolsGwConfig
import com.xm.contract.common_analytics.AppCuesRemoteConfig
import com.xm.contract.feature_push_notifications.PushNotificationsConfig
import com.xm.contract.feature_trade_ideas.TradeIdeasConfig
import com.xm.contract.feature_community.XmCommunityConfig
import com.xm.contract.feature_trading_central.TradingCentralConfig
import com.xm.contract.feature_websocket.WebsocketConfig
import com.xm.contract.ga4_analytics.GA4AnalyticsConfig
import com.xm.feature.orders.domain.TradingGwConfig

/**
 * Abstract and installed in the singleton component: the app's one coordinator behind each feature's
 * coordinator interface, and the app-wide objects behind the narrower interfaces features ask for.
 */
@Module
@InstallIn(SingletonComponent::class)
abstract class ApplicationModuleBindings {

    @Binds
    abstract fun bindAccountCreationCoordinator(coordinator: ApplicationCoordinator): AccountCreationCoordinator

    @Binds
    abstract fun bindAuthenticationCoordinator(coordinator: ApplicationCoordinator): AuthenticationCoordinator

    @Binds
    abstract fun bindCloseTradingAccountCoordinator(coordinator: ApplicationCoordinator): CloseTradingAccountCoordinator

    @Binds
    abstract fun bindClientSupportCoordinator(coordinator: ApplicationCoordinator): ClientSupportCoordinator

    @Binds
    abstract fun bindCommunityCoordinator(coordinator: ApplicationCoordinator): CommunityCoordinator

    @Binds
    abstract fun bindSetBalanceCoordinator(coordinator: ApplicationCoordinator): SetBalanceCoordinator

    @Binds
    abstract fun bindChangeLeverageCoordinator(coordinator: ApplicationCoordinator): ChangeLeverageCoordinator

    @Binds
    abstract fun bindActivityCoordinator(coordinator: ApplicationCoordinator): ActivityCoordinator

    /**
     * From here down to GA4AnalyticsConfig, each config interface resolves to the ConfigManager
     * singleton built in ApplicationModule.
     */
    @Binds
    abstract fun bindRemoteConfigRepository(configManager: ConfigManager): RemoteConfigRepository

    @Binds
    abstract fun bindBackgroundTaskMarginCallConfig(configManager: ConfigManager): BackgroundTaskMarginCallConfig

    @Binds
    abstract fun bindTradingHistoryConfig(configManager: ConfigManager): TradingHistoryConfig

    @Binds
    abstract fun bindSupportedVersionRepository(configManager: ConfigManager): SupportedVersionRepository

    @Binds
    abstract fun bindSymbolsGwConfig(configManager: ConfigManager): SymbolsGwConfig

    @Binds
    abstract fun bindAppCuesRemoteConfig(configManager: ConfigManager): AppCuesRemoteConfig

    @Binds
    abstract fun bindPushNotificationsConfig(configManager: ConfigManager): PushNotificationsConfig

    @Binds
    abstract fun bindTradeIdeasConfig(configManager: ConfigManager): TradeIdeasConfig

    @Binds
    abstract fun bindXmCommunityConfig(configManager: ConfigManager): XmCommunityConfig

    @Binds
    abstract fun bindTradingGwConfig(configManager: ConfigManager): TradingGwConfig

    @Binds
    abstract fun bindWebsocketConfig(configManager: ConfigManager): WebsocketConfig

    @Binds
    abstract fun bindTradingCentralConfig(configManager: ConfigManager): TradingCentralConfig

    @Binds
    abstract fun bindGA4AnalyticsConfig(configManager: ConfigManager): GA4AnalyticsConfig

    /**
     * The pre-login risk view is supplied by ApplicationViewProvider.
     */
    @Binds
    abstract fun bindPreLoginRiskViewProvider(provider: ApplicationViewProvider): PreLoginRiskViewProvider

    /**
     * The network change detector also serves as the reachability environment, so both read one
     * detector's state.
     */
    @Binds
    abstract fun bindReachabilityEnvironment(detector: NetworkChangeDetector): ReachabilityEnvironment

    @Binds
    abstract fun bindNotificationManager(manager: NotificationsManager): NotificationManager

    /**
     * The DialogManager singleton from ApplicationModule also serves as the legacy dialog manager.
     */
    @Binds
    abstract fun bindLegacyDialogManager(dialogManager: DialogManager): LegacyDialogManager

    /**
     * One implementation class serves both the login activity setup and the login screen setup.
     * Whether they share an instance depends on that class's own scope.
     */
    @Binds
    abstract fun bindLoginActivitySetup(setup: LoginScreenSetupImpl): LoginActivitySetup

    @Binds
    abstract fun bindLoginScreenSetup(setup: LoginScreenSetupImpl): LoginScreenSetup

    /**
     * The screens ask for the legacy error handler by its interface (com.xm.legacy); the app's
     * implementation is the singleton ApplicationModule builds.
     */
    @Binds
    abstract fun bindLegacyErrorHandler(handler: LegacyErrorHandler): com.xm.legacy.LegacyErrorHandler

    /**
     * MFA preferences are read through MfaSettings.
     */
    @Binds
    abstract fun bindAuthenticationMfaPreferences(settings: MfaSettings): AuthenticationMfaPreferences

    /**
     * The WebSocketClient also serves as the symbols socket client, as it does as
     * StatusAwareSocketClient in ApplicationModule.
     */
    @Binds
    abstract fun bindSymbolsSocketClient(client: WebSocketClient): SymbolsSocketClient

    /**
     * The same implementation class that ApplicationModule exposes as WatchlistRepository is
     * exposed here to other features as WatchListExternalRepository.
     */
    @Binds
    abstract fun bindWatchListExternalRepository(repository: WatchlistRepositoryImpl): WatchListExternalRepository
}
