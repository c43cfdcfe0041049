package com.xm.feature.push_notifications

import javax.inject.Qualifier

/** Qualifier for the push repository binding. */
@Qualifier
@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
annotation class PushRepository
