/*
 * Dagger map key annotation for functions, kept at runtime and documented.
 */
package com.trading.core.ui.di.fragment

import dagger.MapKey
import kotlin.annotation.MustBeDocumented

@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
@MustBeDocumented
@MapKey
annotation class FragmentKey
