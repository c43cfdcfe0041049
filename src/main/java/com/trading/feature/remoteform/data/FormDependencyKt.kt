/*
 * Maps a nullable RemoteFormJS into one of three dependency kinds. A null receiver gives null, a
 * missing field list becomes empty, and a missing method becomes an empty string.
 */
package com.trading.feature.remoteform.data

import com.trading.feature.remoteform.data.entity.RemoteFormJS

/**
 * All three builders read the same fields and method. Only the returned type differs, so the
 * caller picks the kind.
 */
fun RemoteFormJS?.toOptionsDependency(): FormDependency.OptionsDependency? {
    return this?.run {
        FormDependency.OptionsDependency(
            fields = fields.orEmpty(),
            method = method.orEmpty()
        )
    }
}

fun RemoteFormJS?.toValueDependency(): FormDependency.ValueDependency? {
    return this?.run {
        FormDependency.ValueDependency(
            fields = fields.orEmpty(),
            method = method.orEmpty()
        )
    }
}

fun RemoteFormJS?.toVisibilityDependency(): FormDependency.VisibilityDependency? {
    return this?.run {
        FormDependency.VisibilityDependency(
            fields = fields.orEmpty(),
            method = method.orEmpty()
        )
    }
}
