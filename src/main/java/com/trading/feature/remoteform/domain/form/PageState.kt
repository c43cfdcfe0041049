/*
 * Holds one form page's grid of items and derives reactive streams from it: a completion
 * percentage over visible required items, a flag that every item is enabled, and the items
 * carrying values. The streams are built once at construction, so a copied state is needed to
 * reflect new elements.
 */
package com.trading.feature.remoteform.domain.form

import com.trading.feature.remoteform.data.IsRequired
import com.trading.feature.remoteform.data.MaybeRequiredPageItem
import com.trading.feature.remoteform.data.PageItem
import com.trading.feature.remoteform.data.PageItemValue

import io.reactivex.rxjava3.core.Observable

import kotlin.math.roundToInt

data class PageState(
    val elements: List<List<PageItem>>,
    val mainButtonTitle: String? = null,
    val secondaryButtonTitle: String? = null,
    val animateTitle: Boolean = true,
    val isSubmittable: Boolean = true,
    val isShown: Boolean = false
) {
    // Share of visible required items that are valid, in percent
    val progress: Observable<Int> = run {
        val elements = elements
            .flatten()
            .filter { it.isVisible && it is MaybeRequiredPageItem && it.isRequired is IsRequired.Yes }
            .map { it.observeEnabled() }

        // With no visible required item the stream emits 100 at once, since combineLatest over an
        // empty list completes without emitting.
        if(elements.isEmpty()) {
            Observable.just(100)
        } else {
            // Three required items with two enabled give (100+100+0)/3 = 66.67, which rounds to
            // 67.
            Observable.combineLatest(elements) { validations ->
                validations
                    .map { if(it == true) 100 else 0 }
                    .average()
                    .roundToInt()
            }
        }
    }

    /**
     * There is no empty-list case here, so a page with no items gives a stream that emits nothing.
     */
    val canContinue: Observable<Boolean> = Observable.combineLatest(
        elements.flatten().map(PageItem::observeEnabled)
    ) {
        it.all { it == true }
    }

    val pageItemValues: List<PageItemValue<*>> = elements
        .flatten()
        .filterIsInstance<PageItemValue<*>>()

    companion object {
        const val PROGRESS_MIN = 0
        const val PROGRESS_MAX = 100
    }
}
