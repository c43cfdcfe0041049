/*
 * Previews the attachments section with no files, empty lists and no-op callbacks, with both
 * trailing flags set to true.
 */
package com.xm.feature.client_support.ui.email_form

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

@Preview
@Composable
fun clientSupportEmailFormPreview20() {
    ClientSupportEmailFormAttachments(
        {},
        emptyList(),
        emptyList(),
        emptyList(),
        {},
        emptyList(),
        {},
        true,
        true
    )
}
