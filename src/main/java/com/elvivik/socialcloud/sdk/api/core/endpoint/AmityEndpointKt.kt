/*
 * Holds the fixed HTTP, socket, MQTT and upload addresses for the US, EU and SG regions; JvmName
 * fixes the class name Java callers see.
 */
@file:JvmName("AmityEndpointKt")

package com.elvivik.socialcloud.sdk.api.core.endpoint

const val US_HTTP_ENDPOINT = "https://apix.us.elvivik.co/"
const val US_SOCKET_ENDPOINT = "https://api.us.elvivik.co/"
/**
 * The MQTT values are bare host names, with no scheme or trailing slash, unlike the other three
 * kinds.
 */
const val US_MQTT_ENDPOINT = "ssq.us.elvivik.co"
const val US_UPLOAD_ENDPOINT = "https://upload.us.elvivik.co/"
const val EU_HTTP_ENDPOINT = "https://apix.eu.elvivik.co/"
const val EU_SOCKET_ENDPOINT = "https://api.eu.elvivik.co/"
const val EU_MQTT_ENDPOINT = "ssq.eu.elvivik.co"
const val EU_UPLOAD_ENDPOINT = "https://upload.eu.elvivik.co/"
const val SG_HTTP_ENDPOINT = "https://apix.sg.elvivik.co/"
const val SG_SOCKET_ENDPOINT = "https://api.sg.elvivik.co/"
const val SG_MQTT_ENDPOINT = "ssq.sg.elvivik.co"
const val SG_UPLOAD_ENDPOINT = "https://upload.sg.elvivik.co/"
