/*
 * Holds a selection form's offered variants, its possibly null current choice and an arbitrary
 * payload.
 */
package com.trading.common.ui

data class FormSelectionState<T : FormVariant>(
    val currentSelectedVariant: T?,
    val allVariants: List<T>,
    val payload: Any?
)
