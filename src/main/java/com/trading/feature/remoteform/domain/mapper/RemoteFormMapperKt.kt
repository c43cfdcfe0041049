/*
 * Turns the backend's remote form response into domain form models, and turns a filled form state
 * back into JSON. toFormResponse walks sections, pages and rows and hands each RemoteFormElement
 * to toFormItem. toFormItem picks a PageItem subtype from the element's type string, and for some
 * types also from searchable, isExpanded, name, selectionType or style; an unknown type yields
 * null and is dropped with a warning. The per-type builders share helpers: Grid(weight) for
 * layout, toVisibilityDependency, toIsRequired, and the validation getters built on requireField
 * and optionalField, which fall back to defaults when loosely typed fields are missing.
 * toJsonElement goes the other way, gathering each item's key-value pair into one map encoded with
 * the shared json instance.
 */
package com.trading.feature.remoteform.domain.mapper

import arrow.core.toOption

import com.trading.common.net.json
import com.trading.common.net.serializer.ArbitraryMapSerializer
import com.trading.feature.remoteform.data.AddressFormItem
import com.trading.feature.remoteform.data.BannerCompetitionFormItem
import com.trading.feature.remoteform.data.BannerForexPromoFormItem
import com.trading.feature.remoteform.data.CheckboxFormItem
import com.trading.feature.remoteform.data.CountryFormItem
import com.trading.feature.remoteform.data.DateFormItem
import com.trading.feature.remoteform.data.DatePickerFormItem
import com.trading.feature.remoteform.data.DateRangeFormItem
import com.trading.feature.remoteform.data.DefaultValueHashMap
import com.trading.feature.remoteform.data.EmailFormItem
import com.trading.feature.remoteform.data.ExitFormPage
import com.trading.feature.remoteform.data.ExpandedRadioGroupFormItem
import com.trading.feature.remoteform.data.PageItem
import com.trading.feature.remoteform.data.Grid
import com.trading.feature.remoteform.data.HTMLFormItem
import com.trading.feature.remoteform.data.HasKeyValuePair
import com.trading.feature.remoteform.data.IsRequired
import com.trading.feature.remoteform.data.KeyboardType
import com.trading.feature.remoteform.data.MultiCheckboxFormItem
import com.trading.feature.remoteform.data.MultiSelectFormItem
import com.trading.feature.remoteform.data.Page
import com.trading.feature.remoteform.data.PageRow
import com.trading.feature.remoteform.data.ParagraphFooterFormItem
import com.trading.feature.remoteform.data.ParagraphLabelFormItem
import com.trading.feature.remoteform.data.ParagraphMessageFormItem
import com.trading.feature.remoteform.data.ParagraphRichFooterFormItem
import com.trading.feature.remoteform.data.PartnerCodeTextForm
import com.trading.feature.remoteform.data.PasswordFormItem
import com.trading.feature.remoteform.data.PhoneFormItem
import com.trading.feature.remoteform.data.RadioButtonFormItem
import com.trading.feature.remoteform.data.SSNFormItem
import com.trading.feature.remoteform.data.Section
import com.trading.feature.remoteform.data.SelectFormItem
import com.trading.feature.remoteform.data.TextFormItem
import com.trading.feature.remoteform.data.TextValidationRule
import com.trading.feature.remoteform.data.TitleFormItem
import com.trading.feature.remoteform.data.TogglePromptFormItem
import com.trading.feature.remoteform.data.W8BenFormItem
import com.trading.feature.remoteform.data.YearPickerFormItem
import com.trading.feature.remoteform.data.toOptionsDependency
import com.trading.feature.remoteform.data.toValueDependency
import com.trading.feature.remoteform.data.toVisibilityDependency
import com.trading.feature.remoteform.data.entity.RemoteFormElement
import com.trading.feature.remoteform.data.entity.RemoteFormResponse
import com.trading.feature.remoteform.data.entity.RemoteFormValidation
import com.trading.feature.remoteform.domain.FormResponse
import com.trading.feature.remoteform.domain.form.FormState

import kotlinx.serialization.json.JsonElement

