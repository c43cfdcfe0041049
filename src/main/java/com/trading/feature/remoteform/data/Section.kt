/*
 * Groups a section's ordered pages with an optional exit page, which is null when absent.
 */
package com.trading.feature.remoteform.data

data class Section(
  val pages: List<Page>,
  val exitPage: ExitFormPage?
)
