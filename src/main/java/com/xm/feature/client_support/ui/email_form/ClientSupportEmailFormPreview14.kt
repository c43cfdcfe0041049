/*
 * Previews the message section with its first flag set to true and the attachment-size error text
 * shown, using no-op callbacks for both handlers.
 */
package com.xm.feature.client_support.ui.email_form

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.xm.feature.client_support.R

@Preview
@Composable
fun clientSupportEmailFormPreview14() {
    ClientSupportEmailFormMessage(
        true,
        stringResource(R.string.client_support__input_error_invalid_attachment_size),
        {},
        {}
    )
}
