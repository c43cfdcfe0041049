/*
 * Builds ValidationRule instances from ClientSideValidationRule entries and supplies the helpers
 * the rules share. toValidationRule picks a rule by name, reduces the HTML message to plain text,
 * and parses the string value into a number, a range or a Regex. toRegex accepts both bare
 * patterns and slash-delimited literals with trailing flags. createResult turns each rule's
 * boolean verdict into a ValidationResult. Unrecognised rule names and regex flags are logged to
 * BugTracker instead of being thrown.
 */
package com.xm.webTrader.models.external.remoteform

import androidx.core.text.HtmlCompat
import com.xm.logger.BugTracker

fun createResult(value: Any?, message: String, isValid: Boolean): ValidationResult<Any?> {
    // null is checked first, so a null value yields Init whatever isValid says.
    return when {
        value == null -> ValidationResult.Init(value)
        isValid -> ValidationResult.Valid(value)
        else -> ValidationResult.Invalid(value, message)
    }
}

fun toRegex(regexStr: String): Regex {
    // first() throws NoSuchElementException on an empty string. A leading slash marks a literal
    // such as "/^a+$/i".
    return if (regexStr.first() == '/') {
        val regexOptions = mutableSetOf<RegexOption>()
        var inputPattern = regexStr.substring(1, regexStr.length)
        if (inputPattern.isNotEmpty()) {
            // Flag characters are stripped from the end until the closing slash is reached:
            // "^a+$/i" adds IGNORE_CASE and leaves "^a+$/". A slash-prefixed value must therefore
            // contain a closing slash, or stripping empties the string and last() throws.
            while (inputPattern.last() != '/') {
                // 'u' is accepted and ignored; any other flag, such as 'g', is logged and then
                // dropped.
                when (inputPattern.last()) {
                    'i' -> regexOptions.add(RegexOption.IGNORE_CASE)
                    'm' -> regexOptions.add(RegexOption.MULTILINE)
                    'u' -> Unit
                    else -> {
                        BugTracker.getInstance().apply {
                            addCustomField("feature", "RemoteForm")
                            logAsync(
                                2,
                                "Regex",
                                "pattern flag was unknown",
                                null,
                                mapOf(
                                    "flag" to "${inputPattern.last()}",
                                    "regex" to inputPattern
                                )
                            )
                        }
                    }
                }

                inputPattern = inputPattern.substring(0, inputPattern.length - 1)
            }
        }

        // Removes the closing slash left by the loop, so "^a+$/" becomes "^a+$".
        if (inputPattern.last() == '/') {
            inputPattern = inputPattern.substring(0, inputPattern.length - 1)
        }
        Regex(inputPattern, regexOptions)
    } else {
        Regex(regexStr)
    }
}

fun ClientSideValidationRule.toValidationRule(): ValidationRule? {
    val spannedFromHtml =
        HtmlCompat.fromHtml(message, HtmlCompat.FROM_HTML_MODE_LEGACY)
    // The message is HTML; toString() keeps only its plain text.
    val validationString = spannedFromHtml.toString()
    // For "required", the flag is false only for the literal "false". The length rules throw
    // NumberFormatException on non-numeric values.
    return when (name) {
        "required" ->
            ValidationRule.Required(validationString, value != "false")
        "regex" ->
            ValidationRule.RegexMatch(toRegex(value), validationString)
        "regexDoesNotMatch" ->
            ValidationRule.RegexNotMatch(toRegex(value), validationString)
        "maxlength" ->
            ValidationRule.MaxLength(value.toInt(), validationString)
        "minlength" ->
            ValidationRule.MinLength(value.toInt(), validationString)
        "exactlength" ->
            ValidationRule.ExactLength(value.toInt(), validationString)
        "betweenlength" -> {
            // Expects a bracketed pair such as "[2,5]". The first and last characters are dropped
            // and the rest is split on commas, giving IntRange(2, 5). Spaces or a missing second
            // number make toInt or sizes[1] throw.
            val sizes = value.substring(1, value.length - 1).split(",")
            val longValue = IntRange(sizes[0].toInt(), sizes[1].toInt())
            ValidationRule.BetweenLength(validationString, longValue)
        }
        "equalValue" ->
            ValidationRule.EqualValue(value, validationString)
        "equalTo" ->
            ValidationRule.EqualTo(value, validationString)
        else -> {
            BugTracker.getInstance().apply {
                addCustomField("feature", "RemoteForm")
                logAsync(2,
                        "ValidationRule",
                        "unknown validation rule",
                        null,
                        mapOf(
                            "name" to name,
                            "value" to value,
                            "message" to message
                        ))
            }
            // Callers receive null for unknown names and have to skip it.
            null
        }
    }
}
