/*
 * Declares a runtime-retained injection qualifier annotation named UserWatchlists.
 */
package com.trading

import javax.inject.Qualifier

import kotlin.annotation.MustBeDocumented

@Qualifier @Retention(AnnotationRetention.RUNTIME) @MustBeDocumented
annotation class UserWatchlists
