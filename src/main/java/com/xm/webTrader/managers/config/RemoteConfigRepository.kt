package com.xm.webTrader.managers.config

import androidx.lifecycle.MutableLiveData
import com.xm.contract.background_check_fund.BackgroundTaskMarginCall
import com.xm.contract.feature_trading_central.TradingCentralFeatureFlag
import com.xm.webTrader.managers.FullStoryRepository
import com.xm.webTrader.models.external.user.UserModel
import io.reactivex.rxjava3.core.Observable

/**
 * The remotely configured values (Firebase Remote Config), read through [ConfigManager].
 * Each [RemoteConfigKeys] entry is registered as a remote default with its [ConfigKey.defaultValue];
 * a system property of the same key overrides it.
 */
interface RemoteConfigRepository {

    /**
     * Key names are the entries' names in lower case (the remote template is not in the tree);
     * defaults: features off, JSON values empty, the app version supported.
     */
    enum class RemoteConfigKeys(override val defaultValue: Any?) : ConfigKey {
        GOOGLE_SIGN_IN(false),
        MANAGE_PASSWORDS(false),
        TRADE_IDEAS(false),
        LOYALTY_PROGRAM(false),
        POLL_POST(false),
        PUSH_NOTIFICATIONS_GW(false),
        MELTELIN_VERSION(""),
        TC_MAPPING_VERSION(""),
        WEBSOCKET_GW_DEMO(false),
        WEBSOCKET_GW_REAL(false),
        NEW_WATCHLIST_API(false),
        WATCHLIST_SOCKET(false),
        SYMBOLS_GW_API(false),
        XMMB_CLIENT_MIGRATION(false),
        TRADING_HISTORY_GW(false),
        CANDLES_GW(false),
        ENABLE_APPCUES(false),
        SET_BALANCE(false),
        CHANGE_LEVERAGE(false),
        LOGIN_INTEGRITY(false),
        EXTRA_OPTION(false),
        PRIVACY_POLICY(false),
        XM2023(false),
        INVESTOR_FEATURE(false),
        STEP_UP(false),
        ANR_LISTENER(false),
        PRE_LOGIN_RISK_WARNING_PERCENTAGE(""),
        ACCOUNT_NAME(false),
        CLOSE_TRADING_ACCOUNT(false),
        HUAWEI_PUSH_NOTIFICATION_ENABLED(false),
        TRADING_CENTRAL_MARKET_VIEW(false),
        TRADING_CENTRAL_CHART_PLUGIN(false),
        FULLSTORY_SAMPLING_RATES("{}"),
        BACKGROUND_TASK_MARGIN_CALL("{}"),
        TRADING_CENTRAL_ENABLED("{}"),
        EXCHANGE_RATES("{}"),
        LOG_STACKTRACE_MAX_LINES(20),
        LOGGING_RATE_LIMITER("{}"),
        GOOGLE_ANALYTICS_API_KEY(""),
        WEB_TRADER_DOMAIN(""),
        SUPPORTED_VERSION(true),
        COMMUNITY_AMITY_DIRECT_PUSH_NOTIFICATIONS(false),
        COMMUNITY_TRANSLATIONS(false),
        INSTABUG(0.0),
        COMMUNITY_SHOW_LIVES_TAB(false),
        PROMOTIONS_ELIGIBILITY("[]"),
        COMMUNITY_STORY(false),
        COMMUNITY_SEARCH(false),
        BACKGROUND_TASK_MARGIN_CALL_ENABLED(false),
        AKAMAI_ENABLED(false),
        COMMUNITY_CHAT(false),
        COMMUNITY_POSTING(false),
        TRADING_GW_FALLBACK(false),
        TRADING_GW_REAL_USERS(false),
        TRADING_CENTRAL_ACTIVE(false),
        TRADING_CENTRAL_TITLE(""),
        TRADING_CENTRAL_CURRENCY(""),
        TRADING_CENTRAL_TRIAL(false),
        TRADING_CENTRAL_DEPOSIT_REQUIRED(false),
        TRADING_CENTRAL_ELIGIBLE(false),
        GOOGLE_ANALYTICS_MEASUREMENT_ID(""),
        LIVE_CHAT_URL(""),
        TRADING_TOOLS("[]"),
        CRYPTO_WARNING(false);

