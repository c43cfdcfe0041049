/*
 * Footer paragraph that forwards its text, size and dependencies to ParagraphFormItem and starts
 * visible only when no visibility dependency controls it.
 */
package com.trading.feature.remoteform.data

class ParagraphFooterFormItem(
    override val valueDependency: FormDependency.ValueDependency?,
    override val visibilityDependency: FormDependency.VisibilityDependency?,
    override val weight: Grid,
    label: String,
    tooltips: Tooltips,
) : ParagraphFormItem(
    label = label,
    visible = visibilityDependency == null,
    weight = weight,
    valueDependency = valueDependency,
    visibilityDependency = visibilityDependency,
)
