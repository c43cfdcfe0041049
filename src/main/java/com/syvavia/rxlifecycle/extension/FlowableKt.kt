/*
 * Declares a private concurrent map from any key to a Subscription.
 */
package com.syvavia.rxlifecycle.extension

import org.reactivestreams.Subscription
import java.util.concurrent.ConcurrentHashMap

private val map = ConcurrentHashMap<Any, Subscription>()
