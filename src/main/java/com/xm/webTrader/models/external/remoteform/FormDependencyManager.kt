/*
 * Wires a form's script-driven dependencies to a remote script runner. Each time the runner
 * reports Ready, every field, message or remind-me-later button that declares a value, visibility
 * or validation-rules dependency is bound to the validity streams of the fields it names. When any
 * of those streams emits, the current values go into an ordered parameter map and the dependency's
 * method is called remotely. The callback then sets the item's value, options, rules or shown
 * state. Every subscription lands in one CompositeDisposable, which updateDependencyForm clears
 * before binding a replacement form.
 */
package com.xm.webTrader.models.external.remoteform

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo

/**
 * The form is a var so updateDependencyForm can swap it; indexedItems and bind always read
 * whichever form is current.
 */
internal class FormDependencyManager(private var form: Form, remoteMethod: RemoteMethodComponent) {

    private val remoteMethod: RemoteMethod = remoteMethod

    /** The form's bindings; the owner disposes them when it is done with the form. */
    val disposables = CompositeDisposable()

    init {
        // Binding at construction means the form's script runs and the state subscription starts
        // as soon as the manager exists.
        bindForm()
    }

    /** Drops the bindings of the current form and binds [form] the same way. */
    fun updateDependencyForm(form: Form) {
        // clear rather than dispose: the old form's subscriptions stop, but the composite stays
        // usable for the bindings added next.
        disposables.clear()
        this.form = form
        bindForm()
    }

    private fun bindForm() {
        // The form's script is handed to the runner only when the form has one, and before the
        // state subscription is made.
        form.javascript?.let(remoteMethod::runScript)

        // Bindings are built only on a Ready emission, from the form current at that moment;
        // NotReady leaves existing bindings alone.
        remoteMethod.state
            .subscribe {
                when (it) {
                    State.Ready -> {
                        // Value dependencies are read only from fields.
                        indexedItems().values.mapNotNull {
                            val dependency = (it as? FormItem.Field<*>)?.config?.valueDependency
                            dependency?.let { jdependency ->
                                JsDependantItem(
                                    it,
                                    jdependency
                                )
                            }
                        }
                            .forEach {
                                bind(it)
                            }

                        // Fields take their visibility dependency from config; messages and
                        // buttons have one only when their visibility is Conditional.
                        indexedItems().values.mapNotNull {
                            val dependency = when (it) {
                                is FormItem.Field<*> -> it.config.visibilityDependency
                                is FormItem.Element.Message -> (it.visibility as? Visibility.Conditional)?.dependency
                                is FormItem.Element.RemindMeLaterButton -> (it.visibility as? Visibility.Conditional)?.dependency
                                else -> null
                            }
                            dependency?.let { jdependency ->
                                JsDependantItem(
                                    it,
                                    jdependency
                                )
                            }
                        }
                            .forEach {
                                bind(it)
                            }

                        // Validation-rules dependencies, like value ones, exist only on fields.
                        indexedItems().values.mapNotNull {
                            val dependency = (it as? FormItem.Field<*>)?.config?.validationRulesDependency
                            dependency?.let { jdependency ->
                                JsDependantItem(
                                    it,
                                    jdependency
                                )
                            }
                        }
                            .forEach {
                                bind(it)
                            }
                    }

                    State.NotReady -> {}
                }.exhaustive

            }
            .addTo(disposables)
    }

    /**
     * Fields are keyed by their key, messages and buttons by the hash of their text. Because toMap
     * keeps the last entry for a repeated key, two fields keyed "country" on different pages leave
     * only the later page's one.
     */
    private fun indexedItems(): Map<Any, FormItem> =
        form.pages
            .flatMap { it.pageItems }
            .filter {
                it is FormItem.Field<*>
                        || it is FormItem.Element.Message
                        || it is FormItem.Element.RemindMeLaterButton
            }
            .mapNotNull {
                when (it) {
                    is FormItem.Field<*> -> it.key to it
                    is FormItem.Element.Message -> it.text.hashCode() to it
                    is FormItem.Element.RemindMeLaterButton -> it.text.hashCode() to it
                    else -> null
                }
            }
            .toMap()

