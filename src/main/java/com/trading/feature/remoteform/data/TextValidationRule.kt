/*
 * Turns remote form validation entries into text rules and checks string input against them.
 * fromRule maps each entry's name and value to one rule subtype, or returns null and logs a
 * warning for an unknown name. Each rule's validate sends one predicate through validateWith. That
 * returns the input unchanged as Valid, or a ValidationError carrying the rule's own message as
 * Invalid. The date rules parse both sides with validationDateFormatter and treat any parse
 * failure as a failed check.
 */
package com.trading.feature.remoteform.data

import android.util.Patterns
import arrow.core.Validated
import com.trading.feature.remoteform.data.entity.RemoteFormValidation
import org.threeten.bp.LocalDate
import timber.log.Timber

sealed class TextValidationRule : ValidationRule<String> {
    abstract override val message: String

    /**
     * The predicate sees the receiver string, and a failure reports the subtype's own message, so
     * one rule produces at most one error.
     */
    protected fun String.validateWith(
        predicate: (String) -> Boolean
    ): Validated<FormError.ValidationError, String> {
        return if (predicate(this)) {
            Validated.Valid(this)
        } else {
            Validated.Invalid(FormError.ValidationError(message))
        }
    }

    data class Email(override val message: String) : TextValidationRule() {
        override fun validate(input: String): Validated<FormError.ValidationError, String> {
            // matches needs the whole input to fit Android's email pattern, so text with extra
            // characters around an address fails.
            return input.validateWith(EMAIL_REGEX::matches)
        }
    }

    data class Equal(
        val value: String,
        override val message: String
    ) : TextValidationRule() {
        override fun validate(input: String): Validated<FormError.ValidationError, String> {
            // This is an exact, case-sensitive comparison with the configured value.
            return input.validateWith { input == value }
        }
    }

    data class MinLength(
        val min: Int,
        override val message: String
    ) : TextValidationRule() {
        override fun validate(input: String): Validated<FormError.ValidationError, String> {
            // The bound is inclusive: with min 3, "ab" fails and "abc" passes.
            return input.validateWith { it.length >= min }
        }
    }

    data class MaxLength(
        val max: Int,
        override val message: String
    ) : TextValidationRule() {
        override fun validate(input: String): Validated<FormError.ValidationError, String> {
            // The bound is inclusive: with max 3, "abc" passes, "abcd" fails and an empty string
            // passes.
            return input.validateWith { it.length <= max }
        }
    }


    data class BetweenLength(
        override val message: String,
        val range: IntRange,
    ) : TextValidationRule() {
        override fun validate(input: String): Validated<FormError.ValidationError, String> {
            // Both ends of the range count, so for 2..8 every length from 2 through 8 passes.
            return input.validateWith { it.length in range }
        }

        /**
         * Combines the same two properties that the generated equals compares, so equal rules hash
         * alike.
         */
        override fun hashCode(): Int {
            return range.hashCode() * 31 + message.hashCode()
        }

        override fun toString(): String {
            return "BetweenLength(range=$range, message=$message)"
        }
    }

    data class ExactLength(
        val length: Int,
        override val message: String
    ) : TextValidationRule() {
        override fun validate(input: String): Validated<FormError.ValidationError, String> {
            return input.validateWith { it.length == length }
        }
    }

    data class Regex(
        val regexp: kotlin.text.Regex,
        override val message: String
    ) : TextValidationRule() {
        override fun validate(input: String): Validated<FormError.ValidationError, String> {
            // Kotlin's matches needs the entire input to match, not just a substring: pattern \d+
            // accepts "123" but rejects "a123".
            return input.validateWith { regexp.matches(it) }
        }

        companion object
    }

    data class RegexNotMatch(
        val regexp: kotlin.text.Regex,
        override val message: String
    ) : TextValidationRule() {
        override fun validate(input: String): Validated<FormError.ValidationError, String> {
            // Fails only when the whole input matches, so an input that merely contains a match
            // still passes.
            return input.validateWith { !regexp.matches(it) }
        }
    }

    abstract class EqualityValidationRule(
        val predicate: (String, String) -> Boolean,
        val field: String,
        final override val message: String,
    ) : TextValidationRule() {
        /**
         * The input is compared with this on each validate call. While it is null the comparison
         * uses an empty string, so EqualTo then accepts only empty input.
         */
        var errorText: String? = null

        final override fun validate(input: String): Validated<FormError.ValidationError, String> {
            // The predicate gets the input first and errorText second.
            return input.validateWith { predicate(it, errorText.orEmpty()) }
        }
    }

    data class Date(
        override val message: String,
    ) : TextValidationRule() {
        /**
         * Any input that validationDateFormatter cannot parse gives Invalid, because isValidDate turns every
         * exception into false.
         */
        override fun validate(input: String): Validated<FormError.ValidationError, String> {
            return input.validateWith { input.isValidDate() }
        }
    }

