/*
 * Holds a popup theme split into mobile, tablet and desktop layouts, each an optional
 * SOLPopupPlatformSize. fromJSON builds it from a decoded map, and toJsonObject writes it back
 * under the same key names. Serialization drops any layout whose own isValid fails, so a
 * parse-then-write round trip can lose entries.
 */
package com.garlador.sdk.internal.persistence.models.websocket.response.popup.theme

import app.util.isNotNull
import com.google.gson.JsonObject

data class SOLPopupDeviceToPopupTheme(
    internal var mobile: SOLPopupPlatformSize? = null,
    internal var tablet: SOLPopupPlatformSize? = null,
    internal var desktop: SOLPopupPlatformSize? = null
) {


    /**
     * Key strings shared by fromJSON and toJsonObject, so both directions read and write the same
     * field names.
     */
    internal enum class CodingKeys(val key: String) {
        MOBILE("mobile"),
        TABLET("tablet"),
        DESKTOP("desktop")
    }

    // Only the mobile layout decides validity
    internal fun isValid(): Boolean {
        if (mobile.isNotNull() && mobile?.isValid() == true) return true
        return false
    }

    fun toJsonObject(): JsonObject {
        val root = JsonObject()

        // A layout that is present but invalid is left out rather than written partially; if all
        // three are invalid or null, the result is an empty object.
        mobile?.takeIf { it.isValid() }?.let {
            root.add(CodingKeys.MOBILE.key, it.toJsonObject())
        }

        tablet?.takeIf { it.isValid() }?.let {
            root.add(CodingKeys.TABLET.key, it.toJsonObject())
        }

        desktop?.takeIf { it.isValid() }?.let {
            root.add(CodingKeys.DESKTOP.key, it.toJsonObject())
        }

        return root
    }

    companion object {
        internal fun fromJSON(dictionary: Map<*, *>): SOLPopupDeviceToPopupTheme {
            return SOLPopupDeviceToPopupTheme(
                mobile = (dictionary[CodingKeys.MOBILE.key] as? Map<*, *>)?.let {
                    SOLPopupPlatformSize.fromJSON(it)
                },
                tablet = (dictionary[CodingKeys.TABLET.key] as? Map<*, *>)?.let {
                    SOLPopupPlatformSize.fromJSON(it)
                },
                desktop = (dictionary[CodingKeys.DESKTOP.key] as? Map<*, *>)?.let {
                    SOLPopupPlatformSize.fromJSON(it)
                }
            )
        }
    }
}
