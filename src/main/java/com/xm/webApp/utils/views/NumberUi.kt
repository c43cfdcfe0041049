/*
 * Holds one number and turns it into styled Android text: a NumberFormat renders the amount, and
 * the StyleUi span helpers then add fonts, sizes and sign colors over the result. ofPrice and
 * ofCurrency hand out shared instances cached in NumberUiFactory and overwrite their amount and
 * grouping on every call, so a caller must read its text before the next call. setAmount must come
 * before the text getters, which start from getEditable and cast it to SpannableStringBuilder.
 * getAsAmount shortens large values with a second, looser format copied at construction.
 */
package com.xm.webapp.utils.views

import android.icu.text.NumberFormat
import android.icu.util.Currency
import android.text.SpannableStringBuilder
import androidx.annotation.ColorRes
import com.xm.logger.BugTracker
import com.xm.webapp.R
import com.xm.webapp.XmApplication
import com.xm.webapp.utils.views.StyleUi.Span
import com.xm.webtraderutils.helpers.NumbersHelper
import com.xm.webtraderutils.helpers.TextUtils
import java.text.FieldPosition
import kotlin.math.absoluteValue
import kotlin.math.sign

open class NumberUi(@JvmField val format: NumberFormat) : StyleUi() {

    /**
     * Copy of format taken once in the constructor, so later changes to format, such as
     * setFractionDigits or grouping, do not reach it.
     */
    @JvmField
    val shortFormat: NumberFormat = format.clone() as NumberFormat

    @JvmField
    var amount = 0.0

    /**
     * The short form shows at most two fraction digits and drops trailing zeros, e.g. 2.50 million
     * prints as 2.5.
     */
    init {
        shortFormat.apply {
            minimumFractionDigits = 0
            maximumFractionDigits = 2
        }
    }

    final override fun getAsString(): String {
        return format.format(amount)
    }

    /**
     * This changes the format seen by every holder of this shared instance; ofPrice and ofCurrency
     * switch grouping back on at their next call.
     */
    fun disableGrouping() {
        with(format) {
            if (isGroupingUsed) {
                isGroupingUsed = false
            }
        }
    }

    fun getAsAmountString(): String {
        return getAsAmount().toString()
    }

    /**
     * Builds the font- and size-styled text first, then colors the whole string by sign: zero
     * neutral, below zero negative, otherwise positive.
     */
    fun getSignColoredText(): SpannableStringBuilder {
        return getFormattedText().also {
            val value = it.toString()
            if (!TextUtils.isEmpty(value)) {
                val textColor = when {
                    amount == 0.toDouble() -> R.color.colorNeutral
                    amount < 0 -> R.color.colorNegative
                    else -> R.color.colorPositive
                }

                setColorSpan(XmApplication.instance, it, Span(0, value.length), textColor)
            }
        }
    }

    fun getSignStyledText(@ColorRes textColor: Int): SpannableStringBuilder {
        return (getEditable() as SpannableStringBuilder).also {
            val value = it.toString()
            if (!TextUtils.isEmpty(value)) {
                // Zero always stays neutral even when a color is passed; a non-zero textColor
                // overrides the sign, and passing 0 falls back to sign colors.
                val color = when {
                    amount == 0.toDouble() -> R.color.colorNeutral
                    textColor != 0 -> textColor
                    amount < 0 -> R.color.colorNegative
                    else -> R.color.colorPositive
                }

                setColorSpan(XmApplication.instance, it, Span(0, value.length), color)
            }

        }
    }

    /**
     * isFormatted picks the shortened text from getAsAmount, otherwise the full format; either way
     * the result is colored by sign.
     */
    fun getStyledAmount(isFormatted: Boolean): SpannableStringBuilder {
        return ((if (isFormatted) getAsAmount() else getEditable()) as SpannableStringBuilder).also {
            val value = it.toString()
            if (!TextUtils.isEmpty(value)) {
                val textColor = when {
                    amount == 0.toDouble() -> R.color.colorNeutral
                    amount < 0 -> R.color.colorNegative
                    else -> R.color.colorPositive
                }

                setColorSpan(XmApplication.instance, it, Span(0, value.length), textColor)
            }
        }
    }

