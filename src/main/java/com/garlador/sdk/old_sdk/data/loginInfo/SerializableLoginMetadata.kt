/*
 * Holds login metadata in a plain data class that also implements Serializable, so the values can
 * be stored or passed as serialized objects. Its secondary constructor copies all twelve interface
 * properties from any ILoginMetadata into a new instance.
 */
package com.garlador.sdk.old_sdk.data.loginInfo

import com.garlador.sdk.domain.ILoginMetadata
import java.io.Serializable

data class SerializableLoginMetadata(
    override var email: String,
    override var customFields: String,
    override var keyType: String,
    override var keyValue: String,
    override var popupToken: String,
    override var brand: String,
    override var txAmount: Int,
    override var subscribedId: Long,
    override var memberId: String,
    override var branch: String,
    override var heartbeatEnabled: Boolean,
    override var heartbeatInterval: Long
) : ILoginMetadata, Serializable {

    /**
     * Copies each property by position, so this argument order must match the primary
     * constructor's parameter order; two String properties swapped here would still compile.
     */
    constructor(origin: ILoginMetadata) : this(
        origin.email,
        origin.customFields,
        origin.keyType,
        origin.keyValue,
        origin.popupToken,
        origin.brand,
        origin.txAmount,
        origin.subscribedId,
        origin.memberId,
        origin.branch,
        origin.heartbeatEnabled,
        origin.heartbeatInterval
    )

    /**
     * Always reports valid, whatever the field contents, including empty strings.
     */
    override fun isValid(): Boolean = true
}
