/*
 * Argument checks that hand back their input so they can be chained; checkValidId also throws
 * IllegalArgumentException naming the parameter when the string is empty.
 */
package com.syvavia.ekosdk.internal.util

object EkoPreconditions {
    @JvmStatic
    fun checkValidId(stringToCheck: String, name: String?): String {
        checkValidParameter(stringToCheck, name)
        require(stringToCheck.isNotEmpty()) { "$name is empty: \"$stringToCheck\"" }
        return stringToCheck
    }

    fun checkValidParameter(obj: Any, name: String?): Any {
        if (obj == null) {
            throw NullPointerException(String.format("%s is null", name))
        }
        return obj
    }
}
