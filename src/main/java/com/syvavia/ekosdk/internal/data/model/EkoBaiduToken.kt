/*
 * Keeps the device's Baidu push registration as a single Room row. Every instance starts with the
 * same fixed id, so saving a new one targets the same primary key. The class is not a data class,
 * so equality is written by hand.
 */
package com.syvavia.ekosdk.internal.data.model

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.common.base.Objects

@Entity
internal class EkoBaiduToken(

        /**
         * Baidu push API key
         */
        val apiKey: String

) {
    @PrimaryKey
    var id = "SINGLETON_BAIDU_TOKEN"

    /**
     * Baidu push channel id
     */
    var channelId: String? = null

    /**
     * Device push token
     */
    var token: String? = null

    /**
     * Baidu user id
     */
    var userId: String? = null

    /**
     * Compares all five fields, id included, using Kotlin's null-safe !=. hashCode below hashes
     * the same five fields, so equal tokens hash alike.
     */
    public override fun equals(obj: Any?): Boolean {
        if (obj == null) {
            return false
        }

        if (obj === this) {
            return true
        }

        if (obj.javaClass != EkoBaiduToken::class.java) {
            return false
        }

        val baiduToken = obj as EkoBaiduToken

        if (id != baiduToken.id) {
            return false
        }

        if (token != baiduToken.token) {
            return false
        }

        if (userId != baiduToken.userId) {
            return false
        }

        if (channelId != baiduToken.channelId) {
            return false
        }

        if (apiKey != baiduToken.apiKey) {
            return false
        }

        return true
    }

    override fun hashCode(): Int {
        return Objects.hashCode(id, token, userId, channelId, apiKey)
    }
}
