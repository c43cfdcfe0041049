package com.xm.feature.community

import javax.inject.Qualifier

/**
 * Qualifier for the notification Amity retrofit instance.
 */
@Qualifier
@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
annotation class AmityNotificationRetrofit
