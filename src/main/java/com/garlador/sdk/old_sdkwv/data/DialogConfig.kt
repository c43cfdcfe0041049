/*
 * Groups a dialog's position, theme, exit button, size and whether a tap outside it closes the
 * dialog.
 */
package com.garlador.sdk.old_sdkwv.data

data class DialogConfig(val position: DialogPosition,
                        val theme: DialogTheme,
                        val exitButton: DialogExitButton,
                        val dialogSize: DialogSize,
                        val shouldCloseByOutsideClick: Boolean
)
