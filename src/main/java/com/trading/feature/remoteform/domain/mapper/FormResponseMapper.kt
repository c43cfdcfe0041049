/*
 * Converts a FormResponse into the starting FormState: it first picks which section and page to
 * open, then maps every section to a FormStep and every page to a PageState, carrying the form's
 * javascript along unchanged.
 */
package com.trading.feature.remoteform.domain.mapper

import com.trading.feature.remoteform.data.HasKeyValuePair
import com.trading.feature.remoteform.data.IsRequired
import com.trading.feature.remoteform.data.MaybeRequiredPageItem
import com.trading.feature.remoteform.data.Page
import com.trading.feature.remoteform.data.Section
import com.trading.feature.remoteform.domain.FormResponse
import com.trading.feature.remoteform.domain.form.FormState
import com.trading.feature.remoteform.domain.form.FormStep
import com.trading.feature.remoteform.domain.form.PageState

/**
 * Builds the starting form state. Edit mode reopens at the first page with a missing required
 * answer; otherwise the form starts at section 0, page 0.
 */
internal fun FormResponse.toFormState(isEdit: Boolean): FormState {

    // The chosen pair is clamped to zero or more afterwards, so an empty sections list still
    // yields indices 0 and 0.
    val (sectionIndex, pageIndex) = if (isEdit) {
        var section = -1
        var page = -1

        // Stop at the first page holding a visible, required item whose key value is not yet set
        outer@ for (sectionIndex in sections.indices) {
            val s = sections[sectionIndex]
            for (pageIndex in s.pages.indices) {
                val p = s.pages[pageIndex]

                // Only items that are both MaybeRequiredPageItem and HasKeyValuePair are checked,
                // so a required item without a key value pair never stops the search.
                val itemMissing = p.rows
                    .flatMap { it.items }
                    .filterIsInstance<MaybeRequiredPageItem>()
                    .filter { it.isVisible && it.isRequired == IsRequired.Yes }
                    .filterIsInstance<HasKeyValuePair>()
                    .any { !it.keyValue.isSome() }

                if (itemMissing) {
                    section = sectionIndex
                    page = pageIndex
                    break@outer
                }
            }
        }

        // With nothing missing, edit mode opens the last section: three sections, all answered,
        // give section 2 and page 0.
        if (section < 0) {
            section = sections.size - 1
        }

        // Page is still -1 only when no section was found, because the loop sets both together.
        if (page < 0) {
            page = 0
        }
        section to page
    } else {
        0 to 0
    }.let { (section, page) ->
        section.coerceAtLeast(0) to page.coerceAtLeast(0)
    }

    // Steps match sections, and pages match pages, one to one and in order, so stepIndex and
    // pageIndex index straight into them.
    return FormState(
        steps = sections.map { section: Section ->
            FormStep(
                pages = section.pages.map { page: Page ->
                    PageState(
                        elements = page.rows.map { it.items },
                        mainButtonTitle = page.mainButtonTitle,
                        secondaryButtonTitle = page.secondaryButtonTitle,
                        isSubmittable = page.isSubmissionEnabled,
                    )
                },
                exitFormPage = section.exitPage
            )
        },
        javascript = javascript,
        stepIndex = sectionIndex,
        pageIndex = pageIndex,
        status = FormState.Status.Editing,
    )
}
