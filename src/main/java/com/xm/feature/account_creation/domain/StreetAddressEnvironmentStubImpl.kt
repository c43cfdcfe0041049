/*
 * Street-address environment that keeps the abstract base's search-place repository and scheduler
 * wiring and only supplies its own fallback stream.
 */
package com.xm.feature.account_creation.domain


import javax.inject.Inject
import com.trading.core.tka.SchedulerEnvironment
import com.trading.feature.remoteform.data.search_place.SearchPlaceRepository
import com.trading.feature.remoteform.domain.street_address.AbstractStreetAddressEnvironment
import io.reactivex.rxjava3.core.Observable

/**
 * Injected by the DI graph; both constructor arguments go straight to the base class.
 */
class StreetAddressEnvironmentStubImpl @Inject constructor(
    repository: SearchPlaceRepository,
    environment: SchedulerEnvironment
) : AbstractStreetAddressEnvironment(repository, environment) {
    /**
     * A getter, so each read builds a new Observable that emits one empty string and completes.
     */
    override val fallbackObservable: Observable<String>
        get() = Observable.just("")
}
