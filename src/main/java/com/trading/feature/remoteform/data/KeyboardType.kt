/*
 * Maps each keyboard kind a text field can ask for to Android InputType bits: a class constant, in
 * some entries ORed with one variation or flag.
 */
package com.trading.feature.remoteform.data

import android.text.InputType

/**
 * The keyboard a text field asks for; [type] is the field's input type.
 */
enum class KeyboardType(val type: Int) {
    /**
     * NONE carries the same plain text input type as TEXT.
     */
    NONE(InputType.TYPE_CLASS_TEXT),
    TEXT(InputType.TYPE_CLASS_TEXT),
    NUMBER(InputType.TYPE_CLASS_NUMBER),
    /**
     * The decimal flag lets a decimal point be typed in a number field.
     */
    NUMBER_DECIMAL(InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL),
    NUMBER_PASSWORD(InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_VARIATION_PASSWORD),
    EMAIL(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS),
    PHONE(InputType.TYPE_CLASS_PHONE),
    PASSWORD(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD),
    DATE(InputType.TYPE_CLASS_DATETIME or InputType.TYPE_DATETIME_VARIATION_DATE),
}
