package com.trading.feature.remoteform.data

sealed class FormDependency {

    /**
     * Every subclass narrows this to a non-null list of field ids.
     */
    abstract val fields: List<String>?

    /**
     * It represents a type to indicate a dependency between fields such that a change in a dependee triggers an update in the dependent.
     *
     * @param fields The field ids whose changes would trigger a value recalculation of the [method].
     * @param method The method id to calculate the value from the [fields].
     */
    data class ValueDependency(override val fields: List<String>, val method: String) :
        FormDependency()

    /**
     * It represents a type to indicate a dependency between fields such that a change in a dependee triggers an update in the dependent.
     *
     * @param fields The field ids whose changes would trigger a visibility recalculation of the [method].
     * @param method The method id to calculate the value from the [fields].
     */
    data class VisibilityDependency(override val fields: List<String>, val method: String) :
        FormDependency()

    /**
     * It represents a type to indicate a dependency between fields such that a change in a dependee triggers an options update in the dependent.
     *
     * @param fields The field ids whose changes would trigger a value recalculation of the [method].
     * @param method The method id to calculate the value from the [fields].
     */
    data class OptionsDependency(override val fields: List<String>, val method: String) : FormDependency()
}
