/*
 * Dagger qualifier that separates one binding from other bindings of the same type.
 */
package com.trading.common.net.qualifier

import javax.inject.Qualifier

@MustBeDocumented
@Qualifier
@Retention(value = AnnotationRetention.RUNTIME)
public annotation class CountryCodeProvider