    data class AfterDate(
        val date: String,
        override val message: String,
    ) : TextValidationRule() {
        /**
         * As with Date, an input or date that does not parse gives Invalid. The comparison is
         * strict, so the same day fails.
         */
        override fun validate(input: String): Validated<FormError.ValidationError, String> {
            return input.validateWith {
                runCatching {
                    // Both dates are parsed again on every call, because date is kept as text.
                    LocalDate.parse(it, validationDateFormatter) > LocalDate.parse(date, validationDateFormatter)
                }.getOrDefault(false)
            }
        }
    }

    data class BeforeThanOrEqualToDate(
        val date: String,
        override val message: String,
    ) : TextValidationRule() {
        /**
         * An unparsable input or date gives Invalid here as well. The same day passes.
         */
        override fun validate(input: String): Validated<FormError.ValidationError, String> {
            return input.validateWith {
                runCatching {
                    LocalDate.parse(it, validationDateFormatter) <= LocalDate.parse(date, validationDateFormatter)
                }.getOrDefault(false)
            }
        }
    }

    /**
     * This is not a data class, so two EqualTo instances are equal only when they are the same
     * object.
     */
    class EqualTo(
        predicate: (String, String) -> Boolean,
        field: String,
        message: String,
    ) : EqualityValidationRule(predicate, field, message)

    class NotEqualTo(
        predicate: (String, String) -> Boolean,
        field: String,
        message: String,
    ) : EqualityValidationRule(predicate, field, message)

    class NoSpecialCharacters : TextValidationRule() {
        override val message = "noSpecialCharacters"

        override fun validate(input: String): Validated<FormError.ValidationError, String> {
            // Unicode letters and digits pass as well as ASCII ones. An empty string passes
            // because all is true when there are no characters.
            return input.validateWith { it.all { it.isLetterOrDigit() || it.isWhitespace()} }
        }

        override fun toString(): String {
            return "NoSpecialCharacters(message=${message})"
        }

        override fun equals(other: Any?): Boolean {
            // message is the same for every instance, so any two NoSpecialCharacters compare equal
            // and share one hash.
            return this === other || (other is NoSpecialCharacters && message == other.message)
        }

        override fun hashCode(): Int {
            return message.hashCode()
        }
    }

    companion object {
        /**
         * Creates a [TextValidationRule] from a [RemoteFormValidation], or null for an unknown rule name.
         */
        fun fromRule(rule: RemoteFormValidation): TextValidationRule? {
            // Names are matched case-sensitively. Each cast throws when value has another type or
            // is null, so a malformed entry raises an exception instead of returning null.
            @Suppress("UNCHECKED_CAST")
            return when (rule.name) {
                "email" -> Email(rule.message)
                "equalTo" -> EqualTo({ a, b -> a == b }, rule.value as String, rule.message)
                "notEqualTo" -> {
                    NotEqualTo({ a, b -> a != b }, rule.value as String, rule.message)
                }
                "equal" -> Equal(rule.value as String, rule.message)
                "minlength" -> MinLength(rule.value as Int, rule.message)
                "maxlength" -> MaxLength(rule.value as Int, rule.message)
                "exactlength" -> ExactLength(rule.value as Int, rule.message)
                "regex" -> Regex((rule.value as String).buildRegex(), rule.message)
                "regexDoesNotMatch" -> {
                    RegexNotMatch((rule.value as String).buildRegex(), rule.message)
                }

                "betweenlength" -> {
                    // Value has the form "[min,max]"; the enclosing brackets are cut off
                    val range = (rule.value as String)
                        .let { it.substring(1, it.length - 1) }
                        .split(",")
                        .let { it[0].toInt()..it[1].toInt() }
                    // For "[2,8]" the value becomes "2,8" and then 2..8. A space after the comma
                    // makes toInt throw.
                    BetweenLength(rule.message, range)
                }

                "date" -> Date(rule.message)
                "afterDate" -> AfterDate(rule.value as String, rule.message)
                "beforeThanOrEqualToDate" -> {
                    BeforeThanOrEqualToDate(rule.value as String, rule.message)
                }

                else -> {
                    // An unknown name is logged and skipped by returning null rather than by
                    // throwing.
                    Timber.w("Unknown FormValidation name '${rule.name}'")
                    null
                }
            }
        }

        /**
         * Android's email pattern text is wrapped once in a Kotlin Regex and shared by all Email
         * rules.
         */
        private val EMAIL_REGEX = kotlin.text.Regex(Patterns.EMAIL_ADDRESS.pattern())

        /**
         * The rule's value is the pattern itself.
         */
        private fun String.buildRegex(): kotlin.text.Regex = kotlin.text.Regex(this)

        /**
         * Reports only whether parsing succeeded and discards the parsed date.
         */
        private fun String.isValidDate(): Boolean {
            return runCatching {
                LocalDate.parse(
                    this,
                    validationDateFormatter,
                )
            }.isSuccess
        }
    }
}
