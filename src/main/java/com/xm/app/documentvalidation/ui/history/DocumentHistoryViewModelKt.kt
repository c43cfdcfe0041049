/*
 * Short aliases for the document-history event selector and state machine types, so that
 * signatures need not spell out their generic parameters.
 */
@file:JvmName("DocumentHistoryViewModelKt")

package com.xm.app.documentvalidation.ui.history

import com.trading.core.ui.mvvm.MVVM
import com.tinder.StateMachine
import com.trading.core.ui.mvvm.BaseViewModel.EventSelector

typealias DocumentHistoryEventSelector =
            EventSelector<DocumentHistoryContract.Event, DocumentHistoryContract.StateTransition>

internal typealias DocumentHistoryStateMachine =
            StateMachine<MVVM.State, MVVM.StateTransition, MVVM.Effect>
