/*
 * Shows a security code next to a copy control, drawn entirely from the state it is given. The
 * state supplies the code text and the copied flag. The copy tap is forwarded to actions and is
 * the only event the screen emits. Content stacks from top to bottom: a hint title, a row pairing
 * the labelled code with CopyBloc, and a divider, all on the theme's primary background.
 */
package com.xm.feature.authentication.presentation.mfa.entersecuritycode

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.xm.feature.authentication.R
import com.xm.feature.authentication.presentation.mfa.entersecuritycode.composables.CopyBloc
import com.xm.sharedui.theme.XmAppTheme

// No-op actions, used by the previews.
internal val emptyActions = object : EnterSecurityCodeActions {
    override fun onCopyClick() {}
}

@Composable
internal fun EnterSecurityCodeScreen(
    modifier: Modifier = Modifier,
    state: EnterSecurityCodeState,
    actions: EnterSecurityCodeActions,
) {
    // The caller's modifier is chained last with then, so it applies inside the full-size
    // background and the 21dp/16dp padding and cannot replace them; the default empty Modifier
    // changes nothing.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(
                color = XmAppTheme.currentColors.getPrimary(),
                shape = RectangleShape,
            )
            .padding(horizontal = 21.dp, vertical = 16.dp)
            .then(modifier),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The 48dp bottom padding is the gap between this hint and the code row.
        Text(
            text = stringResource(R.string.mfa_cp_setup_security_code_hint),
            modifier = Modifier.padding(bottom = 48.dp),
            color = XmAppTheme.currentColors.getOnBackground(),
            style = XmAppTheme.currentTypography.screenTitleSmall,
        )

        // SpaceBetween keeps CopyBloc at the row's end, and the inner column's weight of 1 gives
        // the label and code whatever width CopyBloc leaves.
        Row(
            modifier = Modifier.fillMaxWidth(fraction = 1f),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Column(
                modifier = Modifier
                    .fillMaxWidth(fraction = 1f)
                    .weight(weight = 1f, fill = true),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                Text(
                    text = stringResource(R.string.mfa_cp_setup_security_code_header),
                    modifier = Modifier.padding(bottom = 3.dp),
                    color = XmAppTheme.currentColors.getOnSurface(),
                    style = XmAppTheme.currentTypography.bodyMedium,
                )
                // The width is 60 percent of the screen width in dp: a 360dp screen gives 216dp.
                // The end padding comes after width, so it sits inside that box and leaves 208dp
                // for the text. A code longer than that is cut to one line with an ellipsis, so
                // the full value is reached only through copying.
                Text(
                    text = state.securityCode,
                    modifier = Modifier
                        .width(LocalConfiguration.current.screenWidthDp.times(other = 0.6).dp)
                        .padding(end = 8.dp),
                    color = XmAppTheme.currentColors.getOnBackground(),
                    style = XmAppTheme.currentTypography.bodyMedium,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )
            }
            // Both hint ids and the copied flag are passed in. CopyBloc decides which hint to
            // show: the copy button's label, or the copied text once the code is copied.
            CopyBloc(
                labelResId = R.string.mfa_cp_setup_security_code_copy_hint,
                textResId = R.string.mfa_cp_setup_security_code_copied_hint,
                withIcon = state.isCodeCopied,
                onClick = actions::onCopyClick,
            )
        }

        // The top padding separates the divider from the code row, and the divider spans the
        // column's padded width.
        Divider(
            modifier = Modifier.padding(top = 10.dp),
            color = XmAppTheme.currentColors.getDivider(),
        )
    }
}
