/*
 * Wraps a JavaScript-enabled WebView as a RemoteMethod. loadHtml puts the given script into an
 * HTML template, resets the state to NotReady and loads the page. ComponentWebViewClient then
 * moves the shared stateSubject to Ready, or back to NotReady on errors. Detaching from the window
 * publishes Cleared. The companion helper runs work at once on the main thread and posts it to the
 * view's queue from other threads.
 */
package com.trading.feature.remoteform.presentation

import android.annotation.SuppressLint
import android.content.Context
import android.os.Looper
import android.webkit.ValueCallback
import android.webkit.WebView
import com.fullstory.FS
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.BehaviorSubject

@SuppressLint("SetJavaScriptEnabled")
class FormRemoteMethodComponent(context: Context) : WebView(context, null, 0), RemoteMethod {

    /**
     * BehaviorSubject replays the latest state to each new subscriber, starting from NotReady.
     */
    val stateSubject = BehaviorSubject.createDefault<State>(State.NotReady)

    override val state: Observable<State> get() = stateSubject

    init {
        settings.javaScriptEnabled = true
        FS.setWebViewClient(this, ComponentWebViewClient(this))
    }

    override fun loadHtml(code: String) {
        val html = TEMPLATE.format(code)

        FS.trackWebView(this)
        stateSubject.onNext(State.NotReady)
        loadDataWithBaseURL(null, html, "text/html", "UTF-8", null)
    }

    override fun close() {
        destroy()
    }

    override fun evaluateJavascript(script: String, callback: ValueCallback<String>?) {
        super.evaluateJavascript(script, callback)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        stateSubject.onNext(State.Cleared)
    }


    companion object {
        fun runOnMainThread(component: FormRemoteMethodComponent, runnable: Runnable) {
            if (Looper.myLooper() == Looper.getMainLooper()) {
                runnable.run()
            } else {
                component.post(runnable)
            }
        }

    }
}
