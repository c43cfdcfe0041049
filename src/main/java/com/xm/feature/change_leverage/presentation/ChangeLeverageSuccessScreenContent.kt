/*
 * Builds the same success layout as the success fragment, with the same padding, image and empty
 * subtitle. It uses hard-coded English text in place of string resources and empty click handlers.
 */
package com.xm.feature.change_leverage.presentation

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.xm.feature.change_leverage.R
import com.xm.sharedui.components.SuccessScreenWithAction

@Composable
internal fun ChangeLeverageSuccessScreenContent() {

    SuccessScreenWithAction(
        modifier = Modifier.padding(21.dp),
        imageRes = R.drawable.ic_success_standard,
        title = "You've successfully changed the Account Leverage",
        subTitle = "",
        buttonTitle = "Close",
        onButtonClick = { },
        onCloseClick = { }
    )
}
