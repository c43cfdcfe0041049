/*
 * Singleton ApiError object with no fields, named for the change-leverage API.
 */
package com.xm.feature.change_leverage.data

import com.trading.common.net.ApiError

object ChangeLeverageApiError : ApiError
