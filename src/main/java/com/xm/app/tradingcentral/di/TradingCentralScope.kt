/*
 * Runtime-retained scope annotation applied to `TradingCentralComponent`.
 */
package com.xm.app.tradingcentral.di

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class TradingCentralScope
