/*
 * Shows ClientSupportBottomSheet in the Compose preview tool on a background taken from
 * XmAppTheme. It uses the shared chat option list and a presenter and action that ignore every
 * call, so only the sheet's rendering is exercised.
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
 * One of four previews covering each enabled and header pairing. This one sets enabled true
 * with a null header.
 */
@Preview
@Composable
internal fun ClientSupportBottomSheetEnabledPreview() {
    // The background uses RectangleShape, so the theme colour fills the Box's whole rectangular
    // bounds behind the sheet.
    Box(modifier = Modifier.background(color = XmAppTheme.currentColors.getBackground(), shape = RectangleShape)) {
        // The action is remembered as an empty lambda, so recomposition passes the same instance
        // again.
        ClientSupportBottomSheet(
            presenter = object : ClientSupportPresenter {
                // The empty body means an option pick made in the preview triggers no work.
                override fun onOptionSelected(entryPoint: ClientSupportEntryPoint, option: ClientSupportOption) {
                }
            },
            entryPoint = ClientSupportEntryPoint.LANDING_PAGE,
            chatOptions = availableChatOptions,
            enabled = true,
            header = null,
            action = remember { {} },
        )
    }
}
