/*
 * Context helpers that find a live FragmentActivity behind a chain of ContextWrappers and look up
 * drawable resource ids by name.
 */
package com.trading.common.ui.extension

import android.content.Context
import android.content.ContextWrapper
import androidx.fragment.app.FragmentActivity

fun Context.findFragmentActivity(): FragmentActivity? {
    return when (this) {
        is FragmentActivity -> {
            // A finishing or destroyed activity is treated as missing, so the caller gets null.
            if (isFinishing || isDestroyed) null
            else this
        }
        is ContextWrapper -> baseContext.findFragmentActivity()
        else -> null
    }
}

/**
 * Returns 0 when no drawable of that name exists in this context's package.
 */
fun Context.getDrawableId(name: String) =
    resources.getIdentifier(name, "drawable", packageName)
