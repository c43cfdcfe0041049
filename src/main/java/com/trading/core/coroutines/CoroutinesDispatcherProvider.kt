/*
 * Binds each DispatcherProvider call to the matching kotlinx Dispatchers singleton; it is
 * injectable with an empty constructor.
 */
package com.trading.core.coroutines

import kotlinx.coroutines.Dispatchers

class CoroutinesDispatcherProvider @javax.inject.Inject constructor() : DispatcherProvider {
    override fun main() = Dispatchers.Main

    override fun io() = Dispatchers.IO

    override fun default() = Dispatchers.Default
}
