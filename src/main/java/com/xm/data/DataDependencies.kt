package com.xm.data

import com.trading.core.di.Dependencies
import com.trading.model.UrlProvider

import okhttp3.OkHttpClient

import retrofit2.Retrofit

/**
 * Interface designed to provide dependencies from the data layer to other Modules of the application
 * that need data of this Module. Generic between multiple scopes
 */
interface DataDependencies : Dependencies {
    /**
     * Builders are mutable, so changes made by one caller may be seen by others if the binding is
     * scoped.
     */
    val retrofitBuilder2: Retrofit.Builder
    val retrofit: Retrofit
    val okHttpClientBuilder: OkHttpClient.Builder
    val urlProvider: UrlProvider
}
