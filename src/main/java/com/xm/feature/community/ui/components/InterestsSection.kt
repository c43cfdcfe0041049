/*
 * Lays out interest chips in a flow that wraps onto new lines, spacing them 8dp apart both within
 * and between rows.
 */
package com.xm.feature.community.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@OptIn(ExperimentalLayoutApi::class)
@Composable
fun InterestsSection(
    interests: List<InterestItem>,
    onItemClick: (InterestItem) -> Unit,
    modifier: Modifier = Modifier
) {
    FlowRow(
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        modifier = modifier.wrapContentSize(),
    ) {
        // Every chip gets the same callback, so a tap reports which InterestItem was touched. An
        // empty list renders an empty flow row.
        interests.forEach { item ->
            InterestView(item, onItemClick = onItemClick)
        }
    }
}
