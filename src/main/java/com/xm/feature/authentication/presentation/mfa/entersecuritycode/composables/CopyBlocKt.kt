/*
 * Draws one row that shows either a checked icon beside a single line of text, or a fixed-width
 * button with a single-line label. The withIcon flag picks the branch, and each branch reads only
 * its own string resource. Clicks reach onClick through the button.
 */
package com.xm.feature.authentication.presentation.mfa.entersecuritycode.composables

import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.xm.feature.authentication.R
import com.xm.sharedui.theme.XmAppTheme

/**
 * A copy button, or a checked icon with a text once [withIcon] is set
 */
@Composable
fun CopyBloc(
    @StringRes labelResId: Int,
    @StringRes textResId: Int,
    withIcon: Boolean,
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    // wrapContentSize comes after the caller's modifier, so the caller's padding applies outside
    // it and the row sizes itself to its content.
    Row(
        modifier = modifier.wrapContentSize(),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // When true, only textResId is shown and labelResId is ignored; when false, the reverse.
        if (withIcon) {
            // With a null contentDescription, accessibility services skip the icon and read only
            // the text beside it.
            Image(
                painter = painterResource(R.drawable.ic_copy_checked),
                modifier = Modifier
                    .padding(end = 4.dp)
                    .width(24.dp)
                    .height(24.dp),
                contentDescription = null
            )
            // Line height is set to 24 sp, next to the 24 dp square icon. Text longer than one
            // line ends in an ellipsis.
            Text(
                text = stringResource(id = textResId),
                style = XmAppTheme.currentTypography.screenTitleSmall.copy(
                    lineHeight = 24.sp
                ),
                color = XmAppTheme.currentColors.getPrimaryValue(),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
        } else {
            // The width stays at 150 dp whatever the label, so a long string is cut by the Text's
            // ellipsis rather than widening the button.
            Button(
                onClick = onClick,
                modifier = Modifier.width(150.dp),
                shape = RoundedCornerShape(5.dp),
                contentPadding = PaddingValues(
                    start = 14.dp,
                    top = 8.dp,
                    end = 14.dp,
                    bottom = 8.dp
                ),
                colors = ButtonDefaults.buttonColors(
                    backgroundColor = XmAppTheme.currentColors.getPrimaryValue()
                )
            ) {
                // Uses the onPrimary colour over the primary background set above, with the font
                // size overridden to 12 sp.
                Text(
                    text = stringResource(id = labelResId),
                    style = XmAppTheme.currentTypography.bodyMediumBold.copy(
                        fontSize = 12.sp
                    ),
                    color = XmAppTheme.currentColors.getOnPrimary(),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
            }
        }
    }
}
