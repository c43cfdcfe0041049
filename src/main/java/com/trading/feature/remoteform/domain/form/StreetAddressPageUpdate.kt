/*
 * Writes a selected place's details into a page's street address.
 */
package com.trading.feature.remoteform.domain.form

import com.trading.feature.remoteform.domain.street_address.StreetAddressAction

private class StreetAddressPageUpdate(
    private val action: StreetAddressAction
) : (PageState) -> PageState {

    /**
     * The cast throws unless the action is OnPlaceSelected, so build this class only from that
     * case.
     */
    override fun invoke(page: PageState) =
        page.updateStreetAddress((action as StreetAddressAction.OnPlaceSelected).placeDetails)
}
