/*
 * Previews ContentWithTitleSubtitleImage with an exit icon, a title and a subtitle, both from
 * string resources.
 */
package com.xm.sharedui.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.xm.sharedui.R

@Preview
@Composable
private fun ContentWithTitleSubtitleImagePreview() {
    ContentWithTitleSubtitleImage(
        imageWidth = 500.dp,
        image = painterResource(id = R.drawable.ic_exit),
        title = stringResource(id = R.string.verify_your_email),
        subtitle = stringResource(id = R.string.unverified_info)
    )
}
