/*
 * Items whose option list can be replaced, paired with the dependency naming the fields behind it.
 */
package com.trading.feature.remoteform.data

import com.trading.feature.remoteform.data.entity.RemoteFormElement

interface HasOptionsDependency {

    val optionsDependency: FormDependency.OptionsDependency?

    fun setOptions(options: List<RemoteFormElement.SelectOption>)

}
