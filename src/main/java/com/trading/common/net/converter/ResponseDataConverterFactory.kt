/*
 * Wraps another Converter.Factory so API methods can declare their payload type directly instead
 * of the Response envelope. Request bodies go straight to the delegate. For response bodies,
 * Response<...> and non-generic RawResponse subclasses are decoded exactly as declared. Any other
 * type T is presented to the delegate as Response<T> through ToResponseType, and the delegate's
 * converter is wrapped in ResponseDataConverter, which returns only the envelope's data.
 */
package com.trading.common.net.converter

import com.trading.common.net.entity.RawResponse
import com.trading.common.net.entity.Response
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit

/**
 *  Retrofit Converter.Factory Implementation
 *
 *  处理服务器返回的数据，当返回值非 Response and RawResponse 时，自动包装为 Response 处理
 */
class ResponseDataConverterFactory(
    private val converterFactory: Converter.Factory
) : Converter.Factory() {

    override fun requestBodyConverter(
        type: Type,
        parameterAnnotations: Array<out Annotation>,
        methodAnnotations: Array<out Annotation>,
        retrofit: Retrofit
    ): Converter<*, RequestBody>? {
        return converterFactory.requestBodyConverter(
            type, parameterAnnotations, methodAnnotations, retrofit
        )
    }

    override fun responseBodyConverter(
        type: Type,
        annotations: Array<out Annotation>,
        retrofit: Retrofit
    ): Converter<ResponseBody, *>? {
        return when {
            // Response<...>
            type is ParameterizedType && type.rawType == Response::class.java -> {
                converterFactory.responseBodyConverter(type, annotations, retrofit)
            }
            // subclass of RawResponse
            type is Class<*> && RawResponse::class.java.isAssignableFrom(type) -> {
                converterFactory.responseBodyConverter(type, annotations, retrofit)
            }
            // any other type: read as Response<type> and unwrap its data
            else -> {
                // If the delegate has no converter for Response<T>, null is returned, which tells
                // Retrofit to try the next factory; a method returning User is decoded as
                // Response<User> and yields its data.
                converterFactory.responseBodyConverter(ToResponseType(type), annotations, retrofit)
                    ?.let { ResponseDataConverter<Any>(it) }
            }
        }
    }

    /**
     * T to Response<T>
     */
    private class ToResponseType(private val type: Type) : ParameterizedType {
        override fun getActualTypeArguments(): Array<Type> {
            return arrayOf(type)
        }

        override fun getOwnerType(): Type? = null

        override fun getRawType(): Type = Response::class.java
    }
}
