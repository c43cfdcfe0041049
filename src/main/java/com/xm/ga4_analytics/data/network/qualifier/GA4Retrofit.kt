package com.xm.ga4_analytics.data.network.qualifier

import javax.inject.Qualifier

import kotlin.annotation.MustBeDocumented

/**
 * Qualifier for the Retrofit instance used by GA4 analytics.
 * */
@Retention(AnnotationRetention.RUNTIME)
@Qualifier
@MustBeDocumented
annotation class GA4Retrofit
