/*
 * Declares a Dagger qualifier annotation, kept at runtime and documented.
 */
package com.xm.data

import javax.inject.Qualifier

@Qualifier
@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
annotation class CookieOkHttpBuilder
