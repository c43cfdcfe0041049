/*
 * Declares an internal annotation that is kept at runtime, so reflection can read it.
 */
package com.xm.app.tradingcentral.di

@Retention(AnnotationRetention.RUNTIME)
internal annotation class TradingCentralBaseUrl
