package com.xm.webapp

import com.trading.core.di.Dependencies
import com.xm.app.home.HomeFeature
import com.xm.logger.util.LogRateLimiter
import com.xm.webapp.managers.ThemeManager
import javax.inject.Named

import okhttp3.OkHttpClient

import retrofit2.Retrofit

/**
 * Interface designed to provide dependencies from the data layer to other Modules of the application
 * that need data of this Module.
 */
interface BridgeDependencies : Dependencies {
    val okHttpClient: OkHttpClient
    val apiRetrofit: Retrofit
    @get:Named("appName")
    val appName: String
    val themeManager: ThemeManager
    @get:Named("versionName")
    val versionName: String
    val logRateLimiter: LogRateLimiter
    val applicationObserver: ApplicationObserver
    val homeFeature: HomeFeature
    /**
     * Because this is a Set, each ServerFlags value appears at most once. Check membership, not
     * count.
     */
    val flags: Set<ServerFlags>
}
