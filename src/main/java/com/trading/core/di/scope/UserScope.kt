package com.trading.core.di.scope

import javax.inject.Scope
import kotlin.annotation.MustBeDocumented

/**
 * Defines that the annotated provided binding is a singleton in User's scope.
 */
@Retention(AnnotationRetention.RUNTIME)
@Scope
@MustBeDocumented
internal annotation class UserScope
