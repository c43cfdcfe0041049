/*
 * Holds login data as a data class in which every field defaults to empty, zero or false except
 * memberId and popupToken, which callers must supply.
 */
package com.garlador.sdk.domain

data class LoginMetadata constructor(
    override var email: String = "",
    override var customFields: String = "",
    override var keyType: String = "",
    override var keyValue: String = "",
    override var brand: String = "",
    override var branch: String = "",
    override var txAmount: Int = 0,
    override var subscribedId: Long = 0,
    override var memberId: String,
    override var popupToken: String,
    override var heartbeatEnabled: Boolean = false,
    override var heartbeatInterval: Long = 0
) : ILoginMetadata {
    /**
     * Returns true for every instance, since no field is checked.
     */
    override fun isValid(): Boolean {
        return true
    }
}
