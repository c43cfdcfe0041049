package com.xm.feature.community.data.response

import com.trading.common.net.entity.RawResponse
import kotlinx.serialization.Serializable

/**
 * 品种列表响应
 */
@Serializable
data class SymbolsResponse(
    val data: List<Symbol>? = emptyList()
) : RawResponse()