import org.apache.commons.text.StringEscapeUtils

import timber.log.Timber

/**
 * Matches each run of consecutive digits and captures it, so the phone branch can wrap whole runs
 * in brackets rather than single digits.
 */
private val digitPattern = Regex("(\\d+)")

/**
 * Collects the values entered so far, keyed by element name: each item's key-value pair. Null
 * entries, items without a valid value and items with an empty key are skipped. If two items share
 * a key, toMap keeps the later one.
 */
internal fun FormState.toJsonElement(): JsonElement {
    // Values keep whatever type each item's pair holds, so the map is Map<String, Any?> and is
    // encoded through ArbitraryMapSerializer rather than a typed serializer.
    return elements.asSequence()
        .filter { it != null }
        .filterIsInstance<HasKeyValuePair>()
        .mapNotNull { item -> item.keyValue.getOrNull() as? Pair<*, *> }
        .filter { (key, _) -> key is String && key.isNotEmpty() }
        .map { (key, value) -> key as String to value }
        .toMap()
        .let { json.encodeToJsonElement(ArbitraryMapSerializer, it) }
}

/**
 * Keeps the nesting of sections, pages and rows one to one, and converts only elements and exit
 * pages. A page whose isSubmissionEnabled is null counts as submittable, because the null falls
 * back to true.
 */
fun RemoteFormResponse.toFormResponse(): FormResponse {
    val response = this
    return FormResponse(
        javascript = response.javascript,
        sections = response.sections.map { section ->
            Section(
                pages = section.pages.map { page ->
                    Page(
                        mainButtonTitle = page.mainButtonTitle,
                        secondaryButtonTitle = page.secondaryButtonTitle,
                        isSubmissionEnabled = page.isSubmissionEnabled ?: true,
                        rows = page.rows.map { row ->
                            PageRow(
                                items = row.elements.mapNotNull { element ->
                                    element.toFormItem().also {
                                        // toFormItem returns null for an unrecognised type and for
                                        // a paragraph with an unknown style. Such elements are
                                        // logged here and then removed by mapNotNull, so a row can
                                        // end up with fewer items than the response had, or with
                                        // none.
                                        if (it == null) {
                                            Timber.w("Unknown FormElement type '${element.type}'")
                                        }
                                    }
                                }
                            )
                        }
                    )
                },
                exitPage = section.exit?.run {
                    // The icon is matched to ExitFormPage.Type by enum name through valueOf, which
                    // throws IllegalArgumentException if the response's icon name has no constant
                    // of the same name.
                    ExitFormPage(
                        title = title,
                        subTitle = subTitle,
                        note = note,
                        icon = ExitFormPage.Type.valueOf(icon.name),
                    )
                }
            )
        }
    )
}

/**
 * Dispatches on the type string; a second condition then picks the variant for select
 * (searchable), multi_select and radio_button (isExpanded), text (name), date_picker
 * (selectionType) and paragraph (style). Any type not listed returns null, and the caller logs and
 * drops it.
 */
