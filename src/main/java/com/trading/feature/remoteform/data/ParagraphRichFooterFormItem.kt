/*
 * A paragraph item that adds tooltips and bullets, and passes the parent a final flag that is true
 * only when no visibility dependency is given.
 */
package com.trading.feature.remoteform.data


class ParagraphRichFooterFormItem(
    label: String,
    val tooltips: Tooltips,
    override val weight: Grid,
    override val valueDependency: FormDependency.ValueDependency?,
    override val visibilityDependency: FormDependency.VisibilityDependency?,
    val bullets: List<Bullet>
) : ParagraphFormItem(
    label,
    weight,
    valueDependency,
    visibilityDependency,
    visibilityDependency == null
)
