package com.xm.webTrader.helpers

import com.trading.core.util.toLocale

/**
 * Converts the app's language codes (e.g. "en", "zh_CN") into the forms the servers take.
 */
object LanguageMappingHelper {

    /**
     * The app's language codes (the language list; LocaleHelper falls back to English for any
     * other): the languages the app's code handles by name, English (the fallback), Arabic and
     * Bengali (Latin digits) and the two Chinese scripts.
     */
    @JvmField
    val languageCodes: Array<String> = arrayOf("en", "ar", "bn", "zh_CN", "zh_TW")

    /**
     * BCP 47 tag of an app language code: "zh_CN" gives "zh-CN", "en" gives "en".
     */
    fun convertAppToBcp47LanguageCode(appLanguageCode: String): String =
        toLocale(appLanguageCode).toLanguageTag()

    /**
     * ISO 639 language of an app language code: "zh_CN" gives "zh".
     */
    fun convertAppToISOLanguageCode(appLanguageCode: String): String =
        toLocale(appLanguageCode).language

    /**
     * The language as the url information service names it (the ISO 639 language, as in the
     * domain's available languages): "zh_CN" gives "zh".
     */
    fun convertAppToUrlInformationLanguageCode(appLanguageCode: String): String =
        convertAppToISOLanguageCode(appLanguageCode)
}
