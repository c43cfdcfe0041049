/*
 * Wraps an OkHttpClient as a call factory that, for Retrofit requests whose service method carries
 * a Timeout annotation, sets that call's whole-call timeout from the annotation's value and unit.
 */
package app.http

import okhttp3.Call
import okhttp3.OkHttpClient
import okhttp3.Request
import retrofit2.Invocation
import timeout.Timeout

class TimeoutCallFactory(val original: OkHttpClient) : Call.Factory{

    override fun newCall(request: Request): Call {
        val call = original.newCall(request)
        // Retrofit tags the requests it builds with an Invocation; untagged or unannotated
        // requests keep the client's default timeouts.
        val invocation = request.tag(Invocation::class.java)
        val method = invocation?.method()
        val timeout: Timeout? = method?.getAnnotation(Timeout::class.java)
        if(timeout != null) {
            call.timeout().timeout(timeout.value, timeout.unit)
        }
        return call
    }

}
