package com.trading.feature.remoteform.presentation

import arrow.core.Validated
import com.trading.feature.remoteform.data.FormDependency
import com.trading.feature.remoteform.data.HasOptionsDependency
import com.trading.feature.remoteform.data.HasValueDependency
import com.trading.feature.remoteform.data.PageItem
import com.trading.feature.remoteform.data.PageItemValue
import com.trading.feature.remoteform.data.entity.RemoteFormElement
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import kotlinx.serialization.json.Json
import org.json.JSONArray
import org.json.JSONObject
import org.json.JSONTokener
import timber.log.Timber

/**
 * Runs the form's JavaScript dependencies: the form's script is loaded into the [RemoteMethod] page;
 * for every shown item with a value, visibility or options dependency, the dependency's method is
 * called with the current values of the fields it depends on (in the order they are listed) each
 * time one of them changes, and its result is handed to the item.
 */
class FormDependencyManager internal constructor(private val remoteMethod: RemoteMethod) {

    private val disposables = CompositeDisposable()

    private var script: String? = null

    /** Loads [javascript] into the page once; the same script is not loaded again. */
    fun loadScript(javascript: String) {
        if (javascript == script) return
        script = javascript
        remoteMethod.loadHtml(javascript)
    }

    /** Binds the dependencies of [items] (the shown page), replacing those of the previous page. */
    fun bind(items: List<PageItem>) {
        disposables.clear()
        val fields = items.associateBy { it.key }

        items.forEach { item ->
            item.visibilityDependency?.let { dependency ->
                observe(dependency, fields) { result -> item.isVisible = result.toBoolean() }
            }
            (item as? HasValueDependency<*>)?.valueDependency?.let { dependency ->
                @Suppress("UNCHECKED_CAST")
                val target = item as HasValueDependency<String>
                observe(dependency, fields) { result -> target.setValue(result.toText()) }
            }
            (item as? HasOptionsDependency)?.optionsDependency?.let { dependency ->
                observe(dependency, fields) { result -> item.setOptions(result.toOptions()) }
            }
        }
    }

    /** Stops all bound dependencies. */
    fun clear() {
        disposables.clear()
    }

    fun close() {
        disposables.dispose()
        remoteMethod.close()
    }

    private fun observe(
        dependency: FormDependency,
        fields: Map<String, PageItem>,
        apply: (String) -> Unit,
    ) {
        val arguments: Observable<String> = dependency.fields.orEmpty()
            .map { key -> (fields[key] as? PageItemValue<*>)?.value?.map { it.toJsValue() } ?: Observable.just("null") }
            .let { values ->
                if (values.isEmpty()) {
                    Observable.just("")
                } else {
                    Observable.combineLatest(values) { args -> args.joinToString(",") }
                }
            }

        val method = when (dependency) {
            is FormDependency.ValueDependency -> dependency.method
            is FormDependency.VisibilityDependency -> dependency.method
            is FormDependency.OptionsDependency -> dependency.method
        }

        Observable.combineLatest(
            remoteMethod.state.filter { it == State.Ready },
            arguments.distinctUntilChanged(),
        ) { _, args -> args }
            .concatMapMaybe { args -> evaluate("$method($args)") }
            .subscribe(apply) { Timber.w(it, "Form dependency %s failed", method) }
            .addTo(disposables)
    }

    private fun evaluate(script: String): Maybe<String> = Maybe.create { emitter ->
        remoteMethod.evaluateJavascript(script) { result ->
            // The page answers "null" for undefined or null results: nothing to apply.
            if (result == null || result == "null") emitter.onComplete() else emitter.onSuccess(result)
        }
    }

    private fun Any?.toJsValue(): String = when (val value = if (this is Validated<*, *>) (this as? Validated.Valid<*>)?.value else this) {
        null -> "null"
        is Boolean, is Number -> value.toString()
        is RemoteFormElement.SelectOption -> JSONObject.quote(value.value)
        is RemoteFormElement.DateRange -> JSONObject().put("start", value.start).put("end", value.end).toString()
        is Iterable<*> -> JSONArray(value.map { if (it is RemoteFormElement.SelectOption) it.value else it?.toString() }).toString()
        else -> JSONObject.quote(value.toString())
    }

    private fun String.toText(): String = when (val value = JSONTokener(this).nextValue()) {
        JSONObject.NULL -> ""
        else -> value.toString()
    }

    private fun String.toOptions(): List<RemoteFormElement.SelectOption> =
        json.decodeFromString(this)

    companion object {
        private val json = Json { ignoreUnknownKeys = true }
    }
}
