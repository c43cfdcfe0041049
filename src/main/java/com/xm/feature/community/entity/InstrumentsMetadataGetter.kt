/*
 * Reads the "instruments" array of a JSON metadata object into a list of Instrument values in
 * array order. Entries that cannot give both a symbol and a display name are dropped.
 */
package com.xm.feature.community.entity

import com.google.gson.JsonObject

class InstrumentsMetadataGetter(
    val metadata: JsonObject,
) {
    fun parseInstruments(): ArrayList<Instrument> {
        val instruments = ArrayList<Instrument>()
        // A missing "instruments" key gives an empty list, and array elements that are not JSON
        // objects are skipped.
        metadata.getAsJsonArray("instruments")?.forEach { element ->
            if (element is JsonObject) {
                // A field that is absent, JSON null, an object or an array reads as null instead
                // of throwing.
                val symbol = element.get("symbol")?.takeIf { it.isJsonPrimitive }?.asString
                val displayName = element.get("displayName")?.takeIf { it.isJsonPrimitive }?.asString
                val icon = element.get("icon")?.takeIf { it.isJsonPrimitive }?.asString
                // Drops the entry when symbol or displayName is null, empty or whitespace, so
                // {"symbol":"AB","displayName":" "} is skipped; the icon is never checked.
                if (symbol.isNullOrBlank() || displayName.isNullOrBlank()) return@forEach
                instruments += Instrument(symbol, displayName, icon)
            }
        }
        return instruments
    }

    companion object
}
