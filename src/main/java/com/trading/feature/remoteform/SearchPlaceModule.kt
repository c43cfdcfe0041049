package com.trading.feature.remoteform

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import com.trading.feature.remoteform.data.search_place.SearchPlaceApi
import dagger.Provides
import retrofit2.Retrofit

/**
 * Installed in SingletonComponent, so its bindings live as long as the application.
 */
@Module
@InstallIn(SingletonComponent::class)
interface SearchPlaceModule
{
	companion object {
        @Provides
        @JvmName("provideSearchPlaceApi\$remoteform_release")
        internal fun provideSearchPlaceApi(retrofit: Retrofit): SearchPlaceApi = retrofit.create(SearchPlaceApi::class.java)
    }
}
