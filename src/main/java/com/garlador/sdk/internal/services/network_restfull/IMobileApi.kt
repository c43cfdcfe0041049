/*
 * Describes the network operations in terms of SDK metadata types rather than raw JSON, with one
 * method for each call in IEndpoints. login and emitEvent hand back parsed responses, while
 * reportEvent and sendHeartBeat return nothing to the caller.
 */
package com.garlador.sdk.internal.services.network_restfull

import com.garlador.sdk.events.metadata.IEmitEventMetadata
import com.garlador.sdk.events.metadata.ILoginMetadata
import com.garlador.sdk.internal.events.metadata.IAnalyticsEventMetadata
import com.garlador.sdk.internal.events.metadata.IHeartbeatEventMetadata
import com.garlador.sdk.internal.persistence.models.rest.response.SOLRestResponseLogin
import com.garlador.sdk.internal.persistence.models.rest.response.SOLRestResponseTransaction

internal interface IMobileApi {
    fun login(user: ILoginMetadata): SOLRestResponseLogin
    fun emitEvent(metadata: IEmitEventMetadata): SOLRestResponseTransaction
    fun reportEvent(event: IAnalyticsEventMetadata)
    fun sendHeartBeat(request: IHeartbeatEventMetadata)
}
