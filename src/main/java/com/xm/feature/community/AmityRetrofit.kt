package com.xm.feature.community

import javax.inject.Qualifier

/**
 * Qualifier for the Amity-specific Retrofit instance.
 */
@Qualifier
@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
annotation class AmityRetrofit
