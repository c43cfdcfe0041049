package com.trading.feature.remoteform.domain.street_address

import arrow.core.Either
import com.trading.core.tka.state.ApiCallAction
import com.trading.core.tka.state.ApiCallState
import com.trading.feature.remoteform.data.entity.PlaceDetails
import com.trading.feature.remoteform.data.entity.PlacePredictionsResponse
import com.xm.tka.Effects
import com.xm.tka.Reducer
import com.xm.tka.cancellable
import io.reactivex.rxjava3.core.Observable

/**
 * The street-address search: the typed text (at first the field's own text) is looked up as place
 * predictions, and a picked prediction's details are fetched and handed on as OnPlaceSelected,
 * which the form writes into its address fields; then the screen closes. Both calls carry the
 * screen's session token (state.uuid) and the country code from environment.fallbackObservable,
 * and a newer call of the same kind replaces one in flight.
 */
fun streetAddressReducer(): Reducer<StreetAddressState, StreetAddressAction, StreetAddressEnvironment> =
    Reducer { state, action, environment ->
        when (action) {
            StreetAddressAction.Init -> pure(state, Effects.just(StreetAddressAction.Filter(state.initialQuery)))

            is StreetAddressAction.Filter -> if (action.query.isBlank()) {
                pure(
                    state.copy(usersText = action.query, listItems = emptyList()),
                    Effects.cancel<StreetAddressAction>(PredictionsCancelId),
                )
            } else {
                pure(
                    state.copy(usersText = action.query, predictionsApiCallState = ApiCallState.InFlight),
                    environment.fallbackObservable.take(1).flatMap { countryCode ->
                        @Suppress("UNCHECKED_CAST")
                        FetchPredictionsFunction(environment, state.uuid.toString(), action.query)
                            .apply(countryCode) as Observable<PlacePredictionsResponse>
                    }.toLoadingResponse(StreetAddressAction::FetchPredictionsPullback)
                        .cancellable(PredictionsCancelId, cancelInFlight = true),
                )
            }

            is StreetAddressAction.FetchPredictionsPullback -> when (val response = action.apiCallAction) {
                is ApiCallAction.LoadingResponse<*> -> when (val result = response.result) {
                    is Either.Right -> pure(
                        state.copy(
                            predictionsApiCallState = ApiCallState.Succeeded<Any?>(result.value),
                            listItems = (result.value as PlacePredictionsResponse).predictions,
                        ),
                    )
                    is Either.Left -> pure(
                        state.copy(predictionsApiCallState = ApiCallState.Failed(result.value), listItems = emptyList()),
                    )
                }
                else -> pure(state)
            }

            is StreetAddressAction.Select -> pure(
                state.copy(placeDetailsApiCallState = ApiCallState.InFlight),
                environment.fallbackObservable.take(1).flatMap { countryCode ->
                    @Suppress("UNCHECKED_CAST")
                    FetchPlaceDetailsFunction(environment, state.uuid.toString(), action.placePrediction.placeId)
                        .apply(countryCode) as Observable<PlaceDetails>
                }.toLoadingResponse(StreetAddressAction::FetchPlaceDetailsPullback)
                    .cancellable(PlaceDetailsCancelId, cancelInFlight = true),
            )

            is StreetAddressAction.FetchPlaceDetailsPullback -> when (val response = action.apiCallAction) {
                is ApiCallAction.LoadingResponse<*> -> when (val result = response.result) {
                    // the form takes the place, then the screen closes as on cancel
                    is Either.Right -> pure(
                        state.copy(placeDetailsApiCallState = ApiCallState.Succeeded<Any?>(result.value)),
                        Observable.just<StreetAddressAction>(StreetAddressAction.OnPlaceSelected(result.value as PlaceDetails), StreetAddressAction.Cancel),
                    )
                    is Either.Left -> pure(state.copy(placeDetailsApiCallState = ApiCallState.Failed(result.value)))
                }
                else -> pure(state)
            }

            // Leaving the screen stops both lookups; the form closes the screen.
            StreetAddressAction.Cancel -> pure(
                state,
                Effects.merge(Effects.cancel<StreetAddressAction>(PredictionsCancelId), Effects.cancel<StreetAddressAction>(PlaceDetailsCancelId)),
            )

            // The form reducer writes the picked address into the page.
            is StreetAddressAction.OnPlaceSelected -> pure(state)
        }
    }

/**
 * A call's value or error as the LoadingResponse its pullback action carries.
 */
private fun <T : Any> Observable<T>.toLoadingResponse(
    pullback: (ApiCallAction<*, *>) -> StreetAddressAction,
): Observable<StreetAddressAction> =
    map<StreetAddressAction> { pullback(ApiCallAction.LoadingResponse(Either.Right(it))) }
        .onErrorReturn { pullback(ApiCallAction.LoadingResponse(Either.Left(it))) }
