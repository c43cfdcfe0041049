/*
 * Builds a multi-page form model from a JSON description and keeps its field values across
 * reloads. The companion's create walks data.steps as pages of rows of items, turns each
 * recognised item into a FormItem, and drops rows and pages that end up empty. After every page is
 * parsed, it wires each EqualTo validation rule to the field it names, so one field re-validates
 * when another changes. The instance methods read the page tree through formItems, which flattens
 * it on every access, to collect values, find fields by key or copy values in from an earlier
 * Form.
 */
package com.xm.webTrader.models.external.remoteform

import android.os.Parcelable
import android.util.Log
import com.xm.logger.BugTracker
import kotlinx.parcelize.Parcelize
import org.json.JSONArray
import org.json.JSONObject

@Parcelize
data class Form(val pages: List<FormPage>, val javascript: JavaScript?) : Parcelable {

    /**
     * Searches the items of all pages in page order and returns the first RemindMeLaterButton, or
     * null when no page has one.
     */
    val remindMeLaterButton: FormItem.Element.RemindMeLaterButton?
        get() =
            formItems.filterIsInstance<FormItem.Element.RemindMeLaterButton>().firstOrNull()

    /**
     * The getter builds a new list on every access, so each call costs a full walk of the pages.
     * Callers see a snapshot, and adding to the returned list never changes the form.
     */
    val formItems: List<FormItem>
        get() = mutableListOf<FormItem>().apply {
            pages.forEach {
                addAll(it.pageItems)
            }
        }

    /**
     * Maps every field's key to its current value, including Hidden fields and fields that are not
     * visible. When two fields share a key, associate keeps the later one in page order.
     */
    fun retrieveData() = formItems.filterIsInstance<FormItem.Field<*>>().associate { it.key to it.value }

    /**
     * Keeps fields whose visibility is Always, and Conditional fields whose isShown() is true at
     * call time. Visibility.Never is always left out, and create gives every Hidden field that
     * visibility, so hidden values never appear here even though retrieveData includes them.
     */
    fun retrieveVisibleData() = formItems
        .filterIsInstance<FormItem.Field<*>>()
        .filter {
            it.config.visibility is Visibility.Always ||
                    (it.config.visibility as? Visibility.Conditional)?.isShown() == true
        }
        .associate { it.key to it.value }

    /**
     * Carries values the user entered in oldForm over to fields with the same key in this form.
     * Fields without a match, and fields whose old value is null, keep the value this form was
     * parsed with.
     */
    fun update(oldForm: Form) {
        // Hidden fields are skipped on both sides, because getField also ignores them. Their
        // values therefore always come from the newly parsed JSON.
        oldForm.formItems
            .filterIsInstance<FormItem.Field<*>>()
            .filterNot { it is FormItem.Field.Hidden }
            .forEach {
                if (it.value != null) {
                    // Uses getField<Any> because the value types differ per field. A value whose
                    // runtime type does not fit the target field is passed to setValue anyway.
                    getField<Any>(it.key)?.setValue(it.value!!)
                }
            }
    }

