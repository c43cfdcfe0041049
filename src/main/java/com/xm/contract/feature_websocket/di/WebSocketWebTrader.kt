package com.xm.contract.feature_websocket.di

import javax.inject.Qualifier
import kotlin.annotation.MustBeDocumented

/**
 * Qualifier to differentiate the web socket used for the web trader
 */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
@MustBeDocumented
annotation class WebSocketWebTrader
