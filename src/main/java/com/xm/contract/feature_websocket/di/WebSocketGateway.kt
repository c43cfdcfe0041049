package com.xm.contract.feature_websocket.di

import javax.inject.Qualifier
import kotlin.annotation.MustBeDocumented

/**
 * Qualifier for the gateway web socket
 */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
@MustBeDocumented
annotation class WebSocketGateway
