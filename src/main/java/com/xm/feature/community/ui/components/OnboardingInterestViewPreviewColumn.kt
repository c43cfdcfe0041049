/*
 * Previews one interest chip unselected and one selected, stacked 24dp apart, so both visual
 * states can be compared in the IDE.
 */
package com.xm.feature.community.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.xm.feature.community.data.response.Interest

@Preview(name = "interest view", showBackground = true)
@Composable
internal fun OnboardingInterestViewPreviewColumn() {
    val interestItem = InterestItem(
        position = 0,
        interest = Interest(key = "trading_news", displayName = "Trading News"),
        selected = false,
    )
    // copy changes only the selected flag, so the two chips differ in nothing but their selection
    // styling.
    val selectedInterestItem = interestItem.copy(selected = true)
    Column(
        modifier = Modifier.padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(24.dp)
    ) {
        // The click callbacks do nothing, since the preview holds no selection state to update.
        InterestView(
            item = interestItem,
            onItemClick = {}
        )
        InterestView(
            item = selectedInterestItem,
            onItemClick = {}
        )
    }
}
