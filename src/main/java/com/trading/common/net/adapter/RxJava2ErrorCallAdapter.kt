/*
 * Wraps the stream produced by an RxJava3 call adapter so that any error it emits is replaced by
 * errorAdapter's result. adapt dispatches on the runtime type of that stream, while responseType
 * is passed straight to the wrapped adapter.
 */
package com.trading.common.net.adapter

import com.trading.common.net.extensions.rxCompletable
import com.trading.common.net.extensions.rxFlowable
import com.trading.common.net.extensions.rxMaybe
import com.trading.common.net.extensions.rxObservable
import com.trading.common.net.extensions.rxSingle
import com.trading.common.net.extensions.describeCall
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import java.lang.reflect.Type
import retrofit2.Call
import retrofit2.CallAdapter

internal class RxJava2ErrorCallAdapter<R> constructor(
    private val callAdapter: CallAdapter<R, Any>,
    private val errorAdapter: ((Throwable, Any?) -> Throwable)
) : CallAdapter<R, Any> {

    override fun responseType(): Type {
        return callAdapter.responseType()
    }

    @Suppress("UNCHECKED_CAST")
    override fun adapt(call: Call<R>): Any {
        val adapter = callAdapter.adapt(call)
        // Each branch uses onErrorResumeNext to re-emit errorAdapter(error, call.describeCall())
        // as the stream's error, then passes the result through the matching rx helper.
        return when (adapter) {
            is Completable -> {
                rxCompletable(adapter.onErrorResumeNext { error ->
                    Completable.error(errorAdapter(error, call.describeCall()))
                })
            }
            is Single<*> -> {
                rxSingle(adapter.onErrorResumeNext { error ->
                    Single.error(errorAdapter(error, call.describeCall()))
                }, "RxJava2ErrorCallAdapter adapt failed")
            }
            is Maybe<*> -> {
                // Maybe and Flowable are cast to a concrete type argument so that the
                // onErrorResumeNext lambda type-checks.
                rxMaybe((adapter as Maybe<R>).onErrorResumeNext { error ->
                    Maybe.error(errorAdapter(error, call.describeCall()))
                })
            }
            is Observable<*> -> {
                rxObservable(adapter.onErrorResumeNext { error ->
                    Observable.error(errorAdapter(error, call.describeCall()))
                })
            }
            is Flowable<*> -> {
                rxFlowable((adapter as Flowable<R>).onErrorResumeNext { error ->
                    Flowable.error(errorAdapter(error, call.describeCall()))
                })
            }
            else -> {
                // Any other adapted type fails when Retrofit adapts the service method, instead of
                // being returned unwrapped.
                throw IllegalArgumentException("$adapter is not supported")
            }
        }
    }
}