@Suppress("CyclomaticComplexMethod", "DEPRECATION")
private fun RemoteFormElement.toFormItem(): PageItem? =
    when (this.type) {
        "trading_competition_banner" -> toCompetitionBannerItem()
        "no_deposit_bonus_banner" -> toForexPromoBannerItem()
        "ssn" -> toSsnFormItem()
        "w8ben_question" -> toW8BenFormItem()
        "toggle_prompt" -> toTogglePromptFormItem()
        "date" -> toDateFormItem()
        "select" -> if (searchable) toCountryFormItem() else toSelectFormItem()
        "multi_select" -> if (isExpanded) toMultiCheckboxFormItem() else toMultiSelectFormItem()
        "text" -> when {
            // Name checks come before the generic fallback, so a text element named street_address
            // becomes an address item and one named partner_code a partner-code item; every other
            // text element becomes a plain text item.
            name == "street_address" -> toAddressFormItem()
            name == "partner_code" -> toPartnerCodeForm()
            else -> toTextFormItem()
        }

        "email" -> EmailFormItem(
            key = name,
            initialValue = (_value as? String).toOption(),
            prefilledValue = (_prefilled_value as? String) ?: "",
            isEnabled = enabled,
            isRequired = required.toIsRequired(),
            label = label,
            textValidationRules = validationsList,
            weight = Grid(weight),
            visibilityDependency = jsVisibility.toVisibilityDependency(),
            tooltips = tooltips.associateBy { it.name },
        )

        "password" -> PasswordFormItem(
            key = name,
            initialValue = ((_value as? String) ?: "").toOption(),
            enabled = enabled,
            isRequired = required.toIsRequired(),
            label = label,
            textValidationRules = silentValidationsList,
            bulletValidationRules = bulletValidationsList,
            weight = Grid(weight),
            visibilityDependency = jsVisibility.toVisibilityDependency(),
            tooltips = tooltips.associateBy { it.name },
        )

        "date_picker" -> if (selectionType == "year_only") {
            // The year-only picker reads validations through silentValidationsList, so missing
            // validations are not logged here, unlike the full date picker below. The item starts
            // visible only when it has no visibility dependency.
            jsVisibility.toVisibilityDependency().let { dependency ->
                YearPickerFormItem(
                    key = name,
                    initialValue = (_value as? String).toOption(),
                    prefilledValue = (_prefilled_value as? String) ?: "",
                    dateMin = dateMin,
                    dateMax = dateMax,
                    isEnabled = enabled,
                    isRequired = required.toIsRequired(),
                    label = label,
                    textValidationRules = silentValidationsList,
                    weight = Grid(weight),
                    visibilityDependency = dependency,
                    visible = dependency == null,
                    tooltips = tooltips.associateBy { it.name },
                )
            }
        } else {
            // Any selectionType other than year_only, null included, lands here. The element's
            // enabled flag is passed as editable, and validations are read through
            // validationsList, which logs when the field is missing.
            jsVisibility.toVisibilityDependency().let { dependency ->
                DatePickerFormItem(
                    key = name,
                    initialValue = (_value as? String).toOption(),
                    prefilledValue = (_prefilled_value as? String) ?: "",
                    dateMin = dateMin,
                    dateMax = dateMax,
                    editable = enabled,
                    isRequired = required.toIsRequired(),
                    label = label,
                    textValidationRules = validationsList,
                    weight = Grid(weight),
                    visibilityDependency = dependency,
                    visible = dependency == null,
                    tooltips = tooltips.associateBy { it.name },
                )
            }
        }

        "checkbox" -> CheckboxFormItem(
            key = name,
            initialValue = (_value as? Boolean).toOption(),
            prefilled = (_prefilled_value as? Boolean) ?: false,
            isRequired = required.toIsRequired(),
            label = label,
            weight = Grid(weight),
            dependency = jsVisibility.toVisibilityDependency(),
            tooltips = tooltips.associateBy { it.name },
        )

        "radio_button" -> if (isExpanded) {
            // The expanded group always gets an empty label. Initial and prefilled selections are
            // looked up by option key; a missing value is searched as the key "", so they come out
            // empty unless some option really has an empty key.
            jsVisibility.toVisibilityDependency().let { dependency ->
                ExpandedRadioGroupFormItem(
                    key = name,
                    initialValue = options.firstOrNull { it.key == ((_value as? String) ?: "") }.toOption(),
                    prefilledValue = options.firstOrNull { it.key == ((_prefilled_value as? String) ?: "") }
                        .toOption(),
                    expanded = enabled,
                    isRequired = required.toIsRequired(),
                    label = "",
                    options = options.toMutableList(),
                    weight = Grid(weight),
                    visibilityDependency = dependency,
                    visible = dependency == null,
                    optionsDependency = jsOptions.toOptionsDependency(),
                    tooltips = tooltips.associateBy { it.name },
                )
            }
        } else {
            // Same lookup as the expanded variant, but this variant keeps the element's label and
            // takes the enabled flag as radioEnabled.
            jsVisibility.toVisibilityDependency().let { dependency ->
                RadioButtonFormItem(
                    key = name,
                    initialValue = options.firstOrNull { it.key == ((_value as? String) ?: "") }.toOption(),
                    prefilledValue = options.firstOrNull { it.key == ((_prefilled_value as? String) ?: "") }
                        .toOption(),
                    radioEnabled = enabled,
                    isRequired = required.toIsRequired(),
                    label = label,
                    options = options.toMutableList(),
                    weight = Grid(weight),
                    visibilityDependency = dependency,
                    isVisible = dependency == null,
                    optionsDependency = jsOptions.toOptionsDependency(),
                    tooltips = tooltips.associateBy { it.name },
                )
            }
        }

        "phone" -> {
            // The calling-code sub-element supplies both the selectable country list and the
            // current selection, and its name becomes the key under which the calling code is
            // stored.
            val callingCode = countryCallingCode
            // Takes the option whose key equals the sub-element's value. If none matches, a
            // SelectOption with three empty strings is used, and the same object is passed as both
            // selectedCountryCode and initialCallingCode.
            val callingCodeOption = callingCode.options.firstOrNull { it.key == callingCode.value }
                ?: RemoteFormElement.SelectOption("", "", "")
            // Read once so the same dependency sets both visibilityDependency and the starting
            // visible flag.
            val dependency = jsVisibility.toVisibilityDependency()
            // Validations are expected as a map of rule lists; each list drops entries fromRule
            // can't convert. The "default" entry, or an empty list, is handed to
            // DefaultValueHashMap along with all entries. Formats become masks in the same way:
            // each d becomes 0 and each digit run is bracketed, so "+1 ddd-dddd" turns into "+[1]
            // [000]-[0000]".
            PhoneFormItem(
                key = name,
                callingCodeKey = countryCallingCode.name,
                phoneNumberKey = phoneNumber.name,
                initialPhoneValue = phoneNumber.value,
                selectedCountryCode = callingCodeOption,
                enabled = enabled,
                isRequired = required.toIsRequired(),
                label = label,
                allCountries = countryCallingCode.options,
                textValidationRules = requireField<Map<String, List<RemoteFormValidation>>>(
                    _validations,
                    "validations",
                    emptyMap(),
                )
                    .mapValuesTo(HashMap<String, List<TextValidationRule>>()) { entry -> entry.value.mapNotNull { TextValidationRule.fromRule(it) } }
                    .let { rules -> DefaultValueHashMap<String, List<TextValidationRule>>(rules["default"] ?: emptyList()).apply { putAll(rules) } },
                formatters = formats
                    .mapValuesTo(HashMap<String, String>()) { digitPattern.replace(it.value.replace("d", "0"), "[$1]") }
                    .let { masks -> DefaultValueHashMap<String, String>(masks["default"] ?: "").apply { putAll(masks) } },
                weight = Grid(weight),
                initialCallingCode = callingCodeOption,
                visibilityDependency = dependency,
                visible = dependency == null,
                tooltips = tooltips.associateBy { it.name },
            )
        }

        "html" -> HTMLFormItem(
            valueDependency = jsValue.toValueDependency(),
            visibilityDependency = jsVisibility.toVisibilityDependency(),
            weight = Grid(weight),
            label = StringEscapeUtils.unescapeJson(text),
            tooltips = tooltips.associateBy { it.name },
        )

        "date_range" -> jsVisibility.toVisibilityDependency().let { dependency ->
            DateRangeFormItem(
                key = name,
                initialValue = (_value as? RemoteFormElement.DateRange).toOption(),
                prefilledValue = (_prefilled_value as? RemoteFormElement.DateRange) ?: RemoteFormElement.DateRange(),
                dateMin = dateMin,
                dateMax = dateMax,
                editable = enabled,
                isRequired = required.toIsRequired(),
                label = label,
                weight = Grid(weight),
                visibilityDependency = dependency,
                visible = dependency == null,
                tooltips = tooltips.associateBy { it.name },
            )
        }

        "paragraph" -> when (style) {
            "message", "subtitle" -> ParagraphMessageFormItem(
                weight = Grid(weight),
                valueDependency = jsValue.toValueDependency(),
                visibilityDependency = jsVisibility.toVisibilityDependency(),
                tooltips = tooltips.associateBy { it.name },
                label = requiredTextValue
            )

            "footer" -> ParagraphFooterFormItem(
                weight = Grid(weight),
                valueDependency = jsValue.toValueDependency(),
                visibilityDependency = jsVisibility.toVisibilityDependency(),
                tooltips = tooltips.associateBy { it.name },
                label = requiredTextValue
            )

            "rich-footer" -> ParagraphRichFooterFormItem(
                weight = Grid(weight),
                valueDependency = jsValue.toValueDependency(),
                visibilityDependency = jsVisibility.toVisibilityDependency(),
                tooltips = tooltips.associateBy { it.name },
                bullets = bullets,
                label = (_value as? String) ?: ""
            )

            "label", "paragraph" -> ParagraphLabelFormItem(
                weight = Grid(weight),
                valueDependency = jsValue.toValueDependency(),
                visibilityDependency = jsVisibility.toVisibilityDependency(),
                tooltips = tooltips.associateBy { it.name },
                label = requiredTextValue
            )

            else -> null
        }

        "title" -> TitleFormItem(
            label = requiredTextValue,
            subtitle = subtitle,
            weight = Grid(weight),
            tooltips = tooltips.associateBy { it.name },
            valueDependency = jsValue.toValueDependency(),
            visibilityDependency = jsVisibility.toVisibilityDependency(),
        )

        else -> null
    }

