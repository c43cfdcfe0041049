/*
 * Holds one popup transition's present and dismiss durations, effect type and numeric value list.
 * It builds that from a loosely typed map and writes it out as a Gson JsonObject. On input, one
 * "duration" key sets both durations. On output, the durations go under separate present and
 * dismiss keys, which fromJSON does not read.
 */
package com.garlador.sdk.internal.persistence.models.websocket.response.popup.transition

import com.google.gson.JsonArray
import com.google.gson.JsonObject

data class SOLTransitionEffect(
  val presentDuration: Double = 3.0,
  val dismissDuration: Double = 3.0,
  val values: List<Double> = listOf(0.0, 1.0),
  val effect: SOLTransitionTypes = SOLTransitionTypes.FADE,
) {
  enum class CodingKeys(val key: String) {
    PRESENT_DURATION("presentDuration"),
    DISMISS_DURATION("dismissDuration"),
    DURATION("duration"),
    VALUES("values"),
    EFFECT("effect"),
  }

  companion object {
    /**
     * A missing or wrong-typed key falls back to the constructor default. For example, an absent
     * "duration" gives 3.0 for both durations, and an unrecognized effect string gives FADE.
     */
    internal fun fromJSON(dictionary: Map<*, *>): SOLTransitionEffect {
      // A single duration value is used for both present and dismiss
      val duration = (dictionary[CodingKeys.DURATION.key] as? Number)?.toDouble()
      val effect = (dictionary[CodingKeys.EFFECT.key] as? String)?.let { SOLTransitionTypes.fromValue(it) }
      // Non-numeric entries are dropped rather than failing, so ["a", 2] becomes [2.0]. An empty
      // list stays empty and does not fall back to [0.0, 1.0].
      val values = (dictionary[CodingKeys.VALUES.key] as? List<*>)?.mapNotNull { (it as? Number)?.toDouble() }
      return SOLTransitionEffect(
        presentDuration = duration ?: 3.0,
        dismissDuration = duration ?: 3.0,
        values = values ?: listOf(0.0, 1.0),
        effect = effect ?: SOLTransitionTypes.FADE,
      )
    }
  }

  fun toJsonObject(): JsonObject {
    val jsonObject = JsonObject()
    jsonObject.addProperty(CodingKeys.PRESENT_DURATION.key, presentDuration)
    jsonObject.addProperty(CodingKeys.DISMISS_DURATION.key, dismissDuration)
    // The effect is written as its wire string, for example NONE as "NO_ANIMATION", which
    // SOLTransitionTypes.fromValue maps back.
    jsonObject.addProperty(CodingKeys.EFFECT.key, effect.value)
    val jsonArray = JsonArray()
    values.forEach {
      jsonArray.add(it)
    }
    jsonObject.add(CodingKeys.VALUES.key, jsonArray)
    return jsonObject
  }
}
