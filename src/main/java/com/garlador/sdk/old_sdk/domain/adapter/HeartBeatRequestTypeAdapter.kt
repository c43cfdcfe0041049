/*
 * Gson TypeAdapter for heartbeat requests. write emits brand, branch, memberId, keyType and
 * keyValue every time, in that order, with no empty checks. read delegates to a shared plain Gson
 * instance.
 */
package com.garlador.sdk.old_sdk.domain.adapter

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter
import com.garlador.sdk.domain.HeartBeatRequest

internal class HeartBeatRequestTypeAdapter : TypeAdapter<HeartBeatRequest>() {

    companion object {
        /**
         * One Gson instance shared across all adapter instances through the companion object.
         */
        val decoder = Gson()
    }

    override fun read(`in`: JsonReader?): HeartBeatRequest = decoder.fromJson(`in`, HeartBeatRequest::class.java)

    override fun write(out: JsonWriter, value: HeartBeatRequest) {
        // Unlike the login and event adapters, this writes every key even when its value is an
        // empty string.
        out.beginObject()

        // Begin Brand
        out.name("brand")
        out.value(value.brand)
        // End Brand

        // Begin Branch
        out.name("branch")
        out.value(value.branch)
        // End Branch

        // Begin MemberId
        out.name("memberId")
        out.value(value.memberId)
        // End MemberId

        // Begin KeyType
        out.name("keyType")
        out.value(value.keyType)
        // End KeyType

        // Begin KeyValue
        out.name("keyValue")
        out.value(value.keyValue)
        // End KeyValue

        out.endObject()
    }
}