/**
 * Maps the backend's required flag onto IsRequired: true gives Yes and false gives No.
 */
@Suppress("MemberVisibilityCanBePrivate")
internal fun Boolean.toIsRequired(): IsRequired =
    if (this) IsRequired.Yes else IsRequired.No

/**
 * Builds the generic text field. The backend's keyboardType string picks the KeyboardType enum
 * value, and validations are read through validationsList, which logs when the field is missing.
 */
private fun RemoteFormElement.toTextFormItem(): TextFormItem =
    TextFormItem(
        key = name,
        initialValue = (_value as? String).toOption(),
        prefilledValue = (_prefilled_value as? String) ?: "",
        isEnabled = enabled,
        isRequired = required.toIsRequired(),
        label = label,
        textValidationRules = validationsList,
        keyboardType = when (keyboardType) {
            "text" -> KeyboardType.TEXT
            "number" -> KeyboardType.NUMBER
            "numberDecimal" -> KeyboardType.NUMBER_DECIMAL
            "email" -> KeyboardType.EMAIL
            "phone" -> KeyboardType.PHONE
            "password" -> KeyboardType.PASSWORD
            "date" -> KeyboardType.DATE
            else -> KeyboardType.NONE.also {
                // An unrecognised keyboard type, null included, does not fail the form; it is
                // logged and the field falls back to KeyboardType.NONE.
                Timber.e("Unknown KeyboardType '$keyboardType'")
            }
        },
        weight = Grid(weight),
        visibilityDependency = jsVisibility.toVisibilityDependency(),
        tooltips = tooltips.associateBy { it.name },
    )

