package com.trading.common.net.qualifier

import javax.inject.Qualifier

/**
 * Dagger qualifier annotation to provide the cURL logging interceptor.
 * */
@MustBeDocumented
@Qualifier
@Retention(value = AnnotationRetention.RUNTIME)
public annotation class CurlLoggingInterceptor
