/*
 * Exit button settings: visibility, placement inside the dialog, border, color code and size.
 */
package com.garlador.sdk.old_sdkwv.data

data class DialogExitButton(val isEnabled: Boolean,
                            val insideDialog: Boolean,
                            val hasBorder: Boolean,
                            val colorCode: String,
                            val size: Int) {


}