    fun getFormattedText(): SpannableStringBuilder {
        return (getEditable() as SpannableStringBuilder).also {
            val integerSpan = Span(0, it.length)

            setTypefaceSpan(XmApplication.instance, it, integerSpan, R.font.poppins_regular)
            setSizeSpan(it, integerSpan, true)

            val value = it.toString()
            // The whole text is regular and large; the part after the last decimal separator is
            // then overlaid in light. With '.' as separator, "1,234.56" gives Span(6, 8) over
            // "56"; with no separator lastIndexOf returns -1, so start is 0 and the whole text
            // turns light.
            val fractionSpan = if (TextUtils.isEmpty(value)) {
                Span(0, 0)
            } else {
                val decimalSeparator = NumbersHelper.getDecimalFormat().decimalFormatSymbols.decimalSeparator
                val start = value.lastIndexOf(decimalSeparator) + 1
                val end = value.length
                Span(start, end)
            }

            setTypefaceSpan(XmApplication.instance, it, fractionSpan, R.font.poppins_light)
        }
    }

    fun getFractionStyledText(): SpannableStringBuilder {
        return (getEditable() as SpannableStringBuilder).also {
            val integerSpan = Span(0, it.length)

            // The whole text is light, then the range chosen by decimalSpan is drawn bold over it.
            setTypefaceSpan(XmApplication.instance, it, integerSpan, R.font.poppins_light)
            val value = it.toString()
            val fractionSpan = value.decimalSpan()

            setTypefaceSpan(XmApplication.instance, it, fractionSpan, R.font.poppins_bold)
        }
    }

    fun getStyledTextByType(styleType: Int): SpannableStringBuilder {
        return (getEditable() as SpannableStringBuilder).also {
            val integerSpan = Span(0, it.length)

            setTypefaceSpan(XmApplication.instance, it, integerSpan, R.font.poppins_black)
            setSizeSpan(it, integerSpan, true)

            // 1, 2 and 3 pick neutral, positive and negative color; any other value leaves the
            // default text color.
            when (styleType) {
                1 -> setColorSpan(XmApplication.instance, it, integerSpan, R.color.colorNeutral)
                2 -> setColorSpan(XmApplication.instance, it, integerSpan, R.color.colorPositive)
                3 -> setColorSpan(XmApplication.instance, it, integerSpan, R.color.colorNegative)
            }

            val value = it.toString()
            // The trailing digits chosen by decimalSpan are drawn bold and small over the large
            // black base.
            val fractionSpan = value.decimalSpan()

            setTypefaceSpan(XmApplication.instance, it, fractionSpan, R.font.poppins_bold)
            setSizeSpan(it, fractionSpan, false)
        }
    }

    fun setFractionDigits(minSymbols: Int, maxSymbols: Int) {
        format.also {
            // Formats whose currency code is JPY keep their fraction digits; a format with no
            // currency compares as not JPY and is changed.
            if (!it.currency?.currencyCode.equals("JPY", true)) {
                if (it.maximumFractionDigits != maxSymbols) {
                    it.maximumFractionDigits = maxSymbols
                }
                if (it.minimumFractionDigits != minSymbols) {
                    it.minimumFractionDigits = minSymbols
                }
            }
        }
    }

    fun setAmount(value: Double) {
        // NaN and infinities become 0, so they print and color as zero.
        amount = if (value.isNaN() || value.isInfinite()) {
            0.toDouble()
        } else {
            value
        }
    }

    // Shortens large values and appends the localized thousands/millions/billions suffix
    fun getAsAmount(): SpannableStringBuilder {
        // Without an application instance the method falls back to the full, unshortened text.
        val context = XmApplication.instance ?: return getEditable() as SpannableStringBuilder
        val spannable = SpannableStringBuilder()

        // Thresholds are checked on the magnitude and the sign is restored after dividing, e.g.
        // -2,500,000 becomes 2.5 with the million suffix and then -2.5.
        val sign = sign(amount)
        var positiveAmount = amount.absoluteValue

        if (positiveAmount >= 1.0E9) {
            positiveAmount /= 1.0E9
            spannable.append(context.getString(R.string.formatted_value_after_billion))
        } else if (positiveAmount >= 1.0E6) {
            positiveAmount /= 1.0E6
            spannable.append(context.getString(R.string.formatted_value_after_million))
        } else if (positiveAmount >= 1.0E3) {
            positiveAmount /= 1.0E3
            spannable.append(context.getString(R.string.formatted_value_after_thousands))
        }

        val value = positiveAmount * sign

        return try {
            val position = FieldPosition(NumberFormat.FRACTION_FIELD)
            // shortFormat is used only when a suffix was added; below 1,000 the full format keeps
            // its configured fraction digits.
            val buffer = if (spannable.length > 0) {
                shortFormat.format(value, StringBuffer(), position)
            } else {
                format.format(value, StringBuffer(), position)
            }
            // The suffix goes in at the end index the format reports for the fraction field, right
            // after the digits rather than after any text the format writes behind the number.
            buffer.insert(position.run { endIndex }, "%s".format(spannable))
            SpannableStringBuilder(buffer)
        } catch (e: Exception) {
            BugTracker.getInstance()
                .logAsync(1, "NumberUi", "getAsAmount - problem with amount formatting", e, null)
            getEditable() as SpannableStringBuilder
        }
    }

