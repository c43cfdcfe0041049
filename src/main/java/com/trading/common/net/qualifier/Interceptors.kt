package com.trading.common.net.qualifier

import javax.inject.Qualifier

/**
 * Dagger qualifier annotation to provide the set of interceptors.
 * */
@MustBeDocumented
@Qualifier
@Retention(value = AnnotationRetention.RUNTIME)
public annotation class Interceptors
