package com.xm.app.documentvalidation.ui.validationforms

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.trading.core.ui.databinding.BindableText
import com.xm.app.documentvalidation.ui.ViewPagerPage
import com.xm.app.documentvalidation.ui.validationforms.forms.FormsFragment
import com.xm.webapp.R

/**
 * The two forms of the validation forms pager. Each page's fragment gets the page under
 * "arg_form_page", which FormsFragment reads back.
 */
object ValidationForms {

    enum class Page(override val title: BindableText) : ViewPagerPage {
        CRS_FORM_PAGE(BindableText.ofResource(R.string.validation_forms_crs_title)),
        MIFID_FORM_PAGE(BindableText.ofResource(R.string.validation_forms_mifid_title));

        override val pageAction: (Int) -> Fragment
            get() = { FormsFragment().apply { arguments = bundleOf("arg_form_page" to this@Page) } }

        companion object {
            /** Pager order: the CRS form at 0, the MiFID form at 1. */
            val pages: List<Page> = listOf(CRS_FORM_PAGE, MIFID_FORM_PAGE)
        }
    }
}
