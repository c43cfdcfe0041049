package com.trading.core.ui.di.fragment

import javax.inject.Qualifier
import kotlin.annotation.MustBeDocumented

/**
 * Provides the custom qualifier named [NavigationCoordinator] to be used when building the graph for [NavigationCoordinator]
 * instances retrieval.
 */
@Qualifier
@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
@Target(
    AnnotationTarget.FUNCTION,
    AnnotationTarget.VALUE_PARAMETER,
)
/**
 * Separates NavigationCoordinator bindings from unqualified ones of the same type. It can mark
 * functions and parameters.
 */
public annotation class NavigationCoordinator
