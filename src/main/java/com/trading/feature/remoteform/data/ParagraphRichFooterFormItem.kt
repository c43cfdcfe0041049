package com.trading.feature.remoteform.data

import com.trading.core.ui.databinding.BindableText

/**
 * Visible from the start only when there is no visibility dependency; otherwise the dependency
 * decides.
 */
class ParagraphRichFooterFormItem(
    label: String,
    val tooltips: Map<String, BindableText>,
    override val weight: Grid,
    override val valueDependency: FormDependency.ValueDependency?,
    override val visibilityDependency: FormDependency.VisibilityDependency?,
    val bullets: List<BulletText>
) : ParagraphFormItem(
    label,
    weight,
    valueDependency,
    visibilityDependency,
    visibilityDependency == null
)
