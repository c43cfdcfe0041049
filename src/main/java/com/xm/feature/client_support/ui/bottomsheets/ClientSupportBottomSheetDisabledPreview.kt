/*
 * Renders ClientSupportBottomSheet in the Compose preview tool inside a themed Box. It passes
 * fixed inputs and callbacks that do nothing, so the sheet's look can be checked without a working
 * presenter.
 */
package com.xm.feature.client_support.ui.bottomsheets

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.tooling.preview.Preview
import com.xm.feature.client_support.ClientSupportEntryPoint
import com.xm.feature.client_support.ClientSupportOption
import com.xm.feature.client_support.data.entities.availableChatOptions
import com.xm.sharedui.theme.XmAppTheme

/**
 * This preview pairs enabled false with a null header, so neither the flag nor any header text is
 * given.
 */
@Preview
@Composable
internal fun ClientSupportBottomSheetDisabledPreview() {
    // The Box paints the current theme's background colour in a plain rectangle behind the sheet.
    Box(modifier = Modifier.background(color = XmAppTheme.currentColors.getBackground(), shape = RectangleShape)) {
        // The action is an empty lambda held by remember, so the same instance is passed on every
        // recomposition.
        ClientSupportBottomSheet(
            presenter = object : ClientSupportPresenter {
                // Selecting an option reaches this empty override, so taps in the preview change
                // nothing.
                override fun onOptionSelected(entryPoint: ClientSupportEntryPoint, option: ClientSupportOption) {
                }
            },
            entryPoint = ClientSupportEntryPoint.LANDING_PAGE,
            chatOptions = availableChatOptions,
            enabled = false,
            header = null,
            action = remember { {} },
        )
    }
}
