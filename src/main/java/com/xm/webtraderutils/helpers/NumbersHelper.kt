package com.xm.webtraderutils.helpers

import android.icu.text.DecimalFormat
import android.icu.text.NumberFormat
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.ParseException
import java.text.ParsePosition
import java.util.Locale

/**
 * Number formats of the user's locale, built once and shared. removeDictionaries drops them when
 * the language changes, so the next use builds them for the new locale.
 */
object NumbersHelper {
    @JvmField
    val ROUNDING_MODE: RoundingMode = RoundingMode.HALF_UP

    /**
     * ROUNDING_MODE in the int form the formats take (BigDecimal.ROUND_*).
     */
    @Suppress("DEPRECATION")
    val roundingMode: Int
        get() = BigDecimal.ROUND_HALF_UP

    @JvmField
    var numberFormat: NumberFormat? = null

    /**
     * Currency formats by "CODE_languageTag".
     */
    @JvmField
    val formatCache: MutableMap<String, NumberFormat> = HashMap()

    private var decimalFormat: DecimalFormat? = null

    private var globalDecimalFormat: DecimalFormat? = null

    @JvmStatic
    fun getLocale(): Locale = Locale.getDefault()

    /**
     * The locale's decimal format, for reading and writing the user's input.
     */
    @JvmStatic
    fun getDecimalFormat(): DecimalFormat =
        decimalFormat ?: (NumberFormat.getInstance(getLocale()) as DecimalFormat).also {
            it.roundingMode = roundingMode
            decimalFormat = it
        }

    /**
     * A grouped format with two fraction digits, for amounts without a currency.
     */
    @JvmStatic
    fun getGlobalDecimalFormat(): DecimalFormat =
        globalDecimalFormat ?: (NumberFormat.getInstance(getLocale()) as DecimalFormat).also {
            it.roundingMode = roundingMode
            it.isGroupingUsed = true
            it.minimumFractionDigits = 2
            it.maximumFractionDigits = 2
            globalDecimalFormat = it
        }

    /**
     * Reads a number typed with the locale's decimal separator (or with a dot); throws
     * NumberFormatException when the text is not a number.
     */
    @JvmStatic
    fun parseDouble(text: String): Double {
        val trimmed = text.trim()
        return try {
            val position = ParsePosition(0)
            val number = getDecimalFormat().parse(trimmed, position)
            if (number == null || position.index != trimmed.length) throw ParseException(trimmed, position.errorIndex)
            number.toDouble()
        } catch (e: ParseException) {
            trimmed.toDouble()
        }
    }

    @JvmStatic
    fun removeDictionaries() {
        numberFormat = null
        decimalFormat = null
        globalDecimalFormat = null
        formatCache.clear()
    }
}
