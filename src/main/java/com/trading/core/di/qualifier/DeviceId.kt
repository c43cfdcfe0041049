/*
 * Runtime-retained dependency-injection qualifier that tells apart same-typed injected values.
 */
package com.trading.core.di.qualifier

import javax.inject.Qualifier

@Qualifier
@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
annotation class DeviceId