/**
 * Same inputs as the plain text item, but with a starting visible flag that is true only when the
 * element has no visibility dependency.
 */
private fun RemoteFormElement.toPartnerCodeForm(): PartnerCodeTextForm {
    val dependency = jsVisibility.toVisibilityDependency()
    return PartnerCodeTextForm(
        key = name,
        initialValue = (_value as? String).toOption(),
        prefilledValue = (_prefilled_value as? String) ?: "",
        enabled = enabled,
        isRequired = required.toIsRequired(),
        label = label,
        textValidationRules = validationsList,
        weight = Grid(weight),
        visibilityDependency = dependency,
        visible = dependency == null,
        tooltips = tooltips.associateBy { it.name },
    )
}

/**
 * Banners ignore the element's own weight and always use Grid(12). They carry no key or value, so
 * they contribute nothing to the submitted JSON unless the item type supplies a pair itself.
 */
private fun RemoteFormElement.toCompetitionBannerItem(): BannerCompetitionFormItem =
    BannerCompetitionFormItem(
        weight = Grid(12),
        visibilityDependency = jsVisibility.toVisibilityDependency(),

        tooltips = tooltips.associateBy { it.name },
    )

/**
 * Same shape as the competition banner: a fixed Grid(12), with only visibility and tooltips taken
 * from the element.
 */
