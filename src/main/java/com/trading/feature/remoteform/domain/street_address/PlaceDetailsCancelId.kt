/*
 * Serves as the cancellation key for place-details effects built by FetchPlaceDetailsFunction.
 */
package com.trading.feature.remoteform.domain.street_address

public object PlaceDetailsCancelId
