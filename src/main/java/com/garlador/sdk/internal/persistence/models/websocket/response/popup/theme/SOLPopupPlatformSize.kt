/*
 * Describes one device's popup layout: backdrop, background, exit button and border effects, plus
 * a size and a fixed-size flag. fromJSON reads these from a decoded map and hands each nested
 * object to that effect type's own fromJSON. toJsonObject writes them back under the CodingKeys
 * names. isValid requires every part to be present, and each of the four effects to be valid on
 * its own. The parent theme uses isValid both to judge the mobile layout and to decide which
 * layouts to serialize.
 */
package com.garlador.sdk.internal.persistence.models.websocket.response.popup.theme

import app.util.isNotNull
import com.google.gson.JsonObject
import com.garlador.sdk.internal.persistence.models.websocket.response.popup.effects.SOLPopupBackdrop
import com.garlador.sdk.internal.persistence.models.websocket.response.popup.effects.SOLPopupBackground
import com.garlador.sdk.internal.persistence.models.websocket.response.popup.effects.SOLPopupBorder
import com.garlador.sdk.internal.persistence.models.websocket.response.popup.effects.SOLPopupExitButton

data class SOLPopupPlatformSize(
    internal var backdrop: SOLPopupBackdrop? = null,
    internal var background: SOLPopupBackground? = null,
    internal var exitButton: SOLPopupExitButton? = null,
    internal var border: SOLPopupBorder? = null,
    internal var isFixedSize: Boolean? = null,
    internal var size: Int? = null
) {

    /**
     * Wire names for each field; renaming one changes both parsing and serialization.
     */
    internal enum class CodingKeys(val key: String) {
        BACKDROP("backdrop"),
        BORDER("border"),
        EXIT_BUTTON("exitButton"),
        SIZE("size"),
        IS_FIXED_SIZE("isFixedSize"),
        BACKGROUND("background")
    }

    /**
     * All six fields must be non-null. Size and isFixedSize only need to be present, with no range
     * check on size, so a size of 0 still passes.
     */
    internal fun isValid(): Boolean {
        return exitButton.isNotNull()
                && exitButton?.isValid() == true
                && background.isNotNull()
                && background?.isValid() == true
                && backdrop.isNotNull()
                && backdrop?.isValid() == true
                && border.isNotNull()
                && border?.isValid() == true
                && size != null
                && isFixedSize.isNotNull()

    }

    fun toJsonObject(): JsonObject {
        val root = JsonObject()

        backdrop?.takeIf { it.isValid() }?.let {
            root.add(CodingKeys.BACKDROP.key, it.toJsonObject())
        }

        border?.takeIf { it.isValid() }?.let {
            root.add(CodingKeys.BORDER.key, it.toJsonObject())
        }

        exitButton?.takeIf { it.isValid() }?.let {
            root.add(CodingKeys.EXIT_BUTTON.key, it.toJsonObject())
        }

        // Unlike the effects, size and isFixedSize are written whenever they are non-null, with no
        // validity filter.
        size?.let {
            root.addProperty(CodingKeys.SIZE.key, it)
        }
        isFixedSize?.let {
            root.addProperty(CodingKeys.IS_FIXED_SIZE.key, it)
        }
        background?.takeIf { it.isValid() }?.let {
            root.add(CodingKeys.BACKGROUND.key, it.toJsonObject())
        }

        return root
    }

    companion object {
        internal fun fromJSON(dictionary: Map<*, *>): SOLPopupPlatformSize {
            return SOLPopupPlatformSize(
                backdrop = (dictionary[CodingKeys.BACKDROP.key] as? Map<*, *>)?.let {
                    SOLPopupBackdrop.fromJSON(it)
                },
                border = (dictionary[CodingKeys.BORDER.key] as? Map<*, *>)?.let {
                    SOLPopupBorder.fromJSON(it)
                },
                exitButton = (dictionary[CodingKeys.EXIT_BUTTON.key] as? Map<*, *>)?.let {
                    SOLPopupExitButton.fromJSON(it)
                },
                background = (dictionary[CodingKeys.BACKGROUND.key] as? Map<*, *>)?.let {
                    SOLPopupBackground.fromJSON(it)
                },
                size = (dictionary[CodingKeys.SIZE.key] as? Double)?.toInt(),
                isFixedSize = dictionary[CodingKeys.IS_FIXED_SIZE.key] as? Boolean
            )
        }

    }
}
