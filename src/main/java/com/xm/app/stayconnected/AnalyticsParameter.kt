/*
 * Declares a runtime-retained annotation marked as a Dagger map key.
 */
package com.xm.app.stayconnected

import dagger.MapKey
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@MapKey
@Retention(AnnotationRetention.RUNTIME)
annotation class AnalyticsParameter
