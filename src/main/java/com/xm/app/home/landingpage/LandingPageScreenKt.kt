/*
 * Chooses the landing page layout from UiState. When account data is present, it shows account
 * management, promos, big movers and a trade-ideas block. Otherwise it shows a screen with promos
 * only, or nothing at all.
 */
package com.xm.app.home.landingpage

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.xm.app.home.landingpage.promos.BigMoversActions
import com.xm.app.home.landingpage.promos.LandingPageActions
import com.xm.app.home.landingpage.promos.AccountAndPromosContent
import com.xm.app.home.landingpage.promos.LandingPageWithPromosScreen
import com.xm.app.views.compose.AccountManagementActions
import com.xm.component.trade_ideas.presentation.model.TradeIdeasComponentType
import com.xm.component.trade_ideas.presentation.view.TradeIdeasComponent

/**
 * Only the account branch uses scrollState. Callers can pass their own scrollState to keep or
 * drive the scroll position; otherwise a remembered one is used.
 */
@Composable
fun LandingPageScreen(
    uiState: LandingPageContract.UiState,
    landingPageActions: LandingPageActions,
    accountManagementActions: AccountManagementActions,
    bigMoversActions: BigMoversActions,
    scrollState: ScrollState = rememberScrollState()
) {
    // A non-null account selects the full layout. The trade-ideas component goes in as the content
    // slot, and its clicks are sent to onBigMoverSelected, the same handler big movers use.
    uiState.accountManagementData?.let { accountManagementData ->
        AccountAndPromosContent(
            accountData = accountManagementData,
            pageData = uiState.pageData,
            accountManagementActions = accountManagementActions,
            landingPageActions = landingPageActions,
            bigMoversActions = bigMoversActions,
            content = {
                TradeIdeasComponent(
                    componentType = TradeIdeasComponentType.LandingPage,
                    onclick = bigMoversActions::onBigMoverSelected,
                    modifier = Modifier.padding(16.dp),
                )
            },
            scrollState = scrollState,
        )
    } ?: run {
        // When there is neither account data nor any promos, nothing is drawn.
        if (uiState.pageData.promos.promos.isNotEmpty()) {
            LandingPageWithPromosScreen(uiState.pageData, landingPageActions)
        }
    }
}
