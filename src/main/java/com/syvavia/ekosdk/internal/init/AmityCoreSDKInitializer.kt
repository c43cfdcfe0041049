/*
 * Runs the SDK's process setup in a fixed order: set the app context, load the sqlcipher native
 * library, route RxJava errors to logging, listen for time zone changes, start the network
 * connection publisher and apply a resource flag. init is synchronized, so concurrent callers run
 * it one at a time. initApiService is called separately and sets up the push contract and upload
 * service.
 */
package com.syvavia.ekosdk.internal.init

import android.content.Context
import android.content.Intent
import android.content.IntentFilter

import com.elvivik.socialcloud.sdk.chat.data.channel.ChannelRepository
import com.elvivik.socialcloud.sdk.core.session.eventbus.NetworkConnectionEventPublisher
import com.elvivik.socialcloud.sdk.push.EkoPushContractWrapper
import com.syvavia.ekosdk.internal.api.http.AmityUploadService
import com.syvavia.ekosdk.internal.push.EkoPushContractImpl
import com.syvavia.ekosdk.internal.util.AppContext
import com.syvavia.ekosdk.internal.util.RxEko
import com.syvavia.ekosdk.sdk.R

import io.reactivex.plugins.RxJavaPlugins

internal object AmityCoreSDKInitializer {

    @Synchronized
    fun init(context: Context) {
        AppContext.init(context)
        // call loadLibrary("sqlcipher") early in start up
        System.loadLibrary("sqlcipher")
        initRxJavaPlugins()
        listenToTimeZoneChanges(context)
        initEventPublisher(context)
        applyBuildConfig(context)
    }

    internal fun initApiService() {
        EkoPushContractWrapper.init(EkoPushContractImpl())
        AmityUploadService.initService()
    }

    // both RxJava 2 and RxJava 3 errors go to the previous RxJava 2 handler and are then logged
    private fun initRxJavaPlugins() {
        // The RxJava 2 handler is read before either handler is replaced, so both new handlers
        // forward to the one set earlier; if none was set, only logging runs.
        val defaultErrorHandler = RxJavaPlugins.getErrorHandler()
        val errorHandler = io.reactivex.rxjava3.functions.Consumer<Throwable> { throwable: Throwable ->
            defaultErrorHandler?.accept(throwable)
            RxEko.LOG_ERROR_CONSUMER.accept(throwable)
        }
        io.reactivex.rxjava3.plugins.RxJavaPlugins.setErrorHandler(errorHandler)

        val rxJava3DefaultErrorHandler: (Throwable) -> Unit = { throwable: Throwable ->
            defaultErrorHandler?.accept(throwable)
            RxEko.LOG_ERROR_CONSUMER.accept(throwable)
        }
        // Because defaultErrorHandler was captured first, this new RxJava 2 handler does not call
        // itself.
        RxJavaPlugins.setErrorHandler(rxJava3DefaultErrorHandler)
    }

    private fun listenToTimeZoneChanges(context: Context) {
        val intentFilter = IntentFilter(Intent.ACTION_TIMEZONE_CHANGED)
        val timeZoneChangedReceiver = TimeZoneChangedReceiver()
        // Registered on the application context rather than the caller's context.
        context.applicationContext.registerReceiver(timeZoneChangedReceiver, intentFilter)
    }

    private fun initEventPublisher(context: Context) {
        NetworkConnectionEventPublisher.initPublisher(context)
    }

    private fun applyBuildConfig(context: Context) {
        val excludeResources = context.applicationContext?.resources
        // Only a true resource value raises the page size to 100; false or null resources leave
        // the default.
        if (excludeResources?.getBoolean(R.bool.AMITY_KTB_CHANNEL_GRANT_100) == true) {
            ChannelRepository.DEFAULT_PAGE_SIZE = 100
        }
    }
}
