@file:JvmName("AnalyticsBundleKt")

package com.xm.analytics

import android.os.Bundle

/**
 * Converts a [Bundle] instance to a [Map] instance with keys and values
 * of the same data type as the values stored in the original Bundle.
 *
 * @return Map<String, Any?> instance
 */
fun Bundle.toMap(): Map<String, Any?> {
  val map: MutableMap<String, Any?> = mutableMapOf()
  this.keySet().forEach { key ->
    map[key] = this[key]
  }
  return map
}
