/*
 * Builds the login request body. The primary constructor only stores fields, while the secondary
 * constructors fill in login defaults and can merge device and SDK data into the customFields JSON
 * text. The metadata constructor copies an ILoginMetadata and delegates to the defaulting
 * constructor with enrichment on. That constructor calls the primary one, then patches the fields,
 * and toJsonObject writes the non-null fields out.
 */
package com.garlador.sdk.internal.persistence.models.rest.request

import android.os.Build
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.garlador.sdk.GarladorSDK
import com.garlador.sdk.events.metadata.ILoginMetadata
import com.garlador.sdk.internal.events.SOLEventTransactionId
import com.garlador.sdk.internal.events.SOLEventType
import app.util2.JsonUtils
import app.util2.GarladorPlatformUtils

/**
 * Kotlin data type to handle Login data.
 *
 */
internal data class SOLRestRequestLogin(
    override var brand: String?,
    override var branch: String?,
    override var email: String?,
    override var customFields: String?,
    override var keyType: String?,
    override var keyValue: String?,
    override var transactionId: String?,
    override var transactionType: String?,
    override var transactionAmount: Double?,
    override var memberId: String?,
    override var token: String?,
) : ILoginMetadata {

    /**
     * Copies every field from any ILoginMetadata, so enrichment adds device data on top of
     * whatever custom fields the caller supplied.
     */
    constructor(metadata: ILoginMetadata) : this(
        brand = metadata.brand,
        branch = metadata.branch,
        email = metadata.email,
        customFields = metadata.customFields,
        keyType = metadata.keyType,
        keyValue = metadata.keyValue,
        transactionId = metadata.transactionId,
        transactionType = metadata.transactionType,
        transactionAmount = metadata.transactionAmount,
        memberId = metadata.memberId,
        token = metadata.token,
        enrichSystemData = true,
    )

    constructor(
        brand: String? = null,
        branch: String? = null,
        email: String? = null,
        customFields: String? = null,
        keyType: String? = null,
        keyValue: String? = null,
        transactionId: String? = SOLEventTransactionId.LOGIN.uuid,
        transactionType: String? = SOLEventType.LOGIN.value,
        transactionAmount: Double? = null,
        memberId: String? = null,
        token: String? = null,
        enrichSystemData: Boolean = true
    ) : this(
        brand = brand,
        branch = branch,
        email = email,
        customFields = customFields,
        keyType = keyType,
        keyValue = keyValue,
        transactionId = transactionId,
        transactionType = transactionType,
        transactionAmount = transactionAmount,
        memberId = memberId,
        token = token,
    ) {
        // Parameter defaults only cover omitted arguments, so these lines also replace an explicit
        // null with the login transaction id and type.
        this.transactionId = transactionId ?: SOLEventTransactionId.LOGIN.uuid
        this.transactionType = transactionType ?: SOLEventType.LOGIN.value
        // Guarantees JSON object text for the parse below, which is why the non-null assertion
        // there holds; null or an empty string becomes "{}".
        if (this.customFields.isNullOrEmpty()) this.customFields = "{}"

        if (enrichSystemData) {
            // Parses the JSON text into a map and sets the device model, device code, Android API
            // level and SDK version, overwriting keys with the same names. With null input, the
            // result has only those four keys.
            val customFieldsCopy = JsonUtils.jsonToMap(this.customFields!!)
            customFieldsCopy["mobileModel"] = Build.MODEL
            customFieldsCopy["mobileModelId"] = Build.DEVICE
            customFieldsCopy["mobileOSVersion"] = Build.VERSION.SDK_INT
            customFieldsCopy["mobileSDKVersion"] = GarladorSDK.libraryVersion
            // The bridge type and version are added only when a non-empty bridge version is
            // reported, which gives six added keys instead of four.
            val bridgeVersion: String? = GarladorPlatformUtils.getBridgeVersion().takeIf { it.isNotEmpty() }
            if (bridgeVersion != null) {
                customFieldsCopy["mobileSDKBridgeType"] = GarladorPlatformUtils.detectPlatform()
                customFieldsCopy["mobileSDKBridgeVersion"] = bridgeVersion
            }

            // The re-serialized text replaces customFields only when Gson returns non-null;
            // otherwise the defaulted text stays.
            val newCustomFields = Gson().toJson(customFieldsCopy)
            if (newCustomFields != null) {
                this.customFields = newCustomFields
            }
        }
    }

    /**
     * Null fields are left out rather than written as JSON null. customFields is sent as a JSON
     * string, not a nested object, and token goes under the key popupToken.
     */
    fun toJsonObject(): JsonObject {
        val jsonObject = JsonObject()

        brand?.let { jsonObject.addProperty("brand", it) }
        branch?.let { jsonObject.addProperty("branch", it) }
        email?.let { jsonObject.addProperty("email", it) }
        customFields?.let { jsonObject.addProperty("customFields", it) }
        keyType?.let { jsonObject.addProperty("keyType", it) }
        keyValue?.let { jsonObject.addProperty("keyValue", it) }
        transactionId?.let { jsonObject.addProperty("transactionId", it) }
        transactionType?.let { jsonObject.addProperty("transactionType", it) }
        transactionAmount?.let { jsonObject.addProperty("transactionAmount", it) }
        memberId?.let { jsonObject.addProperty("memberId", it) }
        token?.let { jsonObject.addProperty("popupToken", it) }

        return jsonObject
    }
}
