/*
 * Holds nothing: the private constructor blocks instances, leaving only an empty companion object.
 */
package com.xm.feature.document_validation_form.presentation.exit

internal class DocumentValidationFormExitBottomSheetDirections private constructor() {

  companion object
}
