package com.trading.core.ui.extensions

import android.content.Context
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
