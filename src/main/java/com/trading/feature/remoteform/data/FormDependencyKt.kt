package com.trading.feature.remoteform.data

import com.trading.feature.remoteform.data.entity.RemoteFormJS

/**
 * Returns null for a null source, and fills a missing field list or method with an empty list or
 * string.
 */
fun optionsDependency(js: RemoteFormJS?): FormDependency.OptionsDependency? {
    return js?.run {
        FormDependency.OptionsDependency(
            fields = fields.orEmpty(),
            method = method.orEmpty()
        )
    }
}

fun valueDependency(js: RemoteFormJS?): FormDependency.ValueDependency? {
    return js?.run {
        FormDependency.ValueDependency(
            fields = fields.orEmpty(),
            method = method.orEmpty()
        )
    }
}

fun visibilityDependency(js: RemoteFormJS?): FormDependency.VisibilityDependency? {
    return js?.run {
        FormDependency.VisibilityDependency(
            fields = fields.orEmpty(),
            method = method.orEmpty()
        )
    }
}
