/*
 * Defines a marker annotation that may be applied only to classes.
 */
package com.trading.test.utils

@Target(AnnotationTarget.CLASS)
annotation class OpenForTesting
