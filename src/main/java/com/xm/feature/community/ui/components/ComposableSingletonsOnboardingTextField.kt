/*
 * Previews onboardingTextField in two states, stacked in a Column with 16 dp padding and 24 dp
 * gaps and shown on a Surface in the theme primary colour. Both fields use the same label and
 * placeholder resources and the same fixed value; the first passes no supporting text and the
 * second supplies one.
 */
package com.xm.feature.community.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.xm.sharedui.theme.XmAppTheme

internal val onboardingTextFieldLambda: @Composable (() -> Unit) = {
    Column(
        modifier = Modifier
            .padding(
                all = 16.dp
            ),
        verticalArrangement = Arrangement.spacedBy(24.dp),
        horizontalAlignment = Alignment.Start
    ) {
        val title = stringResource(2132085577)
        val hint = stringResource(2132085571)
        onboardingTextField(
            label = title,
            value = "Name Name",
            supportingText = null,
            placeholder = hint,
            onValueChange = {}
        )
        // These lookups reuse the ids above, so the second field differs from the first only by
        // its supporting text, which comes from the same id as the placeholder.
        val secondTitle = stringResource(2132085577)
        val secondHint = stringResource(2132085571)
        val errorText = stringResource(2132085571)
        onboardingTextField(
            label = secondTitle,
            value = "Name Name",
            supportingText = errorText,
            placeholder = secondHint,
            onValueChange = {}
        )
    }
}

@Preview
@Composable
private fun onboardingTextFieldPreview() {
    Surface(color = XmAppTheme.currentColors.getPrimary(), content = onboardingTextFieldLambda)
}
