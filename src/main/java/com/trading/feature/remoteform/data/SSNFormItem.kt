/*
 * Text form item for a US Social Security number with a fixed numeric password keyboard and a
 * digit-group placeholder. It is enabled only when it has no visibility dependency. The copy
 * override keeps the masking flag and SSN info, which the base copy signature does not carry.
 */
package com.trading.feature.remoteform.data

import arrow.core.Option

/**
 * Example: an item built with a non-null visibilityDependency gets isEnabled = false.
 */
class SSNFormItem(
  key: String,
  initialValue: Option<String>,
  prefilledValue: String,
  val isMasked: Boolean,
  isRequired: IsRequired,
  override val label: String,
  textValidationRules: List<TextValidationRule>,
  val info: SSNInfo,
  override val weight: Grid,
  override val visibilityDependency: FormDependency.VisibilityDependency?,
  tooltips: Tooltips
) : TextFormItem(
  key = key,
  initialValue = initialValue,
  prefilledValue = prefilledValue,
  isRequired = isRequired,
  label = label,
  isEnabled = visibilityDependency == null,
  textValidationRules = textValidationRules,
  keyboardType = KeyboardType.NUMBER_PASSWORD,
  placeholder = "[000] - [00] - [0000]",
  weight = weight,
  visibilityDependency = visibilityDependency,
  tooltips = tooltips,
) {
  /**
   * The copy stays an SSNFormItem with the same masking and info; keyboardType and editable are
   * ignored.
   */
  override fun copy(
    key: String,
    initialValue: Option<String>,
    prefilledValue: String,
    editable: Boolean,
    isRequired: IsRequired,
    label: String,
    weight: Grid,
    keyboardType: KeyboardType,
    dependency: FormDependency.VisibilityDependency?,
    visible: Boolean,
    textValidationRules: List<TextValidationRule>,
    tooltips: Tooltips,
  ): TextFormItem = SSNFormItem(
    key, initialValue, prefilledValue, isMasked, isRequired, label, textValidationRules, info, weight, dependency, tooltips,
  ).also { it.isVisible = visible }
}
