package com.trading.feature.remoteform.data

/**
 * Has no label, weight or dependencies; these getters return null whatever the parent constructor
 * received.
 */
class ParagraphSubtitleFormItem protected constructor() : ParagraphFormItem(null, null, null, null, false) {
    override val valueDependency: FormDependency.ValueDependency?
        get() = null
    override val visibilityDependency: FormDependency.VisibilityDependency?
        get() = null
    override val weight: Grid?
        get() = null
}
