package com.trading.feature.remoteform.data

interface HasOptionsDependency {

    /**
     * Null when the item declares no options dependency.
     */
    val optionsDependency: FormDependency.OptionsDependency?

    fun setOptions(options: List<Any?>)

}
