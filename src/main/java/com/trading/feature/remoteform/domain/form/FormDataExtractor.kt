/*
 * Reads a sequence of page items into a T, or null. Because T is declared out, an extractor of a
 * subtype can be used where one of its supertype is expected.
 */
package com.trading.feature.remoteform.domain.form

import com.trading.feature.remoteform.data.PageItem

interface FormDataExtractor<out T : Any> {
    fun extract(elements: Sequence<PageItem>): T?
}
