package com.trading.feature.remoteform.domain.street_address

import com.xm.tka.cancellable
import com.xm.tka.toEffect
import io.reactivex.rxjava3.functions.Function

/**
 * placeInput is fixed when built, so each query needs a new instance; the country code arrives
 * through apply.
 */
internal class FetchPredictionsFunction(
    private val environment: StreetAddressEnvironment,
    private val token: String,
    private val placeInput: String,
) : Function<Any, Any> {

    // The input is the country code; an empty one is sent as null.
    override fun apply(t: Any): Any {
        // A non-String input throws ClassCastException here.
        t as String
        return environment.searchPlaceRepository.api.get().getPlacePredictions(
            "",
            token,
            placeInput,
            t.takeIf { it.isNotEmpty() },
        )
            // fetched on the background (io) scheduler, answered on the foreground (main) one
            .subscribeOn(environment.backgroundScheduler)
            .observeOn(environment.foregroundScheduler)
            .toEffect()
            .cancellable(PredictionsCancelId, true)
    }
}
