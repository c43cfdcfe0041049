/*
 * Dagger map key for functions: it keys multibound map entries by the Fragment subclass given as
 * value.
 */
package com.trading.core.ui.di.fragment

import androidx.fragment.app.Fragment
import dagger.MapKey
import kotlin.annotation.MustBeDocumented
import kotlin.reflect.KClass

@Target(AnnotationTarget.FUNCTION)
@MapKey
@Retention(AnnotationRetention.RUNTIME)
@MustBeDocumented
annotation class CoordinatorKey(val value: KClass<out Fragment>)
