/*
 * Previews the interests section with 16dp padding around it.
 */
package com.xm.feature.community.ui.components

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

@Preview(name = "interests", showBackground = true)
@Composable
internal fun OnboardingInterestsSectionPreviewList() {
    // The list is null, so orEmpty yields an empty list and the preview shows the section with no
    // chips.
    val interests: List<InterestItem>? = null
    InterestsSection(
        interests = interests.orEmpty(),
        onItemClick = {},
        modifier = Modifier.padding(16.dp),
    )
}
