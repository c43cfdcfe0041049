/*
 * Keeps one process-wide set of number, percent, currency and date formatters derived from the
 * default Locale. updateLocale builds them on first call and rebuilds them whenever
 * Locale.getDefault() has changed, so callers run it before reading the lateinit fields, as
 * formatZonedDateTime does. Dates use the threetenbp backport, while relative phrases come from
 * android.icu.
 */
package com.trading.core.util

import android.icu.text.RelativeDateTimeFormatter
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.FieldPosition
import java.text.NumberFormat
import java.util.Locale
import org.threeten.bp.Duration
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.chrono.IsoChronology
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.format.DateTimeFormatterBuilder
import org.threeten.bp.format.FormatStyle

class GlobalEnvironment {

    companion object {
        val instance = GlobalEnvironment()
    }

    /**
     * Set only by updateLocale; reading this field or any other lateinit format before that first
     * call throws UninitializedPropertyAccessException.
     */
    lateinit var _locale: Locale
        private set
    lateinit var _decimalFormatSymbols: DecimalFormatSymbols
        private set
    lateinit var unsignedPercentFormat: DecimalFormat
        private set
    lateinit var currencyFormat: NumberFormat
        private set

    lateinit var shortDateFormat: DateTimeFormatter
        private set
    lateinit var _fullDateFormat: DateTimeFormatter
        private set

    lateinit var _fullDateFormatWithoutYear: DateTimeFormatter
        private set

    private val localeListener = { updateLocale() }

    val zeroDuration: Duration = Duration.ZERO

    /** The current time in the device's time zone. */
    fun now(): ZonedDateTime = ZonedDateTime.now()

    /**
     * Synchronized so that two callers cannot rebuild the formatters at the same time; when the
     * locale has not changed, the call does nothing, which makes calling it before every use
     * cheap.
     */
    @Synchronized
    fun updateLocale() {
        if (!::_locale.isInitialized || _locale != Locale.getDefault()) {
            _locale = Locale.getDefault()
            _decimalFormatSymbols = DecimalFormatSymbols(_locale)

            (NumberFormat.getInstance(_locale) as DecimalFormat).apply {
                decimalFormatSymbols = _decimalFormatSymbols
                minimumFractionDigits = 0
                maximumFractionDigits = 6
                isGroupingUsed = true
            }
            PercentDecimalFormatter(_decimalFormatSymbols)
            // The percent sign is quoted, so values are not multiplied by 100. The negative
            // subpattern only supplies the prefix and suffix, so 12.5 prints as 12.50% and -3.456
            // prints as -3.46%.
            unsignedPercentFormat =
                (NumberFormat.getInstance(_locale) as DecimalFormat).apply { applyPattern("#,##0.00'%';-#'%'") }

            currencyFormat = NumberFormat.getCurrencyInstance(_locale)

            // Widens the locale's short date pattern to fixed-width fields, so a pattern such as
            // M/d/yy becomes MM/dd/yyyy.
            shortDateFormat = DateTimeFormatterBuilder.getLocalizedDateTimePattern(
                FormatStyle.SHORT, null, IsoChronology.INSTANCE, _locale
            )
                .replace(Regex("d+"), "dd")
                .replace(Regex("M+"), "MM")
                .replace(Regex("y+"), "yyyy")
                .run(DateTimeFormatter::ofPattern)


            // The field order is fixed, while month names come from _locale.
            _fullDateFormat = DateTimeFormatterBuilder().appendPattern("MMMM d, yyyy").toFormatter(_locale)
            _fullDateFormatWithoutYear = DateTimeFormatterBuilder().appendPattern("MMMM d").toFormatter(_locale)

            DateTimeFormatterBuilder.getLocalizedDateTimePattern(null, FormatStyle.SHORT, IsoChronology.INSTANCE, _locale)
                .replace(" ", "")
                .run(DateTimeFormatter::ofPattern)
            DateTimeFormatterBuilder().appendPattern("h:mm:ss a").toFormatter(_locale)
            DateTimeFormatterBuilder().appendPattern("h:mma EEEE").toFormatter(_locale)
        }
    }

    /**
     * Created once on first access with the default locale at that moment; updateLocale does not
     * refresh it.
     */
    val relativeFormatter: RelativeDateTimeFormatter by lazy {
        RelativeDateTimeFormatter.getInstance()
    }

    /**
     * Signed percentage formatter, for example 1.5 → +1.50% and -2.25 → -2.25%. Its constructor
     * reads _locale, so _locale must already be set.
     */
    private inner class PercentDecimalFormatter(symbols: DecimalFormatSymbols) : DecimalFormat("+#,##0.00'%';-#'%'", symbols) {
        private val plainFormat = (NumberFormat.getInstance(_locale) as DecimalFormat).apply {
            applyPattern("#,##0.00'%'")
        }

        /**
         * Zero is sent to plainFormat so that it prints as 0.00% without a plus sign.
         */
        override fun format(number: Double, result: StringBuffer, fieldPosition: FieldPosition) =
            if (number == 0.0) plainFormat.format(number, result, fieldPosition) else super.format(number, result, fieldPosition)
    }
}
