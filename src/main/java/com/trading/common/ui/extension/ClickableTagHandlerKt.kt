package com.trading.common.ui.extension

import com.trading.common.ui.bottomsheets.BottomSheetViewState
import com.trading.common.ui.bottomsheets.Header
import com.trading.common.ui.bottomsheets.TooltipBottomSheetDialog
import com.trading.common.ui.text.TooltipContent
import com.xm.tka.Reducer
import com.xm.tka.Store
import com.xm.tka.ui.OptionalViewStore
import com.xm.webTrader.network.ContactSupportHandler

/**
 * Builds a tooltip dialog whose first state shows the title as a high-emphasis header and the
 * subtitle as the description. The store also gets ContactSupportHandler's side-effect factory.
 */
fun TooltipContent.toTooltipDialog(): TooltipBottomSheetDialog<*> {
    val optionalStore = OptionalViewStore.create(
        Store.create(
            initialState = BottomSheetViewState.TooltipBottomSheetViewState(
                header = Header.Title(
                    title = title,
                    emphasis = Header.Emphasis.HIGH
                ),
                description = subtitle
            ),
            reducer = Reducer.create(),
            sideEffectsHolder = Unit
        ).plusSideEffectFactory(ContactSupportHandler.Factory)
    )

    return TooltipBottomSheetDialog(optionalStore)
}
