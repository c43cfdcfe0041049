/*
 * Holds one push contract in a wrapper that callers get asynchronously. getInstance returns the
 * stored wrapper at once if init has run; otherwise it returns a subject that emits when init is
 * called.
 */
package com.elvivik.socialcloud.sdk.push

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.subjects.SingleSubject

class EkoPushContractWrapper private constructor(val pushContract: EkoPushContract) {

    companion object {
        private val instancePublisher: SingleSubject<EkoPushContractWrapper> = SingleSubject.create()
        private var wrapperInstance : EkoPushContractWrapper? = null

        @JvmStatic
        fun getInstance(): Single<EkoPushContractWrapper> {
            return wrapperInstance?.let { Single.just(it) } ?: instancePublisher
        }

        @JvmStatic
        fun init(pushContract: EkoPushContract) {
            wrapperInstance =  EkoPushContractWrapper(pushContract)
            // A SingleSubject keeps only its first success. A later init replaces the stored
            // wrapper for new callers, but earlier subscribers keep the first one.
            wrapperInstance?.let { instancePublisher.onSuccess(it) }
        }
    }
}
