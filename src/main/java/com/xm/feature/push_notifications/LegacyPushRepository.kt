package com.xm.feature.push_notifications

import javax.inject.Qualifier

/** Qualifier for the legacy push repository binding. */
@Qualifier
@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
annotation class LegacyPushRepository
