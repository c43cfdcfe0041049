/*
 * Lists web trigger kinds, each with the string label it is known by.
 */
package com.garlador.sdk.internal.events

internal enum class SOLWebTriggerType(val value: String) {
    NONE("none"),
    IMAGE("image"),
    BACKGROUND("backgroundImage"),
    BUTTON("button"),
    LINK("link")
}
