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
import com.xm.sharedui.components.ContentWithTitileSubtitleImage
import com.xm.sharedui.theme.XmAppTheme

@Composable
fun EmailExistErrorScreen(
    actions: EmailExistErrorActions
) {
    // Closing runs the primary action, not a plain back navigation. It leads to the same flow as
    // the top button.
    ContainerWithCloseButton(
        onCloseClick = { actions.onPrimaryButtonClick() }
    ) { padding, _ ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(dimensionResource(id = R.dimen.spacing_l)),
            verticalArrangement = Arrangement.SpaceBetween,
            horizontalAlignment = Alignment.CenterHorizontally
        ){
            // The container's padding goes in as a raw value. The subtitle is empty, so the title
            // and icon carry the whole message.
            ContentWithTitileSubtitleImage(
                topPadding = padding.value,
                iconPainter = painterResource(id = R.drawable.neuro_alert),
                titleText = stringResource(R.string.account_creation_email_exist_title),
                subtitleText = "",
                typography = XmAppTheme.currentTypography.bodyMediumBold
            )

            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ){
                // This button is styled Primary but fires onSecondaryButtonClick. The fragment
                // maps both callbacks to the same call.
                Button(
                    text = stringResource(id = R.string.login_with_other_account_button),
                    buttonType = ButtonType.Primary.White,
                    onButtonClick = { actions.onSecondaryButtonClick() }
                )

                // A fixed 10dp gap, not a dimension resource like the outer padding.
                Spacer(modifier = Modifier.height(10.dp))

                Button(
                    text = stringResource(id = R.string.change_email_button),
                    buttonType = ButtonType.Secondary.White,
                    onButtonClick = { actions.onChangeEmailClick() }
                )
            }
        }
    }
}
