/*
 * Lets the given RxJava3CallAdapterFactory decide which return types it handles, and wraps each
 * adapter it returns in RxJava2ErrorCallAdapter so those streams get error mapping.
 */
package com.trading.common.net.adapter

import java.lang.reflect.Type
import retrofit2.CallAdapter
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory

class RxJavaErrorCallAdapterFactory(
    private val rxJava3Factory: RxJava3CallAdapterFactory,
    errorAdapter: (Throwable, Any?) -> Throwable
) : CallAdapter.Factory() {

    private val errorAdapter: ((Throwable, Any?) -> Throwable) = errorAdapter

    @Suppress("UNCHECKED_CAST")
    override fun get(
        returnType: Type,
        annotations: Array<Annotation>,
        retrofit: Retrofit
    ): CallAdapter<*, *>? {
        val adapter = rxJava3Factory.get(returnType, annotations, retrofit)
        // A null result means the RxJava3 factory rejected the type; passing null on lets Retrofit
        // try later factories.
        return if (adapter === null) {
            null
        } else {
            RxJava2ErrorCallAdapter(adapter as CallAdapter<Any, Any>, errorAdapter)
        }
    }

    companion object
}
