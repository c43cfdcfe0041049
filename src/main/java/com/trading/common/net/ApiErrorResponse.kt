/*
 * Wraps a parsed error body with a code, exposing the body's type directly.
 */
package com.trading.common.net

import com.trading.common.net.entity.ErrorResponse

data class ApiErrorResponse(
    val response: ErrorResponse,
    val code: Int
) {

    /**
     * Copied once from response when the object is built.
     */
    val type: String = response.type

}
