package com.trading.feature.remoteform

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.xm.backend.Backend
import com.xm.webTrader.AppAgainstBackend
import java.util.concurrent.CopyOnWriteArrayList
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest

/**
 * The gateway of a remote form's job test: for a logged-in user's tokens (or anyone, for a visitor's
 * form: [signedIn] false) it serves the flow's form at "$path/mobile" and keeps the updates sent to
 * [path]; every other call goes to the backend stand-in.
 */
class FormGateway(private val path: String, private val form: String, private val signedIn: Boolean = true) {
    lateinit var backend: Backend
    private val server = MockWebServer()
    val updates = CopyOnWriteArrayList<RecordedRequest>()

    fun start() {
        backend = AppAgainstBackend.start()
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                val allowed = !signedIn ||
                    backend.store.sessionById(request.getHeader("Authorization")?.removePrefix("Bearer ")?.trim()) != null
                return when (request.requestUrl?.encodedPath) {
                    "$path/mobile" ->
                        if (!allowed) MockResponse().setResponseCode(401)
                        else MockResponse().setHeader("Content-Type", "application/json").setBody(form)
                    path -> {
                        if (allowed) updates += request
                        MockResponse().setResponseCode(if (allowed) 200 else 401)
                    }
                    else -> backend.dispatch(request)
                }
            }
        }
        server.start()
        System.setProperty("xm.mock.api_url", server.url("/").toString())
    }

    fun stop() {
        server.shutdown()
        AppAgainstBackend.stop(backend)
    }
}

/** The view and every view under it. */
fun View.all(): List<View> =
    listOf(this) + ((this as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { group.getChildAt(it).all() } } ?: emptyList())

/** A finger's tap on the view's middle: down, then up. */
fun View.tap() {
    val time = SystemClock.uptimeMillis()
    dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, width / 2f, height / 2f, 0))
    dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, width / 2f, height / 2f, 0))
}

/** The nav host's shown destination. */
fun Fragment.shown(): Fragment? = childFragmentManager.primaryNavigationFragment
