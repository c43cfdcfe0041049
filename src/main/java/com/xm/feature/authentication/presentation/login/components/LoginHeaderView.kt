/*
 * Builds the login screen's header: a centered column with the logo, a title and a short note
 * whose argument map carries a terms tooltip. A long press on the logo is the only path in this
 * header that calls into the actions object, and it calls onForgotPasswordClick. The title and
 * note read their colours and type styles from XmAppTheme.
 */
package com.xm.feature.authentication.presentation.login.components

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.trading.common.ui.Theme
import com.trading.common.ui.text.TooltipContent
import com.trading.core.ui.databinding.BindableText
import com.xm.feature.authentication.R
import com.xm.sharedui.components.commonui.CommonText
import com.xm.sharedui.theme.XmAppTheme

/**
 * The opt-in is needed because combinedClickable, used on the logo, is marked as experimental
 * foundation API.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
internal fun LoginHeader(actions: LoginViewActions, modifier: Modifier = Modifier) {
    // Remembering the source keeps one instance across recompositions. Passing it with indication
    // = null means a press on the logo draws no visual feedback.
    val interactionSource = remember {
        MutableInteractionSource()
    }

    // The caller's modifier sizes and places only this column, and each child is centered
    // horizontally within it.
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // This Image takes a fresh modifier carrying only the click handling, not the caller's
        // modifier applied to the Column.
        Image(
            // The logo reacts only to a long press; a plain tap does nothing.
            modifier = Modifier.combinedClickable(
                interactionSource = interactionSource,
                indication = null,
                onLongClick = {
                    actions.onForgotPasswordClick()
                },
                onClick = {}
            ),
            painter = painterResource(id = R.drawable.ic_logo_in_circle),
            contentDescription = null
        )
        // A fixed 15 dp gap between the logo and the title. Only the height adds space in this
        // vertical column.
        Spacer(modifier = Modifier.size(15.dp))
        Text(
            text = stringResource(R.string.log_in),
            color = XmAppTheme.currentColors.getOnBackground(),
            textAlign = TextAlign.Center,
            style = XmAppTheme.currentTypography.screenTitle
        )
        Spacer(modifier = Modifier.size(15.dp))
        // The note is inset 30 dp on each side, capped at three lines, and always uses Theme.DARK
        // whatever the app theme is. The "xm_profile" entry pairs the literal terms text with
        // termsAndConditionsTooltip, which is formatted with condition_terms passed as both of its
        // arguments.
        CommonText(
            text = stringResource(R.string.note_see_xm_profile),
            modifier = Modifier.padding(horizontal = 30.dp),
            theme = Theme.DARK,
            maxLines = 3,
            textStyle = XmAppTheme.currentTypography.bodyXSmall,
            arguments = hashMapOf(
                "xm_profile" to
                        TooltipContent(
                            BindableText.ofLiteral(stringResource(R.string.termsAndConditions)),
                            stringResource(id = R.string.condition_terms).let { terms ->
                                BindableText.ofResId(
                                    R.string.termsAndConditionsTooltip,
                                    terms,
                                    terms
                                )
                            }
                        )
            )
        )
    }
}
