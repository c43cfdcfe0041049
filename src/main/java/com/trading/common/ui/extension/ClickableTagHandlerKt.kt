package com.trading.common.ui.extension

import com.trading.common.ui.bottomsheets.BottomSheetViewAction
import com.trading.common.ui.bottomsheets.BottomSheetViewState
import com.trading.common.ui.bottomsheets.Header
import com.trading.common.ui.bottomsheets.TooltipBottomSheetDialog
import com.trading.common.ui.text.TooltipContent
import com.xm.tka.Reducer
import java.util.Optional
import com.xm.tka.Store
import com.xm.tka.ui.OptionalViewStore
import com.xm.webTrader.network.ContactSupportHandler

/**
 * Builds a tooltip dialog whose first state shows the title as a high-emphasis header and the
 * subtitle as the description. The store also gets ContactSupportHandler's side-effect factory.
 */
fun TooltipContent.toTooltipDialog(): TooltipBottomSheetDialog<*> {
    val optionalStore = OptionalViewStore.create(
        Store.create<Optional<BottomSheetViewState>, BottomSheetViewAction<Any>, Unit>(
            initialState = Optional.of(
                BottomSheetViewState.TooltipBottomSheetViewState<Any>(
                    title = Header.Title(
                        title = title,
                        emphasis = Header.Emphasis.HIGH
                    ),
                    subtitle = subtitle
                )
            ),
            // The sheet's own actions change no state; what they do is the side effects' job.
            reducer = Reducer { state, _, _ -> pure(state) },
            environment = Unit
        ).plusSideEffectFactory(ContactSupportHandler.Factory)
    )

    return TooltipBottomSheetDialog(optionalStore)
}
