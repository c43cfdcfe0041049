/*
 * Creates fragments from injected providers keyed by fragment class. When the loaded class has no
 * provider, it falls back to the default FragmentFactory, which needs a public no-argument
 * constructor.
 */
package com.trading.core.ui.di.fragment


import javax.inject.Inject
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import javax.inject.Provider

class FragmentFactoryImpl @Inject constructor(
    private val providers: Map<Class<*>, @JvmSuppressWildcards Provider<Fragment>>
) : FragmentFactory() {

    override fun instantiate(classLoader: ClassLoader, className: String): Fragment {
        val fragmentClass = loadFragmentClass(classLoader, className)
        val provider = providers[fragmentClass]

        return provider?.get()
            ?: super.instantiate(classLoader, className)
    }
}
