/*
 * Mention type with two user id lists; all fields nullable.
 */
package com.syvavia.ekosdk.internal.api.dto

internal data class MentioneeDto(
    var type: String? = null,
    var userIds: List<String>? = null,
    var userPublicIds: List<String>? = null
) : EkoObjectDto()
