package com.trading.feature.remoteform.domain.street_address

import com.trading.feature.remoteform.data.entity.PlacePrediction
import com.trading.core.tka.state.ApiCallState
import java.util.UUID

/**
 * Holds one ApiCallState per request; listItems are the place predictions offered for the query.
 */
public data class StreetAddressState(
    val uuid: UUID,
    val label: String,
    val initialQuery: String,
    val usersText: String,
    val predictionsApiCallState: ApiCallState<Any?>,
    val placeDetailsApiCallState: ApiCallState<Any?>,
    val listItems: List<PlacePrediction>,
) {
    /**
     * Empty companion lets other files add extensions on StreetAddressState.Companion.
     */
    public companion object
}
