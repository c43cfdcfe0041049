/*
 * Maps the nine popup placement strings to enum values. fromValue needs an exact, case-sensitive
 * match and falls back to MIDDLE_CENTER. adjustedGet can collapse each row to its centre:
 * adjustedGet("top-left", true) gives TOP_CENTER, while adjustedGet("TOP-LEFT", true) gives
 * MIDDLE_CENTER.
 */
package com.garlador.sdk.internal.persistence.models.websocket.response.popup

enum class SOLPopupPosition(val value: String) {
    TOP_RIGHT("top-right"),
    TOP_CENTER("top-center"),
    TOP_LEFT("top-left"),
    MIDDLE_RIGHT("right"),
    MIDDLE_CENTER("center"),
    MIDDLE_LEFT("left"),
    BOTTOM_RIGHT("bottom-right"),
    BOTTOM_CENTER("bottom-center"),
    BOTTOM_LEFT("bottom-left");

    companion object {
        fun adjustedGet(value: String, adjusted: Boolean): SOLPopupPosition {
            return if (adjusted) {
                when (fromValue(value)) {
                    TOP_RIGHT, TOP_CENTER, TOP_LEFT -> TOP_CENTER
                    MIDDLE_RIGHT, MIDDLE_CENTER, MIDDLE_LEFT -> MIDDLE_CENTER
                    BOTTOM_RIGHT, BOTTOM_CENTER, BOTTOM_LEFT -> BOTTOM_CENTER
                }
            } else {
                fromValue(value)
            }
        }

        internal fun fromValue(value: String): SOLPopupPosition {
            return entries.firstOrNull { it.value == value } ?: MIDDLE_CENTER
        }
    }
}
