package com.syvavia.ekosdk.internal.token

import com.syvavia.ekosdk.internal.keycreator.DynamicQueryStreamKeyCreator

/** Page of a dynamic query stream, whose list also takes in objects that change outside paging. */
class DynamicQueryStreamQueryToken(
    dynamicQueryStreamKeyCreator: DynamicQueryStreamKeyCreator,
    next: String?,
    previous: String?,
    primaryKeys: List<String>
) : QueryStreamQueryToken(dynamicQueryStreamKeyCreator, next, previous, primaryKeys)
