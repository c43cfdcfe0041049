package com.trading.core.di

/**
 * clearComponent reads the lateinit root entry, so calling it before that entry is assigned
 * throws.
 */
interface CachedComponentEnvironment<C : CachedComponent, D> {

    companion object {

        /**
         * Creates a cached component environment for the component [C] and its dependencies [D].
         */
        inline operator fun <reified C : CachedComponent, reified D : Dependencies> invoke(): CachedComponentEnvironment<C, D> =
            object : CachedComponentEnvironment<C, D> {

                // Drops the cached component unless it is the root component
                val clearComponent: () -> Unit = {
                    if (ComponentCache.rootCachedComponentEntry.first !is C) {
                        // Removes only the entry keyed by exactly C's class, not a subtype's.
                        ComponentCache.componentCaches.remove(C::class.java)
                    }
                }
            }
    }
}
