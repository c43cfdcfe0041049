// Stand-in for the LiveChat in-app chat SDK (not served by the registries): the settings of one
// chat window, handed to ChatWindowActivity as intent extras.
package com.livechatinc.inappchat

import android.os.Bundle

class ChatWindowConfiguration(
    val licenceNumber: String,
    val groupId: String?,
    val visitorName: String?,
    val visitorEmail: String?,
    val customParams: Map<String, String>?,
) {
    /** The settings as extras; [fromBundle] reads them back. */
    fun asBundle(): Bundle = Bundle().apply {
        putString(KEY_LICENCE_NUMBER, licenceNumber)
        putString(KEY_GROUP_ID, groupId)
        putString(KEY_VISITOR_NAME, visitorName)
        putString(KEY_VISITOR_EMAIL, visitorEmail)
        customParams?.let { params -> putBundle(KEY_CUSTOM_PARAMS, Bundle().apply { params.forEach { (k, v) -> putString(k, v) } }) }
    }

    companion object {
        const val KEY_LICENCE_NUMBER = "KEY_LICENCE_NUMBER"
        const val KEY_GROUP_ID = "KEY_GROUP_ID"
        const val KEY_VISITOR_NAME = "KEY_VISITOR_NAME"
        const val KEY_VISITOR_EMAIL = "KEY_VISITOR_EMAIL"
        const val KEY_CUSTOM_PARAMS = "KEY_CUSTOM_PARAMS"

        /** Null when the bundle holds no licence number. */
        fun fromBundle(bundle: Bundle?): ChatWindowConfiguration? {
            val licence = bundle?.getString(KEY_LICENCE_NUMBER) ?: return null
            val params = bundle.getBundle(KEY_CUSTOM_PARAMS)?.let { b ->
                b.keySet().associateWith { key -> b.getString(key).orEmpty() }
            }
            return ChatWindowConfiguration(
                licence,
                bundle.getString(KEY_GROUP_ID),
                bundle.getString(KEY_VISITOR_NAME),
                bundle.getString(KEY_VISITOR_EMAIL),
                params,
            )
        }
    }
}
