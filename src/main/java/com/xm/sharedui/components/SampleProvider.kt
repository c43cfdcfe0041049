/*
 * Gives Compose previews an empty sequence of LoadingState<Unit, Unit> parameter values.
 */
package com.xm.sharedui.components

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.trading.core.tka.state.LoadingState
import kotlin.Unit
import kotlin.sequences.Sequence

class SampleProvider : PreviewParameterProvider<LoadingState<Unit,Unit>> {
    override val values: Sequence<LoadingState<Unit, Unit>>
        get() = sequenceOf()
}
