/*
 * Parcels a nullable JsonArray as its JSON text, with null sent as a null string.
 */
package com.syvavia.ekosdk

import android.os.Parcel
import com.google.gson.JsonArray
import com.google.gson.JsonParser
import kotlinx.parcelize.Parceler

object JsonArrayParceler : Parceler<JsonArray?> {
  override fun create(parcel: Parcel): JsonArray? {
    // asJsonArray throws if the stored text is not a JSON array.
    return parcel.readString()?.run { JsonParser.parseString(this).asJsonArray }
  }

  override fun JsonArray?.write(parcel: Parcel, flags: Int) {
    parcel.writeString(this?.toString())
  }

}
