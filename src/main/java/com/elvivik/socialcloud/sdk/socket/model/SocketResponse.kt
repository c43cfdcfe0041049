/*
 * Models a socket reply made of a status string, a message, a numeric code and a raw JSON data
 * object. getData turns that data into a given class only when asked, using the shared EkoGson
 * instance. Success is judged by passing the status string through Status.fromJson, so any status
 * it does not recognise, or a missing one, counts as an error.
 */
package com.elvivik.socialcloud.sdk.socket.model

import com.elvivik.socialcloud.sdk.socket.util.EkoGson
import com.google.common.base.MoreObjects
import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName

data class SocketResponse(
        @SerializedName("status")
        val status: String,
        @SerializedName("message")
        val message: String,
        @SerializedName("code")
        val code: Int,
        @SerializedName("data")
        val data: JsonObject
) {

    val isSuccess: Boolean
        get() = Status.fromJson(status) == Status.SUCCESS

    fun <T> getData(dataType: Class<T>): T {
        return EkoGson.get().fromJson(data, dataType)
    }

    override fun toString(): String {
        return MoreObjects.toStringHelper(this)
                .omitNullValues()
                .add("status", status)
                .add("message", message)
                .add("code", code)
                .add("data", data)
                .toString()
    }

    enum class Status(val json: String) {
        SUCCESS("success"),
        ERROR("error");

        companion object {
            /**
             * The match must be exact, so "success" gives SUCCESS, while "Success", null or any
             * other value falls back to ERROR.
             */
            fun fromJson(jsonValue: String?): Status {
                return values().firstOrNull {
                    it.json == jsonValue
                } ?: ERROR
            }
        }
    }
}
