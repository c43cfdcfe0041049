/*
 * Empty class with an empty companion object; neither declares any member.
 */
package com.xm.feature.document_validation_form

class DocumentValidationFormNavigationDirections {
    companion object
}
