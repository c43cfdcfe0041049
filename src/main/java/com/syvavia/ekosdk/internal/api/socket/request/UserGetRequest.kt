/*
 * Holds an optional list of user ids, which stays null unless the caller passes one.
 */
package com.syvavia.ekosdk.internal.api.socket.request

data class UserGetRequest(
        var userIds: List<String>? = null
)
