/*
 * Describes the subscriber identity, transaction and token fields a login carries; GarladorManager
 * builds the login request and stored credentials from it.
 */
package com.garlador.sdk.events.metadata

import com.garlador.sdk.IUnobfuscatable

interface ILoginMetadata:IUnobfuscatable {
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
