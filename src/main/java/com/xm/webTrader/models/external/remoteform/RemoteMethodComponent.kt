/*
 * Hosts JavaScript in a WebView and calls its functions from Kotlin, passing arguments and results
 * as JSON. runScript wraps the code in a blank HTML page and loads it. The page-load callbacks
 * then move a BehaviorSubject between NotReady and Ready. callFunction and callFunctionList build
 * a Gson target type and hand off to postCall, which refuses to run before the page is ready.
 */
package com.xm.webTrader.models.external.remoteform

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.os.Build
import android.os.Looper
import android.webkit.ValueCallback
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.annotation.RequiresApi
import com.fullstory.FS
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.BehaviorSubject
import java.lang.reflect.Type

@SuppressLint("SetJavaScriptEnabled")
class RemoteMethodComponent(context: Context) : WebView(context, null, 0), RemoteMethod {

    /**
     * Starts NotReady and replays its latest value, so postCall can read the current state
     * synchronously.
     */
    private val stateSubject = BehaviorSubject.createDefault<State>(State.NotReady)

    override val state: Observable<State>
        get() = stateSubject

    private val gson: Gson

    init {
        settings.javaScriptEnabled = true
        gson = Gson()
        // Any load error or new page start marks the host NotReady; only onPageFinished marks it
        // Ready.
        FS.setWebViewClient(this, object : WebViewClient() {

            override fun onReceivedError(view: WebView?, errorCode: Int, description: String?, failingUrl: String?) {
                super.onReceivedError(view, errorCode, description, failingUrl)
                stateSubject.onNext(State.NotReady)
            }

            @RequiresApi(Build.VERSION_CODES.M)
            override fun onReceivedError(view: WebView?, request: WebResourceRequest?, e: WebResourceError?) {
                super.onReceivedError(view, request, e)
                e?.let {
                    val errorCode = e.errorCode
                    val description = e.description
                    stateSubject.onNext(State.NotReady)
                }
            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                stateSubject.onNext(State.NotReady)
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                stateSubject.onNext(State.Ready)
            }
        })
    }

    @Suppress("UNCHECKED_CAST")
    override fun callFunction(functionName: String, arguments: LinkedHashMap<*, *>, callback: RemoteMethodCallback<*>) {
        // The raw class becomes the Gson target; for example, String::class.java turns the
        // returned JSON "\"abc\"" into abc.
        val type = TypeToken.get(callback.classOfT).type
        postCall(functionName, arguments, type) { result ->
            (callback.valueCallback as ValueCallback<Any?>).onReceiveValue(result)
        }
    }

    override fun runScript(js: JavaScript) {
        // The script replaces %s inside the head's script tag, so the page exists only to run that
        // code.
        val data = String.format(HTML_TEMPLATE, js.code)
        FS.trackWebView(this)
        // Set NotReady before loading, so that calls made before onPageFinished fail instead of
        // reaching the previous page.
        stateSubject.onNext(State.NotReady)
        loadDataWithBaseURL(null, data, "text/html", "UTF-8", null)
    }

    @Suppress("UNCHECKED_CAST")
    override fun callFunctionList(functionName: String, arguments: LinkedHashMap<*, *>, callback: RemoteMethodListCallback<*>) {
        // Builds List<classOfT>, so Gson parses a JSON array into typed elements rather than
        // generic maps.
        val type = TypeToken.getParameterized(List::class.java, callback.classOfT).type
        postCall(functionName, arguments, type) { result ->
            (callback.valueCallback as ValueCallback<Any?>).onReceiveValue(result)
        }
    }

    private fun postCall(
        functionName: String,
        arguments: LinkedHashMap<*, *>,
        type: Type,
        function: (Any?) -> Unit
    ) {
        // Never waits, because the subject always holds a value.
        val currentState = state.blockingFirst()
        when (currentState) {
            State.NotReady -> throw RuntimeException("Invoke called before loading!")
            State.Ready -> {
                // Calls the JavaScript function and hands the parsed result to the callback.
                val apiCall = Runnable {
                    // Only the map's values are used, in insertion order, each JSON-encoded; for
                    // example, values 1 and "a" give f(1,"a");.
                    val args = arguments.values.joinToString(",") { gson.toJson(it) }
                    evaluateJavascript("$functionName($args);") { result ->
                        function.invoke(gson.fromJson<Any?>(result, type))
                    }
                }
                // evaluateJavascript must run on the UI thread, so calls from other threads are
                // posted to the WebView's queue.
                if (Looper.myLooper() == Looper.getMainLooper()) {
                    apiCall.run()
                } else {
                    post(apiCall)
                }
            }
        }
    }

    companion object {

        const val HTML_TEMPLATE =
            "<!DOCTYPE html><html><head><title></title><script>%s</script></head><body></body></html>"
    }
}
