/*
 * Qualifier marking the injected String that DataModule fills with the configured domain.
 */
package com.xm.data

import javax.inject.Qualifier

@Qualifier
@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
annotation class DomainName
