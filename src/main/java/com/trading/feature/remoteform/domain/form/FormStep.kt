/*
 * One form step: its list of pages and an optional exit page.
 */
package com.trading.feature.remoteform.domain.form

import com.trading.feature.remoteform.data.ExitFormPage

data class FormStep(
    val pages: List<PageState>,
    val exitFormPage: ExitFormPage?
)
