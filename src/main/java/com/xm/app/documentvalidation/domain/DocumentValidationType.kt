/*
 * Two singleton cases telling whether identity proof needs one or two sides.
 */
package com.xm.app.documentvalidation.domain

internal sealed class DocumentValidationType {
    object OneSided : DocumentValidationType()

    object TwoSided : DocumentValidationType()
}
