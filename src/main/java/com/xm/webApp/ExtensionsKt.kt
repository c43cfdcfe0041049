/*
 * Shared helpers for bidi-wrapping text in right-to-left contexts, looking up string resources by
 * name, appending a sign-on token to a URL, and merging several LiveData sources into one.
 */
package com.xm.webapp

import android.content.Context
import android.content.res.Resources
import android.net.Uri
import android.text.BidiFormatter
import android.text.TextDirectionHeuristics
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import com.xm.webTrader.XmWebTrader
import com.xm.webapp.utils.LocaleHelper
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.Locale

fun String.wrapForRtl(context: Context): String {
    if (BidiFormatter.getInstance().isRtlContext) {
        val locale: Locale = LocaleHelper.getSelectedLocale(context)
        // ANYRTL_LTR treats the text as RTL if it contains any RTL character, and as LTR
        // otherwise.
        val textDir = TextDirectionHeuristics.ANYRTL_LTR
        val formatter = BidiFormatter.getInstance(locale)
        return formatter.unicodeWrap(this, textDir)
    }
    return this
}

fun Context.getFormattedString(name: String, vararg args: Any): String {
    // getIdentifier returns 0 for an unknown name, which becomes null here and ends in
    // Resources.NotFoundException. When no args are given, the plain getString is used.
    val resId = resources.getIdentifier(name, "string", packageName).takeIf { it != 0 }
    return resId?.let { id ->
        (args.takeUnless { it.isEmpty() }?.let { getString(id, *it) }) ?: getString(id)
    } ?: throw Resources.NotFoundException()
}

/**
 * The token fetch runs on the io scheduler. Any upstream error yields the unchanged URI string,
 * and the result is delivered on the main thread.
 */
fun XmWebTrader.appendSsoToken(uri: Uri): Single<String> {
    return Single.fromCallable(this::getSsoTokenRequest)
        .flatMap { requestSsoToken(it) }
        .map { uri.buildUpon().appendQueryParameter("mobile_app_sso_token", it.token).build().toString() }
        .subscribeOn(Schedulers.io())
        .onErrorReturn { uri.toString() }
        .observeOn(AndroidSchedulers.mainThread())
}

fun List<LiveData<*>>.mergeLiveData(): MediatorLiveData<Any?> {
    return MediatorLiveData<Any?>().apply {
        forEach { live ->
            this.addSource(live) {
                // Emits only once every source holds a non-null value. The value forwarded is the
                // one from the source that just changed.
                if (all { it.value != null }) {
                    this.value = it
                }
            }
        }
    }
}
