/*
 * Recursive tree node decoded from JSON; folders nest further nodes through children, forming the
 * symbol hierarchy.
 */
package com.xm.feature.symbols.data.network.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property has a default, so JSON omitting a field still decodes, e.g. {} yields node 0
 * without children.
 */
@Serializable
data class SymbolsTreeNode(
    @SerialName("mNodeId")
    val nodeId: Int = 0,
    @SerialName("mName")
    val name: String = "",
    @SerialName("mIsFolder")
    val isFolder: Boolean = false,
    @SerialName("mChildren")
    val children: List<SymbolsTreeNode> = emptyList(),
    @SerialName("mIsHidden")
    val isHidden: Boolean = false,
)