        override val key: String
            get() = name.lowercase()
    }

    fun getRemoteConfigLiveData(): MutableLiveData<RemoteConfigRepositoryImpl.Status>
    fun isGoogleSignInEnabled(): Boolean
    fun isManagePasswordsEnabled(): Boolean
    fun isTradeIdeasEnabled(): Boolean
    fun isLoyaltyProgramEnabled(): Boolean
    fun isPollPostEnabled(): Boolean
    fun isPushNotificationsGwEnabled(): Boolean
    fun getMelteLinVersion(): String?
    fun getTcMappingVersion(): String?
    fun isWebsocketGwDemoEnabled(): Boolean
    fun isWebsocketGwRealEnabled(): Boolean
    fun isNewWatchlistApiEnabled(): Boolean
    fun isSymbolsGwApiEnabled(): Boolean
    fun isXmmbClientMigrationEnabled(): Boolean
    fun isTradingHistoryGwEnabled(): Boolean
    fun isCandlesGwEnabled(): Boolean
    fun isAppcuesEnabled(): Boolean
    fun isSetBalanceEnabled(): Boolean
    fun isChangeLeverageEnabled(): Boolean
    fun isLoginIntegrityEnabled(): Boolean

    /** Whether the settings' extra option (the cookie settings row) is shown. */
    fun isExtraOptionEnabled(): Boolean

    /** Whether the drawer's privacy policy item opens the in-app privacy policy and disclaimers screen. */
    fun isPrivacyPolicyEnabled(): Boolean

    /** Whether the xm2023 brand project is asked for in the url information. */
    fun isXm2023Enabled(): Boolean
    fun isInvestorFeatureEnabled(): Boolean
    fun isStepUpEnabled(): Boolean
    fun isAnrListenerEnabled(): Boolean
    fun getPreLoginRiskWarningPercentage(): String?
    fun isAccountNameEnabled(): Boolean
    fun isCloseTradingAccountEnabled(): Boolean
    fun isHuaweiPushNotificationEnabled(): Boolean
    fun isTradingCentralMarketViewEnabled(): Boolean
    fun isTradingCentralChartPluginEnabled(): Boolean
    val fullStorySamplingRates: FullStoryRepository.FullStorySamplingRates
    fun getBackgroundTaskMarginCall(): BackgroundTaskMarginCall
    fun getTradingCentralFeatureFlag(): TradingCentralFeatureFlag
    fun getExchangeRatesValues(): Map<String, Double>
    fun getLogStacktraceMaxLines(): Int
    fun getLogLimits(): Map<String, Double>
    fun isLogRateLimited(): Boolean
    fun getGoogleAnalyticsApiKey(): String
    fun getWebTraderDomain(): String?

    /** The address the live chat's groups are asked from (LiveChatManager). */
    fun getLiveChatUrl(): String
    fun isVersionSupportedStream(): Observable<Boolean>
    fun isCommunityAmityDirectPushEnabled(): Boolean
    fun isCommunityTranslationsEnabled(): Boolean
    fun getInstabugValue(): Double
    fun isLivesTabShown(): Boolean
    fun isPromotionEligible(userModel: UserModel): Boolean

    /** Whether the side menu shows the web trader's tools item: the user's country is in the TRADING_TOOLS list. */
    fun isTradingToolsEnabled(userModel: UserModel): Boolean

    /** Whether the chart's warning for crypto symbols (XMBZ users) may show: the CRYPTO_WARNING flag. */
    val isFeatureEnabled: Boolean
    fun isCommunityStoryEnabled(): Boolean
    fun isCommunitySearchEnabled(): Boolean
    fun isBackgroundTaskMarginCallEnabled(): Boolean
    fun initAkamaiEnabled()
}
