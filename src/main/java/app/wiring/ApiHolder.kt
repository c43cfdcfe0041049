/*
 * Holds the given IMobileApi and exposes it as the read-only mobileApi.
 */
package app.wiring

import com.garlador.sdk.internal.services.network_restfull.IMobileApi

internal class ApiHolder(
    api: IMobileApi,
) {
    val mobileApi: IMobileApi = api
}
