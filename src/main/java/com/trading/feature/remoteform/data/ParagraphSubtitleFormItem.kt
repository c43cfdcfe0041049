package com.trading.feature.remoteform.data

/**
 * Has no label, weight or dependencies: the parent gets an empty label and the weight Grid(12), the
 * defaults the other form items use; the weight getter returns Grid(12) and the dependency getters
 * null, whatever the parent constructor received.
 */
class ParagraphSubtitleFormItem protected constructor() : ParagraphFormItem("", Grid(12), null, null, false) {
    override val valueDependency: FormDependency.ValueDependency?
        get() = null
    override val visibilityDependency: FormDependency.VisibilityDependency?
        get() = null
    override val weight: Grid
        get() = Grid(12)
}
