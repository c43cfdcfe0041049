/*
 * Previews ContentWithImageTitleSubtitle with a 500.dp-tall mail image, a verification title, and
 * a subtitle built from a string resource formatted with a sample address.
 */
package com.xm.sharedui.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.xm.sharedui.R

@Preview
@Composable
private fun ContentWithImageTitleSubtitlePreview() {
    ContentWithImageTitleSubtitle(
        imageHeight = 500.dp,
        image = painterResource(id = R.drawable.ic_my_mail_empty),
        title = stringResource(id = R.string.verify_your_email),
        subtitle = AnnotatedString(stringResource(id = R.string.resent_verification_mail, "user@mail.example"))
    )
}
