/*
 * Tag that marks the remote form coordinator so it is added only once.
 */
package com.xm.feature.document_validation_form.presentation

internal const val REMOTE_FORM_COORDINATOR_TAG = "REMOTE_FORM_COORDINATOR_TAG"
