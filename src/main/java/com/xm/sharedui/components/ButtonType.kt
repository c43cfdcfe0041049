/*
 * Defines a closed set of button styles as singleton objects, each pairing a container colour
 * resource with a text colour resource and exposing the text colour through getColor. Because the
 * class is sealed, a when over ButtonType can cover every style without an else branch.
 */
package com.xm.sharedui.components

import androidx.annotation.ColorRes
import com.xm.sharedui.R

sealed class ButtonType : TextColor {
    sealed class Primary(
        @ColorRes val containerColor: Int,
        @ColorRes val textColor: Int
    ) : ButtonType() {
        object Green :
            Primary(R.color.button_brand_green_default, R.color.button_inverse_default)

        object White :
            Primary(R.color.button_inverse_default, R.color.button_dark_default)

        object Red :
            Primary(R.color.button_brand_red_default, R.color.button_inverse_default)

        object ModeOnPrimaryColor : Primary(
            containerColor = R.color.button_primary_container_default,
            textColor = R.color.button_primary_default
        )

        /**
         * Both subclasses return the text colour from getColor, never the container colour.
         */
        override fun getColor(): Int = textColor
    }

    /**
     * Every Secondary style passes the same resource for container and text colour, unlike every
     * Primary style.
     */
    sealed class Secondary(
        @ColorRes val containerColor: Int,
        @ColorRes val textColor: Int
    ) : ButtonType() {
        object Green :
            Secondary(R.color.button_brand_green_default, R.color.button_brand_green_default)

        object White :
            Secondary(R.color.button_inverse_default, R.color.button_inverse_default)

        object Red :
            Secondary(R.color.button_brand_red_default, R.color.button_brand_red_default)

        object ModeOnSecondaryColor :
            Secondary(R.color.button_secondary_default, R.color.button_secondary_default)

        object ModeOnPrimaryColor :
            Secondary(R.color.button_primary_default, R.color.button_primary_default)

        override fun getColor(): Int = textColor
    }
}
