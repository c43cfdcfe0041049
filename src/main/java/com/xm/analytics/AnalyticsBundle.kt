/*
 * Wraps a copy of an incoming Bundle for analytics. Boolean values are turned into "true" or
 * "false" strings, and a null or empty input yields a new empty Bundle.
 */
package com.xm.analytics

import android.os.Bundle
import androidx.core.os.bundleOf

class AnalyticsBundle(bundle: Bundle?) {
  val bundle =
    if (bundle != null && !bundle.isEmpty) {
      bundleOf(
        *bundle.keySet().map { it to bundle[it] }
          .map { (k, v) ->
            k to ((v as? Boolean)?.toString() ?: v)
          }.toTypedArray()
      )
    } else {
      Bundle()
    }

  fun putSafeString(key: String, value: String?) {
    // Stores null as an empty string, so the key is always present.
    val correctedValue = value ?: ""
    bundle.putString(key, correctedValue)
  }

  companion object
}
