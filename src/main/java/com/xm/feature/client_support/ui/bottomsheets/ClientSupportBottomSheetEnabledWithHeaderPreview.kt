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
 * This preview pairs enabled true with the header text "Tester", so both are set.
 */
@Preview
@Composable
internal fun ClientSupportBottomSheetEnabledWithHeaderPreview() {
    Box(modifier = Modifier.background(color = XmAppTheme.currentColors.getBackground(), shape = RectangleShape)) {
        // All four previews pass availableChatOptions and LANDING_PAGE, so only enabled and
        // header differ between them.
        ClientSupportBottomSheet(
            presenter = object : ClientSupportPresenter {
                override fun onOptionSelected(entryPoint: ClientSupportEntryPoint, option: ClientSupportOption) {
                }
            },
            entryPoint = ClientSupportEntryPoint.LANDING_PAGE,
            chatOptions = availableChatOptions,
            enabled = true,
            header = "Tester",
            action = remember { {} },
        )
    }
}
