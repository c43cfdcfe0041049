/*
 * Exposes a class-keyed map whose values CompositeFragmentFactory treats as fragment Providers.
 */
package com.trading.core.ui.di.fragment

interface HasFragmentProviders {
    val fragmentProviders: Map<Class<*>, @JvmSuppressWildcards Any>
}
