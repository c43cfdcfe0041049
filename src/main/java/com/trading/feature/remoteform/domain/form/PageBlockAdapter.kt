/*
 * Wraps a plain page-transforming lambda as a page-update function object.
 */
package com.trading.feature.remoteform.domain.form

private class PageBlockAdapter(
    private val block: (PageState) -> PageState
) : (PageState) -> PageState {

    override fun invoke(page: PageState): PageState = block(page)
}
