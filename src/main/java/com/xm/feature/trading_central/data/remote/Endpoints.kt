/*
 * Declares an empty object that holds no paths or values.
 */
package com.xm.feature.trading_central.data.remote

object Endpoints
