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

/**
 * Builds a tooltip dialog whose first state shows the title as a high-emphasis header and the
 * subtitle as the description. The sheet has no button, so its actions only dismiss it (the first
 * commit also registered R8's merged ContactSupportHandler lambda as a side effect; no button can
 * reach it here, and tka's Store runs only its reducer's effects).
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
            // The sheet closes itself; its actions change no state.
            reducer = Reducer { state, _, _ -> pure(state) },
            environment = Unit
        )
    )

    return TooltipBottomSheetDialog<Any>(optionalStore)
}
