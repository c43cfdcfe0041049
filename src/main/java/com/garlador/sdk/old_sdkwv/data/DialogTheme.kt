/*
 * Groups window background, dialog background, shadow and border into one immutable theme.
 */
package com.garlador.sdk.old_sdkwv.data

data class DialogTheme(
    val windowBackground: WindowBackground,
    val dialogBackground: DialogBackground,
    val shadow: Shadow,
    val border: Border
)
