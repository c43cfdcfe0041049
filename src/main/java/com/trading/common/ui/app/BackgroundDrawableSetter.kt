/*
 * Function object that sets the given drawable, or null, as the activity's window background.
 */
package com.trading.common.ui.app

import android.graphics.drawable.Drawable

internal class BackgroundDrawableSetter(activity: Activity) : (Drawable?) -> Unit {

    private val backgroundSetter = activity.window::setBackgroundDrawable

    override fun invoke(drawable: Drawable?) {
        backgroundSetter(drawable)
    }
}
