/*
 * Bridges a Flowable to LiveData. It subscribes while observers are active, forwards each item
 * through setValue and disposes on inactivity; a BehaviorProcessor's current value is published at
 * construction.
 */
package com.xm.webtraderutils.streams

import com.trading.core.streams.MainThreadLiveData

import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.processors.BehaviorProcessor

class MainThreadRxLiveData<T : Any>(private val flowable: Flowable<T>) : MainThreadLiveData<T?>() {
    private var subscription: Disposable? = null

    init {
        // A BehaviorProcessor may already hold a value; publish it right away.
        if (flowable is BehaviorProcessor<T>) {
            if (flowable.value != null) {
                setValue(flowable.value)
            }
        }
    }

    override fun onActive() {
        super.onActive()
        // LiveData alternates onActive and onInactive, so the previous subscription is disposed
        // before this field is replaced.
        subscription = flowable.subscribe(::setValue)
    }

    override fun onInactive() {
        super.onInactive()
        subscription?.dispose()
    }
}
