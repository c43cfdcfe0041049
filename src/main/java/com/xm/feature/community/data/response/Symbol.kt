package com.xm.feature.community.data.response

import com.trading.common.net.entity.RawResponse
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * 品种信息
 */
@Serializable
data class Symbol(
    val symbolName: String? = null,
    val symbolCategory: String? = null,
    val symbolDescription: String? = null,
    @SerialName("currencyProfit")
    val symbol: String? = null,
    @SerialName("iconPng")
    val iconPngUrl: String? = null,
    @SerialName("iconSvg")
    val iconSvgUrl: String? = null,
    val scale: Int? = null
) : RawResponse()
