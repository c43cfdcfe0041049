/*
 * Describes an icon as a drawable resource plus an optional tint color resource, parcelable so it
 * can be passed in bundles and open for subclassing; loadDrawable resolves it into a tinted
 * drawable.
 */
package com.xm.app.models

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Parcelable

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat

import kotlinx.parcelize.Parcelize

@Parcelize
open class IconData(
    @DrawableRes val iconRes: Int,
    @ColorRes val tintColorRes: Int
) : Parcelable {

    fun loadDrawable(context: Context): Drawable? {
        // A zero icon id means no icon, so null is returned without touching resources.
        return if (iconRes != 0) {
            // mutate gives this drawable its own state, so the tint is not shared with other
            // drawables loaded from the same resource.
            AppCompatResources.getDrawable(context, iconRes)?.mutate()?.run {
                // A zero tint id leaves the drawable's own colors unchanged.
                if (tintColorRes != 0) {
                    DrawableCompat.setTintList(
                        this,
                        ContextCompat.getColorStateList(
                            context,
                            tintColorRes
                        )
                    )
                }
                this
            }
        } else {
            null
        }
    }
}
