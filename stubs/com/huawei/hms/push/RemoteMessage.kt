// Stand-in for Huawei Push Kit's com.huawei.hms.push.RemoteMessage (com.huawei.hms:push is not served by the
// registries): one push message as the HMS service hands it over, read from its Bundle ("data": the data
// map as a Bundle of strings, "notification": the notification's fields, "sent_time", "ttl"). Only the
// members the app's HMS handler and OneSignal's HMS bridge call.
package com.huawei.hms.push

import android.os.Bundle
import org.json.JSONObject

class RemoteMessage(private val bundle: Bundle) {

    /** The data payload as key/value pairs. */
    val dataOfMap: Map<String, String>
        get() {
            val data = bundle.getBundle(DATA) ?: return emptyMap()
            return data.keySet().mapNotNull { key -> data.getString(key)?.let { key to it } }.toMap()
        }

    /** The data payload as a JSON object's text (what OneSignal's bridge parses). */
    val data: String
        get() = JSONObject(dataOfMap).toString()

    /** The notification payload; null for a data-only message. */
    val notification: Notification?
        get() = bundle.getBundle(NOTIFICATION)?.let(::Notification)

    val sentTime: Long
        get() = bundle.getLong(SENT_TIME)

    val ttl: Int
        get() = bundle.getInt(TTL)

    override fun toString(): String = "RemoteMessage(data=$dataOfMap, sentTime=$sentTime, ttl=$ttl)"

    class Notification(private val bundle: Bundle) {
        val title: String? get() = bundle.getString("title")
        val titleLocalizationKey: String? get() = bundle.getString("title_loc_key")
        val titleLocalizationArgs: Array<String>? get() = bundle.getStringArray("title_loc_args")
        val body: String? get() = bundle.getString("body")
        val bodyLocalizationKey: String? get() = bundle.getString("body_loc_key")
        val bodyLocalizationArgs: Array<String>? get() = bundle.getStringArray("body_loc_args")
    }

    companion object {
        const val DATA = "data"
        const val NOTIFICATION = "notification"
        const val SENT_TIME = "sent_time"
        const val TTL = "ttl"
    }
}
