/*
 * Lists the events the street-address feature handles: lifecycle signals, the user's query and
 * choice, and pullbacks that wrap the two request lifecycles.
 */
package com.trading.feature.remoteform.domain.street_address

import com.trading.core.tka.state.ApiCallAction
import com.trading.feature.remoteform.data.entity.PlaceDetails
import com.trading.feature.remoteform.data.entity.PlacePrediction

public sealed class StreetAddressAction {
    public object Cancel : StreetAddressAction()
    public object Init : StreetAddressAction()
    /**
     * Carries an ApiCallAction of the predictions request; its type arguments are left as star
     * projections.
     */
    public data class FetchPredictionsPullback(val apiCallAction: ApiCallAction<*, *>) : StreetAddressAction()
    public data class FetchPlaceDetailsPullback(val apiCallAction: ApiCallAction<*, *>) : StreetAddressAction()
    public data class Select(val placePrediction: PlacePrediction) : StreetAddressAction()
    public data class Filter(val query: String) : StreetAddressAction()
    public data class OnPlaceSelected(val placeDetails: PlaceDetails) : StreetAddressAction()
}
