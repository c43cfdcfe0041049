/*
 * Groups the mobile API, the credentials repository and the websocket manager passed to the
 * constructor into one object, and exposes each as a read-only property assigned directly from its
 * parameter.
 */
package app.wiring

import com.garlador.sdk.internal.services.network_restfull.IMobileApi
import com.garlador.sdk.internal.services.network_websocket.IWebSocketManager
import com.garlador.sdk.internal.services.repository.ICredentialsRepository

internal class ServiceBundle(
    api: IMobileApi,
    repository: ICredentialsRepository,
    socketServer: IWebSocketManager,
) {
    val mobileApi: IMobileApi = api
    val credentialsRepository: ICredentialsRepository = repository
    val webSocketManager: IWebSocketManager = socketServer
}
