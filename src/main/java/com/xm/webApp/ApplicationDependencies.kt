/*
 * Lists the app-wide managers, repositories, preferences and clients that feature code reads from
 * the app graph. ApplicationComponent extends it, so Hilt generates each getter from
 * SingletonComponent bindings. A property whose type has no binding there fails the build, and a
 * property whose binding is unscoped hands out a new object on each read. Several properties use
 * concrete classes rather than interfaces, so those classes themselves must be bound.
 */
package com.xm.webapp

import android.content.SharedPreferences

import com.trading.common.net.NetworkChangeDetector
import com.trading.common.ui.ViewProvider
import com.trading.core.di.Dependencies
import com.trading.core.util.Logger
import com.trading.model.AppConfig
import com.xm.app.entity.DefaultPageSettingsHandlerImpl
import com.xm.contract.feature_symbols.data.SymbolsRepository
import com.xm.contract.feature_websocket.wtclient.StatusAwareSocketClient
import com.xm.data.PushTokenProvider
import com.xm.feature.account_creation.domain.StreetAddressEnvironmentStubImpl
import com.xm.feature.attribution.appsflyer.AdvertisingIdProvider
import com.xm.feature.client_support.data.ChatOptions
import com.xm.feature.trading_central.domain.TradingCentralMappingManager
import com.xm.webTrader.XmWebTrader
import com.xm.webTrader.helpers.UrlHelper
import com.xm.webTrader.managers.BiometricsPreferences
import com.xm.webTrader.managers.FlipperHelper
import com.xm.webTrader.managers.FullStoryRepository
import com.xm.webTrader.managers.MaintenanceModeManager
import com.xm.webTrader.managers.OrdersRepository
import com.xm.webTrader.managers.PromptManager
import com.xm.webTrader.managers.RFRAdvancedManager
import com.xm.webTrader.managers.RegistrationManager
import com.xm.webTrader.managers.UrlInformationManager
import com.xm.webTrader.managers.UserManager
import com.xm.webTrader.managers.UserSharedPreferences
import com.xm.webTrader.managers.config.ConfigManager
import com.xm.webTrader.network.LiveChatAPI
import com.xm.webapp.managers.ActivityRouter
import com.xm.webapp.managers.DeepLinkHandler
import com.xm.webapp.managers.DialogManager
import com.xm.webapp.managers.GlobalMethods
import com.xm.webapp.managers.LegacyErrorHandler
import com.xm.webapp.managers.LoginManager
import com.xm.webapp.managers.NotificationsManager
import com.xm.webapp.managers.XmSharedPreference
import com.xm.webapp.models.Globals

interface ApplicationDependencies : Dependencies {
    /**
     * Typed as the concrete stub class, so the binding key is StreetAddressEnvironmentStubImpl
     * itself; a binding for an interface it implements would not satisfy it.
     */
    val streetAddressEnvironmentStub: StreetAddressEnvironmentStubImpl
    val chatOptions: ChatOptions
    val appConfig: AppConfig
    val applicationCoordinator: ApplicationCoordinator
    val dialogManager: DialogManager
    val activityRouter: ActivityRouter
    val deepLinkHandler: DeepLinkHandler
    val viewProvider: ViewProvider
    val legacyErrorHandler: LegacyErrorHandler
    val logger: Logger
    val globalMethods: GlobalMethods
    /**
     * Unqualified key: it resolves to the one SharedPreferences binding without a qualifier, and
     * adding another unqualified SharedPreferences binding would fail the build as a duplicate.
     */
    val sharedPreferences2: SharedPreferences
    val registrationManager: RegistrationManager
    val loginManager: LoginManager
    val urlInformationManager: UrlInformationManager
    val ordersRepository: OrdersRepository
    val userSharedPreferences: UserSharedPreferences
    val advertisingIdProvider: AdvertisingIdProvider
    val notificationsManager: NotificationsManager
    val liveChatApi: LiveChatAPI
    val xmSharedPreference: XmSharedPreference
    val defaultPageSettingsHandler: DefaultPageSettingsHandlerImpl
    val maintenanceModeManager: MaintenanceModeManager
    val mobileServiceProvider: MobileServiceProvider
    val xmWebTrader: XmWebTrader
    val biometricsPreferences: BiometricsPreferences
    val userManager: UserManager
    /**
     * Same type as BridgeEntryPoint.symbolsRepository, so both read one binding; whether they
     * share an instance depends on that binding's scope.
     */
    val symbolsRepository: SymbolsRepository
    val networkChangeDetector: NetworkChangeDetector
    val promptManager: PromptManager
    val pushTokenProvider: PushTokenProvider
    val rfrAdvancedManager: RFRAdvancedManager
    val tradingCentralMappingManager: TradingCentralMappingManager
    val statusAwareSocketClient: StatusAwareSocketClient
    val fullStoryRepository: FullStoryRepository
    val globals: Globals
    val flipperHelper: FlipperHelper
    val urlHelper: UrlHelper
    val configManager: ConfigManager
    /**
     * Fully qualified because Kotlin imports java.lang by default, and java.lang has its own
     * SecurityManager class.
     */
    val securityManager: com.xm.security.managers.SecurityManager
}