private fun RemoteFormElement.toForexPromoBannerItem(): BannerForexPromoFormItem =
    BannerForexPromoFormItem(
        weight = Grid(12),
        visibilityDependency = jsVisibility.toVisibilityDependency(),

        tooltips = tooltips.associateBy { it.name },
    )

/**
 * Selections are matched to options by key, and a missing value is searched as "". The download
 * link, label and visibility value are passed through unchanged.
 */
private fun RemoteFormElement.toW8BenFormItem(): W8BenFormItem {
    val dependency = jsVisibility.toVisibilityDependency()
    return W8BenFormItem(
        key = name,
        initialValue = options.find { it.key == ((_value as? String) ?: "") }.toOption(),
        prefilledValue = options.find { it.key == ((_prefilled_value as? String) ?: "") }.toOption(),
        isEnabled = enabled,
        isRequired = required.toIsRequired(),
        label = label,
        options = options.toMutableList(),
        weight = Grid(weight),
        visibilityDependency = dependency,
        visible = dependency == null,

        optionsDependency = jsOptions.toOptionsDependency(),
        downloadLink = downloadLink,
        downloadLabel = downloadLabel,
        downloadLinkVisibilityValue = downloadLinkVisibilityValue,

        tooltips = tooltips.associateBy { it.name },
    )
}

private fun RemoteFormElement.toTogglePromptFormItem(): TogglePromptFormItem {
    // A missing or non-Boolean value is logged and treated as false, so the toggle always starts
    // with a defined state.
    val initialValue = (_value as? Boolean)
        ?: false.also { Timber.e("Nullable field 'value' at FormElement '$type'") }
    val dependency = jsVisibility.toVisibilityDependency()
    // isRequired is always No here, whatever the element's required flag says.
    return TogglePromptFormItem(
        key = name,
        initialValue = initialValue.toOption(),
        isRequired = IsRequired.No,
        label = label,
        weight = Grid(weight),
        visibilityDependency = dependency,
        visible = dependency == null,
        tooltips = tooltips.associateBy { it.name },
    )
}

/**
 * When the element has exactly one option, that option becomes the initial value even if _value
 * names another key; for example, options [A] with _value "B" gives A. Otherwise the option whose
 * key equals _value is used. The enabled flag is passed as isResettable.
 */
private fun RemoteFormElement.toSelectFormItem(): SelectFormItem =
    SelectFormItem(
        key = name,
        initialValue = (
            options.singleOrNull()
                ?: options.firstOrNull { it.key == ((_value as? String) ?: "") }
            ).toOption(),
        prefilledValue = options.firstOrNull { it.key == ((_prefilled_value as? String) ?: "") }.toOption(),
        isResettable = enabled,
        isRequired = required.toIsRequired(),
        label = label,
        placeholder = placeholder,
        optionsTitle = optionsTitle,
        options = options.toMutableList(),
        weight = Grid(weight),
        visibilityDependency = jsVisibility.toVisibilityDependency(),

        optionsDependency = jsOptions.toOptionsDependency(),
        tooltips = tooltips.associateBy { it.name },
    )

/**
 * Each key in the value list is resolved to its option, and keys without a matching option are
 * dropped. For example, value ["US","XX"] against options US and CA gives [US]. Order follows the
 * value list, not the options.
 */
@Suppress("UNCHECKED_CAST")
private fun RemoteFormElement.toMultiSelectFormItem(): MultiSelectFormItem =
    MultiSelectFormItem(
        key = name,
        initialValue = ((_value as? List<String>) ?: emptyList())
            .mapNotNull {
                // firstOrNull means that if two options share a key, the first one in the list
                // wins.
                options
                    .firstOrNull { option -> option.key == it }
            },
        prefilledValue = ((_prefilled_value as? List<String>) ?: emptyList())
            .mapNotNull {
                // Prefilled keys resolve the same way as initial ones; a missing or non-list
                // prefilled value gives an empty list.
                options
                    .firstOrNull { option -> option.key == it }
            },
        isRequired = required.toIsRequired(),
        label = label,
        placeholder = placeholder,
        optionsTitle = optionsTitle,
        options = options.toMutableList(),
        limit = optionsLimit,
        weight = Grid(weight),
        visibilityDependency = jsVisibility.toVisibilityDependency(),

        optionsDependency = jsOptions.toOptionsDependency(),
        tooltips = tooltips.associateBy { it.name },
    )

