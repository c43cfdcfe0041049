/*
 * Abstraction that supplies a text colour as a packed ARGB colour integer.
 */
package com.xm.sharedui.components

import androidx.annotation.ColorInt

interface TextColor {
    @ColorInt
    fun getColor():Int
}
