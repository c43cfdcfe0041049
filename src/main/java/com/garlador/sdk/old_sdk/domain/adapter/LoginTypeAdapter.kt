/*
 * Gson TypeAdapter that writes a LoginRequest as a flat JSON object and reads through a shared
 * plain Gson instance. popupToken, transaction amount, id and type, and memberId are always
 * written. keyType, keyValue, branch, customFields, email and brand are added only when they have
 * content. customFields receives the same SDK and OS version enrichment as the event adapter. Key
 * order differs from the event adapter, with email and brand placed last.
 */
package com.garlador.sdk.old_sdk.domain.adapter

import android.os.Build
import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter
import com.garlador.sdk.old_sdk.api.model.LoginRequest
import org.json.JSONException
import org.json.JSONObject

internal class LoginTypeAdapter : TypeAdapter<LoginRequest>() {
    companion object {
        val decoder = Gson()
    }

    override fun read(`in`: JsonReader?): LoginRequest = decoder.fromJson(`in`, LoginRequest::class.java)

    override fun write(out: JsonWriter, value: LoginRequest) {
        // The five keys before the empty checks are written unconditionally, so they appear in
        // every serialized login request.
        out.beginObject()

        // Begin PopupToken
        out.name("popupToken")
        out.value(value.popupToken)
        // End PopupToken

        // Begin TxAmount
        out.name("transactionAmount")
        out.value(value.txAmount)
        // End TxAmount

        // Begin TxId
        out.name("transactionId")
        out.value(value.txId)
        // End TxId

        // Begin TxType
        out.name("transactionType")
        out.value(value.txType)
        // End TxType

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

        // Branch is checked with isNotEmpty, so an empty branch omits the key entirely.
        if (value.branch.isNotEmpty()) {
            // Begin Branch
            out.name("branch")
            out.value(value.branch)
            // End Branch
        }

        // isNotBlank skips whitespace-only customFields, while the other optional fields here only
        // skip empty strings.
        if (value.customFields.isNotBlank()) {
            // Begin CustomFields
            var cFields = value.customFields
            try {
                // On invalid JSON the catch keeps the raw customFields text and writes it without
                // the added version keys.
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

        // Begin Email
        if (value.email.isNotEmpty()) {
            out.name("email")
            out.value(value.email)
        }
        // End Email

        // Begin Brand
        if (value.brand.isNotEmpty()) {
            out.name("brand")
            out.value(value.brand)
        }
        // End Brand

        out.endObject()
    }
}