/**
 * Same key-to-option resolution as the multi-select item, plus a starting visible flag that is
 * true only when the element has no visibility dependency.
 */
@Suppress("UNCHECKED_CAST")
private fun RemoteFormElement.toMultiCheckboxFormItem(): MultiCheckboxFormItem {
    val dependency = jsVisibility.toVisibilityDependency()
    return MultiCheckboxFormItem(
        key = name,
        initialValue = ((_value as? List<String>) ?: emptyList())
            .mapNotNull {
                // Unknown keys in the value list are dropped rather than kept as empty selections.
                options
                    .firstOrNull { option -> option.key == it }
            },
        prefilledValue = ((_prefilled_value as? List<String>) ?: emptyList())
            .mapNotNull {
                // A missing prefilled list gives an empty selection rather than an error.
                options
                    .firstOrNull { option -> option.key == it }
            },
        isRequired = required.toIsRequired(),
        label = label,
        options = options.toMutableList(),
        limit = optionsLimit,
        weight = Grid(weight),
        visibilityDependency = dependency,
        visible = dependency == null,

        optionsDependency = jsOptions.toOptionsDependency(),
        tooltips = tooltips.associateBy { it.name },
    )
}

/**
 * Used for searchable selects. The options are rebuilt with an empty third field, keeping key,
 * value and the disabled flag, and the enabled flag is passed as searchable.
 */
private fun RemoteFormElement.toCountryFormItem(): CountryFormItem {
    val countryOptions = options
        .map { RemoteFormElement.SelectOption(it.key, it.value, "", disabled = it.disabled) }
    // Read once so the same dependency sets both the dependency and the starting visible flag.
    val dependency = jsVisibility.toVisibilityDependency()
    // A single option is selected at once. Otherwise preferredChoices are searched before the
    // rebuilt options, so a preferred entry with the matching key wins and keeps its own third
    // field. The prefilled value is searched only among the rebuilt options.
    return CountryFormItem(
        key = name,
        initialValue = (
            countryOptions.singleOrNull()
                ?: (this.preferredChoices + countryOptions)
                    .firstOrNull { option -> option.key == ((_value as? String) ?: "") }
            ).toOption(),
        prefilledValue = countryOptions
            .firstOrNull { it.key == ((_prefilled_value as? String) ?: "") }
            .toOption(),
        searchable = enabled,
        isRequired = required.toIsRequired(),
        label = label,
        placeholder = "",
        optionsTitle = "",
        options = countryOptions.toMutableList(),
        weight = Grid(weight),
        visible = dependency == null,
        dependency = dependency,

        optionsDependency = jsOptions.toOptionsDependency(),
        tooltips = tooltips.associateBy { it.name },
        preferred = preferredChoices.firstOrNull()
            ?.let {
                // The first preferred choice is rebuilt with an empty third field, matching the
                // shape of the rebuilt options list.
                RemoteFormElement.SelectOption(
                    it.key,
                    it.value,
                    "",
                    disabled = it.disabled,
                )
            }
            .toOption(),
    )
}

/**
 * Chosen only for text elements named street_address. It carries the same text inputs as a plain
 * text item, minus the keyboard type, plus a starting visible flag.
 */
private fun RemoteFormElement.toAddressFormItem(): AddressFormItem {
    val dependency = jsVisibility.toVisibilityDependency()
    return AddressFormItem(
        key = name,
        initialValue = (_value as? String).toOption(),
        prefilledValue = (_prefilled_value as? String) ?: "",
        isEnabled = enabled,
        isRequired = required.toIsRequired(),
        label = label,
        textValidationRules = validationsList,
        weight = Grid(weight),
        dependency = dependency,
        visible = dependency == null,

        tooltips = tooltips.associateBy { it.name },
    )
}

