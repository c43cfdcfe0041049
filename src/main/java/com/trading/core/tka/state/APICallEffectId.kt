/*
 * Singleton object usable as an effect identifier; it carries no data.
 */
package com.trading.core.tka.state

internal object APICallEffectId
