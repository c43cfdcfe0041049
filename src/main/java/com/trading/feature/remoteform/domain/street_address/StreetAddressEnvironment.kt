package com.trading.feature.remoteform.domain.street_address

import com.trading.core.tka.SchedulerEnvironment
import com.trading.feature.remoteform.data.search_place.SearchPlaceRepository
import io.reactivex.rxjava3.internal.operators.observable.ObservableJust

public interface StreetAddressEnvironment :
    SchedulerEnvironment {

    /**
     * Typed as the RxJava internal ObservableJust, so implementations must return that exact
     * class.
     */
    public val fallbackObservable: ObservableJust<*>

    public val searchPlaceRepository: SearchPlaceRepository
}
