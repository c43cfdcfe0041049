/*
 * Models the items of a form read from JSON: display-only elements and input fields, all
 * Parcelable. Each Field keeps its current value in a BehaviorSubject and passes every emission
 * through its Config's validation rules. The results come out as a stream, and a hidden
 * conditional field turns them into Valid. Config and Extras parse their parts from JSONObject,
 * and Config keeps a mutable rule list that updateValidationRules merges into. Only constructor
 * properties are parcelled and compared, so values, options and rules set at run time are rebuilt
 * from the initial data after unparcelling.
 */
package com.xm.webTrader.models.external.remoteform

import android.os.Parcelable
import com.xm.webTrader.Optional
import com.xm.webTrader.Some
import com.xm.webTrader.getValueOrNull
import com.xm.webTrader.optionalOf
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.kotlin.Observables
import io.reactivex.rxjava3.subjects.BehaviorSubject
import kotlinx.parcelize.Parcelize
import org.json.JSONObject

// Each concrete item is @Parcelize; the sealed parents are not (the plugin would treat them as
// parcelable classes of their own).
sealed class FormItem : Parcelable {
    /**
     * Title, Icon and EntityMessage default this to 12 and RemindMeLaterButton defaults it to 0.
     * Every other item must be given it explicitly.
     */
    abstract val layoutWeight: Int

    // The braces end the declaration: on the next line `sealed` would be read as its name.
    companion object {}

    /**
     * Display-only items. Icon and EntityMessage pass an empty string up, so their text is always
     * "".
     */
    sealed class Element(open val text: String) : FormItem() {
        @Parcelize
        data class Title(
            override val text: String,
            override val layoutWeight: Int = 12,
        ) : Element(text) {
            companion object
        }

        @Parcelize
        data class Icon(
            val iconType: IconType,
            override val layoutWeight: Int = 12,
        ) : Element("") {
            companion object
        }

        @Parcelize
        data class EntityMessage(override val layoutWeight: Int = 12) : Element("")

        @Parcelize
        data class RemindMeLaterButton(
            override val text: String,
            val visibility: Visibility,
            override val layoutWeight: Int = 0,
        ) : Element(text) {
            companion object
        }

        /**
         * Sealed parent of the two message kinds that carry a Visibility. Its subclasses override
         * all three of its values and pass them back up unchanged.
         */
        sealed class Message(
            override val text: String,
            open val visibility: Visibility,
            override val layoutWeight: Int,
        ) : Element(text) {
            @Parcelize
            data class BottomMessage(
                override val text: String,
                override val visibility: Visibility,
                val type: BottomMessageType,
                override val layoutWeight: Int,
            ) : Message(text, visibility, layoutWeight) {
                companion object
            }

            @Parcelize
            data class FormMessage(
                override val text: String,
                override val visibility: Visibility,
                val type: MessageType,
                override val layoutWeight: Int,
            ) : Message(text, visibility, layoutWeight) {
                companion object
            }
        }
    }

