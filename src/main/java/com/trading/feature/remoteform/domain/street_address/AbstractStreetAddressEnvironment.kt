/*
 * Supplies StreetAddressEnvironment's repository and forwards all SchedulerEnvironment members to
 * the given instance; subclasses must still provide fallbackObservable.
 */
package com.trading.feature.remoteform.domain.street_address

import com.trading.core.tka.SchedulerEnvironment
import com.trading.feature.remoteform.data.search_place.SearchPlaceRepository

public abstract class AbstractStreetAddressEnvironment(
    final override val searchPlaceRepository: SearchPlaceRepository,
    private val schedulerEnvironment: SchedulerEnvironment,
) : StreetAddressEnvironment,
    SchedulerEnvironment by schedulerEnvironment
