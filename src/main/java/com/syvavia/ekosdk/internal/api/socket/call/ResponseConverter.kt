/*
 * Turns a raw SocketResponse into a value of type T.
 */
package com.syvavia.ekosdk.internal.api.socket.call

import com.elvivik.socialcloud.sdk.socket.model.SocketResponse

interface ResponseConverter<T> {
    fun convert(response: SocketResponse) : T
}
