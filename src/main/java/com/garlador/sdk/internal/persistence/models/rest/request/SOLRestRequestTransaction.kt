/*
 * Builds the request body for an emit-event transaction. The secondary constructor copies an
 * IEmitEventMetadata into the primary one, so both paths pass through the init block. There, a
 * null transaction id or type falls back to emit-event defaults. The custom fields JSON is parsed,
 * device, SDK and optional bridge details are added to it, and it is written back as a string.
 * toJsonObject then emits only the non-null fields, under the keys in CodingKeys.
 */
package com.garlador.sdk.internal.persistence.models.rest.request

import android.os.Build
import app.util2.JsonUtils
import app.util2.GarladorPlatformUtils
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.garlador.sdk.GarladorSDK
import com.garlador.sdk.events.metadata.IEmitEventMetadata
import com.garlador.sdk.internal.events.SOLEventTransactionId
import com.garlador.sdk.internal.events.SOLEventType

internal data class SOLRestRequestTransaction(
    override var brand: String? = null,
    override var branch: String? = null,
    override var email: String? = null,
    override var customFields: String? = null,
    override var keyType: String? = null,
    override var keyValue: String? = null,
    override var transactionId: String? = null,
    override var transactionType: String? = null,
    override var transactionAmount: Double? = null,
    override var memberId: String? = null,
    override var token: String? = null
) : IEmitEventMetadata {
    
    /**
     * Maps each property to its wire key; token is sent as "popupToken" rather than under its own
     * name.
     */
    enum class CodingKeys(val key: String) {
        BRAND("brand"),
        BRANCH("branch"),
        EMAIL("email"),
        CUSTOM_FIELDS("customFields"),
        KEY_TYPE("keyType"),
        KEY_VALUE("keyValue"),
        TRANSACTION_ID("transactionId"),
        TRANSACTION_TYPE("transactionType"),
        TRANSACTION_AMOUNT("transactionAmount"),
        MEMBER_ID("memberId"),
        TOKEN("popupToken")
    }

    init {
        // Only null triggers the defaults; an empty id or type string is kept as given.
        transactionId = transactionId ?: SOLEventTransactionId.EMIT_EVENT.uuid
        transactionType = transactionType ?: SOLEventType.EMIT_EVENT.value
        
        // Device and SDK details are merged into the custom fields
        val jsonMap = JsonUtils.jsonToMap(customFields.takeIf { !it.isNullOrEmpty() } ?: "{}")
        // Null or empty customFields start from "{}"; caller keys with these device names are
        // overwritten.
        jsonMap["mobileModel"] = Build.MODEL
        jsonMap["mobileModelId"] = Build.DEVICE
        jsonMap["mobileOSVersion"] = Build.VERSION.SDK_INT
        jsonMap["mobileSDKVersion"] = GarladorSDK.libraryVersion
        
        // Bridge entries are added only when a non-empty bridge version is reported.
        val bridgeVersion = GarladorPlatformUtils.getBridgeVersion()
        if (bridgeVersion.isNotEmpty()) {
            val platform = GarladorPlatformUtils.detectPlatform()
            jsonMap["mobileSDKBridgeType"] = platform
            jsonMap["mobileSDKBridgeVersion"] = bridgeVersion
        }
        
        // After construction customFields always holds the merged JSON text, so building from such
        // a request overwrites the same device keys again.
        customFields = Gson().toJson(jsonMap)
    }

    /**
     * Secondary constructor to create request from an event metadata
     */
    constructor(metadata: IEmitEventMetadata) : this(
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
        token = metadata.token
    )

    /**
     * Convert to JsonObject for API requests
     */
    fun toJsonObject(): JsonObject {
        val json = JsonObject()
        brand?.let { json.addProperty(CodingKeys.BRAND.key, it) }
        branch?.let { json.addProperty(CodingKeys.BRANCH.key, it) }
        email?.let { json.addProperty(CodingKeys.EMAIL.key, it) }
        // Custom fields go out as one string property, so the receiver gets escaped JSON text, not
        // a nested object.
        customFields?.let { json.addProperty(CodingKeys.CUSTOM_FIELDS.key, it) }
        keyType?.let { json.addProperty(CodingKeys.KEY_TYPE.key, it) }
        keyValue?.let { json.addProperty(CodingKeys.KEY_VALUE.key, it) }
        transactionId?.let { json.addProperty(CodingKeys.TRANSACTION_ID.key, it) }
        transactionType?.let { json.addProperty(CodingKeys.TRANSACTION_TYPE.key, it) }
        // The amount is added as a JSON number, unlike the string fields around it.
        transactionAmount?.let { json.addProperty(CodingKeys.TRANSACTION_AMOUNT.key, it) }
        memberId?.let { json.addProperty(CodingKeys.MEMBER_ID.key, it) }
        token?.let { json.addProperty(CodingKeys.TOKEN.key, it) }
        return json
    }
}
