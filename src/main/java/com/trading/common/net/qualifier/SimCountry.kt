/*
 * Dagger qualifier; requests for the type without this annotation won't resolve to it.
 */
package com.trading.common.net.qualifier

import javax.inject.Qualifier

@Qualifier
@MustBeDocumented
@Retention(value = AnnotationRetention.RUNTIME)
annotation class SimCountry
