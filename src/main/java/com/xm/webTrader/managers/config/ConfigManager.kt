package com.xm.webTrader.managers.config

import com.xm.contract.background_check_fund.BackgroundTaskMarginCallConfig
import com.xm.contract.feature_price_alerts.PriceAlertsRemoteConfig
import com.xm.contract.feature_trading_history.TradingHistoryConfig
import com.xm.contract.feature_watchlists.WatchlistsGwConfig
import com.xm.logger.FeatureFlagRepository

/**
 * Single entry point combining remote, debug, feature-flag, watchlist and price-alert
 * configuration.
 */
interface ConfigManager : RemoteConfigRepository, DebugConfigRepository, FeatureFlagRepository, WatchlistsGwConfig,
    PriceAlertsRemoteConfig, BackgroundTaskMarginCallConfig, TradingHistoryConfig, SupportedVersionRepository {
    companion object
}
