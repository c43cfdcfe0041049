/*
 * Exposes a class-keyed map; CompositeFragmentFactory uses its values directly as fragments.
 */
package com.trading.core.ui.di.fragment

interface HasCoordinators {
    val coordinatorProviders: Map<Class<*>, @JvmSuppressWildcards Any>
}
