/*
 * Background color settings for a dialog, off unless isEnabled is passed.
 */
package com.garlador.sdk.old_sdkwv.data

data class DialogBackground(
    val isEnabled: Boolean = false,
    val colorCode: String
)
