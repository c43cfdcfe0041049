/*
 * Runtime-retained, documented qualifier annotation for telling apart same-typed Dagger bindings.
 */
package com.trading.core.ui.di.fragment

import javax.inject.Qualifier
import kotlin.annotation.MustBeDocumented

@Retention(AnnotationRetention.RUNTIME)
@Qualifier
@MustBeDocumented
internal annotation class CompositeFactory
