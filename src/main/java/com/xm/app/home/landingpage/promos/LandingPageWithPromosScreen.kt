/*
 * Builds the Compose UI for the landing page's promotions area: a placeholder for when there is
 * nothing to show, a standalone promos screen, and a combined account-and-promos screen. Both
 * screens wrap their sections in a scrolling Column with the theme background. The combined screen
 * always shows account management first, then picks either the placeholder or the promos and big
 * movers sections from the page data. Clicks leave through the passed action interfaces and are
 * not handled here.
 */
package com.xm.app.home.landingpage.promos

import androidx.compose.foundation.Image
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.unit.dp
import com.xm.app.R
import com.xm.app.home.landingpage.LandingPageData
import com.xm.app.views.compose.AccountManagementActions
import com.xm.app.views.compose.AccountManagementData
import com.xm.app.views.compose.AccountManagementView
import com.xm.sharedui.components.Button
import com.xm.sharedui.components.ButtonType
import com.xm.sharedui.components.stringResource as sharedStringResource
import com.xm.sharedui.theme.XmAppTheme

/**
 * Both callbacks ignore their arguments, for callers that must pass LandingPageActions but react
 * to no clicks.
 */
val emptyLandingPageActions = object : LandingPageActions {
    override fun onPromoClick(promo: Promo) = Unit
    override fun onPromoLinkClick(origin: String) = Unit
}

/**
 * Fixed icon, message and secondary button; the button's click goes unchanged to onClick, and the
 * modifier shapes only the outer column.
 */
@Composable
fun EmptyPromosState(modifier: Modifier = Modifier, onClick: () -> Unit) {

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // A null contentDescription marks the icon as decorative for accessibility services.
        Image(
            painter = painterResource(R.drawable.iconnotiavailable),
            contentDescription = null
        )
        Spacer(modifier = Modifier.height(45.dp))
        Text(
            text = stringResource(R.string.promotions_no_offers_right_now),
            color = XmAppTheme.currentColors.getOnBackground(),
            style = XmAppTheme.currentTypography.screenTitleSmall
        )
        Spacer(modifier = Modifier.height(30.dp))
        Button(
            text = stringResource(R.string.promotions_setups_empty_state_on_primary),
            modifier = Modifier.wrapContentWidth().wrapContentHeight(),
            type = ButtonType.Secondary.ModeOnPrimaryColor,
            onClick = onClick,
            style = XmAppTheme.currentTypography.bodyMediumBold
        )
    }
}

/**
 * This screen remembers its own scroll state, so its scroll position is separate from
 * AccountAndPromosContent's.
 */
@Composable
fun LandingPageWithPromosScreen(data: LandingPageData, actions: LandingPageActions, modifier: Modifier = Modifier) {
    // The background comes before verticalScroll, so it fills the visible viewport instead of
    // scrolling with the content.
    val columnModifier = modifier
        .background(XmAppTheme.currentColors.getBackground(), shape = RectangleShape)
        .verticalScroll(rememberScrollState())
        .fillMaxSize()

    Column(
        modifier = columnModifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The title is looked up through the shared UI module's stringResource, and the subtitle
        // through the standard Compose one.
        com.xm.app.views.compose.PromoCardView(
            modifier = Modifier.padding(start = 16.dp, top = 10.dp, end = 16.dp, bottom = 5.dp),
            title = sharedStringResource(R.string.promo_card_title),
            subtitle = stringResource(R.string.promo_card_subtitle),
            image = painterResource(id = R.drawable.ic_notification_promotion),
            onClick = {},
        )

        Spacer(modifier = Modifier.height(16.dp))

        // The caller's modifier is passed on again, so anything it adds applies to both the outer
        // column and the pager section.
        LandingPagePromosPagerSection(data.promos, actions, modifier)

        Spacer(modifier = Modifier.height(200.dp))
    }
}

/**
 * scrollState is a parameter so a caller can hoist, observe or restore the scroll position. The
 * opt-in is needed for testTagsAsResourceId.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun AccountAndPromosContent(
    accountData: AccountManagementData,
    pageData: LandingPageData,
    accountManagementActions: AccountManagementActions,
    landingPageActions: LandingPageActions,
    bigMoversActions: BigMoversActions,
    modifier: Modifier = Modifier,
    content: @Composable (() -> Unit)? = null,
    scrollState: ScrollState = rememberScrollState()
) {
    // This exposes test tags in this subtree as resource ids, so UI automation outside Compose can
    // find them.
    val columnModifier = modifier
        .background(XmAppTheme.currentColors.getBackground(), shape = RectangleShape)
        .verticalScroll(scrollState)
        .fillMaxSize()
        .semantics { testTagsAsResourceId = true }

    Column(
        modifier = columnModifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // This is drawn in both branches below, with the caller's modifier passed as the third
        // argument.
        AccountManagementView(
            data = accountData,
            actions = accountManagementActions,
            modifier
        )

        // Empty state shows only when there are no promos and big movers can't show. Big movers
        // need both gainers and losers (the widget takes the largest change of the shown list). Keep this the inverse of the two checks below, or
        // the screen renders with neither section.
        if (pageData.promos.promos.isEmpty() && (pageData.bigMovers.upMovers.isEmpty() || pageData.bigMovers.downMovers.isEmpty())) {
            // For example, with no promos, 3 up movers and 0 down movers, the placeholder shows.
            // Its button passes the literal origin "LandingPageWithPromosScreen" to
            // onPromoLinkClick.
            EmptyPromosState(Modifier.fillMaxWidth().wrapContentHeight().padding(top = 48.dp), { landingPageActions.onPromoLinkClick("LandingPageWithPromosScreen") })
        } else {
            // If promos exist but one mover list is empty, only the pager shows, with its 25 dp
            // spacer above it.
            if (pageData.promos.promos.isNotEmpty()) {
                Spacer(modifier = Modifier.height(25.dp))
                LandingPagePromosPagerSection(pageData.promos, landingPageActions, modifier)
            }

            if (pageData.bigMovers.upMovers.isNotEmpty() && pageData.bigMovers.downMovers.isNotEmpty()) {
                BigMoversWidget(pageData.bigMovers, bigMoversActions, modifier)
            }

            Spacer(modifier = Modifier.height(25.dp))

            // Caller content runs only in this branch, so it is hidden whenever the placeholder
            // shows.
            content?.invoke()
        }

        // This spacer sits outside the if, so both branches end with 200 dp of extra scroll space.
        Spacer(modifier = Modifier.height(200.dp))
    }
}
