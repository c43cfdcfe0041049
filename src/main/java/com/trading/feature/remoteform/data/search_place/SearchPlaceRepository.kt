/*
 * Singleton holder for the place search API, built lazily on first get().
 */
package com.trading.feature.remoteform.data.search_place

import dagger.Lazy
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SearchPlaceRepository @Inject constructor(
    val api: Lazy<SearchPlaceApi>
)
