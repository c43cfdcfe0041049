/*
 * Events a selection form emits: changing the highlighted variant, confirming a possibly null
 * choice, cancelling, or an additional action carrying an arbitrary payload.
 */
package com.trading.common.ui

sealed class FormSelectionAction {
    data class OnSelectedChanged<T : FormVariant>(val selected: T): FormSelectionAction()

    data class OnSelectionConfirmed<T : FormVariant>(val selected: T?): FormSelectionAction()

    data class OnAdditionalActionCalled(val payload: Any?): FormSelectionAction()

    class OnSelectionCanceled: FormSelectionAction()
}
