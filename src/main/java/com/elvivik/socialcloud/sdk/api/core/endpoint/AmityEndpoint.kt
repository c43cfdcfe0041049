/*
 * Groups the four server addresses the SDK connects to: HTTP, socket, MQTT and upload. The three
 * regional objects take their values from the constants in AmityEndpointKt, while CUSTOM accepts
 * caller-supplied addresses.
 */
package com.elvivik.socialcloud.sdk.api.core.endpoint

sealed class AmityEndpoint(
        val httpEndpoint: String,
        val socketEndpoint: String,
        val mqttEndpoint: String,
        val uploadEndpoint: String) {

    object US : AmityEndpoint(US_HTTP_ENDPOINT, US_SOCKET_ENDPOINT, US_MQTT_ENDPOINT, US_UPLOAD_ENDPOINT)
    object EU : AmityEndpoint(EU_HTTP_ENDPOINT, EU_SOCKET_ENDPOINT, EU_MQTT_ENDPOINT, EU_UPLOAD_ENDPOINT)
    object SG : AmityEndpoint(SG_HTTP_ENDPOINT, SG_SOCKET_ENDPOINT, SG_MQTT_ENDPOINT, SG_UPLOAD_ENDPOINT)

    class CUSTOM(
            httpEndpoint: String,
            socketEndpoint: String,
            mqttEndpoint: String,
            // Defaults to the upload endpoint of the region matching the HTTP endpoint, SG otherwise
            uploadEndpoint: String = when (httpEndpoint) {
                /**
                 * Matching is exact string equality, so an EU HTTP address missing its trailing
                 * slash, or any custom host, falls through to SG_UPLOAD_ENDPOINT.
                 */
                US_HTTP_ENDPOINT -> US_UPLOAD_ENDPOINT
                EU_HTTP_ENDPOINT -> EU_UPLOAD_ENDPOINT
                else -> SG_UPLOAD_ENDPOINT
            }) : AmityEndpoint(httpEndpoint, socketEndpoint, mqttEndpoint, uploadEndpoint)
}
