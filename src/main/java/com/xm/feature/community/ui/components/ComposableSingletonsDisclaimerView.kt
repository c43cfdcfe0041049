/*
 * Shows DisclaimerView, given an empty string, inside a Surface filled with the theme primary
 * colour as a single design-time preview.
 */
package com.xm.feature.community.ui.components

import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.xm.sharedui.theme.XmAppTheme

internal val disclaimerLambda: @Composable (() -> Unit) = {
    DisclaimerView("")
}

@Preview
@Composable
private fun disclaimerViewPreview() {
    Surface(color = XmAppTheme.currentColors.getPrimary(), content = disclaimerLambda)
}
