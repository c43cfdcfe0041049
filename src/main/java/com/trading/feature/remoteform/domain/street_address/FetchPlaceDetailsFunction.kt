package com.trading.feature.remoteform.domain.street_address

import com.xm.tka.cancellable
import com.xm.tka.toEffect
import io.reactivex.rxjava3.functions.Function

/**
 * Turns a country code into a cancellable place-details effect for placeId, typed Any to Any to
 * fit an Rx Function.
 */
internal class FetchPlaceDetailsFunction(
    private val environment: StreetAddressEnvironment,
    private val token: String,
    private val placeId: String,
) : Function<Any, Any> {
    // The input is the country code; an empty one is sent as null.
    override fun apply(t: Any): Any {
        // A non-String input throws ClassCastException here.
        t as String
        return environment.searchPlaceRepository.api.get().getPlaceDetails(
            "",
            token,
            placeId,
            t.takeIf { it.isNotEmpty() },
        )
            // fetched on the background (io) scheduler, answered on the foreground (main) one
            .subscribeOn(environment.backgroundScheduler)
            .observeOn(environment.foregroundScheduler)
            .toEffect()
            .cancellable(PlaceDetailsCancelId, true)
    }
}
