/*
 * Applies the options chosen for a select field to one form step.
 */
package com.trading.feature.remoteform.domain.form

import com.trading.feature.remoteform.data.entity.RemoteFormElement

import com.trading.core.extensions.modifiedCopyAt

private class StepSelectionUpdate(
    private val state: FormState,
    private val key: String,
    private val selected: List<RemoteFormElement.SelectOption>
) : (FormStep) -> FormStep {

    /**
     * The copy keeps exitFormPage and replaces the page list, running updateSelect with the key
     * and options on the page at state.pageIndex.
     */
    override fun invoke(step: FormStep) = step.copy(
        pages = step.pages.modifiedCopyAt(state.pageIndex) { updateSelect(key, selected) }
    )
}
