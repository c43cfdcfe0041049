/*
 * Runtime-retained scope annotation applied to `StayConnectedComponent`.
 */
package com.xm.app.stayconnected

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class StayConnectedScope
