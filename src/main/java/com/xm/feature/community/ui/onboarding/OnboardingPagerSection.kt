/*
 * Stacks a line-style page indicator above a horizontal pager inside a padded column, and both
 * read the same PagerState. Because user swiping is turned off, the page changes only when code
 * moves the state, and the indicator follows it. The content lambda receives each page index and
 * draws that page.
 */
package com.xm.feature.community.ui.onboarding

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.xm.feature.community.ui.components.ViewPagerLinesIndicator
import com.xm.sharedui.theme.XmAppTheme

/**
 * Onboarding pager section dedicated for onboarding pager page components.
 */
@Composable
internal fun OnboardingPagerSection(
    pagerState: PagerState,
    modifier: Modifier = Modifier,
    content: @Composable PagerScope.(page: Int) -> Unit,
) {
    // The padding is chained after the caller's modifier, so it applies inside any size or padding
    // the caller sets.
    Column(modifier = modifier.padding(start = 24.dp, end = 24.dp)) {
        Spacer(modifier = Modifier.height(24.dp))
        // Reading currentPage makes this recompose as the page changes; with five pages on the
        // third, it gets count 5 and position 2.
        ViewPagerLinesIndicator(count = pagerState.pageCount, position = pagerState.currentPage)
        Spacer(modifier = Modifier.height(24.dp))
        // Pager that will display the different pages; swiping is disabled
        HorizontalPager(
            state = pagerState,
            modifier = Modifier
                .fillMaxWidth()
                .fillMaxHeight(1f),
            userScrollEnabled = false,
            pageContent = content,
        )
    }
}

@Preview
@Composable
private fun OnboardingPagerSectionPreview() {
    XmAppTheme {
        OnboardingPagerSection(
            pagerState = rememberPagerState { onboardingScreens.size },
        ) { }
    }
}
