package com.xm.webapp.views.custom

/**
 * The looks XmButtonV2.setButtonStyle applies. The emphasis names are what the dialogs and
 * screens ask for: high = the primary (red) button, medium = the secondary (light red) one, low =
 * the transparent one.
 */
enum class ButtonStyle {
    PRIMARY,
    SECONDARY,
    TERTIARY,
    TRANSPARENCY,
    TRANSPARENCY_RED,
    HIGH_EMPHASIS,
    MEDIUM_EMPHASIS,
    LOW_EMPHASIS
}
