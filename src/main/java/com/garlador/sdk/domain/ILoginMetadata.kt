/*
 * Describes mutable login data, including heartbeat settings, with a validity check whose rule
 * each implementation decides.
 */
package com.garlador.sdk.domain

interface ILoginMetadata {
    var email: String
    var customFields: String
    var keyType: String
    var keyValue: String
    var brand: String
    var branch: String
    var txAmount: Int
    var subscribedId: Long
    var memberId: String
    var popupToken: String
    var heartbeatEnabled: Boolean
    var heartbeatInterval: Long

    fun isValid() : Boolean
}
