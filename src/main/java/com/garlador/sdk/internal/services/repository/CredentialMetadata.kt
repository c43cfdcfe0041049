/*
 * Holds a signed-in user's login request fields together with the settings the login response
 * returned. CredentialsRepository stores it as JSON.
 */
package com.garlador.sdk.internal.services.repository

import com.garlador.sdk.events.metadata.ILoginMetadata
import com.garlador.sdk.events.metadata.ILoginResult
import com.garlador.sdk.internal.persistence.models.rest.response.SOLRestResponseLogin
import java.io.Serializable

/**
 * Gson saves and restores this class by field name, so renaming a property means values saved
 * earlier load without that field.
 */
internal data class CredentialMetadata(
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
    override var hashedSubscriberId: Long,
    internal var heartbeatEnabled: Boolean,
    internal var heartbeatInterval: Long,
    internal var wsServerDNS: String,
    internal var missionEnabled: Boolean
): ILoginMetadata, ILoginResult, Serializable {

    /**
     * Builds the record after a login: identity and transaction fields are copied from the
     * request, and subscriber and connection settings from the response.
     */
    constructor(request: ILoginMetadata, response: SOLRestResponseLogin): this(
        brand = request.brand,
        branch = request.branch,
        email = request.email,
        customFields = request.customFields,
        keyType = request.keyType,
        keyValue = request.keyValue,
        transactionId = request.transactionId,
        transactionType = request.transactionType,
        transactionAmount = request.transactionAmount,
        memberId = request.memberId,
        token = request.token,
        hashedSubscriberId = response.hashedSubscriberId,
        heartbeatEnabled = response.heartbeatEnabled,
        heartbeatInterval = response.heartbeatInterval.toLong(),
        wsServerDNS = response.wsServerDNS,
        missionEnabled = response.missionEnabled
    )
}
