/*
 * Read-only isin, exchange and symbol properties shared by the serializable message data classes.
 */
package com.xm.app.tradingcentral.data.entity

interface TradingCentralMessage {
    val isin: String
    val exchange: String
    val symbol: String
}
