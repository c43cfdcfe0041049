/*
 * Immutable holder of eleven login strings, each one implementing an ILoginRequest property, with
 * data-class equality, copy and toString.
 */
package com.garlador.sdk.old_sdk.api.model

data class LoginRequest(
    override val email: String,
    override val customFields: String,
    override val keyType: String,
    override val keyValue: String,
    override val popupToken: String,
    override val brand: String,
    override val txAmount: String,
    override val txId: String,
    override val txType: String,
    override val branch: String,
    override val memberId: String,
) : ILoginRequest