    private fun bind(item: JsDependantItem) {
        // Only a field has a key of its own; for a message or button this is null, so nothing is
        // filtered out.
        val itemDependantKey = (item.item as? FormItem.Field<*>)?.key
        // The item's own key is never one of its triggers. For field "phone" depending on
        // ["country", "phone"], only country's stream is watched, and phone's value is added to
        // the parameters later.
        val filteredDependencies = item.jsDependency.fields.filterNot { it == itemDependantKey }
        val dependants = filteredDependencies
            .mapNotNull { indexedItems()[it] as? FormItem.Field<*> }
            .map { it.key to it.valid }
            .toMap()
        // combineLatest waits until every source has emitted once, then fires on each later
        // emission. With no sources, such as a field depending only on itself, it completes
        // without emitting, so no remote call is made.
        Observable.combineLatest(dependants.values) { validResultArray ->
            validResultArray.map {
                it as? ValidationResult<*> ?: throw NullPointerException("null cannot be cast to non-null type T")
            }
        }
            .map { validResults -> validResults.map { it.value } }
            .subscribe { values ->
                val paramsMap: LinkedHashMap<String, Any?> = LinkedHashMap()
                // Keys and values pair up in filteredDependencies order, since toMap keeps
                // insertion order; the LinkedHashMap carries that order into the call.
                paramsMap.putAll(dependants.keys.zip(values).toMap())
                val dependency = item.jsDependency
                val dependant = item.item
                if (dependant is FormItem.Field<*> && dependency.fields.contains(dependant.key)) {
                    // The item's own value goes in only when it lists itself, and a null value is
                    // sent as an empty string.
                    paramsMap[dependant.key] = dependant.value ?: ""
                }
                when (dependency) {
                    is JSDependency.JSValidationRulesDependency -> {
                        (dependant as FormItem.Field<*>).let { field ->
                            remoteMethod.callFunctionList(
                                dependency.method, paramsMap, RemoteMethodListCallback<ClientSideValidationRule>({ validationRules ->
                                    validationRules?.let { rules ->
                                        field.config.updateValidationRules(rules)
                                        // New rules are applied at once, but the field is
                                        // re-evaluated only when visible: always, or conditionally
                                        // and currently shown. A hidden field keeps its old
                                        // result.
                                        when (val visibility = field.config.visibility) {
                                            is Visibility.Always -> field.reEvaluate()

                                            is Visibility.Conditional -> {
                                                if (visibility.isShown() == true) {
                                                    field.reEvaluate()
                                                } else {
                                                }
                                            }

                                            Visibility.Never -> {}
                                        }.exhaustive

                                    }
                                }, ClientSideValidationRule::class.java)
                            )
                        }
                    }

                    is JSDependency.JSValueDependency -> {
                        // The cast lets the following when match on the concrete field type.
                        dependant as FormItem.Field<*>
                        // Only Checkbox, Select, MultiSelect, Text and ButtonState make a remote
                        // call; the other types have empty branches.
                        when (dependant) {
                            is FormItem.Field.PasswordField.Password -> {
                            }

                            is FormItem.Field.PasswordField.PasswordRepeat -> {
                            }

                            is FormItem.Field.Checkbox -> {
                                // A null result leaves the checkbox value unchanged.
                                remoteMethod.callFunction(
                                    dependency.method,
                                    paramsMap,
                                    RemoteMethodCallback<Boolean>({ value ->
                                        value?.let { dependant.setValue(it) }
                                    }, java.lang.Boolean.TYPE)
                                )
                            }

                            is FormItem.Field.Date -> {
                            }

                            is FormItem.Field.Hidden -> {
                            }

                            is FormItem.Field.Select -> {
                                // The returned list replaces the select's options; a null list
                                // keeps the current ones.
                                remoteMethod.callFunctionList(
                                    dependency.method,
                                    paramsMap,
                                    RemoteMethodListCallback<FormItem.Field.Option>({ value ->
                                        value?.let { dependant.extras.setOptions(it) }
                                    }, FormItem.Field.Option::class.java)
                                )
                            }

                            is FormItem.Field.MultiSelect -> {
                                // Same as Select: the returned list replaces the options.
                                remoteMethod.callFunctionList(
                                    dependency.method,
                                    paramsMap,
                                    RemoteMethodListCallback<FormItem.Field.Option>({ value ->
                                        value?.let { dependant.extras.setOptions(it) }
                                    }, FormItem.Field.Option::class.java)
                                )
                            }

                            is FormItem.Field.Text -> {
                                // The returned string becomes the field's value; null changes
                                // nothing.
                                remoteMethod.callFunction(
                                    dependency.method,
                                    paramsMap,
                                    RemoteMethodCallback<String>({ value ->
                                        value?.let { dependant.setValue(it) }
                                    }, String::class.java)
                                )
                            }

                            is FormItem.Field.Switch -> {
                            }

                            is FormItem.Field.ButtonState -> {
                                // As with Checkbox, a Boolean result sets the button state.
                                remoteMethod.callFunction(
                                    dependency.method,
                                    paramsMap,
                                    RemoteMethodCallback<Boolean>({ value ->
                                        value?.let { dependant.setValue(it) }
                                    }, java.lang.Boolean.TYPE)
                                )
                            }

                                is FormItem.Field.SelectBrand -> {}
                        }.exhaustive
                    }

                    is JSDependency.JSVisibilityDependency -> {
                        // Fields keep visibility in config; messages and buttons hold it directly.
                        val visibility = when (dependant) {
                            is FormItem.Field<*> -> dependant.config.visibility
                            is FormItem.Element.Message -> dependant.visibility
                            is FormItem.Element.RemindMeLaterButton -> dependant.visibility
                            else -> null
                        }
                        // Only Conditional visibility is driven remotely; Always and Never items
                        // stay bound, but no call is made for them.
                        val conditionalVisibility = visibility as? Visibility.Conditional
                        conditionalVisibility?.let {
                            remoteMethod.callFunction(
                                dependency.method, paramsMap, RemoteMethodCallback<Boolean>({
                                    // A null result counts as false, so the item is hidden.
                                    conditionalVisibility.shouldShow(it == true)
                                }, java.lang.Boolean.TYPE)
                            )
                        }
                    }
                }.exhaustive
            }
            .addTo(disposables)
    }

}
