package com.xm.webapp.views.custom

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.webkit.ValueCallback
import com.google.gson.Gson
import com.meltelin.sdk.Promise
import com.meltelin.sdk.model.Study
import com.xm.logger.BugTracker
import com.xm.webapp.managers.XmSharedPreference
import com.xm.webapp.ui.presenters.MelteLinListener
import com.xm.webapp.views.custom.chartcomponent.AndroidJsHandler
import com.xm.webapp.views.custom.chartcomponent.JsCallbacks
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * The chart of the chart screen: the chart engine's web view (CustomMelteLin) with the app's
 * calls on it. Scripts go to the page through execute; the page talks back through the
 * AndroidJsHandler bridge, whose events reach [melteLinListener] (the chart component's view
 * model) on the main thread.
 */
@AndroidEntryPoint
@SuppressLint("SetJavaScriptEnabled")
open class XmMelteLin(context: Context, attrs: AttributeSet?) : Hilt_XmMelteLin(context, attrs), JsCallbacks {

    @Inject
    lateinit var sharedPreference: XmSharedPreference

    /** Told of the chart's state: ready, studies, drawings, taps and moves. */
    var melteLinListener: MelteLinListener? = null

    /** After a script that changes the drawings (clearDrawings, ...): the drawings are read again. */
    val chartCallback: ValueCallback<String> = ValueCallback { reloadDrawings() }

    private val jsHandler = AndroidJsHandler()

    init {
        settings.javaScriptEnabled = true
        jsHandler.callbacks = this
        addJavascriptInterface(jsHandler, JS_INTERFACE_NAME)
    }

    /** Runs [script] on the chart page; [callback] gets its result (not called before the page is loaded). */
    fun execute(script: String, callback: ValueCallback<String>?) {
        executeJavascript(script, callback)
    }

    /** Calls the page's function [name] without arguments. */
    fun callMethod(name: String, callback: ValueCallback<String>?) {
        execute("$name();", callback)
    }

    /** Adds [studies] to the chart; with [reload] the chart's studies are read back afterwards. */
    fun addStudies(studies: List<Study>, reload: Boolean) {
        for (study in studies) {
            addStudy(study)
        }
        if (reload) {
            loadSelectedStudies(RELOAD_ADDED)
        }
    }

    /** Adds one study with its own inputs and outputs. */
    fun addStudy(study: Study) {
        addStudy(study.type ?: study.name, study.inputs, study.outputs)
    }

    /** Adds a study of [type] with the given inputs and outputs (a modified study is added again with its new values). */
    fun addStudy(type: String?, inputs: Map<String, Any>?, outputs: Map<String, Any>?) {
        val gson = Gson()
        execute("addStudy(${gson.toJson(type)}, ${gson.toJson(inputs ?: emptyMap<String, Any>())}, " +
                "${gson.toJson(outputs ?: emptyMap<String, Any>())});", null)
    }

    /** Removes the study called [name] from the chart. */
    fun removeStudy(name: String?) {
        execute("removeStudy(${Gson().toJson(name)});", null)
    }

    /** The parameters of the study called [name], as the page's JSON array text. */
    fun getStudyParameters(name: String?): Promise<String> {
        val promise = Promise<String>()
        execute("getStudyParameters(${Gson().toJson(name)});") { value -> promise.resolve(unquote(value)) }
        return promise
    }

    /**
     * Reads the studies on the chart and hands them to the listener. [reason] says what changed
     * (1 added, 2 removed, 3 replaced); it goes to the log.
     */
    fun loadSelectedStudies(reason: Int) {
        BugTracker.getInstance().logToCrashlytics(0, TAG, "loadSelectedStudies $reason")
        val promise = addedStudies
        val callback = Promise.Callback<List<Study>> { studies -> post { melteLinListener?.onStudiesUpdated(studies) } }
        @Suppress("UNCHECKED_CAST")
        val result = promise.result as List<Study>?
        if (result != null) callback.onResolved(result) else promise.callback = callback
    }

    /** Draws or hides the ask line, as the chart settings say. */
    fun updateAskLine() {
        val enabled = sharedPreference.applicationTotalModel?.isDrawAskLineEnabled ?: false
        execute("showAskLine($enabled); stxx.draw();", null)
    }

    /** Starts or stops the chart's live updates; ticks under [minVolume] lots are not drawn. */
    fun updateChartObserver(visible: Boolean, minVolume: Double) {
        execute("setLiveUpdates($visible, $minVolume);", null)
    }

    private fun reloadDrawings() {
        val promise = activeDrawings
        val callback = Promise.Callback<String> { drawings -> post { melteLinListener?.onIndicatorSelected(drawings) } }
        val result = promise.result as String?
        if (result != null) callback.onResolved(result) else promise.callback = callback
    }

    // JsCallbacks: the page's events (on the bridge thread).

    override fun onDidUpdateSymbol() {
        post { melteLinListener?.onLoadFinished() }
    }

    override fun onTcPluginOpened() {
        BugTracker.getInstance().logToCrashlytics(0, TAG, "trading central plugin opened")
    }

    override fun onLogHandler(tag: String?, error: String?, args: Array<String>?) {
        BugTracker.getInstance().logWithTag(1, tag ?: TAG, "$error ${args?.joinToString() ?: ""}")
    }

    override fun onDrawingHandler(drawingHandlerEvent: String?) {
        post { reloadDrawings() }
    }

    override fun onLoadingChartSuccess() {
        post {
            ready = true
            melteLinListener?.onChartReady()
        }
    }

    override fun onLoadingChartFailed(errorType: String?) {
        BugTracker.getInstance().logWithTag(1, TAG, "loading chart failed: $errorType")
    }

    override fun onUserMovedChartScreen() {
        post { melteLinListener?.onDrawingChanged() }
    }

    override fun onUserTapOnChartScreen() {
        post { melteLinListener?.onError() }
    }

    private companion object {
        const val TAG = "XmMelteLin"
        const val JS_INTERFACE_NAME = "AndroidJsHandler"
        const val RELOAD_ADDED = 1

        /** A script's string result comes JSON-quoted; null stays as the text "null". */
        fun unquote(value: String?): String? =
            if (value != null && value.length >= 2 && value.startsWith("\"")) Gson().fromJson(value, String::class.java) else value
    }
}
