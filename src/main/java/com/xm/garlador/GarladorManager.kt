package com.xm.garlador

import android.content.Intent
import com.garlador.sdk.GarladorSDK
import com.google.gson.Gson
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * The app's facade of the popup SDK: every SDK call runs off the main thread through
 * [invokeGarladorCall], its outcome logged by [GarladorCallSuccessConsumer] / [GarladorCallErrorConsumer].
 * [properties] are the app-side values (e.g. the device theme) sent with the app config and with
 * every emitted event.
 */
object GarladorManager {

    object Keys {
        const val BRAND_ID_KEY = "brandId"
        const val DEVICE_IS_DARK_THEME_KEY = "deviceTheme"
    }

    /** The logged-in user's brand; set by XmWebTrader.applyUser before the login call. */
    var brandId: Long? = null

    val properties: MutableMap<String, String> = mutableMapOf()

    /** The custom fields of the login: the brand and the app-side [properties], as a JSON object. */
    fun createAppConfig(brandId: Long?): String {
        val config = LinkedHashMap<String, Any>(properties)
        brandId?.let { config[Keys.BRAND_ID_KEY] = it }
        return Gson().toJson(config)
    }

    fun initializeGarlador(call: (GarladorSDK.Companion) -> Unit) {
        invokeGarladorCall(call)
    }

    fun logEvent(event: String) {
        invokeGarladorCall { it.onEmitEvent(event, null, createAppConfig(brandId)) }
    }

    /** Hands an opening intent (inbound app link) to the SDK. */
    fun trackIntent(intent: Intent?) {
        invokeGarladorCall { it.onNewIntent(intent) }
    }

    /** Hands a new intent of an already running activity to the SDK. */
    fun handleIntent(intent: Intent?) {
        invokeGarladorCall { it.onNewIntent(intent) }
    }

    private fun invokeGarladorCall(call: (GarladorSDK.Companion) -> Unit) {
        Single.fromCallable { call(GarladorSDK) }
            .subscribeOn(Schedulers.io())
            .subscribe(GarladorCallSuccessConsumer, GarladorCallErrorConsumer)
    }
}
