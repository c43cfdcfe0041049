package com.trading.feature.remoteform.domain.street_address

import com.trading.core.tka.SchedulerEnvironment
import com.trading.feature.remoteform.data.search_place.SearchPlaceRepository
import io.reactivex.rxjava3.core.Observable

public interface StreetAddressEnvironment :
    SchedulerEnvironment {

    /**
     * The country code the place lookups are narrowed to (FetchPredictionsFunction /
     * FetchPlaceDetailsFunction send an empty one as no country).
     */
    public val fallbackObservable: Observable<String>

    public val searchPlaceRepository: SearchPlaceRepository
}
