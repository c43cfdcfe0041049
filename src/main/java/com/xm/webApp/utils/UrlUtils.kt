package com.xm.webapp.utils

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import com.xm.webTrader.helpers.UrlHelper
import com.xm.webTrader.managers.config.ConfigManager
import com.xm.logger.BugTracker
import com.xm.webTrader.network.XmSubscriber
import com.xm.webapp.activities.XmActivity
import com.xm.webtraderutils.models.WebTraderException
import com.xm.webtraderutils.models.external.exception.GeneralException
import io.reactivex.rxjava3.disposables.CompositeDisposable

/**
 * Resolves a URL asynchronously and reports the outcome through onUrlReady or onFailed.
 */
fun Activity.generateUrl(
    urlHelper: UrlHelper,
    configManager: ConfigManager,
    displayModeId: Int,
    disposable: CompositeDisposable?,
    onUrlReady: (String) -> Unit,
    onFailed: (WebTraderException) -> Unit
) {
    // localeId holds the app's language code.
    val localeId = LocaleHelper.getLocaleCode(this)

    urlSubscriber(disposable, onUrlReady, onFailed).apply {
        // If any of the three helpers is missing, this fails with NO_URL_AVAILABLE and subscribes
        // to nothing.
        if (urlHelper.userManager != null && urlHelper.urlInformationManager != null && urlHelper.userSharedPreferences != null) {
            // The page of the display mode in the app language; when that cannot be built, the
            // base address of the site that holds the display mode's pages.
            onSubscribe(
                urlHelper.urlInformationManager
                    .getUrlInformation()
                    .map { urlInformation -> urlHelper.buildUrl(urlInformation, localeId, displayModeId) }
                    .onErrorResumeNext { urlHelper.getUrl(displayModeId) }
                    .subscribe(
                        { url -> onNext(url) },
                        { error -> onError(error) }
                    )
            )
        } else {
            this.onFailure(GeneralException("ERROR.INNER.NO_URL_AVAILABLE"))
        }
    }
}

/**
 * Resolves the page of a display mode under its site's base address (the language path and the
 * page), which ActivityRouter.openWebView puts after UrlHelper.getUrl(displayModeId), and reports it
 * through onUrlReady or the failure through onFailed.
 */
fun requestUrl(
    activity: Activity,
    urlHelper: UrlHelper,
    configManager: ConfigManager,
    displayModeId: Int,
    disposable: CompositeDisposable?,
    onUrlReady: (String) -> Unit,
    onFailed: (WebTraderException) -> Unit
) {
    val localeId = LocaleHelper.getLocaleCode(activity)

    urlSubscriber(disposable, onUrlReady, onFailed).apply {
        onSubscribe(
            urlHelper.urlInformationManager
                .getUrlInformation()
                .map { urlInformation -> urlHelper.buildPagePath(urlInformation, localeId, displayModeId) }
                .subscribe(
                    { url -> onNext(url) },
                    { error -> onError(error) }
                )
        )
    }
}

/**
 * The subscriber generateUrl and requestUrl report through: the address to onUrlReady, a failure
 * to onFailed; its subscription goes into [disposable].
 */
private fun urlSubscriber(
    disposable: CompositeDisposable?,
    onUrlReady: (String) -> Unit,
    onFailed: (WebTraderException) -> Unit
): XmSubscriber<String> =
    object : XmSubscriber<String>(disposable) {
        override fun onSuccess(url: String) {
            onUrlReady.invoke(url)
        }

        override fun onFailure(throwable: WebTraderException) {
            onFailed.invoke(throwable)
        }
    }

fun FragmentActivity.loadUrl(
    urlHelper: UrlHelper,
    configManager: ConfigManager,
    onUrlReady: (String) -> Unit
) {
    // An XmActivity ties the request to its own disposables; other activities pass null instead.
    if (this is XmActivity) {
        loadUrl(
            urlHelper,
            configManager,
            17,
            onUrlReady,
            { error -> legacyErrorHandler.showErrorMessage(this, error) }
        )
    } else {
        // Both branches use display mode 17, so both resolve the same kind of URL.
        generateUrl(urlHelper, configManager, 17, null,
            onUrlReady, { error -> BugTracker.getInstance().logWithTag(1, "UrlUtils", "loadUrl failed: ${error.message}") })
    }
}

fun XmActivity.loadUrl(
    urlHelper: UrlHelper,
    configManager: ConfigManager,
    displayModeId: Int,
    onUrlReady: (String) -> Unit,
    onFailed: (WebTraderException) -> Unit
) {
    // The subscription goes into this activity's disposables container.
    generateUrl(urlHelper, configManager, displayModeId, disposables, onUrlReady, onFailed)
}
