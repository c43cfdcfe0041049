/*
 * Lets Parcelize carry a nullable FileProperties as a JSON string, written and parsed through
 * EkoGson.
 */
package com.syvavia.ekosdk

import android.os.Parcel
import co.elvivik.rxupload.FileProperties
import com.elvivik.socialcloud.sdk.socket.util.EkoGson
import kotlinx.parcelize.Parceler

object FilePropertiesParceler : Parceler<FileProperties?> {
  /**
   * A null string read from the parcel yields null without any parsing.
   */
  override fun create(parcel: Parcel): FileProperties? {
    return parcel.readString()?.run { EkoGson.get().fromJson(
        this, FileProperties::class.java) }
  }

  override fun FileProperties?.write(parcel: Parcel, flags: Int) {
    parcel.writeString(this?.run { EkoGson.get().toJson(this) })
  }

}
