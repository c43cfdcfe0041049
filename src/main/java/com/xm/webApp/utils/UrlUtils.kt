package com.xm.webapp.utils

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import com.elvivik.socialcloud.uikit.community.compose.story.hyperlink.elements.a_2
import com.xm.webTrader.helpers.UrlHelper
import com.xm.webTrader.managers.config.ConfigManager
import com.xm.webTrader.network.ContactSupportHandler
import com.xm.webTrader.network.XmSubscriber
import com.xm.webapp.activities.XmActivity
import com.xm.webtraderutils.models.WebTraderException
import com.xm.webtraderutils.models.external.exception.GeneralException
import helpers.CallbackConsumer
import helpers.UrlFallbackMapper
import helpers.UrlSingleMapper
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
    // languageId holds the country code and localeId holds the language code, in that order.
    val languageId = LocaleHelper.getCountryCode(this, configManager)
    val localeId = LocaleHelper.getAppLanguageCode(this)

    object : XmSubscriber<String>(disposable) {
        override fun onSuccess(url: String) {
            onUrlReady.invoke(url)
        }

        override fun onFailure(throwable: WebTraderException) {
            onFailed.invoke(throwable)
        }
    }.apply {
        // If any of the three helpers is missing, this fails with NO_URL_AVAILABLE and subscribes
        // to nothing.
        if (urlHelper.userManager != null && urlHelper.urlInformationManager != null && urlHelper.userSharedPreferences != null) {
            onSubscribe(
                urlHelper.urlInformationManager
                    .urlInformation
                    .n(UrlSingleMapper(urlHelper, localeId, languageId, displayModeId))
                    .j(UrlFallbackMapper(urlHelper, displayModeId))
                    .subscribe(
                        CallbackConsumer(this, 0),
                        CallbackConsumer(this, 1)
                    )
            )
        } else {
            this.onFailure(GeneralException("ERROR.INNER.NO_URL_AVAILABLE"))
        }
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
            a_2(this)
        )
    } else {
        // Both branches use display mode 17, so both resolve the same kind of URL.
        generateUrl(urlHelper, configManager, 17, null,
            onUrlReady, ContactSupportHandler(5))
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
