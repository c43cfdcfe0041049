/*
 * Renders a design-time preview of the name text field, using its hint and placeholder strings.
 */
package com.xm.feature.client_support.ui.email_form

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.xm.feature.client_support.R

@Preview
@Composable
fun clientSupportEmailFormPreview10() {
    // Passes a 124 dp value, a no-op change handler, an empty value, null and false, so the
    // preview shows the field empty.
    ClientSupportEmailFormTextField(
        stringResource(R.string.client_support__input_hint_your_name),
        stringResource(R.string.client_support_email_form_name_placeholder),
        124.dp,
        {},
        "",
        null,
        false
    )
}
