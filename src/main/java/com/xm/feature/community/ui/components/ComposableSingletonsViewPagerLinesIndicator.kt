/*
 * Previews ViewPagerLinesIndicator once for each position, in a Column with 16 dp padding and 24
 * dp gaps on a Surface in the theme primary colour.
 */
package com.xm.feature.community.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.xm.sharedui.theme.XmAppTheme

internal val viewPagerLinesIndicatorLambda: @Composable (() -> Unit) = {
    Column(
        modifier = Modifier
            .padding(
                all = 16.dp
            ),
        verticalArrangement = Arrangement.spacedBy(24.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // IntRange(0, 4) includes both ends, so it yields positions 0, 1, 2, 3 and 4 for count 5.
        // That draws five indicators, one for each valid position.
        IntRange(0, 4).forEach { item ->
            ViewPagerLinesIndicator(count = 5, position = item)
        }
    }
}

@Preview
@Composable
private fun viewPagerLinesIndicatorPreview() {
    Surface(color = XmAppTheme.currentColors.getPrimary(), content = viewPagerLinesIndicatorLambda)
}
