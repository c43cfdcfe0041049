/*
 * Renders a screen with an image, a title, a description and two buttons, inside a container that
 * has a close button. Each tap is forwarded to a method on PartnerCodeErrorActions: close goes to
 * onClose, and the two buttons go to onResendWithoutCode and onChangePartnerCode. The screen holds
 * no state of its own. Both buttons read the same loadingButtonState from
 * RegisterNoPartnerCodeViewState, which PartnerCodeErrorViewModel derives from the store.
 */
package com.xm.feature.account_creation.presentation.partner_code_error

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import com.xm.feature.account_creation.R
import com.xm.sharedui.components.ButtonType
import com.xm.sharedui.components.ContainerWithCloseButton
import com.xm.sharedui.components.ContentWithTitleSubtitleImage
import com.xm.sharedui.components.commonui.TypedLoadingButton

@Composable
internal fun PartnerCodeErrorScreen(
    state: RegisterNoPartnerCodeViewState,
    actions: PartnerCodeErrorActions
) {
    // The container passes its content width, which is used as the image width; its second lambda
    // parameter is ignored.
    ContainerWithCloseButton(onClickClose = actions::onClose) { contentWidth, _ ->
        ConstraintLayout(
            modifier = Modifier
                .fillMaxSize()
                .padding(dimensionResource(id = R.dimen.spacing_lg))
        ) {
            // Two references let the content block be placed relative to the button column.
            val (content, buttons) = createRefs()

            ContentWithTitleSubtitleImage(
                modifier = Modifier.constrainAs(content) {
                    // Linking between the parent top and the buttons' top centres the content in
                    // the space above the buttons, so the content and the buttons do not overlap.
                    linkTo(top = parent.top, bottom = buttons.top)
                },
                imageWidth = contentWidth,
                image = painterResource(id = R.drawable.img_xmg),
                title = stringResource(id = R.string.tka_partner_code_error_title),
                subtitle = stringResource(id = R.string.tka_partner_code_error_description),
            )

            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .constrainAs(buttons) {
                        // Only the bottom is constrained, so the column stays pinned to the bottom
                        // of the padded area and its height decides where the content area ends.
                        bottom.linkTo(parent.bottom)
                    },
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Both buttons receive the same loading state, so they always change together
                // rather than only the one that was tapped.
                TypedLoadingButton(
                    text = stringResource(id = R.string.tka_partner_code_error_button_leave_partner_code),
                    type = ButtonType.Primary.White,
                    state = state.loadingButtonState,
                    onClick = {
                        actions.onResendWithoutCode()
                    }
                )

                Spacer(Modifier.height(10.dp))

                TypedLoadingButton(
                    text = stringResource(id = R.string.tka_partner_code_error_button_change_partner_code),
                    type = ButtonType.Secondary.White,
                    state = state.loadingButtonState,
                    onClick = {
                        actions.onChangePartnerCode()
                    }
                )
            }
        }
    }
}
