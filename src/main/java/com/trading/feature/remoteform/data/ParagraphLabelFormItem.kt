/*
 * Label paragraph that keeps its tooltips and starts visible only when no visibility dependency
 * controls it; text and visibility behave as in ParagraphFormItem.
 */
package com.trading.feature.remoteform.data

class ParagraphLabelFormItem(
    override val valueDependency: FormDependency.ValueDependency?,
    override val visibilityDependency: FormDependency.VisibilityDependency?,
    override val weight: Grid,
    label: String,
    val tooltips: Tooltips,
) : ParagraphFormItem(
    label = label,
    visible = visibilityDependency == null,
    weight = weight,
    valueDependency = valueDependency,
    visibilityDependency = visibilityDependency,
)
