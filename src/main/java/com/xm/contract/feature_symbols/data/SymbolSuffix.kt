/*
 * Declares an empty interface; implementing it requires no members.
 */
package com.xm.contract.feature_symbols.data

interface SymbolSuffix {
}
