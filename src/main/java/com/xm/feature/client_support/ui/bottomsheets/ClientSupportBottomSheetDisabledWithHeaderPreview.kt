/*
 * Draws the support bottom sheet in the Compose preview tool with the full availableChatOptions
 * list, the landing-page entry point and callbacks that do nothing. This lets its rendering with
 * these inputs be inspected on its own.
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
 * This preview pairs enabled false with the header text "Tester", showing the sheet when text is
 * given but the flag is off.
 */
@Preview
@Composable
internal fun ClientSupportBottomSheetDisabledWithHeaderPreview() {
    // The themed Box gives the sheet a backdrop whose colour follows XmAppTheme's current palette.
    Box(modifier = Modifier.background(color = XmAppTheme.currentColors.getBackground(), shape = RectangleShape)) {
        // Because remember wraps the empty action lambda, one instance is kept across
        // recompositions instead of a new one each pass.
        ClientSupportBottomSheet(
            presenter = object : ClientSupportPresenter {
                // This anonymous ClientSupportPresenter fills the presenter parameter, and any
                // entry point and option handed to it are dropped.
                override fun onOptionSelected(entryPoint: ClientSupportEntryPoint, option: ClientSupportOption) {
                }
            },
            entryPoint = ClientSupportEntryPoint.LANDING_PAGE,
            chatOptions = availableChatOptions,
            enabled = false,
            header = "Tester",
            action = remember { {} },
        )
    }
}
