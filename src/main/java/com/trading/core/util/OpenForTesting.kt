/*
 * Declares a runtime-retained annotation for classes, itself marked with OpenClass.
 */
package com.trading.core.util

@OpenClass
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.CLASS)
annotation class OpenForTesting
