/*
 * Lists the popup transition effects, each paired with the exact string used on the wire. It
 * converts between that string and the enum, and derives a camel-case description from the string.
 */
package com.garlador.sdk.internal.persistence.models.websocket.response.popup.transition

import app.util.toCamelCase

enum class SOLTransitionTypes(val value: String) {
  NONE(value = "NO_ANIMATION"),
  FADE(value = "FADE"),
  SCALE(value = "SCALE"),
  SLIDE_UP(value = "SLIDE_UP"),
  SLIDE_DOWN(value = "SLIDE_DOWN"),
  SLIDE_LEFT(value = "SLIDE_LEFT"),
  SLIDE_RIGHT(value = "SLIDE_RIGHT"),
  BOUNCE(value = "BOUNCE");

  internal fun getDescription(): String {
    return value.toCamelCase()
  }

  companion object {
    /**
     * The match is an exact, case-sensitive scan over all entries, returning null when nothing
     * matches. For example, "NONE" gives null because that entry's string is "NO_ANIMATION".
     */
    internal fun fromValue(value: String): SOLTransitionTypes? {
      for (type in entries) {
        if (type.value == value) return type
      }
      return null
    }
  }
}
