/*
 * Holds stream creation inputs; only the thumbnail file ID may be omitted.
 */
package com.syvavia.ekosdk.internal.api.socket.request

class CreateStreamRequest (
    val title: String,
    val description: String,
    val resolution : String,
    val thumbnailFileId: String? = null,
)
