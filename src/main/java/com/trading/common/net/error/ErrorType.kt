/*
 * Declares a parameterless marker annotation whose source retention keeps it out of runtime
 * reflection.
 */
package com.trading.common.net.error

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Retention(AnnotationRetention.SOURCE)
annotation class ErrorType
