/*
 * Holds the reaction name and its reference type and id; only referenceVersion may be left null.
 */
package com.syvavia.ekosdk.internal.api.socket.request

data class RemoveReactionRequest(
        var referenceType: String,
        var referenceId: String,
        var reactionName: String,
        var referenceVersion: Int? = null
)
