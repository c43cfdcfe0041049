/*
 * Decoded symbol tree: one root node plus a string-keyed map of SymbolInfo entries.
 */
package com.xm.feature.symbols.data.network.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Neither property has a default, so JSON lacking either field fails to decode.
 */
@Serializable
data class SymbolTreeData(
    @SerialName("mSymbolStructure")
    val symbolTreeStructure: SymbolsTreeNode,
    @SerialName("mSymbolInfo")
    val symbolInfo: Map<String, SymbolInfo>
)
