/*
 * A fragment whose whole behaviour is inflating its loading layout through Fragment's layout-id
 * constructor.
 */
package com.xm.feature.document_validation_form.presentation.loading

import androidx.fragment.app.Fragment
import com.xm.feature.document_validation_form.R

internal class DocumentValidationLoadingFragment : Fragment(R.layout.document_validation_loading_fragment)