/**
 * The element's enabled flag is passed as isMasked. The extra ssnInfo field is passed through as
 * info.
 */
private fun RemoteFormElement.toSsnFormItem(): SSNFormItem =
    SSNFormItem(
        key = name,
        initialValue = (_value as? String).toOption(),
        prefilledValue = (_prefilled_value as? String) ?: "",
        isMasked = enabled,
        isRequired = required.toIsRequired(),
        label = label,
        textValidationRules = validationsList,
        info = ssnInfo,
        weight = Grid(weight),
        visibilityDependency = jsVisibility.toVisibilityDependency(),
        tooltips = tooltips.associateBy { it.name },
    )

/**
 * Like a text item, but it carries the backend's dateFormat as its formatter and has a starting
 * visible flag.
 */
private fun RemoteFormElement.toDateFormItem(): DateFormItem {
    val dependency = jsVisibility.toVisibilityDependency()
    return DateFormItem(
        key = name,
        initialValue = (_value as? String).toOption(),
        prefilledValue = (_prefilled_value as? String) ?: "",
        isEnabled = enabled,
        isRequired = required.toIsRequired(),
        label = label,
        formatter = dateFormat,
        textValidationRules = validationsList,
        weight = Grid(weight),
        visibilityDependency = dependency,
        visible = dependency == null,
        tooltips = tooltips.associateBy { it.name },
    )
}

// Text value of the element; a missing value is logged and replaced by an empty string
private val RemoteFormElement.requiredTextValue: String
    get() = (_value as? String) ?: "".also { Timber.e("Nullable field 'value' at FormElement '$type'") }

// Reads a loosely typed backend field, logging when it is missing or of an unexpected type
@Suppress("UNCHECKED_CAST")
private inline fun <reified T : Any> RemoteFormElement.requireField(field: Any?, fieldName: String, default: T): T =
    when {
        // A missing field is logged with the element type, so the log shows which element kind
        // lacks it.
        field == null -> {
            Timber.e("Nullable field '$fieldName' at FormElement '$type'")
            default
        }

        // The reified check means a List field passes for any List, whatever its element type.
        field is T -> field
        // A value of another type whose string form isn't empty is turned into that string and
        // cast to T instead of being rejected.
        field.toString().isNotEmpty() -> field.toString() as T
        else -> {
            // Reached only for a non-null value of another type whose string form is empty.
            Timber.e("Property '$field' not type of '${T::class.java}' at FormElement '$type'")
            default
        }
    }

// Same as requireField, without logging
@Suppress("UNCHECKED_CAST")
private inline fun <reified T : Any> optionalField(field: Any?, default: T): T =
    when {
        // Follows requireField's steps in the same order, but nothing is logged on any path.
        field == null -> default
        field is T -> field
        field.toString().isNotEmpty() -> field.toString() as T
        else -> default
    }

/**
 * Used where missing validations are worth logging. Rules that fromRule can't convert are dropped,
 * so an element can end up with fewer rules than the backend sent.
 */
private inline val RemoteFormElement.validationsList: List<TextValidationRule>
    get() = requireField<List<RemoteFormValidation>>(_validations, "validations", emptyList())
        .mapNotNull { TextValidationRule.fromRule(it) }

/**
 * Same conversion as validationsList, but goes through optionalField, so a missing field quietly
 * gives no rules.
 */
private inline val RemoteFormElement.silentValidationsList: List<TextValidationRule>
    get() = optionalField<List<RemoteFormValidation>>(_validations, emptyList())
        .mapNotNull { TextValidationRule.fromRule(it) }

/**
 * Read from the separate bullet validations field; password items show these rules alongside the
 * silent validation list.
 */
private inline val RemoteFormElement.bulletValidationsList: List<TextValidationRule>
    get() = optionalField<List<RemoteFormValidation>>(_bulletValidations, emptyList())
        .mapNotNull { TextValidationRule.fromRule(it) }
