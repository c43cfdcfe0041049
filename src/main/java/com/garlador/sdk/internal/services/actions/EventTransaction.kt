/*
 * Carries the caller's event fields as IEmitEventMetadata and adds a transactionId that the object
 * creates for itself.
 */
package com.garlador.sdk.internal.services.actions

import com.garlador.sdk.events.metadata.IEmitEventMetadata

import java.util.UUID

internal class EventTransaction (
    override val brand: String?,
    override val branch: String?,
    override val email: String?,
    override val customFields: String?,
    override val keyType: String?,
    override val keyValue: String?,
    override val transactionType: String?,
    override val transactionAmount: Double?,
    override val memberId: String?,
    override val token: String?
) : IEmitEventMetadata {

    override val transactionId: String

    /**
     * A random UUID is drawn once per instance, so two objects built from identical fields still
     * get different ids.
     */
    init {
        this.transactionId = UUID.randomUUID().toString()
    }
}
