/*
 * Places the interests section preview on a Surface filled with the theme background color instead
 * of the preview's default background.
 */
package com.xm.feature.community.ui.components

import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.xm.sharedui.theme.XmAppTheme

@Preview
@Composable
private fun OnboardingInterestsSectionPreviewSurface() {
    Surface(
        color = XmAppTheme.currentColors.getBackground(),
    ) {
        OnboardingInterestsSectionPreviewList()
    }
}
