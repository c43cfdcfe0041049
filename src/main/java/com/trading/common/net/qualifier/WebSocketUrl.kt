package com.trading.common.net.qualifier

import javax.inject.Qualifier

/**
 * Dagger qualifier annotation to provide the a custom web socket URL value.
 * */
@Qualifier
@MustBeDocumented
@Retention(value = AnnotationRetention.RUNTIME)
annotation class WebSocketUrl