    companion object {

        /**
         * Get NumberUi instance to display prices
         *
         * @param price - actual value
         *
         * @return instance of NumberUi, that will be already configured & contains value to be text
         */
        @JvmStatic
        fun ofPrice(price: Double): NumberUi {
            // One shared price instance, created on first use from the global decimal format;
            // every call resets its amount and turns grouping back on.
            val instance = (NumberUiFactory.priceInstance
                ?: NumberUi(NumbersHelper.getGlobalDecimalFormat()).also {
                    NumberUiFactory.priceInstance = it
                }).apply {
                setAmount(price)
                with(format) {
                    if (!isGroupingUsed) {
                        isGroupingUsed = true
                    }
                }
            }

            return instance
        }

        /**
         * Get NumberUi instance to display amounts with specific currencies.
         *
         * @param currencyCode - valid ISO 3-letter code of currency, based on which NumberUi will be configured.
         * @param amount - actual value
         *
         * @return instance of NumberUi, that will be already configured & contains value to be text.
         * If currency is not valid, then global format with default configuration will be used.
         */
        @JvmStatic
        fun ofCurrency(currencyCode: String, amount: Double): NumberUi {
            // Instances are cached by currency code, so the format below is built only on the
            // first call for each code.
            return NumberUiFactory.currencyInstances.getOrPut(currencyCode) {
                // Unknown codes throw IllegalArgumentException and end up with the global decimal
                // format instead.
                val currency = try {
                    Currency.getInstance(currencyCode)
                } catch (e: NullPointerException) {
                    null
                } catch (e: IllegalArgumentException) {
                    null
                }
                // The formatCache key joins code and locale tag, e.g. USD_en-US, so a currency
                // format is reused per locale.
                val key = "${currencyCode}_${NumbersHelper.getLocale().toLanguageTag()}"
                val format = if (currency != null) {
                    (NumbersHelper.formatCache[key]
                        ?: NumberFormat.getCurrencyInstance(NumbersHelper.getLocale()).apply {
                            roundingMode = NumbersHelper.roundingMode
                        }).apply {
                        if (this.currency !== currency) {
                            this.currency = currency
                        }
                        // Fraction digits are pinned to the currency's default, e.g. 2 for USD and
                        // 0 for JPY.
                        if (minimumFractionDigits != currency.defaultFractionDigits) {
                            minimumFractionDigits = currency.defaultFractionDigits
                        }
                        if (maximumFractionDigits != currency.defaultFractionDigits) {
                            maximumFractionDigits = currency.defaultFractionDigits
                        }
                    }
                } else {
                    NumbersHelper.getGlobalDecimalFormat()
                }
                NumbersHelper.formatCache[key] = format
                NumberUi(format)
            }.apply {
                setAmount(amount)
                with(format) {
                    if (!isGroupingUsed) {
                        isGroupingUsed = true
                    }
                }
            }
        }

        //region [ Helper ]

        @JvmStatic
        fun String.decimalSpan(): Span {
            // Picks the trailing digits to highlight; strings shorter than 3 get an empty span.
            // With '.' as separator: "12.34" gives Span(3, 5) over "34", "1.5" gives Span(2, 3)
            // over "5", "1.234" gives Span(2, 4) over "23", and "1234" with no separator gives
            // Span(2, 4) over "34". A separator at index 0 is ignored.
            if (TextUtils.isEmpty(this) || length < 3) {
                return Span(0, 0)
            }

            var start = length - 2
            var end = length

            val decimalSeparator = NumbersHelper.getDecimalFormat().decimalFormatSymbols.decimalSeparator
            val index = lastIndexOf(decimalSeparator)
            if (index > 0) {
                val offset = length - (index + 1)
                when (offset) {
                    1 -> {
                        start = length - 1
                    }
                    2 -> {
                    }
                    else -> {
                        start = length - 3
                        end -= 1
                    }
                }
            }
            return Span(start, end)
        }

        @JvmStatic
        fun decimalPattern(maxDecimals: Int): String {
            return with(NumbersHelper.getDecimalFormat().decimalFormatSymbols) {
                "[0-9- ]+(?:$groupingSeparator[0-9- ]{0,3})*(\\$decimalSeparator[0-9-]{0,$maxDecimals})?"
            }
        }

        //endregion

    }
}
