/*
 * Applies a color resource as a color filter on an image view.
 */
@file:JvmName("AppCompatImageViewKt")

package com.trading.core.ui.databinding

import android.content.res.Resources
import androidx.annotation.ColorRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat

internal fun setColorFilterRes(imageView: AppCompatImageView, @ColorRes colorResId: Int) {
    // ID_NULL (zero) means no tint was given, so any existing filter stays in place.
    if (colorResId != Resources.ID_NULL) {
        imageView.setColorFilter(ContextCompat.getColor(imageView.context, colorResId))
    }
}
