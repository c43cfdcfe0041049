package com.trading.feature.remoteform.data

/**
 * The page shown when a section of the form is left: a title, a subtitle, a note and the kind of
 * picture that goes with them.
 */
data class ExitFormPage(
    val title: String,
    val subTitle: String,
    val note: String,
    val icon: Type,
) {
    enum class Type {
        HOUSE,
        PERSONAL,
        STATISTICS,
        FINANCIAL,
    }
}
