/*
 * Holds the login fields that the bridge reads from JavaScript and passes to the SDK's login call.
 * Every field is mutable and nullable, and any field left unset defaults to null.
 */
package com.garlador.plugins.ionic

import com.garlador.sdk.events.metadata.ILoginMetadata

internal data class BridgeLoginMetadata(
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
) : ILoginMetadata
