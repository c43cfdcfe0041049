/*
 * Creates fragments by searching every component in ComponentCache, first their fragment Provider
 * maps and then their coordinator maps, both keyed by the fragment Class; only if both miss does
 * it log the available keys and use FragmentFactory's reflective construction.
 */
package com.trading.core.ui.di.fragment

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import com.trading.core.di.ComponentCache
import timber.log.Timber
import javax.inject.Provider

/**
 * A FragmentFactory that instantiates fragments from the fragment providers and coordinators
 * of all cached components, falling back to the default instantiation.
 */
internal class CompositeFragmentFactory : FragmentFactory() {

    @Suppress("MaxLineLength")
    override fun instantiate(classLoader: ClassLoader, className: String): Fragment {
        // Throws Fragment.InstantiationException if the name can't be loaded as a Fragment
        // subclass.
        val fragmentClass = loadFragmentClass(classLoader, className)
        val fragmentProviders = ComponentCache.componentCaches.values
            .filterIsInstance<HasFragmentProviders>()
        // Every component holding the class has its Provider called, so several fragments may be
        // built; ConcurrentHashMap iteration order picks which one is returned.
        val foundFragments = fragmentProviders.mapNotNull {
            (it.fragmentProviders[fragmentClass] as Provider<*>?)?.get() as Fragment?
        }
        if (foundFragments.size > 1) {
            /**
             * More than 1 module provides the requested Fragment
             */
            Timber.w("Multiple factories registered for fragment $className.")
        }
        foundFragments.firstOrNull()?.let { return it }
        val coordinatorProviders = ComponentCache.componentCaches.values
            .filterIsInstance<HasCoordinators>()
        val foundCoordinators = coordinatorProviders.mapNotNull {
            // Coordinator values are cast straight to Fragment, with no Provider call.
            it.coordinatorProviders[fragmentClass] as Fragment?
        }
        if (foundCoordinators.size > 1) {
            /**
             * More than 1 module provides the requested Fragment
             */
            Timber.w("Multiple factories registered for coordinator $className.")
        }
        foundCoordinators.firstOrNull()?.let { return it }
        Timber.w(
            """
            ComponentCache could not instantiate ${fragmentClass.simpleName}.
               Available fragment providers: ${fragmentProviders.map { it.fragmentProviders.keys.map { key -> key.simpleName } }}
               Available coordinator providers: ${coordinatorProviders.map { it.coordinatorProviders.keys.map { key -> key.simpleName } }}
            """.trimIndent()
        )
        // Reflective construction, which needs a public no-argument constructor.
        return super.instantiate(classLoader, className)
    }
}
