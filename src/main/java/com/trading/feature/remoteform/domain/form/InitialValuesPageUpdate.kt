/*
 * Page transform that makes each page's prefilled values its initial values.
 */
package com.trading.feature.remoteform.domain.form

private class InitialValuesPageUpdate : (PageState) -> PageState {

    override fun invoke(page: PageState): PageState = page.setPrefilledValueAsInitial()
}
