package com.trading.common.net.qualifier

import javax.inject.Qualifier

/**
 * Dagger qualifier annotation to add chat group headers to every request.
 * */
@Qualifier
@MustBeDocumented
@Retention(value = AnnotationRetention.RUNTIME)
public annotation class ChatGroups
