/*
 * Lazily builds and hands out the feature flags manager, its database cache and its configs
 * provider. Each is held only through a weak reference stored under its interface's class name.
 * Once nothing else holds an instance, it can be collected, and the next access builds a fresh
 * one. The manager's getter builds its dependencies through the other two getters, so all three
 * follow the same lookup path.
 */
package com.instabug.library.featuresflags.di

import com.instabug.library.featuresflags.caching.DbFeatureFlagsCache
import com.instabug.library.featuresflags.caching.FeatureFlagsCache
import com.instabug.library.featuresflags.configs.DefaultFeatureFlagsConfigsProvider
import com.instabug.library.featuresflags.configs.FeatureFlagsConfigsProvider
import com.instabug.library.featuresflags.managers.FeatureFlagsManager
import com.instabug.library.featuresflags.managers.FeatureFlagsManagerImpl
import com.instabug.library.internal.storage.cache.dbv2.IBGDbManager
import com.instabug.library.util.threading.PoolProvider
import java.lang.ref.WeakReference

object FeaturesFlagServiceLocator {

    /**
     * Keys come from the interface types, while the stored objects are the concrete
     * implementations.
     */
    private val instances: LinkedHashMap<String, WeakReference<Any>> = linkedMapOf()

    /**
     * Every getter locks the locator object, so two threads cannot both miss the lookup and build
     * two instances. The lock is reentrant, which lets this getter call the other two while
     * holding it.
     */
    @get:Synchronized
    val featureFlagsManager: FeatureFlagsManager
        get() {
            val key = FeatureFlagsManager::class.toString()
            val instance: FeatureFlagsManager = getCachedInstance(key) as FeatureFlagsManager?
                ?: FeatureFlagsManagerImpl(
                    featureFlagsConfigsProvider,
                    featureFlagsCache,
                    PoolProvider.getInstance().orderedExecutor
                )
                    .also { instances[key] = WeakReference(it) }
            return instance
        }

    @get:Synchronized
    val featureFlagsCache: DbFeatureFlagsCache
        get() {
            // The key is built from the FeatureFlagsCache interface even though a
            // DbFeatureFlagsCache is stored under it.
            val key = FeatureFlagsCache::class.toString()
            val instance: DbFeatureFlagsCache = getCachedInstance(key) as DbFeatureFlagsCache?
                ?: DbFeatureFlagsCache(IBGDbManager.getInstance())
                    .also { instances[key] = WeakReference(it) }
            return instance
        }

    @get:Synchronized
    val featureFlagsConfigsProvider: FeatureFlagsConfigsProvider
        get() {
            val key = FeatureFlagsConfigsProvider::class.toString()
            val instance: FeatureFlagsConfigsProvider =
                getCachedInstance(key) as FeatureFlagsConfigsProvider?
                    ?: DefaultFeatureFlagsConfigsProvider()
                        .also { instances[key] = WeakReference(it) }
            return instance
        }

    /**
     * Returns null both when the key was never stored and when its referent has already been
     * collected.
     */
    private fun getCachedInstance(key: String): Any? {
        return instances[key]?.let {
            return it.get()
        }
    }
}
