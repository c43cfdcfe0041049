/*
 * Renders the client support bottom sheet inside the app theme. It shows an optional header, a
 * fixed title and subtitle, then a list with one row per chat option and dividers between rows.
 * The composable holds no state: every value comes from its parameters. The presenter, entry
 * point, enabled flag and action are passed unchanged to each option row.
 */
package com.xm.feature.client_support.ui.bottomsheets

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.trading.core.ui.databinding.BindableText
import com.xm.feature.client_support.ClientSupportEntryPoint
import com.xm.feature.client_support.ClientSupportOption
import com.xm.feature.client_support.R
import com.xm.feature.client_support.ui.ClientSupportOptionView
import com.xm.sharedui.theme.XmAppTheme

/**
 * The order of chatOptions is the display order, and an empty list shows only the title and
 * subtitle.
 */
@Composable
internal fun ClientSupportBottomSheet(
    presenter: ClientSupportPresenter,
    entryPoint: ClientSupportEntryPoint,
    chatOptions: List<ClientSupportOption>,
    enabled: Boolean,
    header: String?,
    action: () -> Unit
) {
    XmAppTheme {
        Column(
            modifier = Modifier.padding(top = 8.dp, bottom = 20.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // isNullOrEmpty hides the header for both null and an empty string, so callers can
            // pass either one.
            if (!header.isNullOrEmpty()) {
                // The text is built from the header string resource, with header passed as its
                // argument and resolved against the current context.
                Text(
                    text = BindableText.ofResource(R.string.client_support_bottom_sheet_header, header).resolve(LocalContext.current),
                    modifier = Modifier.padding(horizontal = 28.dp).padding(bottom = 8.dp),
                    color = XmAppTheme.currentColors.getOnBackground(),
                    style = XmAppTheme.currentTypography.screenTitleSmall,
                )
            }
            Text(
                text = stringResource(R.string.bottom_sheet_client_support_title),
                modifier = Modifier.padding(horizontal = 28.dp).padding(bottom = 8.dp),
                color = XmAppTheme.currentColors.getOnBackground(),
                style = XmAppTheme.currentTypography.screenTitleSmall,
            )
            // The 26.dp bottom padding, larger than the 8.dp under the titles, sets the text block
            // apart from the list.
            Text(
                text = stringResource(R.string.bottom_sheet_client_support_subtitle),
                modifier = Modifier.padding(horizontal = 28.dp).padding(bottom = 26.dp),
                color = XmAppTheme.currentColors.getOnSurface(),
                style = XmAppTheme.currentTypography.bodySmall,
            )
            LazyColumn {
                itemsIndexed(chatOptions) { index, chatSpace ->
                    ClientSupportOptionView(
                        chatSpace,
                        presenter,
                        entryPoint,
                        enabled,
                        action
                    )
                    // No divider after the last option
                    if (index != chatOptions.size - 1) {
                        // With three options, indices 0 and 1 get a divider and index 2 does not.
                        Divider(modifier = Modifier.padding(horizontal = 28.dp))
                    }
                }
            }
        }
    }
}
