package com.syvavia.ekosdk.internal.util

import com.elvivik.socialcloud.sdk.log.AmityLog
import io.reactivex.rxjava3.functions.Consumer

internal object RxEko {

    /** Logs an Rx error that reached no subscriber (the SDK's global Rx error handler). */
    @JvmField
    val LOG_ERROR_CONSUMER: Consumer<Throwable> = Consumer { throwable -> AmityLog.e(throwable) }
}
