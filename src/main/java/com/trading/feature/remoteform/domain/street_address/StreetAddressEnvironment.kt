package com.trading.feature.remoteform.domain.street_address

import com.trading.core.tka.SchedulerEnvironment
import com.trading.feature.remoteform.data.search_place.SearchPlaceRepository
import io.reactivex.rxjava3.core.Observable

public interface StreetAddressEnvironment :
    SchedulerEnvironment {

    /**
     * The address offered when the place search gives nothing.
     */
    public val fallbackObservable: Observable<String>

    public val searchPlaceRepository: SearchPlaceRepository
}
