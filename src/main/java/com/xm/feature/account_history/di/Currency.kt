/*
 * Qualifier that tells apart injected bindings of one type; kept at runtime.
 */
package com.xm.feature.account_history.di

import javax.inject.Qualifier

@Qualifier
@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
annotation class Currency
