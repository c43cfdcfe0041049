/*
 * Defines the checks a remote form field can carry. Each check turns a raw value into a
 * ValidationResult through createResult. All rules except Required treat non-String input as
 * valid. Because createResult checks for null first, null input always yields Init whatever the
 * rule decides. The rules are immutable data classes except EqualTo, whose comparison value lives
 * in a mutable field that callers must keep current.
 */
package com.xm.webTrader.models.external.remoteform

sealed class ValidationRule {
    /**
     * Returns Valid, or Invalid carrying errorMessage, with the input passed back inside the
     * result.
     */
    abstract fun validate(input: Any?): ValidationResult<Any?>

    data class Required(val errorMessage: String, val required: Boolean) : ValidationRule() {
        // Strings and lists pass when non-empty and Booleans only when true. Any Long passes,
        // including 0, and every other type fails.
        override fun validate(input: Any?): ValidationResult<Any?> =
                when (input) {
                    is String -> createResult(input, errorMessage, input.isNotEmpty())
                    is Boolean -> createResult(input, errorMessage, input == true)
                    is Long -> createResult(input, errorMessage, true)
                    is List<*> -> createResult(input, errorMessage, input.isNotEmpty())
                    else -> createResult(input, errorMessage, false)
                }
    }

    data class RegexNotMatch(val regex: Regex, val errorMessage: String) : ValidationRule() {
        override fun validate(input: Any?): ValidationResult<Any?> {
            return if (input is String) {
                // Any matching substring fails the input: with regex [0-9], "ab1" is Invalid.
                createResult(input, errorMessage, !regex.containsMatchIn(input))
            } else {
                createResult(input, errorMessage, true)
            }
        }
    }

    data class RegexMatch(val regex: Regex, val errorMessage: String) : ValidationRule() {
        override fun validate(input: Any?): ValidationResult<Any?> {
            return if (input is String) {
                // matches needs the whole string to match, unlike containsMatchIn above, so [0-9]+
                // rejects "12a".
                createResult(input, errorMessage, regex.matches(input))
            } else {
                createResult(input, errorMessage, true)
            }
        }
    }

    data class MaxLength(val maxLength: Int, val errorMessage: String) : ValidationRule() {
        override fun validate(input: Any?): ValidationResult<Any?> {
            return if (input is String) {
                // The bound is inclusive and counted in UTF-16 chars: maxLength 3 accepts "abc".
                createResult(input, errorMessage, input.length <= maxLength)
            } else {
                createResult(input, errorMessage, true)
            }
        }
    }

    data class MinLength(val minLength: Int, val errorMessage: String) : ValidationRule() {
        override fun validate(input: Any?): ValidationResult<Any?> {
            return if (input is String) {
                // The bound is inclusive: minLength 2 accepts "ab" and rejects "a".
                createResult(input, errorMessage, input.length >= minLength)
            } else {
                createResult(input, errorMessage, true)
            }
        }
    }

    data class ExactLength(val length: Int, val errorMessage: String) : ValidationRule() {
        override fun validate(input: Any?): ValidationResult<Any?> {
            if (input is String) {
                return (createResult(input, errorMessage, input.length == length))
            }
            return createResult(input, errorMessage, true)
        }
    }

    data class BetweenLength(val errorMessage: String, val range: IntRange) : ValidationRule() {
        override fun validate(input: Any?): ValidationResult<Any?> {
            return if (input is String) {
                // Both ends are inclusive: with range 2..5, "ab" and "abcde" pass while "a" and
                // "abcdef" fail.
                createResult(input, errorMessage, !(input.length < range.first || input.length > range.last))
            } else {
                createResult(input, errorMessage, true)
            }
        }

        // Range is hashed and printed before the message
        override fun hashCode(): Int = range.hashCode() * 31 + errorMessage.hashCode()

        /**
         * equals is still generated from the constructor properties, so it stays consistent with
         * this hashCode.
         */
        override fun toString(): String = "BetweenLength(range=$range, errorMessage=$errorMessage)"
    }

    data class EqualValue(val value: String, val errorMessage: String) : ValidationRule() {
        override fun validate(input: Any?): ValidationResult<Any?> {
            return if (input is String) {
                createResult(input, errorMessage, input == value)
            } else {
                createResult(input, errorMessage, true)
            }
        }
    }

    data class EqualTo(val otherFieldName: String, val errorMessage: String) : ValidationRule() {
        /**
         * validate compares against this field, not otherFieldName, so callers must store the
         * other field's current text here before each call. Because it is declared outside the
         * constructor, it takes no part in equals, hashCode or toString.
         */
        var otherValue: String = ""

        override fun validate(input: Any?): ValidationResult<Any?> {
            return if (input is String) {
                createResult(input, errorMessage, input == otherValue)
            } else {
                createResult(input, errorMessage, true)
            }
        }
    }
}
