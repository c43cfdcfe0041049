package com.garlador.sdk.internal.services.ui.presentation

/**
 * How a popup was closed: by the native exit button or backdrop, or by the page's script.
 */
internal enum class DisplayDismissType {
    NATIVE,
    JS
}
