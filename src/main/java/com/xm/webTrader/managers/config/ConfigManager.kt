/*
 * Gathers remote config, debug config, feature flags, supported-version checks and many
 * feature-specific config contracts into one interface. A single implementation can then be handed
 * to any feature that depends on one of those contracts. Whatever implements it must fulfil every
 * listed supertype at once. It also exposes whether the environment runs in performance-test mode.
 */
package com.xm.webTrader.managers.config

import com.xm.contract.background_check_fund.BackgroundTaskMarginCallConfig
import com.xm.contract.common_analytics.AppCuesRemoteConfig
import com.xm.contract.feature_push_notifications.PushNotificationsConfig
import com.xm.contract.feature_symbols.remote_config.SymbolsGwConfig
import com.xm.contract.feature_trade_ideas.TradeIdeasConfig
import com.xm.contract.feature_price_alerts.PriceAlertsRemoteConfig
import com.xm.contract.feature_trading_history.TradingHistoryConfig
import com.xm.contract.feature_watchlists.WatchlistsGwConfig
import com.xm.contract.feature_community.XmCommunityConfig
import com.xm.contract.feature_trading_central.TradingCentralConfig
import com.xm.contract.feature_websocket.WebsocketConfig
import com.xm.contract.ga4_analytics.GA4AnalyticsConfig
import com.xm.feature.orders.domain.TradingGwConfig
import com.xm.logger.FeatureFlagRepository

/**
 * Members declared with the same signature in several supertypes resolve to a single override in
 * the implementing class.
 */
interface ConfigManager : RemoteConfigRepository, DebugConfigRepository, FeatureFlagRepository, WatchlistsGwConfig,
    PriceAlertsRemoteConfig, BackgroundTaskMarginCallConfig, TradingHistoryConfig, SupportedVersionRepository,
    SymbolsGwConfig, AppCuesRemoteConfig, PushNotificationsConfig, TradeIdeasConfig,
    XmCommunityConfig, TradingGwConfig, WebsocketConfig, TradingCentralConfig, GA4AnalyticsConfig {

    /** Whether the app runs a performance test (no pre-login risk warning): the environment's setting. */
    val isModePerformanceTest: Boolean

    /**
     * An empty companion object gives a ConfigManager.Companion receiver that extension functions
     * or properties can target.
     */
    companion object
}
