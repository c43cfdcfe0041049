/*
 * Models the outcome of a register call as either a success carrying a nullable response or one of
 * four error kinds. Error subtypes use Nothing as the type argument, and because T is covariant
 * any error can stand in for a RegisterResult of any response type. Form errors keep server field
 * errors by key plus a loose list, and offer two helpers that turn them into display strings or
 * one merged map.
 */
package com.xm.webTrader.managers

import com.xm.webTrader.models.external.remoteform.FormItem
import com.xm.webtraderutils.models.WebTraderException
import com.xm.webtraderutils.models.external.exception.ServerException

/**
 * All results from Register process are declared here.
 */
sealed class RegisterResult<out T> {

    /**
     * response may be null even on success, so callers must handle an empty body.
     */
    data class Success<out T>(val response: T?) : RegisterResult<T>()

    sealed class Error<out T> : RegisterResult<T>() {

        /**
         * For all general errors.
         */
        data class General(val exception: WebTraderException) : Error<Nothing>()

        /**
         * Server errors.
         */
        data class Server(val exception: ServerException) : Error<Nothing>()

        /**
         * No internet connection
         */
        object Network : Error<Nothing>()

        /**
         * Carries a title and message plus field errors by key and a free list of messages, and
         * either of the last two may be null.
         */
        data class Form(
            val title: String,
            val message: String,
            val errorMap: Map<String, String>?,
            val errorList: List<String>?
        ) : Error<Nothing>() {

            /**
             * Errors from errorMap, each prefixed with the label of the form field of the same key.
             */
            fun formatErrors(formItems: List<FormItem>): List<String> {
                // With no form items every message is returned without a label, in map order.
                if (formItems.isEmpty()) {
                    return errorMap?.values?.toList().orEmpty()
                }
                // mapNotNull drops nothing here because each branch returns a non-null string.
                return errorMap?.mapNotNull { entry ->
                    val error = formItems.firstOrNull {
                        (it as FormItem.Field<*>).key == entry.key
                    }
                    // A key with no matching field keeps the bare message, while a field with key
                    // email and label Email turns Invalid into Email: Invalid.
                    if (error == null) {
                        entry.value
                    } else {
                        "%s: %s".format((error as FormItem.Field<*>).config.label, entry.value)
                    }
                }?.toList().orEmpty()
            }

            /**
             * Merges errorMap and errorList into one map, the list joined under the "errorList" key.
             */
            fun mergeErrors(): Map<String, String>? {
                // Returns null only when both sources are null.
                return if (errorMap == null && errorList == null) {
                    null
                } else if (errorMap == null && errorList != null) {
                    // A list of a and b becomes the single entry errorList to "a, b".
                    mutableMapOf(
                        "errorList" to errorList.joinToString(", ")
                    )
                } else if (errorMap != null && errorList == null) {
                    errorMap
                } else if (errorMap != null && errorList != null) {
                    val joinedErrors = errorList.joinToString(", ")
                    // plus builds a new map, so a map key already named errorList is replaced by
                    // the joined list and errorMap itself is left unchanged.
                    errorMap + ("errorList" to joinedErrors)
                } else {
                    // Unreachable, because the four branches above cover every null combination.
                    throw IllegalStateException("Must never happen.")
                }
            }
        }
    }

    /**
     * The empty companion gives RegisterResult.Companion as a receiver for extension functions.
     */
    companion object
}
