/*
 * Serializes a transaction request into JSON with brand, branch, email, custom fields, key,
 * transaction and member details. Optional text fields are dropped when null or blank, and
 * transactionAmount is dropped when null. transactionId, memberId and token are always written.
 * customFields is parsed, given device and SDK details, and serialized again. read uses a private
 * Gson instance on the model class.
 */
package com.garlador.sdk.internal.services.network_restfull.adapters

import android.os.Build

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter
import com.garlador.sdk.GarladorSDK
import com.garlador.sdk.internal.persistence.models.rest.request.SOLRestRequestTransaction

import org.json.JSONObject

import app.util2.GarladorPlatformUtils

internal class SOLRestRequestTransactionAdapter : TypeAdapter<SOLRestRequestTransaction>() {
    companion object {
        private val decoder = Gson();
    }

    override fun read(reader: JsonReader): SOLRestRequestTransaction {
        return decoder.fromJson(reader, SOLRestRequestTransaction::class.java)
    }

    override fun write(writer: JsonWriter, value: SOLRestRequestTransaction) {
        writer.run {
            beginObject()

            val brand: String? = value.brand
            // Blank means empty or only whitespace, so a brand of "" or " " leaves the key out.
            if (!brand.isNullOrBlank()) {
                name("brand").value(brand)
            }

            val branch: String? = value.branch
            if (!branch.isNullOrBlank()) {
                name("branch").value(branch)
            }

            val email: String? = value.email
            if (!email.isNullOrBlank()) {
                name("email").value(email)
            }

            var customFields: String? = value.customFields
            if(!customFields.isNullOrBlank()){
                // When customFields does not parse as a JSON object, the exception is swallowed
                // and the raw string is written unchanged.
                try {
                    JSONObject(customFields).let {

                        // Device keys overwrite caller keys of the same name; an input of
                        // {"shop":"7"} leaves with shop plus the mobile keys.
                        it.put("mobileModel", Build.MODEL)
                        it.put("mobileModelId", Build.DEVICE)
                        it.put("mobileOSVersion", Build.VERSION.SDK_INT)
                        it.put("mobileSDKVersion", GarladorSDK.libraryVersion)

                        val bridgeVersion = GarladorPlatformUtils.getBridgeVersion()
                        // Bridge type and version appear only when getBridgeVersion returns a
                        // non-empty string.
                        if (bridgeVersion.isNotEmpty()) {
                            it.put("mobileSDKBridgeType", GarladorPlatformUtils.detectPlatform())
                            it.put("mobileSDKBridgeVersion", bridgeVersion)
                        }
                        customFields = it.toString()
                    }
                } catch(e: Exception){ }
                name("customFields").value(customFields)
            }

            val keyType: String? = value.keyType;
            if (!keyType.isNullOrBlank()) {
                name("keyType").value(keyType);
            }

            val keyValue: String? = value.keyValue;
            if (!keyValue.isNullOrBlank()) {
                name("keyValue").value(keyValue);
            }

            // transactionId, memberId and token are written with no blank check, unlike the
            // optional fields around them.
            name("transactionId").value(value.transactionId);

            val transactionType: String? = value.transactionType;
            if (!transactionType.isNullOrBlank()) {
                name("transactionType").value(transactionType);
            }

            // A zero amount is still written; only a null amount leaves the key out.
            value.transactionAmount?.let {
                name("transactionAmount").value(it);
            }

            name("memberId").value(value.memberId);
            name("token").value(value.token);

            endObject()
        }
    }
}
