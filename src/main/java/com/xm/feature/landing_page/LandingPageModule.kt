/*
 * Wires the landing page feature into the app-wide Hilt graph. It binds the repository and service
 * implementations to their interfaces, creates one store per app and builds the API interface from
 * Retrofit.
 */
package com.xm.feature.landing_page

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import com.xm.feature.landing_page.data.LandingPageApi
import com.xm.data.withSerialization
import dagger.Provides
import retrofit2.Retrofit
import com.xm.tka.Store
import javax.inject.Singleton
import com.xm.feature.landing_page.data.LandingPageRepository
import com.xm.feature.landing_page.data.LandingPageRepositoryImpl
import dagger.Binds

@Module
@InstallIn(SingletonComponent::class)
interface LandingPageModule {
    /**
     * Hilt constructs LandingPageRepositoryImpl itself and hands it out wherever
     * LandingPageRepository is injected.
     */
    @Binds
    fun bindLandingPageRepository(repository: LandingPageRepositoryImpl): LandingPageRepository

    companion object {
        /**
         * Exposes the internal implementation as the public service interface.
         */
        @Provides
        @JvmName("provideLandingPageService")
        internal fun provideLandingPageService(service: LandingPageServiceImpl): LandingPageService = service

        /**
         * The landing page's store: starts from an empty state and runs the landing page reducer.
         */
        @Provides
        @Singleton
        fun provideStore(environment: LandingPageEnvironment): Store<LandingPageState, LandingPageAction> =
            Store.create(LandingPageState(), landingPageReducer, environment)

        /**
         * Unscoped, so each injection gets a newly created API instance from the shared Retrofit.
         */
        @Provides
        fun provideLandingPageApi(retrofit: Retrofit): LandingPageApi = retrofit.withSerialization().create(LandingPageApi::class.java)
    }
}
