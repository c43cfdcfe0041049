/*
 * Loader's result: the mapped form plus an optional view error the reducer copies into state.
 */
package com.xm.feature.change_leverage.domain

import com.trading.feature.remoteform.domain.form.FormState

data class ChangeLeverageFormWrapper(
    val formState: FormState?,
    val viewError: ChangeLeverageViewError? = null
)
