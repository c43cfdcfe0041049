/*
 * Lists the seven places a dialog can sit and parses their lowercase, hyphenated text names.
 */
package com.garlador.sdk.old_sdkwv.data

enum class DialogPosition {
    CENTER,
    CENTER_LEFT,
    CENTER_RIGHT,
    BOTTOM_LEFT,
    BOTTOM_RIGHT,
    TOP_RIGHT,
    TOP_LEFT;


    companion object {
        fun fromString(value: String): DialogPosition {
            // Matching is exact and case-sensitive; plain "left" and "right" map to the vertically
            // centered variants, so "right" gives CENTER_RIGHT, and any unlisted text throws.
            when (value) {
                "center"        -> return CENTER
                "top-right"     -> return TOP_RIGHT
                "top-left"      -> return TOP_LEFT
                "bottom-left"   -> return BOTTOM_LEFT
                "left"          -> return CENTER_LEFT
                "right"         -> return CENTER_RIGHT
                "bottom-right"  -> return BOTTOM_RIGHT
                else -> {
                    throw IllegalStateException("Unknown position: $value")
                }
            }
        }

    }
}
