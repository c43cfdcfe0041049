package com.elvivik.socialcloud.sdk.core.exception

/** No row of the kind asked for is in the cache (e.g. no current account: nobody is logged in). */
object EntityNotFoundException : RuntimeException("entity not found")
