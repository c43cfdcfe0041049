/*
 * Dagger qualifier; the provider and each injection site must both carry it to match.
 */
package com.trading.common.net.qualifier

import javax.inject.Qualifier

@MustBeDocumented
@Qualifier
@Retention(value = AnnotationRetention.RUNTIME)
public annotation class LanguageProvider
