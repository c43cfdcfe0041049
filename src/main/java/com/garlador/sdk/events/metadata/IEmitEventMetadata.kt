/*
 * Describes the subscriber identity, transaction and token fields of an emitted event; each is
 * nullable, so any may be absent.
 */
package com.garlador.sdk.events.metadata

import com.garlador.sdk.IUnobfuscatable

interface IEmitEventMetadata:IUnobfuscatable {
    val email: String?
    val memberId: String?
    val branch: String?
    val brand: String?
    val keyType: String?
    val keyValue: String?
    val transactionAmount: Double?
    val transactionId: String?
    val transactionType: String?
    val customFields: String?
    val token: String?
}
