/*
 * Edit input; the data source treats a non-positive stop loss or take profit as absent.
 */
package com.xm.feature.orders.domain.models

internal data class ModifyOrderModel(
    val positionId: Long,
    val modifyUrl: String,
    val command: Int,
    val takeProfit: Double?,
    val stopLoss: Double?,
    val price: Double
)
