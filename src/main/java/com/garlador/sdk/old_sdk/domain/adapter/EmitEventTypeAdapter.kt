/*
 * Gson TypeAdapter that writes an Event as a flat JSON object with fixed key names. It reads by
 * delegating to a shared plain Gson instance. The write method always emits the token, transaction
 * id and member id. Optional fields are skipped when empty, blank or null, and customFields is
 * enriched with SDK and OS version data before being written. The adapter holds no per-call state,
 * so one instance can serve repeated writes.
 */
package com.garlador.sdk.old_sdk.domain.adapter

import android.os.Build
import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter
import com.garlador.sdk.domain.Event
import com.garlador.sdk.old_sdk.api.model.LoginRequest
import org.json.JSONException
import org.json.JSONObject

internal class EmitEventTypeAdapter : TypeAdapter<Event>() {

    companion object {
        /**
         * Shared by every instance of this adapter through the companion object.
         */
        val decoder = Gson()
    }

    /**
     * Decodes into LoginRequest; returning it as Event compiles only because LoginRequest is
     * assignable to Event.
     */
    override fun read(`in`: JsonReader?): Event  = decoder.fromJson(`in`, LoginRequest::class.java)

    override fun write(out: JsonWriter, value: Event) {
        // Each key is written with name() and then value(), so the two calls must stay paired
        // inside the object.
        out.beginObject()

        // Begin Token
        out.name("token")
        out.value(value.token)
        // End Token

        // Begin TxId
        out.name("transactionId")
        out.value(value.txId)
        // End TxId

        // Begin MemberId
        out.name("memberId")
        out.value(value.memberId)
        // End MemberId

        if (value.keyType.isNotEmpty()) {
            // Begin KeyType
            out.name("keyType")
            out.value(value.keyType)
            // End KeyType
        }

        if (value.keyValue.isNotEmpty()) {
            // Begin KeyValue
            out.name("keyValue")
            out.value(value.keyValue)
            // End KeyValue
        }

        if (value.brand.isNotEmpty()) {
            // Begin Brand
            out.name("brand")
            out.value(value.brand)
            // End Brand
        }

        if (value.branch.isNotEmpty()) {
            // Begin Branch
            out.name("branch")
            out.value(value.branch)
            // End Branch
        }

        // customFields is sent as a JSON string value, not a nested object. For input {"a":1} the
        // output string becomes {"a":1,"mobileSDKVersion":...,"mobileOSVersion":<device API
        // level>}.
        if (value.customFields.isNotBlank()) {
            // Begin CustomFields
            var cFields = value.customFields
            try {
                // If the text is not a JSON object, JSONException is caught and the original
                // string is written unchanged, without the version keys.
                val objCFields = JSONObject(value.customFields)
                objCFields.put("mobileSDKVersion", "3.0.5.47")
                objCFields.put("mobileOSVersion", Build.VERSION.SDK_INT)
                cFields = objCFields.toString()
            } catch (e: JSONException) {
            }
            out.name("customFields")
            out.value(cFields)
            // End CustomFields
        }

        // txType is nullable; it is written only when it is non-null and has non-whitespace
        // content.
        if (value.txType.isNullOrBlank().not()) {
            // Begin TxType
            out.name("transactionType")
            out.value(value.txType)
            // End TxType
        }

        // Written only when txAmount is non-null; a null amount omits the key rather than writing
        // JSON null.
        value.txAmount?.let {
            // Begin TxAmount
            out.name("transactionAmount")
            out.value(value.txAmount)
            // End TxAmount
        }

        // Begin Email
        if (value.email.isNotEmpty()) {
            out.name("email")
            out.value(value.email)
        }
        // End Email

        out.endObject()
    }
}
