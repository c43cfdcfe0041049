package com.xm.webTrader.managers

/**
 * How an order's profit converts through an intermediate symbol into the account currency
 * (calculateProfitRate goes by the ordinal): NONE leaves it as it is, DIRECT multiplies by the
 * symbol's price (the pair is profit currency + account currency) and INVERSE by its reciprocal
 * (account currency + profit currency).
 */
enum class IntermediateSymbolType {
    NONE,
    DIRECT,
    INVERSE,
}
