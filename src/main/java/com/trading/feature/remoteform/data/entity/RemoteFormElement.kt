/*
 * Models one form element decoded from JSON with kotlinx.serialization. Each JSON key maps to a
 * raw nullable property, and public getters replace missing values with defaults. The loosely
 * typed value, prefilled_value, validations and bullet_validations keys go through custom
 * serializers into Any?. Reified helpers then cast them to whatever type the caller asks for.
 * Missing fields are reported as Timber debug logs tagged with the element's type, except where a
 * getter uses a plain elvis fallback.
 */
package com.trading.feature.remoteform.data.entity

import android.os.Parcelable
import arrow.core.Option
import arrow.core.toOption
import com.trading.feature.remoteform.data.Bullet
import com.trading.feature.remoteform.data.SSNInfo
import com.trading.feature.remoteform.data.TitleFormItem
import com.trading.feature.remoteform.data.Tooltip
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import timber.log.Timber

/**
 * Every constructor parameter has a default, so decoding still succeeds when any key is absent.
 * type defaults to an empty string and is the tag in every missing-field log line.
 */
@Serializable
class RemoteFormElement(
    @SerialName("type") val type: String = "",

    @SerialName("name")
    private val _name: String? = null,

    @Serializable(with = RemoteFormValueSerializer::class)
    @SerialName("value")
    val _value: Any? = null,

    @Serializable(with = RemoteFormValueSerializer::class)
    @SerialName("prefilled_value")
    val _prefilled_value: Any? = null,

    @SerialName("grid")
    private val _weight: Int? = null,

    @SerialName("required")
    private val _required: Boolean? = null,

    @SerialName("disabled")
    private val _disabled: Boolean? = null,

    @SerialName("subtitle")
    val subtitle: TitleFormItem.Subtitle? = null,

    @SerialName("label")
    private val _label: String? = null,

    @SerialName("keyboard_type")
    private val _keyboardType: String? = null,

    @SerialName("formatters")
    private val _formats: Map<String, String>? = null,

    @SerialName("country_calling_code")
    private val _countryCallingCode: Select? = null,

    @SerialName("phone_number")
    private val _phoneNumber: PhoneNumber? = null,

    @SerialName("date_format")
    private val _dateFormat: String? = null,

    @SerialName("date_min")
    private val _dateMin: String? = null,

    @SerialName("date_max")
    private val _dateMax: String? = null,

    @SerialName("selection_type")
    private val _selectionType: String? = null,

    @SerialName("js_visibility")
    val jsVisibility: RemoteFormJS? = null,

    @SerialName("js_value")
    val jsValue: RemoteFormJS? = null,

    @SerialName("js_options")
    val jsOptions: RemoteFormJS? = null,

    @SerialName("style")
    private val _style: String? = null,

    @SerialName("placeholder")
    private val _placeholder: String? = null,

    @SerialName("option_title")
    private val _optionsTitle: String? = null,

    @SerialName("options")
    private val _options: List<SelectOption>? = null,

    @SerialName("preferred_choices")
    private val _preferredChoices: List<SelectOption>? = null,

    @SerialName("max_length")
    private val _optionsLimit: Int? = null,

    @SerialName("is_expanded")
    private val _isExpanded: Boolean? = null,

    @SerialName("searchable")
    private val _searchable: Boolean? = null,

    @SerialName("info")
    private val _ssnInfo: SSNInfo? = null,

    @SerialName("bullets")
    private val _bullets: List<Bullet>? = null,

    @SerialName("tooltips")
    private val _tooltips: List<Tooltip>? = null,

    @Serializable(with = RemoteFormValidationsSerializer::class)
    @SerialName("validations")
    val _validations: Any? = null,

    @Serializable(with = RemoteFormValidationsSerializer::class)
    @SerialName("bullet_validations")
    val _bulletValidations: Any? = null,

    @SerialName("text")
    private val _text: String? = null,

    @SerialName("download_link")
    private val _downloadLink: String? = null,

    @SerialName("download_label")
    private val _downloadLabel: String? = null,

    @SerialName("download_link_visibility_on_value")
    private val _downloadLinkVisibilityValue: String? = null
) {
    // These getters are recomputed on each access, so a getter built on isRequired logs again
    // every time it reads an absent field. The getters using a bare elvis fall back silently.
    val name get() = isRequired("name", _name, "")
    val required get() = isRequired("required", _required, false)
    val keyboardType get() = isRequired("keyboardType", _keyboardType, "")
    val formats get() = isRequired("formats", _formats, emptyMap<String, String>())
    // A new empty Select, with blank name, blank value and no options, is built on every access
    // while the key is missing.
    val countryCallingCode get() = isRequired("countryCallingCode", _countryCallingCode, Select("", "", emptyList<SelectOption>()))
    // The fallback is named "phone_number" and has a null value, so reading its value yields "".
    val phoneNumber get() = isRequired("phoneNumber", _phoneNumber, PhoneNumber("phone_number", ""))
    val style get() = isRequired("style", _style, "")
    val options get(): List<SelectOption> = isRequired("options", _options, emptyList())
    val optionsLimit: Int get() = _optionsLimit ?: 0
    val searchable get() = isRequired("searchable", _searchable, default = false)
    val ssnInfo get() = isRequired("ssnInfo", _ssnInfo, SSNInfo(emptyList(), ""))
    val label get() = isRequired("label", _label, default = "")
    // When date_format is absent, dates are formatted as month/day/four-digit year.
    val dateFormat get() = _dateFormat ?: "MM/dd/yyyy"
    val preferredChoices get() = _preferredChoices ?: emptyList<SelectOption>()
    // Inverts the disabled flag, so an element without a disabled key is enabled.
    val enabled get() = !(_disabled ?: false)
    val bullets get() = _bullets ?: emptyList<Bullet>()
    val tooltips get() = _tooltips ?: emptyList<Tooltip>()
    // Read from the "grid" key; a missing grid logs and gives weight 0.
    val weight get() = isRequired("weight", _weight, 0)
    val optionsTitle get() = _optionsTitle ?: ""
    val dateMax get() = _dateMax ?: ""
    val dateMin get() = _dateMin ?: ""
    val selectionType get() = _selectionType ?: ""
    val placeholder get() = _placeholder ?: ""
    val isExpanded get() = _isExpanded ?: false
    val text get() = _text ?: ""
    val downloadLink get() = _downloadLink ?: ""
    val downloadLabel get() = _downloadLabel ?: ""
    val downloadLinkVisibilityValue get() = _downloadLinkVisibilityValue ?: ""

    // Casts a present value to T, otherwise returns the fallback and optionally logs the missing field
    private inline fun <reified T> Any?.withFallback(
        field: String,
        fallback: T,
        shouldLog: Boolean = true
    ): T {
        // Because T is reified in an inline function, this cast is checked at runtime. A present
        // value of another type throws ClassCastException instead of returning the fallback.
        if (this != null) {
            return this as T
        }
        if (shouldLog) {
            Timber.d("Nullable field '$field' at FormElement '$type'")
        }
        return fallback
    }

    // The elvis evaluates the right side only when value is null, so the log in also runs only
    // when the default is actually used.
    private fun <T> isRequired(
        name: String,
        value: T?,
        default: T
    ): T = value ?: default.also {
        Timber.d("Nullable field '$name' at FormElement '$type'")
    }

    // allowNull only silences the log. A null value still returns the fallback, and a mismatched
    // value still fails the cast.
    internal inline fun <reified T : Any> value(fallback: T, allowNull: Boolean = false): T = _value.withFallback(
        field = "value",
        fallback = fallback,
        shouldLog = !allowNull
    )

    // The checked cast to T? maps null to None and a present value to Some. Nothing is logged, and
    // a value of the wrong type throws.
    internal inline fun <reified T> optionValue(): Option<T> = (_value as T?).toOption()

    // Never logs, so an element without a prefilled value quietly gets the fallback.
    internal inline fun <reified T : Any> prefilledValue(fallback: T): T = _prefilled_value
        .withFallback(
            field = "_prefilledValue",
            fallback = fallback,
            shouldLog = false
        )

    // T has no Any bound here, unlike value, so callers may choose a nullable T and pass null as
    // the fallback.
    internal inline fun <reified T> validations(fallback: T, allowNull: Boolean = false): T =
        _validations.withFallback(
            field = "validations",
            fallback = fallback,
            shouldLog = !allowNull
        )

    // Works the same way as validations, but reads the bullet_validations key.
    internal inline fun <reified T> bulletValidations(fallback: T, allowNull: Boolean = false): T =
        _bulletValidations.withFallback(
            field = "bulletValidations",
            fallback = fallback,
            shouldLog = !allowNull
        )

    @Serializable
    data class PhoneNumber(
        val name: String,
        @SerialName("value")
        private val _value: String? = null
    ) {
        // name has no default, so JSON without it fails to decode; a missing value reads as "".
        val value get() = _value ?: ""
    }

    // All three properties lack defaults, so country_calling_code must carry name, value and
    // options when present.
    @Serializable
    data class Select(
        val name: String,
        val value: String,
        val options: List<SelectOption>
    )

    // Parcelable so options can travel in Android Bundles. key and value are mandatory in JSON,
    // while label, description and disabled default to "", null and false.
    @Parcelize
    @Serializable
    data class SelectOption(
        val key: String,
        val value: String,
        val label: String = "",
        val description: String? = null,
        val disabled: Boolean = false
    ) : Parcelable

    // Either end of the range may be omitted and then stays null.
    @Serializable
    data class DateRange(
        val start: String? = null,
        val end: String? = null
    )
}
