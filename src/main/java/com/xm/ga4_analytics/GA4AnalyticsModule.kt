/*
 * Supplies the app-wide Firebase Analytics instance and a Retrofit client aimed at Google
 * Analytics, from which the GA4AnalyticsApi service is built. It also supplies a flow that looks
 * up the Firebase app instance id. The Retrofit builder comes from elsewhere in the graph, so
 * shared converters and clients carry over.
 */
package com.xm.ga4_analytics

import android.content.Context
import com.google.firebase.analytics.FirebaseAnalytics
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.tasks.await
import com.xm.ga4_analytics.data.network.GA4AnalyticsApi
import com.xm.ga4_analytics.data.network.qualifier.GA4Retrofit
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Singleton
import retrofit2.Retrofit

@Module
@InstallIn(SingletonComponent::class)
interface GA4AnalyticsModule {

    companion object {
        @Provides
        @Singleton
        fun provideFirebaseAnalytics(@ApplicationContext context: Context): FirebaseAnalytics =
            FirebaseAnalytics.getInstance(context)

        /**
         * Google Analytics 4's Measurement Protocol (mp/collect with the Firebase app id and API
         * secret), with the app's Gson converter.
         */
        @Provides
        @Singleton
        @GA4Retrofit
        fun provideGA4Retrofit(retrofitBuilder: Retrofit.Builder): Retrofit =
            retrofitBuilder.baseUrl("https://www.google-analytics.com/").build()

        /**
         * Unscoped, so each injection gets a new service proxy built from the one shared GA4
         * Retrofit.
         */
        @Provides
        fun provideGA4Service(@GA4Retrofit retrofit: Retrofit): GA4AnalyticsApi =
            retrofit.create(GA4AnalyticsApi::class.java)

        // Emits the Firebase app instance id once, or null if it could not be fetched.
        @Provides
        fun provideAppInstanceId(@ApplicationContext context: Context): Flow<String?> {

            // A cold flow: its body runs again for each collector, so every collection performs a
            // fresh lookup.
            return flow {
                val result = runCatching {

                    val firebaseAnalytics =
                        FirebaseAnalytics.getInstance(context)

                    // Suspends until the Firebase task finishes; a failed task throws here, and
                    // runCatching turns that into a failure result.
                    firebaseAnalytics.appInstanceId.await()
                }

                // Even on success the emitted value can be null, because the task's own result may
                // be null.
                if (result.isSuccess)
                    emit(result.getOrNull())
                else
                    emit(null)
            }
        }
    }
}
