/*
 * Adds a Retrofit-built PrefilledAccountsAPI to the app-wide Hilt graph.
 */
package com.xm.feature.prefilled_accounts

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import com.xm.feature.prefilled_accounts.data.PrefilledAccountsAPI
import dagger.Provides
import retrofit2.Retrofit

@Module
@InstallIn(SingletonComponent::class)
internal interface PrefilledAccountsModule {
    companion object {
        /**
         * The Retrofit instance comes from the graph, and the method has no scope annotation, so
         * each injection calls create again.
         */
        @Provides
        fun providesPrefilledAccountsAPI(retrofit: Retrofit): PrefilledAccountsAPI = retrofit.create(PrefilledAccountsAPI::class.java)
    }
}
