package com.trading.core.di.qualifier

import javax.inject.Qualifier
import kotlin.annotation.MustBeDocumented

/**
 * Annotates the providing binding as Context.getApplicationContext().
 * It is an application level [Context].
 */
@Retention(AnnotationRetention.RUNTIME)
@Qualifier
@MustBeDocumented
internal annotation class ApplicationContext
