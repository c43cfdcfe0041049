/*
 * Shows TextInputText in a Column with optional helper text below it. The helper line appears only
 * when there is no error message, so an error always replaces the helper hint.
 */
package com.xm.feature.community.ui.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.xm.sharedui.theme.XmAppTheme

@Composable
fun onboardingTextField(
    hint: String,
    modifier: Modifier = Modifier,
    value: String? = null,
    errorMessage: String? = null,
    helperText: String? = null,
    enabled: Boolean = true,
    onValueChange: (String) -> Unit,
) {
    Column(
        modifier = modifier,
    ) {
        TextInputText(
            hint = hint,
            text = value,
            errorText = errorMessage,
            enabled = enabled,
            onValueChange = onValueChange,
        )
        // For example, errorMessage "Required" with helperText "Optional" shows only the error.
        // isNullOrEmpty smart-casts helperText to a non-null String for the Text below.
        if (errorMessage.isNullOrEmpty() && !helperText.isNullOrEmpty()) {
            Spacer(modifier = Modifier.height(2.dp))
            Text(
                text = helperText,
                modifier = Modifier.padding(horizontal = 4.dp),
                style = XmAppTheme.currentTypography.bodyXSmall,
            )
        }
    }
}
