/*
 * Declares the mutable string fields that heartbeat event metadata must provide.
 */
package com.garlador.sdk.internal.events.metadata

internal interface IHeartbeatEventMetadata {
    var keyType: String
    var keyValue: String
    var brand: String
    var branch: String
    var memberId: String
}
