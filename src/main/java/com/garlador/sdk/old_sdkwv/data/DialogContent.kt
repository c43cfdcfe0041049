/*
 * Holds the HTML text shown as a dialog's content.
 */
package com.garlador.sdk.old_sdkwv.data

data class DialogContent(val htmlData: String) {
}
