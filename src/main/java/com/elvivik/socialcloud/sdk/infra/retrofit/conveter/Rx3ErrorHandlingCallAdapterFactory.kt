/*
 * Wraps Retrofit's stock RxJava 3 call adapter so that failures from Single, Observable or
 * Completable service results reach subscribers as AmityException. The factory lets the stock
 * factory choose an adapter and wraps whatever it returns.
 */
package com.elvivik.socialcloud.sdk.infra.retrofit.conveter

import com.elvivik.socialcloud.sdk.model.core.error.AmityException
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import java.lang.reflect.Type

class Rx3ErrorHandlingCallAdapterFactory private constructor() : CallAdapter.Factory() {

    /**
     * Stock factory with default settings; it decides which return types are supported and does
     * the actual conversion.
     */
    private val original = RxJava3CallAdapterFactory.create()

    override fun get(
        returnType: Type,
        annotations: Array<Annotation>,
        retrofit: Retrofit
    ): CallAdapter<*, *>? {
        // A null from the stock factory means the return type is unsupported, so null is returned
        // and Retrofit tries its next factory.
        return original.get(returnType, annotations, retrofit)?.let {
            RxCallAdapterWrapper(it)
        }
    }

    companion object {
        fun create(): CallAdapter.Factory = Rx3ErrorHandlingCallAdapterFactory()
    }

    class RxCallAdapterWrapper<R>(private val wrapped: CallAdapter<R, *>) :
        CallAdapter<R, Any> {
        /**
         * Delegating keeps the body type the stock adapter chose, so converters parse the same
         * type as without wrapping.
         */
        override fun responseType(): Type = wrapped.responseType()

        // Maps any error emitted by the adapted stream to an AmityException
        @Suppress("UNCHECKED_CAST")
        override fun adapt(call: Call<R>): Any {
            // Flowable and Maybe results fall to the else branch and keep their original errors.
            return when (val resultAdapt = wrapped.adapt(call)) {
                is Single<*> -> resultAdapt.onErrorResumeNext { throwable ->
                    Single.error(AmityException.fromThrowable(throwable))
                }

                is Observable<*> -> resultAdapt.onErrorResumeNext { throwable ->
                    Observable.error(AmityException.fromThrowable(throwable))
                }

                is Completable -> resultAdapt.onErrorResumeNext { throwable ->
                    Completable.error(AmityException.fromThrowable(throwable))
                }

                else -> resultAdapt
            }
        }
    }
}
