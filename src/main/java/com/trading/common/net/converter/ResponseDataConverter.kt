/*
 * Unwraps a decoded Response envelope, returning its data field as the call's result.
 */
package com.trading.common.net.converter

import com.trading.common.net.entity.Response
import okhttp3.ResponseBody
import retrofit2.Converter

@Suppress("UNCHECKED_CAST")
internal class ResponseDataConverter<T>(private val converter: Converter<ResponseBody, *>) :
    Converter<ResponseBody, T?> {

    override fun convert(responseBody: ResponseBody): T? {
        // A null envelope from the delegate yields null here rather than throwing.
        return (converter.convert(responseBody) as Response<T?>?)?.data
    }
}
