/*
 * Reducer for page actions in which each branch returns the state unchanged with Effects.none(),
 * so no action alters the page or starts any work.
 */
package com.trading.feature.remoteform.domain.form

import com.xm.tka.Effects
import com.xm.tka.Reducer

import kotlin.Unit

/**
 * The environment is Unit and is ignored, so the reducer depends only on state and action.
 */
fun pageReducer(): Reducer<PageState, PageAction, Unit> = Reducer<PageState, PageAction, Unit>{ state, action, _ ->
    when(action) {
        PageAction.MarkAsShown -> state + Effects.none()

        is PageAction.PickDate -> state + Effects.none()
        is PageAction.PickOption -> state + Effects.none()
        is PageAction.PickYear -> state + Effects.none()

        PageAction.ShowLogin -> state + Effects.none()
        PageAction.ShowSSNInfo -> state + Effects.none()
        is PageAction.OpenStreetAddressScreen -> state + Effects.none()
    }
}
