/*
 * Holds a popup's theme settings. fromJSON reads them from a decoded map and toJsonObject writes
 * them back to a Gson JsonObject. Missing or wrongly typed values become null instead of failing.
 * The nested device theme is written only when its own isValid passes, and this class's validity
 * depends on that nested theme alone.
 */
package com.garlador.sdk.internal.persistence.models.websocket.response.popup

import app.util.isNotNull
import com.google.gson.JsonObject
import com.garlador.sdk.internal.persistence.models.websocket.response.popup.theme.SOLPopupDeviceToPopupTheme

data class SOLPopupTheme(
    internal var deviceToPopupTheme: SOLPopupDeviceToPopupTheme? = null,
    internal var closeOnBackgroundClick: Boolean? = null
) {
    enum class CodingKeys(val key: String) {
        DEVICE_TO_POPUP_THEME("deviceToPopupTheme"),
        CLOSE_ON_BACKGROUND_CLICK("closeOnBackgroundClick")
    }

    internal fun isValid(): Boolean {
        if (deviceToPopupTheme.isNotNull())
            // Returns true only when the nested theme exists and reports itself valid;
            // closeOnBackgroundClick plays no part.
            deviceToPopupTheme?.let { if (it.isValid()) return true }
        return false
    }

    fun toJsonObject(): JsonObject {
        return JsonObject().apply {
            // An invalid nested theme is left out entirely rather than written partly.
            deviceToPopupTheme?.let { popupToJson ->
                if (popupToJson.isValid()) add(
                    CodingKeys.DEVICE_TO_POPUP_THEME.key,
                    popupToJson.toJsonObject()
                )
            }
            // A value of false is still written; only null is skipped.
            closeOnBackgroundClick?.let { closeOnBackGroundClick ->
                addProperty(CodingKeys.CLOSE_ON_BACKGROUND_CLICK.key, closeOnBackGroundClick)
            }
        }
    }

    companion object {
        internal fun fromJSON(dictionary: Map<*, *>) =
            SOLPopupTheme(
                dictionary[CodingKeys.DEVICE_TO_POPUP_THEME.key].let {
                    // Any non-map value, such as a string, yields a null device theme.
                    if (it is Map<*, *>) SOLPopupDeviceToPopupTheme.fromJSON(
                        it
                    ) else null
                },
                dictionary[CodingKeys.CLOSE_ON_BACKGROUND_CLICK.key] as? Boolean
            )
    }
}
