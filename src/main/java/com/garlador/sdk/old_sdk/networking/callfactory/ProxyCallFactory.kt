/*
 * Wraps another call factory, adjusting each call it creates before returning it unstarted.
 */
package com.garlador.sdk.old_sdk.networking.callfactory

import com.garlador.sdk.old_sdk.networking.annotation.CallTimeout
import okhttp3.Call
import okhttp3.Request
import retrofit2.Invocation

// Applies a per-call timeout taken from the @CallTimeout annotation of the invoked API method.
internal class ProxyCallFactory(private val original: Call.Factory): Call.Factory {
    override fun newCall(request: Request): Call {
        val originalCall = original.newCall(request)
        // Retrofit tags its requests with the invoked interface method; an untagged or unannotated
        // request keeps the client's default call timeout.
        val invocation = request.tag(Invocation::class.java)
        val method = invocation?.method()?.getAnnotation(CallTimeout::class.java)
        method?.let {
            originalCall.timeout().timeout(
                it.value,
                method.unit
            )
        }
        return originalCall
    }
}
