package com.xm.feature.community.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

/**
 * Stacks an unselected and a selected chip 24.dp apart so both states can be compared.
 */
@Preview(name = "interest view", showBackground = true)
@Composable
internal fun OnboardingInterestViewPreviewColumn() {
    val interestItem: InterestItem? = null
    val selectedInterestItem: InterestItem? = null
    Column(
        modifier = Modifier.padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(24.dp)
    ) {
        InterestView(
            item = interestItem!!,
            onItemClick = {}
        )
        InterestView(
            item = selectedInterestItem!!,
            onItemClick = {}
        )
    }
}
