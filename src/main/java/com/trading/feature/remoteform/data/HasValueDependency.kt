/*
 * Lets an item accept a typed value set by its value dependency.
 */
package com.trading.feature.remoteform.data

interface HasValueDependency<T : Any> {
    val valueDependency: FormDependency.ValueDependency?

    fun setValue(value: T)
}
