/*
 * Scope annotation marking bindings held once per document validation component, kept at runtime.
 */
package com.xm.app.documentvalidation

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class DocumentValidationScope
