package com.syvavia.ekosdk.internal.api.dto

/**
 * The users of a read/delivered query response, nested under "users": users, their files and
 * the page tokens, as a user query returns them.
 */
class EkoUserQueryDto : EkoUserListDto()
