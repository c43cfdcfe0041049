package com.trading.common.net.qualifier

import javax.inject.Qualifier

/**
 * Dagger qualifier annotation to provide the unique generated value for the X-Request-ID header.
 * */
@Qualifier
@MustBeDocumented
@Retention(value = AnnotationRetention.RUNTIME)
annotation class XRequestId
