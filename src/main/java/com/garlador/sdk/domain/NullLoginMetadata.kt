package com.garlador.sdk.domain

data class NullLoginMetadata(
    override var email: String = "",
    override var customFields : String = "",
    override var keyType: String = "",
    override var keyValue: String = "",
    override var brand: String = "",
    override var branch: String = "",
    override var txAmount: Int = 0,
    override var subscribedId: Long = 0L,
    override var memberId: String = "",
    override var popupToken: String = "",
    override var heartbeatEnabled: Boolean = false,
    override var heartbeatInterval: Long = 0L
)
    : ILoginMetadata
{
    // Always false, even after the mutable fields are set to real values.
    override fun isValid(): Boolean = false
}
