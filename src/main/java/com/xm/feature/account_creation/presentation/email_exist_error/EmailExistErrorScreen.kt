/*
 * Lays out the email-already-exists screen: an alert image and title above two stacked buttons,
 * inside a container with a close control. It holds no state and forwards every interaction to the
 * supplied EmailExistErrorActions, so the caller decides the navigation.
 */
package com.xm.feature.account_creation.presentation.email_exist_error

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.xm.feature.account_creation.R
import com.xm.sharedui.components.Button
import com.xm.sharedui.components.ButtonType
import com.xm.sharedui.components.ContainerWithCloseButton
import com.xm.sharedui.components.ContentWithTitleSubtitleImage
import com.xm.sharedui.theme.XmAppTheme

@Composable
fun EmailExistErrorScreen(
    actions: EmailExistErrorActions
) {
    // Closing calls onPrimaryButtonClick, so the close control behaves like whatever the host
    // wires to the primary action.
    ContainerWithCloseButton(
        onClickClose = { actions.onPrimaryButtonClick() }
    ) { maxWidth, _ ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(dimensionResource(id = R.dimen.spacing_l)),
            verticalArrangement = Arrangement.SpaceBetween,
            horizontalAlignment = Alignment.CenterHorizontally
        ){
            // The image is as wide as the container allows. The subtitle is empty, so the title
            // and icon carry the whole message.
            ContentWithTitleSubtitleImage(
                imageWidth = maxWidth,
                image = painterResource(id = R.drawable.neuro_alert),
                title = stringResource(R.string.account_creation_email_exist_title),
                subtitle = "",
                style = XmAppTheme.currentTypography.bodyMediumBold
            )

            // The outer column uses SpaceBetween with two children, so this button group sits at
            // the bottom and the image and title sit at the top.
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ){
                // The login-with-other-account button calls onSecondaryButtonClick, not
                // onPrimaryButtonClick, even though it uses the primary style.
                Button(
                    text = stringResource(id = R.string.login_with_other_account_button),
                    type = ButtonType.Primary.White,
                    onClick = { actions.onSecondaryButtonClick() }
                )

                // A fixed 10dp gap separates the two buttons; it does not come from the spacing
                // dimension used for the outer padding.
                Spacer(modifier = Modifier.height(10.dp))

                // This is the secondary-styled button, and changing the email is forwarded to
                // onChangeEmailClick.
                Button(
                    text = stringResource(id = R.string.change_email_button),
                    type = ButtonType.Secondary.White,
                    onClick = { actions.onChangeEmailClick() }
                )
            }
        }
    }
}
