/*
 * Declares a runtime-retained meta-annotation that can only be applied to annotation classes.
 */
package com.trading.core.util

@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.ANNOTATION_CLASS)
annotation class OpenClass()
