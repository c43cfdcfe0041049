package com.trading.common.ui.app

import android.graphics.drawable.Drawable

/**
 * The activity window's current background (what [BackgroundDrawableSetter] replaces).
 */
internal class BackgroundDrawableSupplier(private val activity: Activity) : () -> Drawable? {
    override fun invoke(): Drawable? = activity.window.decorView.background
}
