/*
 * Singleton state: a concurrent class-keyed component map, a lazy map, and a lateinit root entry.
 */
package com.trading.core.di

import java.util.concurrent.ConcurrentHashMap
import kotlin.Pair

object ComponentCache {

    val componentCaches = ConcurrentHashMap<Class<*>, Any>()

    val lazyHolder = lazy { mutableMapOf<Class<*>, Any>() }

    lateinit var rootCachedComponentEntry: Pair<Any, Set<Class<*>>>
}
