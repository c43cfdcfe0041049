/*
 * Abstracts the main, IO and default coroutine dispatchers behind one interface; main returns the
 * narrower MainCoroutineDispatcher type.
 */
package com.trading.core.coroutines

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.MainCoroutineDispatcher

interface DispatcherProvider {
    fun main(): MainCoroutineDispatcher

    fun io(): CoroutineDispatcher

    fun default(): CoroutineDispatcher
}
