/*
 * Serializes a login request into JSON. The token, transaction and member fields are written every
 * time, and the optional fields only when they hold text. The customFields string is treated as a
 * JSON object and enriched with device and SDK details before it is written. read goes back
 * through a private Gson instance on the model class.
 */
package com.garlador.sdk.internal.services.network_restfull.adapters

import android.os.Build

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter
import com.garlador.sdk.GarladorSDK
import com.garlador.sdk.internal.persistence.models.rest.request.SOLRestRequestLogin

import org.json.JSONObject

import app.util2.GarladorPlatformUtils

internal class SOLRestRequestLoginAdapter : TypeAdapter<SOLRestRequestLogin>() {
    companion object {
        private val decoder = Gson()
    }

    override fun read(reader: JsonReader): SOLRestRequestLogin {
        return decoder.fromJson(reader, SOLRestRequestLogin::class.java)
    }

    override fun write(writer: JsonWriter, value: SOLRestRequestLogin) {
        writer.run {
            beginObject()
            
            // The token goes out under the key popupToken, and these five keys are written without
            // any blank check.
            name("popupToken").value(value.token)
            name("transactionAmount").value(value.transactionAmount)
            name("transactionId").value(value.transactionId)
            name("transactionType").value(value.transactionType)
            name("memberId").value(value.memberId)
            
            val keyType: String? = value.keyType
            // isNullOrBlank skips null, empty and whitespace-only strings, so a keyType of "  "
            // produces no key at all.
            if (!keyType.isNullOrBlank()) {
                name("keyType").value(keyType)
            }

            val keyValue: String? = value.keyValue
            if (!keyValue.isNullOrBlank()) {
                name("keyValue").value(keyValue)
            }

            val branch: String? = value.branch
            if (!branch.isNullOrBlank()) {
                name("branch").value(branch)
            }

            var customFields: String? = value.customFields
            if (!customFields.isNullOrBlank()) {
                // If customFields is not valid JSON, the JSONObject constructor throws and the
                // catch leaves the variable untouched, so the original string is written as given.
                try {
                    JSONObject(customFields).let {

                        // put replaces any key of the same name already present, so these device
                        // values override ones supplied by the caller; for example {"a":1} becomes
                        // {"a":1,"mobileModel":...}.
                        it.put("mobileModel", Build.MODEL)
                        it.put("mobileModelId", Build.DEVICE)
                        it.put("mobileOSVersion", Build.VERSION.SDK_INT)
                        it.put("mobileSDKVersion", GarladorSDK.libraryVersion)

                        val bridgeVersion = GarladorPlatformUtils.getBridgeVersion()
                        // Bridge type and version are added only when a non-empty bridge version
                        // is reported.
                        if (bridgeVersion.isNotEmpty()) {
                            it.put("mobileSDKBridgeType", GarladorPlatformUtils.detectPlatform())
                            it.put("mobileSDKBridgeVersion", bridgeVersion)
                        }
                        customFields = it.toString()
                    }
                } catch(e: Exception){ }
                name("customFields").value(customFields)
            }

            val email: String? = value.email
            if (!email.isNullOrBlank()) {
                name("email").value(email)
            }

            val brand: String? = value.brand;
            if (!brand.isNullOrBlank()) {
                name("brand").value(brand)
            }

            endObject()
        }
    }
}