    /**
     * Base of every input field: key names it, initialValue seeds the value subject, and config
     * supplies visibility and validation. The subclasses are data classes, so equality and
     * parcelling see only constructor properties. Two fields with the same key, initial value and
     * config therefore compare equal whatever value each holds now.
     */
    sealed class Field<T : Any>(
        open val key: String,
        initialValue: T?,
        open val config: Config,
    ) : FormItem() {
        companion object

        /**
         * Holds the current value. New subscribers get the latest Optional at once. setValue
         * always emits Some, so this class gives no way back to an empty Optional once a value is
         * set.
         */
        private val _valueSubject: BehaviorSubject<Optional<T>> =
            BehaviorSubject.createDefault(optionalOf(initialValue))
        /**
         * Validates each emitted value with config.validate, and an Optional without a value maps
         * to Init(null) without running any rule. distinctUntilChanged drops a result equal to the
         * previous one. replay().autoConnect() subscribes upstream on the first subscriber and
         * replays earlier results to later ones, so all subscribers share one validation per
         * emission.
         */
        private val validationResultStream: Observable<ValidationResult<T>> = _valueSubject
            .map { optional ->
                @Suppress("UNCHECKED_CAST")
                if (optional.isPresent) config.validate<T>(optional.getValueOrNull())
                else ValidationResult.Init(null) as ValidationResult<T>
            }
            .distinctUntilChanged()
            .replay()
            .autoConnect()

        /**
         * Reads the latest Optional synchronously. It is null both when the subject holds nothing
         * and when the Optional has no value.
         */
        val value: T?
            get() = _valueSubject.value?.getValueOrNull()

        /**
         * Built lazily on first use. For a Conditional visibility, combineLatest waits until both
         * show and the results have emitted. It then passes results through while the field is
         * shown and turns them into Valid with the same value while it is hidden, so a hidden
         * field holding an Invalid result still counts as valid. Any other visibility uses the
         * results unchanged.
         */
        val valid: Observable<ValidationResult<T>> by lazy {
            when (val visibility = config.visibility) {
                is Visibility.Conditional -> Observables.combineLatest(
                    visibility.show,
                    validationResultStream,
                ) { isVisible, result ->
                    when {
                        isVisible -> result
                        else -> ValidationResult.Valid(result.value)
                    }
                }
                else -> validationResultStream
            }
        }

        /**
         * The subject seen as a plain Observable. Subscribers get the current Optional first and
         * then every later setValue or reEvaluate.
         */
        val fieldValue: Observable<Optional<T>> by lazy {
            _valueSubject
        }

        /**
         * Each call emits into the subject, which runs validation again for subscribers of valid.
         */
        fun setValue(value: T) {
            _valueSubject.onNext(Some(value))
        }

        /**
         * Re-emits the current Optional so validation runs again against the rules Config holds
         * now, for instance after updateValidationRules. If the new result equals the last one,
         * distinctUntilChanged keeps it from reaching subscribers.
         */
        fun reEvaluate() {
            _valueSubject.value?.let { latest ->
                _valueSubject.onNext(latest)
            }
        }

        @Parcelize
        data class Text(
            override val key: String,
            private val initialValue: String?,
            override val config: Config,
            val keyboardType: KeyboardType = KeyboardType.Text,
            override val layoutWeight: Int,
        ) : Field<String>(key, initialValue, config)

        /**
         * Groups the two password fields, both holding String values. It adds no behaviour of its
         * own.
         */
        sealed class PasswordField(
            override val key: String,
            private val initialValue: String?,
            override val config: Config,
        ) : Field<String>(key, initialValue, config) {
            @Parcelize
            data class Password(
                override val key: String,
                private val initialValue: String?,
                override val config: Config,
                override val layoutWeight: Int,
            ) : PasswordField(key, initialValue, config)

            @Parcelize
            data class PasswordRepeat(
                override val key: String,
                private val initialValue: String?,
                override val config: Config,
                override val layoutWeight: Int,
            ) : PasswordField(key, initialValue, config)
        }

        @Parcelize
        data class Checkbox(
            override val key: String,
            private val initialValue: Boolean?,
            override val config: Config,
            val extras: Extras,
            override val layoutWeight: Int,
        ) : Field<Boolean>(key, initialValue, config)

        @Parcelize
        data class MultiSelect(
            override val key: String,
            private val initialValue: List<String>,
            override val config: Config,
            val extras: Extras,
            val maxOptions: Int,
            val isExpanded: Boolean,
            override val layoutWeight: Int,
        ) : Field<List<String>>(key, initialValue, config) {
            /**
             * Maps each selected key to its option's value in the current options and drops keys
             * with no match. For example, selection ["a", "x"] with options a→"Apple" gives
             * ["Apple"]. The list is empty when no value is set.
             */
            val displayValues: List<String>
                get() = value?.mapNotNull { key ->
                    getValueFromOptionsList(key, extras.optionsValues)
                } ?: emptyList()
        }

        @Parcelize
        data class Hidden(
            override val key: String,
            private val initialValue: String?,
            override val config: Config,
            override val layoutWeight: Int,
        ) : Field<String>(key, initialValue, config)

        @Parcelize
        data class SelectBrand(
            override val key: String,
            private val initialValue: String?,
            override val config: Config,
            val brands: List<BrandOption>,
            override val layoutWeight: Int,
        ) : Field<String>(key, initialValue, config)

        @Parcelize
        data class ButtonState(
            override val key: String,
            private val initialValue: Boolean?,
            override val config: Config,
            override val layoutWeight: Int,
        ) : Field<Boolean>(key, initialValue, config)

        @Parcelize
        data class Select(
            override val key: String,
            private val initialValue: String?,
            override val config: Config,
            val extras: Extras,
            val hasArrow: Boolean,
            val isQuestionnaire: Boolean,
            override val layoutWeight: Int,
        ) : Field<String>(key, initialValue, config) {
            /**
             * Returns the matching option's value, or "" when no option matches or the key is
             * empty.
             */
            fun getDisplayValue(key: String): String {
                return getValueFromOptionsList(key, extras.optionsValues).orEmpty()
            }
        }

        @Parcelize
        data class Switch(
            override val key: String,
            private val initialValue: Boolean?,
            override val config: Config,
            override val layoutWeight: Int,
        ) : Field<Boolean>(key, initialValue, config)

        /**
         * minDate and maxDate are only stored here. Field validation uses config's rules, not
         * these bounds.
         */
        @Parcelize
        data class Date(
            override val key: String,
            private val initialValue: Long?,
            override val config: Config,
            val minDate: Long,
            val maxDate: Long,
            override val layoutWeight: Int,
        ) : Field<Long>(key, initialValue, config)

        /**
         * Only initialOptions is parcelled and compared. Options pushed with setOptions live in
         * the subject and are gone once the object is rebuilt from a parcel.
         */
        @Parcelize
        data class Extras(val initialOptions: List<Option>) : Parcelable {
            private val _optionsSubject = BehaviorSubject.createDefault(initialOptions)
            val options: Observable<List<Option>> = _optionsSubject
            /**
             * Current options for synchronous reads. It falls back to initialOptions if the
             * subject holds nothing.
             */
            val optionsValues: List<Option>
                get() = _optionsSubject.value ?: initialOptions

            /**
             * Subscribers of options receive the new list, and optionsValues returns it from then
             * on.
             */
            fun setOptions(options: List<Option>) {
                _optionsSubject.onNext(options)
            }

            companion object {
                /**
                 * A missing fieldOptions array gives empty options, and array entries that are not
                 * objects are skipped.
                 */
                fun fromJson(json: JSONObject): Extras {
                    val options = mutableListOf<Option>()
                    // optString returns "" for an absent key, value or label, so every object
                    // entry becomes an Option. One with no key gets "" and is never matched by
                    // getValueFromOptionsList, and one with no label shows its value.
                    json.optJSONArray("fieldOptions")?.let { optionsArray ->
                        for (i in 0 until optionsArray.length()) {
                            (optionsArray.get(i) as? JSONObject)?.let { optionJson ->
                                optionJson.optString("key")?.let { optionKey ->
                                    optionJson.optString("value")?.let { optionValue ->
                                        Option(
                                            key = optionKey,
                                            value = optionValue,
                                            label = optionJson.optString("label"),
                                        )
                                    }
                                }?.let { option ->
                                    options.add(option)
                                }
                            }
                        }
                    }

                    return Extras(
                        initialOptions = options,
                    )
                }
            }
        }

        /**
         * label is private and is read through getLabel. For example, key "eur", value "Euro" and
         * label "" display as "Euro".
         */
        @Parcelize
        data class Option(val key: String, val value: String, private val label: String? = null) : Parcelable {
            // Falls back to the value when no label is given
            fun getLabel(): String = if (label.isNullOrEmpty()) {
                value
            } else {
                label
            }

            companion object
        }

        /**
         * Holds a field's presentation data and rules. Only constructor values are parcelled, so
         * validationRules and its stream are rebuilt from clientSideValidationRules after
         * unparcelling, and rules merged in by updateValidationRules are lost.
         */
        @Parcelize
        data class Config(
            val label: String?,
            val description: String?,
            val tooltip: Tooltip?,
            val visibility: Visibility,
            val required: Boolean,
            private val clientSideValidationRules: List<ClientSideValidationRule>,
            val valueDependency: JSDependency.JSValueDependency?,
            val visibilityDependency: JSDependency.JSVisibilityDependency?,
            val validationRulesDependency: JSDependency.JSValidationRulesDependency?,
            val notRequiredStyle: NotRequiredStyle? = null,
        ) : Parcelable {
            /**
             * Rules that toValidationRule cannot convert are dropped. The list is mutable because
             * updateValidationRules replaces its contents in place, and validate reads it on every
             * call.
             */
            private val validationRules =
                clientSideValidationRules.mapNotNull { it.toValidationRule() }.toMutableList()

            /**
             * Seeded with the same list instance, and each update emits that instance again. A
             * subscriber keeping an earlier emission therefore sees later changes too.
             */
            private val validationRulesStream: BehaviorSubject<List<ValidationRule>> =
                BehaviorSubject.createDefault(validationRules)

            /**
             * skip(1) drops the seed, so enabled emits only after updateValidationRules runs. With
             * NotRequiredStyle.Disabled it is true only when some Required rule has required set.
             * With any other style it is always true.
             */
            val enabled: Observable<Boolean> = validationRulesStream.skip(1).map {
                when (notRequiredStyle) {
                    is NotRequiredStyle.Disabled -> it.any { validationRule -> validationRule is ValidationRule.Required && validationRule.required }
                    else -> true
                }
            }

            /**
             * Merges by rule class. A new rule replaces the current rule of its class in the same
             * position, classes absent from rules are kept, and new classes are appended. Within
             * rules the last one of a class wins, and duplicates already in the list collapse to
             * one. For example, current rules of classes A and B plus a new A give the new A
             * followed by the old B. Fields only re-validate when they call reEvaluate.
             */
            fun updateValidationRules(rules: List<ClientSideValidationRule>) {
                val currentRules = validationRules.associateBy { it::class.java.name }
                val newRules = rules.mapNotNull { it.toValidationRule() }
                val mergedRules = currentRules.toMutableMap().apply {
                    newRules.forEach { this[it::class.java.name] = it }
                }
                // Cleared and refilled in place rather than reassigned, so the instance held by
                // validationRulesStream stays current.
                validationRules.clear()
                validationRules.addAll(mergedRules.values)
                validationRulesStream.onNext(validationRules)
            }

            /**
             * Returns Init for null. It returns Valid at once when a Required rule says not
             * required, skipping every other rule. Otherwise it returns the first Invalid in list
             * order, or else Valid with the value. For example, any value under Required(false) is
             * Valid even if another rule would reject it.
             */
            fun <T> validate(value: T?): ValidationResult<T> {
                if (value == null) {
                    // Init holds no value, whatever T is.
                    @Suppress("UNCHECKED_CAST")
                    return ValidationResult.Init(null) as ValidationResult<T>
                }

                if (validationRules.any { it is ValidationRule.Required && !it.required }) {
                    return ValidationResult.Valid(value)
                }

                for (rule in validationRules) {
                    val validationResult = rule.validate(value)
                    if (validationResult is ValidationResult.Invalid) {
                        // The rule saw this value, so its result holds a T.
                        @Suppress("UNCHECKED_CAST")
                        return validationResult as ValidationResult<T>
                    }
                }
                return ValidationResult.Valid(value)
            }

            /**
             * Calls dependency once per EqualTo rule, in list order. It does nothing when there
             * are none.
             */
            fun validationDependant(dependency: (ValidationRule.EqualTo) -> Unit) {
                validationRules.forEach {
                    if (it is ValidationRule.EqualTo) {
                        dependency(it)
                    }
                }
            }

            companion object {
                @Suppress("LongMethod")
                fun fromJson(json: JSONObject): Config? {
                    val label = json.optString("fieldLabel")
                    val description = json.optString("fieldDescription")
                    // Tooltip is null when fieldTooltip is absent, or when its title, label and
                    // list are all empty. Paragraphs alone do not make a tooltip. Entries of both
                    // arrays that are not strings are skipped.
                    val tooltip = json.optJSONObject("fieldTooltip")
                        ?.let { tooltipJson ->
                            buildList {
                                for (i in 0 until (tooltipJson.optJSONArray("tooltipList")?.length() ?: 0)) {
                                    (tooltipJson.optJSONArray("tooltipList")?.get(i) as? String)?.let {
                                        add(it)
                                    }
                                }
                            }.let { tooltipList ->
                                buildList {
                                    for (i in 0 until (tooltipJson.optJSONArray("tooltipParagraphs")?.length() ?: 0)) {
                                        (tooltipJson.optJSONArray("tooltipParagraphs")?.get(i) as? String)?.let {
                                            add(it)
                                        }
                                    }
                                }.let { tooltipParagraphs ->
                                    if (tooltipJson.optString("tooltipTitle").isEmpty() &&
                                        tooltipJson.optString("tooltipLabel").isEmpty() && (tooltipList.isEmpty())
                                    ) {
                                        null
                                    } else {
                                        Tooltip(
                                            title = tooltipJson.optString("tooltipTitle"),
                                            label = tooltipJson.optString("tooltipLabel"),
                                            list = tooltipList,
                                            paragraphs = tooltipParagraphs,
                                        )
                                    }
                                }
                            }
                        }

                    val visibility = Visibility.fromJson(json) ?: return null

                    // Each object entry becomes a rule whose absent name, value or message is "".
                    // Entries that are not objects are skipped.
                    val validationRules =
                        json.optJSONArray("clientSideValidation")?.let { validationRulesArray ->
                            buildList<ClientSideValidationRule> {
                                for (i in 0 until validationRulesArray.length()) {
                                    (validationRulesArray.get(i) as? JSONObject)?.let { ruleJson ->
                                        ClientSideValidationRule(
                                            name = ruleJson.optString("name"),
                                            value = ruleJson.optString("value"),
                                            message = ruleJson.optString("message"),
                                        )
                                    }?.let {
                                        add(it)
                                    }
                                }
                            }
                        } ?: return null

                    // Built only when the array holds at least one string and
                    // jsValueDependsOnMethod is present. optString with a null fallback gives null
                    // when that key is absent.
                    val valueDependency = json.optJSONArray("jsValueDependsOnFields")
                        ?.let { dependsOnFieldsArray ->
                            buildList {
                                for (i in 0 until dependsOnFieldsArray.length()) {
                                    (dependsOnFieldsArray.get(i) as? String)?.let { add(it) }
                                }
                            }
                        }
                        ?.let { dependencyFields ->
                            json.optString("jsValueDependsOnMethod", null)?.let {
                                if (dependencyFields.isNotEmpty()) {
                                    JSDependency.JSValueDependency(
                                        fields = dependencyFields,
                                        method = it,
                                    )
                                } else {
                                    null
                                }
                            }
                        }
                    val visibilityDependency = JSDependency.JSVisibilityDependency.fromJson(json)

                    // Follows the same rule as valueDependency, using the client-side-validation
                    // field list and method.
                    val validationRulesDependency =
                        json.optJSONArray("jsClientSideValidationDependsOnFields")?.let { jsValidationDependsOnFieldsArray ->
                            buildList {
                                for (i in 0 until jsValidationDependsOnFieldsArray.length()) {
                                    (jsValidationDependsOnFieldsArray.get(i) as? String)?.let { add(it) }
                                }
                            }
                        }?.let { dependencyFields ->
                            json.optString("jsClientSideValidationDependsOnMethod", null)?.let {
                                if (dependencyFields.isNotEmpty()) {
                                    JSDependency.JSValidationRulesDependency(
                                        fields = dependencyFields,
                                        method = it,
                                    )
                                } else {
                                    null
                                }
                            }
                        }

                    // required depends on the rule name alone: any rule named "required" makes it
                    // true, whatever that rule's value. notRequiredStyle is Disabled only for the
                    // exact string "Disabled".
                    return Config(
                        label = label,
                        description = description,
                        tooltip = tooltip,
                        visibility = visibility,
                        required = validationRules.any { it.name == "required" },
                        clientSideValidationRules = validationRules,
                        valueDependency = valueDependency,
                        visibilityDependency = visibilityDependency,
                        validationRulesDependency = validationRulesDependency,
                        notRequiredStyle = if (json.optString("fieldNotRequiredStyle") == "Disabled") NotRequiredStyle.Disabled else null,
                    )
                }
            }
        }

        @Parcelize
        data class Tooltip(
            val title: String?,
            val label: String?,
            val list: List<String>,
            val paragraphs: List<String> = emptyList(),
        ) : Parcelable {
            companion object
        }

        @Parcelize
        data class BrandOption(val key: String, val value: BrandDetails) : Parcelable {
            companion object
        }

        @Parcelize
        data class BrandDetails(
            val key: String,
            val title: String,
            val companyName: String,
            val regulatorName: String,
            val regulatorCode: String,
            val license: String,
            val features: List<BrandFeature>?,
            val warningMessage: String? = null,
        ) : Parcelable {
            companion object
        }

        @Parcelize
        data class BrandFeature(val name: String, val isSupported: Boolean) : Parcelable {
            companion object
        }

        /**
         * Skips options with an empty key, then returns the value of the first option whose key
         * matches, or null if none does. For example, key "b" with options ("", "x"), ("b", "Bee")
         * and ("b", "Bi") gives "Bee". An empty key always gives null.
         */
        internal fun getValueFromOptionsList(
            key: String,
            options: List<Option>,
        ): String? =
            options.filter { it.key.isNotEmpty() }
                .find { it.key == key }
                ?.value
    }
}
