/*
 * Previews the full email form with a default UI state, empty strings, no-op callbacks and a
 * presenter whose methods do nothing.
 */
package com.xm.feature.client_support.ui.email_form

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

@Preview
@Composable
fun clientSupportEmailFormPreview17() {
    ClientSupportEmailForm(
        ClientSupportEmailFormContract.EmailFormUIState(),
        "",
        EmailFormNoOpPresenter5(),
        "",
        {},
        {},
        {}
    )
}
