/*
 * Places the interest chip preview on a Surface filled with the theme background color, so the
 * chips render against that color.
 */
package com.xm.feature.community.ui.components

import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.xm.sharedui.theme.XmAppTheme

@Preview
@Composable
private fun OnboardingInterestViewPreviewSurface() {
    Surface(
        color = XmAppTheme.currentColors.getBackground(),
    ) {
        OnboardingInterestViewPreviewColumn()
    }
}
