/*
 * Turns Retrofit call failures and non-2xx responses into exceptions built by errorAdapter, for
 * calls whose callback is driven through enqueue. get accepts only a parameterized Call whose body
 * type is not Response. It then wraps whatever adapter comes next in Retrofit's chain.
 * ErrorsCallAdapter gives that next adapter an ErrorsCall instead of the raw call, and ErrorsCall
 * swaps in its own Callback, so results pass through the mapping before reaching the caller.
 */
package com.trading.common.net.adapter

import com.trading.common.net.extensions.describeCall
import com.trading.common.net.extensions.logError
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.lang.reflect.WildcardType
import kotlin.coroutines.Continuation
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Callback
import retrofit2.HttpException
import retrofit2.Invocation
import retrofit2.Response
import retrofit2.Retrofit

class CoroutinesErrorCallAdapterFactory(
    errorAdapter: (Throwable, Any?) -> Throwable
) : CallAdapter.Factory() {

    private val errorAdapter: ((Throwable, Any?) -> Throwable) = errorAdapter

    override fun get(
        returnType: Type,
        annotations: Array<Annotation>,
        retrofit: Retrofit
    ): CallAdapter<*, *>? {
        // Returning null makes Retrofit ask the next factory, so non-Call return types are left to
        // other adapters.
        if (Call::class.java != getRawType(returnType)) return null
        if (returnType !is ParameterizedType) return null
        val responseType = getParameterUpperBound(0, returnType)
        // Declared Call<Response<X>> types are declined, so such calls get no error mapping from
        // this factory.
        if (Response::class.java.isAssignableFrom(getRawType(responseType))) {
            return null
        }
        @Suppress("UNCHECKED_CAST")
        val delegate = retrofit.nextCallAdapter(this, returnType, annotations) as CallAdapter<Any, *>
        return ErrorsCallAdapter(delegate, errorAdapter)
    }

    class ErrorsCallAdapter<T>(
        private val delegateAdapter: CallAdapter<T, *>,
        private val errorAdapter: ((Throwable, Any?) -> Throwable)
    ) : CallAdapter<T, Call<*>> {

        override fun adapt(call: Call<T>): Call<*> {
            // The delegate adapts the wrapped call, so every result it produces is backed by
            // ErrorsCall; its result is then cast to Call<*>.
            return delegateAdapter.adapt(ErrorsCall(call, errorAdapter)) as Call<*>
        }

        override fun responseType(): Type {
            return delegateAdapter.responseType()
        }
    }

    class ErrorsCall<T>(
        private val delegate: Call<T>,
        private val errorAdapter: ((Throwable, Any?) -> Throwable)
    ) : Call<T> by delegate {

        /**
         * Only enqueue is overridden; execute and the other members go straight to delegate
         * through the by-delegation.
         */
        override fun enqueue(callback: Callback<T>) {
            delegate.enqueue(object : Callback<T> {
                override fun onResponse(call: Call<T>, response: Response<T>) {
                    // Non-2xx responses reach onResponse only for suspend methods returning a raw
                    // Response. Otherwise they become an HttpException, which is mapped by
                    // errorAdapter and delivered through onFailure.
                    if (response.isSuccessful || wantsRawResponse(call)) {
                        callback.onResponse(call, response)
                    } else {
                        // For example, a 404 response becomes an HttpException, is mapped, is
                        // delivered through onFailure, and is logged after the callback has run.
                        val throwable = errorAdapter(HttpException(response), call.describeCall())
                        callback.onFailure(call, throwable)
                        logError("CoroutinesErrorCallAdapterFactory failure", throwable, false)
                    }
                }

                override fun onFailure(call: Call<T>, throwable: Throwable) {
                    // Transport-level failures get the same mapping as HTTP errors, with the same
                    // describeCall() argument.
                    val error = errorAdapter(throwable, call.describeCall())
                    callback.onFailure(call, error)
                    logError("CoroutinesErrorCallAdapterFactory failure", error, false)
                }
            })
        }

        private fun wantsRawResponse(call: Call<T>): Boolean {
            // Retrofit tags each request it builds with an Invocation carrying the service Method;
            // requests without that tag are treated as not wanting a raw response.
            val method = call.request().tag(Invocation::class.java)?.method() ?: return false
            // A Kotlin suspend function's last JVM parameter is a Continuation, so a method
            // without one is not a suspend method and returns false here.
            val last = method.genericParameterTypes.lastOrNull() as? ParameterizedType ?: return false
            if (last.rawType != Continuation::class.java) return false
            val arg = last.actualTypeArguments[0]
            // Continuation<in T> shows up as a wildcard, for example "? super Response<User>", so
            // the lower bound holds the real return type; otherwise the first upper bound is used.
            val type = if (arg is WildcardType) arg.lowerBounds.firstOrNull() ?: arg.upperBounds[0] else arg
            return ((type as? ParameterizedType)?.rawType ?: type) == Response::class.java
        }

        // A cloned call keeps the error mapping
        override fun clone(): Call<T> {
            return ErrorsCall(delegate.clone(), errorAdapter)
        }
    }
}
