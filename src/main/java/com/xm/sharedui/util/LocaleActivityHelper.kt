/*
 * Maps a context to a localized one; the companion holds the active helper, null until assigned.
 */
package com.xm.sharedui.util

import android.content.Context

interface LocaleActivityHelper {
  fun localizedContext(context: Context): Context

  companion object {
    var activeHelper: LocaleActivityHelper? = null
  }
}
