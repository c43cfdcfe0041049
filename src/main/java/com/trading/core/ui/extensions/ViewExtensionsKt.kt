package com.trading.core.ui.extensions

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.IdRes

/** The LayoutInflater of this context (and its theme). */
@JvmName("inflaterOfContext")
fun Context.inflaterOf(): LayoutInflater = LayoutInflater.from(this)

/** The LayoutInflater of this context (and its theme). */
val Context.inflaterOf: LayoutInflater
    get() = LayoutInflater.from(this)

/** The LayoutInflater of [context] (and its theme). */
fun inflaterOf(context: Context): LayoutInflater = LayoutInflater.from(context)

/** Looks the child view [id] up in [parent] on first use. */
fun <T : View> viewLazy(@IdRes id: Int, parent: View): Lazy<T> =
    lazy(LazyThreadSafetyMode.NONE) { parent.findViewById<T>(id) }

/** Looks the child view [id] up in this view on first use. */
fun <T : View> View.viewLazy(@IdRes id: Int): Lazy<T> = viewLazy(id, this)

/** A TextWatcher that hands the text to [afterTextChanged] after each change. */
fun createTextWatcher(afterTextChanged: (Editable?) -> Unit): TextWatcher = object : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

    override fun afterTextChanged(s: Editable?) = afterTextChanged(s)
}

/**
 * Opens the store page of [packageName] so the user can install that app; does nothing when no
 * store is there to open it.
 */
fun Context.launchPackage(packageName: String) {
    try {
        startActivity(
            Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName"))
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        )
    } catch (e: ActivityNotFoundException) {
        // No app on the device can open the store page.
    }
}