    /**
     * Returns the first non-Hidden field with this key. Type arguments are erased at runtime, so
     * the safe cast succeeds for any Field and a wrong T only shows up later, when the value is
     * used as T.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T : Any> getField(key: String): FormItem.Field<T>? {
        return formItems
            .filterNot { it is FormItem.Field.Hidden }
            .filterIsInstance<FormItem.Field<*>>()
            .find { it.key == key } as? FormItem.Field<T>?
    }

    companion object {
        /**
         * Returns null when json is null, has no "data" object, or that object has no "steps"
         * array. Otherwise it returns a Form, which can have zero pages if no item parses.
         * isSanitizeNeeded only affects the javascript string.
         */
        fun create(json: JSONObject?, isSanitizeNeeded: Boolean): Form? {
            if (json == null) {
                return null
            }
            // The expected shape is data.steps = array of pages, each page an array of rows, each
            // row an array of item objects. Entries that are not arrays at the page or row level
            // are skipped.
            val data = json.optJSONObject("data") ?: return null
            val pagesJson = data.optJSONArray("steps") ?: return null

            // With sanitizing on, escape sequences left in the text are collapsed or removed, and
            // the order matters. For example, a\"b becomes a"b, and x\ny becomes xy because the
            // two-character sequence backslash-n is deleted, not turned into a newline. Escaped
            // quotes and backslashes are handled first, before the control-sequence removals.
            var jsSource = data.optString("javascript")?.let {
                if (isSanitizeNeeded) it
                    .replace("\\\"", "\"")
                    .replace("\\\\", "\\")
                    .replace("\\t", "")
                    .replace("\\b", "")
                    .replace("\\f", "")
                    .replace("\\n", "")
                    .replace("\\r", "")
                else it
            }
            // A missing script still produces a JavaScript object, built from the empty-string
            // fallback, so Form.javascript is non-null whenever create returns a form.
            var javascript = JavaScript(jsSource.orEmpty())

            val pages = mutableListOf<FormPage>()

            if (pagesJson.length() > 0) {
                for (pageIndex in 0 until pagesJson.length()) {
                    (pagesJson[pageIndex] as? JSONArray)?.let {
                        // Rows collected for the current page; the page is only added if at least
                        // one row survives.
                        val rows = mutableListOf<FormRow>()
                        if (it.length() > 0) {
                            for (rowIndex in 0 until it.length()) {
                                (it[rowIndex] as? JSONArray)?.let { rowJson ->
                                    val rowItems = mutableListOf<FormItem>()
                                    // Inside this loop, every continue below skips only the
                                    // current item and moves on to the next one in the row. A
                                    // single bad item never discards its whole row.
                                    for (rowItemIndex in 0 until rowJson.length()) {
                                        // Entries that are not JSON objects are skipped.
                                        val row = rowJson.optJSONObject(rowItemIndex) ?: continue
                                        val itemType = row.optString("itemType") ?: continue

                                        // Unknown itemType values skip the item through continue.
                                        // Branches that produce null, such as unknown field types,
                                        // are skipped later by the null check before adding.
                                        val formItem: FormItem? = when (itemType) {
                                            "field" -> {
                                                // fieldName becomes the field's key, which getField,
                                                // update, the retrieve maps and the EqualTo wiring
                                                // all match on.
                                                val key = row.optString("fieldName") ?: continue
                                                // gridColumns becomes the field's layoutWeight and
                                                // defaults to 12 when absent, meaning a full-width
                                                // row.
                                                val grid = row.optInt("gridColumns", 12)
                                                // An unrecognised fieldType yields null here, so the
                                                // item is dropped without skipping the rest of the
                                                // row.
                                                when (row.optString("fieldType")) {
                                                    "text" -> {
                                                        val value = row.optString("fieldValue")
                                                        // Each field type that reads its Config from JSON
                                                        // drops the item when fromJson returns null.
                                                        val config = FormItem.Field.Config.fromJson(row) ?: continue

                                                        // Only text, email and phone are accepted; any other
                                                        // textType skips the item entirely rather than
                                                        // falling back to plain text.
                                                        val keyboardType = when (row.optString("textType") ?: continue) {
                                                            "text" -> KeyboardType.Text
                                                            "email" -> KeyboardType.Email
                                                            "phone" -> KeyboardType.Phone
                                                            else -> continue
                                                        }
                                                        FormItem.Field.Text(
                                                            key = key,
                                                            initialValue = value,
                                                            config = config,
                                                            keyboardType = keyboardType,
                                                            layoutWeight = grid
                                                        )
                                                    }
                                                    "checkbox" -> {
                                                        // checkType picks between Switch and Checkbox for
                                                        // the same "checkbox" fieldType. Any other value
                                                        // yields null and the item is dropped.
                                                        val checkboxType = row.optString("checkType") ?: continue
                                                        val config = FormItem.Field.Config.fromJson(row) ?: continue
                                                        when (checkboxType) {
                                                            "switch" -> {
                                                                // optBoolean gives false when fieldValue is missing
                                                                // or not a boolean, so the switch starts off.
                                                                val value = row.optBoolean("fieldValue")
                                                                FormItem.Field.Switch(
                                                                    key,
                                                                    value,
                                                                    config,
                                                                    grid
                                                                )
                                                            }
                                                            "checkbox" -> {
                                                                val value = row.optBoolean("fieldValue")
                                                                // Checkbox and Select also take Extras, which are
                                                                // built even when fromJson finds nothing relevant,
                                                                // since the result is not null-checked.
                                                                val extras = FormItem.Field.Extras.fromJson(row)
                                                                FormItem.Field.Checkbox(key, value, config, extras, grid)
                                                            }
                                                            else -> null
                                                        }
                                                    }
                                                    "select" -> {
                                                        val value = row.optString("fieldValue")
                                                        val config = FormItem.Field.Config.fromJson(row) ?: continue
                                                        val extras = FormItem.Field.Extras.fromJson(row)
                                                        // hasArrow and isQuestionnaire both default to false
                                                        // when the keys are absent.
                                                        val hasArrow = row.optBoolean("hasArrow")
                                                        val isQuestionnaire = row.optBoolean("isQuestionnaire", false)
                                                        FormItem.Field.Select(
                                                            key = key,
                                                            initialValue = value,
                                                            config = config,
                                                            extras = extras,
                                                            hasArrow = hasArrow,
                                                            isQuestionnaire = isQuestionnaire,
                                                            layoutWeight = grid
                                                        )
                                                    }
                                                    "multi_select" -> {
                                                        // fieldValue is expected as an array of strings.
                                                        // Non-string entries are dropped, and a missing
                                                        // array gives an empty selection rather than
                                                        // skipping the field.
                                                        val options = row.optJSONArray("fieldValue")?.let { optionsJsonArray ->
                                                            mutableListOf<String>().also { options ->
                                                                if (optionsJsonArray.length() > 0) {
                                                                    (0 until optionsJsonArray.length())
                                                                        .mapNotNull {
                                                                            optionsJsonArray[it] as? String
                                                                        }.forEach {
                                                                            options.add(it)
                                                                        }
                                                                }
                                                            }
                                                        }.orEmpty()
                                                        val config = FormItem.Field.Config.fromJson(row) ?: continue
                                                        val extras = FormItem.Field.Extras.fromJson(row)
                                                        // optInt returns 0 when maxLength is absent, so
                                                        // MultiSelect receives 0 in that case.
                                                        val valueMaxLength = row.optInt("maxLength")
                                                        val isExpanded = row.optBoolean("isExpanded", false)
                                                        FormItem.Field.MultiSelect(key, options, config, extras, valueMaxLength, isExpanded, grid)
                                                    }
                                                    "button_state" -> {
                                                        // button_state stores a boolean fieldValue, false
                                                        // when missing.
                                                        val value = row.optBoolean("fieldValue")
                                                        val config = FormItem.Field.Config.fromJson(row) ?: continue
                                                        FormItem.Field.ButtonState(key, value, config, grid)
                                                    }
                                                    "hidden" -> {
                                                        // Hidden fields get no JSON config. A fixed config
                                                        // marks them Never visible and required, with no
                                                        // rules or dependencies, so they never show but
                                                        // still appear in retrieveData.
                                                        val value = row.optString("fieldValue")
                                                        val config = FormItem.Field.Config(
                                                            label = null,
                                                            description = null,
                                                            tooltip = null,
                                                            visibility = Visibility.Never,
                                                            required = true,
                                                            clientSideValidationRules = emptyList(),
                                                            valueDependency = null,
                                                            visibilityDependency = null,
                                                            validationRulesDependency = null
                                                        )
                                                        FormItem.Field.Hidden(key, value, config, grid)
                                                    }
                                                    "date" -> {
                                                        // A non-numeric or empty fieldValue yields a null
                                                        // initial value, and the date field is still
                                                        // created.
                                                        val value = row.optString("fieldValue")?.toLongOrNull()
                                                        val config = FormItem.Field.Config.fromJson(row) ?: continue
                                                        // minDate and maxDate are mandatory: an empty string
                                                        // skips the item. A non-numeric string makes toLong
                                                        // throw NumberFormatException, which stops the whole
                                                        // create call.
                                                        val minDate: Long = (row.optString("minDate").takeIf { it.isNotEmpty() } ?: continue).toLong()
                                                        val maxDate: Long = (row.optString("maxDate").takeIf { it.isNotEmpty() } ?: continue).toLong()
                                                        FormItem.Field.Date(key, value, config, minDate, maxDate, grid)
                                                    }
                                                    "password" -> {
                                                        val value = row.optString("fieldValue")
                                                        val config = FormItem.Field.Config.fromJson(row) ?: continue
                                                        FormItem.Field.PasswordField.Password(key, value, config, grid)
                                                    }
                                                    "entity" -> {
                                                        val value = row.optString("fieldValue")
                                                        val config = FormItem.Field.Config.fromJson(row) ?: continue

                                                        // fieldOptions is mandatory for entity fields:
                                                        // without that array the item is skipped. An empty
                                                        // array gives a SelectBrand with no options.
                                                        val brandOptions = mutableListOf<FormItem.Field.BrandOption>()
                                                        val brandOptionsJsonArray = row.optJSONArray("fieldOptions") ?: continue
                                                        if (brandOptionsJsonArray.length() > 0) {
                                                            (0 until brandOptionsJsonArray.length())
                                                                .mapNotNull {
                                                                    // Option entries that are not JSON objects are
                                                                    // dropped before mapping.
                                                                    brandOptionsJsonArray[it] as? JSONObject
                                                                }
                                                                .map {
                                                                    (it.optString("key"))?.let { optionKey ->
                                                                        it.optJSONObject("value")?.let { valueJson ->
                                                                            val valueKey = valueJson.optString("key")
                                                                            // Each option must have a "value" object. When it is
                                                                            // missing, the inner let yields null and the option
                                                                            // is filtered out further down.
                                                                            val valueTitle = valueJson.optString("title")
                                                                            val valueCompanyName = valueJson.optString("companyName")
                                                                            val valueRegulatorName = valueJson.optString("regulatorName")
                                                                            val valueRegulatorCode = valueJson.optString("regulatorCode")
                                                                            val valueLicense = valueJson.optString("license")
                                                                            if (
                                                                                valueKey != null &&
                                                                                valueTitle != null &&
                                                                                valueCompanyName != null &&
                                                                                valueRegulatorName != null &&
                                                                                valueRegulatorCode != null &&
                                                                                valueLicense != null
                                                                            ) {
                                                                                // features is optional: without the array,
                                                                                // valueFeatures is null. Feature entries that are
                                                                                // not objects are dropped, and supported defaults to
                                                                                // false.
                                                                                val valueFeatures = valueJson.optJSONArray("features")?.let { valueFeaturesJsonArray ->
                                                                                    mutableListOf<FormItem.Field.BrandFeature>().also { features ->
                                                                                        if (valueFeaturesJsonArray.length() > 0) {
                                                                                            (0 until valueFeaturesJsonArray.length())
                                                                                                .mapNotNull {
                                                                                                    valueFeaturesJsonArray[it] as? JSONObject
                                                                                                }
                                                                                                .map {
                                                                                                    (it.optString("name"))?.let { featureName ->
                                                                                                        FormItem.Field.BrandFeature(
                                                                                                            featureName,
                                                                                                            it.optBoolean("supported")
                                                                                                        )
                                                                                                    }
                                                                                                }
                                                                                                .forEach { feature ->
                                                                                                    if (feature != null) {
                                                                                                        // Only non-null features are kept.
                                                                                                        features.add(feature)
                                                                                                    }
                                                                                                }
                                                                                        }
                                                                                    }
                                                                                }

                                                                                // warningMessage is read without any check, unlike
                                                                                // the required strings above.
                                                                                val valueWarningMessage = valueJson.optString("warningMessage")
                                                                                FormItem.Field.BrandDetails(
                                                                                    valueKey,
                                                                                    valueTitle,
                                                                                    valueCompanyName,
                                                                                    valueRegulatorName,
                                                                                    valueRegulatorCode,
                                                                                    valueLicense,
                                                                                    valueFeatures,
                                                                                    valueWarningMessage
                                                                                )
                                                                            } else {
                                                                                // Returning null here makes the following let skip
                                                                                // BrandOption creation, so the option is discarded.
                                                                                null
                                                                            }
                                                                        }?.let { value ->
                                                                            FormItem.Field.BrandOption(optionKey, value)
                                                                        }
                                                                    }
                                                                }
                                                                .forEach { option ->
                                                                    if (option != null) {
                                                                        // Options keep their JSON order; discarded entries
                                                                        // leave no gaps.
                                                                        brandOptions.add(option)
                                                                    }
                                                                }
                                                        }
                                                        // value is the selected option's key as a string and
                                                        // is not checked against brandOptions.
                                                        FormItem.Field.SelectBrand(key, value, config, brandOptions, grid)
                                                    }
                                                    "repeated_password" -> {
                                                        val value = row.optString("fieldValue")
                                                        val config = FormItem.Field.Config.fromJson(row) ?: continue
                                                        FormItem.Field.PasswordField.PasswordRepeat(key, value, config, grid)
                                                    }
                                                    else -> null
                                                }
                                            }
                                            "title" -> {
                                                // Title items carry only text; no grid is read for
                                                // them here.
                                                val titleText = row.optString("titleText") ?: continue
                                                FormItem.Element.Title(titleText)
                                            }
                                            "message" -> {
                                                val messageText = row.optString("messageText") ?: continue
                                                // Messages need a parsable visibility; when fromJson
                                                // returns null, the item is skipped.
                                                val visibility = Visibility.fromJson(row) ?: continue
                                                // An unknown messageType skips the item rather than
                                                // defaulting to info.
                                                val type = when (row.optString("messageType") ?: continue) {
                                                    "info" -> MessageType.Info
                                                    "alert" -> MessageType.Alert
                                                    "label" -> MessageType.Label
                                                    "instruction" -> MessageType.Instruction
                                                    "warning" -> MessageType.Warning
                                                    else -> continue
                                                }
                                                // "grid" takes precedence over "gridColumns" when
                                                // both are present, and the width falls back to 12.
                                                // For example, {"grid":4,"gridColumns":6} gives 4.
                                                val grid = row.optInt(if (row.has("grid")) "grid" else "gridColumns", 12)
                                                FormItem.Element.Message.FormMessage(messageText, visibility, type, grid)
                                            }
                                            "icon" -> {
                                                // Only leverage and country icons are supported;
                                                // other types skip the item.
                                                val iconType = when (row.optString("iconType") ?: continue) {
                                                    "leverage" -> IconType.Leverage
                                                    "country" -> IconType.Country
                                                    else -> continue
                                                }
                                                FormItem.Element.Icon(iconType)
                                            }
                                            "entityMessage" -> FormItem.Element.EntityMessage()
                                            "bottomMessage" -> {
                                                val messageText = row.optString("messageText") ?: continue
                                                val visibility = Visibility.fromJson(row) ?: continue
                                                // Bottom messages accept fewer types than inline
                                                // messages: label and instruction are skipped here.
                                                val type = when (row.optString("messageType") ?: continue) {
                                                    "info" -> BottomMessageType.Info
                                                    "alert" -> BottomMessageType.Alert
                                                    "warning" -> BottomMessageType.Warning
                                                    else -> continue
                                                }
                                                // Same width lookup as for inline messages: grid
                                                // first, then gridColumns, then 12.
                                                val grid = row.optInt(if (row.has("grid")) "grid" else "gridColumns", 12)
                                                FormItem.Element.Message.BottomMessage(messageText, visibility, type, grid)
                                            }
                                            "bottomRemindMeLaterButton" -> {
                                                // The button label comes from titleText.
                                                val buttonText = row.optString("titleText") ?: continue
                                                val visibility = Visibility.fromJson(row) ?: continue
                                                FormItem.Element.RemindMeLaterButton(buttonText, visibility)
                                            }
                                            else -> continue
                                        }
                                        // Null results from unknown field types or checkbox kinds
                                        // are dropped here.
                                        formItem?.let {
                                            rowItems.add(it)
                                        }
                                    }

                                    // Rows are laid out on a 12-column grid. For example, two text
                                    // fields with gridColumns 6 and 8 sum to 14, which is over 12
                                    // and gets logged.
                                    val columnsCount = rowItems.map { it.layoutWeight }.sum()
                                    // A zero or negative sum, such as a row with no items, is also
                                    // logged. In both cases the row is still kept; this check only
                                    // reports.
                                    if (columnsCount > 12 || columnsCount <= 0) {
                                        // The tag "feature"="RemoteForm" is set on the shared
                                        // BugTracker instance before logging.
                                        BugTracker.getInstance().apply {
                                            addCustomField("feature", "RemoteForm")
                                        }.logAsync(
                                            Log.VERBOSE,
                                            FormRow.TAG,
                                            "Invalid row columns count",
                                            null,
                                            data = mapOf(
                                                "columnsFound" to columnsCount.toString(),
                                                "items" to rowItems.toString()
                                            )
                                        )
                                    }
                                    // Rows with no surviving items are dropped, so a page never
                                    // holds an empty row.
                                    val row = if (rowItems.isEmpty()) null else FormRow(rowItems)
                                    row?.let {
                                        rows.add(it)
                                    }
                                }
                            }
                        }
                        // Pages with no rows are dropped, so a step whose items all failed to
                        // parse does not appear as a blank page.
                        val page = if (rows.isEmpty()) null else FormPage(rows)
                        page?.let {
                            pages.add(page)
                        }
                    }
                }
            }

            // The wiring needs a complete Form, so a rule can point at a field on any page,
            // including later ones.
            val form = Form(pages, javascript)

            // Each Field's validationDependant callback receives an EqualTo rule and subscribes to
            // the valid stream of the first field whose key equals rule.otherFieldName. If no
            // field has that key, nothing is subscribed and the rule keeps whatever otherValue it
            // already had.
            for (field in form.formItems.filterIsInstance<FormItem.Field<*>>()) {
                // Each EqualTo rule follows the validation results of the field it names.
                field.config.validationDependant { rule ->
                    form.formItems.filterIsInstance<FormItem.Field<*>>()
                        .firstOrNull { it.key == rule.otherFieldName }
                        ?.valid
                        ?.subscribe(ValidationResultConsumer(rule, field))
                }
            }

            // The returned Form is built from the same pages list, so it holds the same field
            // objects that were subscribed in the loop above.
            return Form(pages, javascript)
        }

        /**
         * Parses with javascript sanitizing always on. Unlike create, it takes a non-null
         * JSONObject, but it can still return null.
         */
        fun parseSanitized(json: JSONObject): Form? {
            return create(json, true)
        }
    }
}
