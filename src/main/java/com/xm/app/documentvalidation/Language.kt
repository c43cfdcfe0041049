/*
 * Dagger qualifier, kept at runtime, marking the app language-code String binding.
 */
package com.xm.app.documentvalidation

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
@MustBeDocumented
annotation class Language
