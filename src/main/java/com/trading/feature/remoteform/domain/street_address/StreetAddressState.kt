package com.trading.feature.remoteform.domain.street_address

import com.trading.core.tka.state.ApiCallState
import java.util.UUID

/**
 * Holds one ApiCallState per request; listItems is untyped, so readers must cast its elements.
 */
public data class StreetAddressState(
    val uuid: UUID,
    val label: String,
    val initialQuery: String,
    val usersText: String,
    val predictionsApiCallState: ApiCallState,
    val placeDetailsApiCallState: ApiCallState,
    val listItems: List<*>,
) {
    /**
     * Empty companion lets other files add extensions on StreetAddressState.Companion.
     */
    public companion object
}
