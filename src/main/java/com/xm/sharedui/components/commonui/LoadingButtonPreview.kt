/*
 * Lays out a preview gallery of TypedLoadingButton variants on a colorBlackishGrey background. The
 * variants cover the green and white types, the secondary kinds and the disabled state. Rows are
 * separated by 10.dp spacers, and one Row sets a primary and a secondary green button side by side
 * at half width. Every click handler is an empty lambda, so pressing a button does nothing. The
 * gallery is drawn by calling an instance, for example LoadingButtonPreview()(), from inside a
 * composable.
 */
package com.xm.sharedui.components.commonui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp
import com.trading.common.ui.buttons.ButtonState
import com.xm.sharedui.R
import com.xm.sharedui.components.ButtonType

/**
 * Holds no state. Its only member is the composable operator invoke, so an instance is called like
 * a composable function.
 */
internal class LoadingButtonPreview {
    @Composable
    operator fun invoke() {
        // The background modifier comes before padding, so the grey fills the whole screen,
        // including the space_24 margin around the buttons.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(colorResource(R.color.colorBlackishGrey), shape = RectangleShape)
                .padding(dimensionResource(R.dimen.space_24)),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // No type or state is passed here, so this button shows TypedLoadingButton's own
            // defaults. The later entries change only the arguments they name.
            TypedLoadingButton(text = "Primary Green") {

            }
            Spacer(Modifier.height(10.dp))
            // Both inner columns have weight 1f, so they split the width left after the 10.dp
            // spacer equally. For example, a 300dp row gives each button 145dp.
            Row(verticalAlignment = Alignment.Top, horizontalArrangement = Arrangement.Start) {
                Column(
                    modifier = Modifier.weight(1f),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    TypedLoadingButton("Primary Green") {
                    }
                }
                Spacer(Modifier.width(10.dp))
                Column(
                    modifier = Modifier.weight(1f),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    TypedLoadingButton(
                        text = "Secondary Green",
                        type = ButtonType.Secondary.Green

                    ) {
                    }
                }
            }
            Spacer(Modifier.height(10.dp))
            TypedLoadingButton(
                text = "Primary White",
                type = ButtonType.Primary.White

            ) {
            }
            Spacer(Modifier.height(10.dp))
            TypedLoadingButton(
                text = "Secondary White",
                type = ButtonType.Secondary.White

            ) {
            }
            Spacer(Modifier.height(10.dp))
            // Only the state is overridden here, so the disabled look is shown for the default
            // type. The next entry shows it for Secondary White.
            TypedLoadingButton(
                text = "Primary Disabled",
                state = ButtonState.Disabled

            ) {
            }
            Spacer(Modifier.height(10.dp))
            TypedLoadingButton(
                text = "Secondary Disabled",
                type = ButtonType.Secondary.White,
                state = ButtonState.Disabled

            ) {
            }
        }
    }
}
