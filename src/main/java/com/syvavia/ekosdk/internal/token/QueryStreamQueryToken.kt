package com.syvavia.ekosdk.internal.token

import co.elvivik.rxremotemediator.AmityQueryToken
import com.syvavia.ekosdk.internal.keycreator.QueryStreamKeyCreator

/** One page of a query stream: the ids that the server returned, in order, and its page tokens. */
open class QueryStreamQueryToken(
    queryStreamKeyCreator: QueryStreamKeyCreator,
    next: String?,
    previous: String?,
    primaryKeys: List<String>
) : AmityQueryToken(queryStreamKeyCreator.toMap(), primaryKeys, next, previous)
