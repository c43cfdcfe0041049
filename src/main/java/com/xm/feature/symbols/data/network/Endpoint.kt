/*
 * Holds the relative path that SymbolsApi requests for the symbol tree.
 */
package com.xm.feature.symbols.data.network

class Endpoint {

        companion object {
            const val GET_SYMBOL_TREE = "trading/v1/symbols/tree"
        }

}
