/*
 * Hilt singleton-component module that supplies SearchPlaceApi as a Retrofit service, created from
 * the injected Retrofit after withSerialization is applied to it.
 */
package com.trading.feature.remoteform

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import com.trading.feature.remoteform.data.search_place.SearchPlaceApi
import dagger.Provides
import com.xm.data.withSerialization
import retrofit2.Retrofit

@Module
@InstallIn(SingletonComponent::class)
interface SearchPlaceModule
{
	// Dagger needs @Provides methods of an interface module to be static, so the provider sits in
	// the companion object.
	companion object {
        /** The places' answers are kotlinx-serialization entities (place_id, street_address, ... under @SerialName). */
        @Provides
        @JvmName("provideSearchPlaceApi\$remoteform_release")
        internal fun provideSearchPlaceApi(retrofit: Retrofit): SearchPlaceApi =
            retrofit.withSerialization().create(SearchPlaceApi::class.java)
    }
}
