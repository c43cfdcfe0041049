package com.syvavia.ekosdk.internal.data.model

/**
 * Page tokens of a query response (next, previous), as the server sends them.
 */
class EkoMessageQueryToken : EkoQueryToken()
