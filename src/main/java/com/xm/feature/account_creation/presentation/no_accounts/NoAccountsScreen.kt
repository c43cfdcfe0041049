/*
 * Lays out the no-accounts screen in Compose: a scrollable body with an image, a title, a
 * description and account cards, above a fixed footer that shows the risk disclosure. Card clicks
 * go straight to the given actions. The demo card appears only when showSecondaryCard is true. The
 * risk disclosure arrives asynchronously from a Single, so the footer recomposes once it emits.
 */
package com.xm.feature.account_creation.presentation.no_accounts

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rxjava3.subscribeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.xm.feature.account_creation.R
import com.xm.sharedui.components.FooterTextView
import com.xm.sharedui.components.PrimaryAccountCard
import com.xm.sharedui.components.SecondaryAccountCard
import com.xm.sharedui.theme.XmAppTheme
import io.reactivex.rxjava3.core.Single

@Composable
fun NoAccountsScreen(
    riskDisclosure: Single<String>,
    showSecondaryCard: Boolean,
    actions: NoAccountsActions
) {
    // Turns the Single into Compose state. The footer is formatted with the initial value first,
    // then recomposes with the emitted text once the Single succeeds.
    val riskDisclosureHtml = riskDisclosure.subscribeAsState(initial = "")

    // The outer column paints the background and the horizontal padding shared by the scrolling
    // body and the footer.
    Column(
        modifier = Modifier
            .background(
                color = colorResource(id = R.color.no_accounts_title_color),
                shape = RectangleShape
            )
            .padding(horizontal = dimensionResource(id = R.dimen.no_accounts_spacing_large))
    ) {
        // weight(1f) gives the scrolling body all the height left after the footer is measured, so
        // the footer stays pinned below it and only the body scrolls.
        Column(
            modifier = Modifier
                .verticalScroll(rememberScrollState())
                .weight(1f)
        ) {
            // Padding comes after size, so the top padding is taken out of the 97dp box and the
            // drawn image is that much shorter. The image is decorative and has no content
            // description for accessibility services.
            Image(
                modifier = Modifier
                    .size(97.dp)
                    .padding(top = dimensionResource(id = R.dimen.no_accounts_spacing_large)),
                painter = painterResource(id = R.drawable.ic_demo_account),
                contentDescription = null
            )

            Spacer(modifier = Modifier.height(48.dp))

            Text(
                modifier = Modifier
                    .fillMaxWidth(1f)
                    .padding(horizontal = dimensionResource(id = R.dimen.no_accounts_padding_horizontal)),
                text = stringResource(id = R.string.no_account_title),
                style = XmAppTheme.currentTypography.screenTitleSmall.copy(
                    color = colorResource(id = R.color.no_accounts_text_color),
                    textAlign = TextAlign.Center
                )
            )

            Spacer(modifier = Modifier.height(8.dp))

            Text(
                modifier = Modifier
                    .fillMaxWidth(1f)
                    .padding(horizontal = dimensionResource(id = R.dimen.no_accounts_text_padding_horizontal)),
                text = stringResource(id = R.string.no_account_description),
                style = XmAppTheme.currentTypography.bodySmall.copy(
                    color = colorResource(id = R.color.no_accounts_text_color),
                    textAlign = TextAlign.Center
                )
            )

            Spacer(modifier = Modifier.height(32.dp))

            // The primary card opens a real account, the secondary one a demo account.
            PrimaryAccountCard(
                onClick = {
                    actions.createRealAccount()
                }
            )

            // The demo card and the spacer above it are both dropped when showSecondaryCard is
            // false, leaving only the real-account card.
            if (showSecondaryCard) {
                Spacer(
                    modifier = Modifier
                        .height(dimensionResource(id = R.dimen.no_accounts_spacing_large))
                )

                SecondaryAccountCard(
                    onClick = {
                        actions.createDemoAccount()
                    }
                )
            }

            Spacer(
                modifier = Modifier
                    .height(dimensionResource(id = R.dimen.no_accounts_spacing_medium))
            )
        }

        // Sits outside the scrolling column, so it stays visible. The risk disclosure text is
        // passed as the format argument of the footer string and updates whenever
        // riskDisclosureHtml changes.
        FooterTextView(
            modifier = Modifier
                .fillMaxWidth(1f)
                .background(
                    color = colorResource(id = R.color.no_accounts_title_color),
                    shape = RectangleShape
                )
                .padding(bottom = dimensionResource(id = R.dimen.no_accounts_spacing_medium)),
            text = stringResource(
                id = R.string.no_account_footer,
                riskDisclosureHtml.value
            )
        )
    }
}
