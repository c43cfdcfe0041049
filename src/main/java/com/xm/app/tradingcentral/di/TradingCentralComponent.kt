/*
 * Declares the trading-central component, which injects `TradingCentralFragment` and inherits the
 * `CachedComponent` contract.
 */
package com.xm.app.tradingcentral.di

import com.trading.core.di.CachedComponent
import com.xm.webapp.fragment.TradingCentralFragment
import dagger.Component

@TradingCentralScope
@Component
interface TradingCentralComponent : CachedComponent {
    fun inject(fragment: TradingCentralFragment)
}
