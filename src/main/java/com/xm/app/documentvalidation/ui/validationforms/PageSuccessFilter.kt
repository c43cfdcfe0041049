/*
 * An RxJava predicate built once per page that keeps only items whose formPage equals that page,
 * so each tab reacts only to its own submission.
 */
package com.xm.app.documentvalidation.ui.validationforms

import com.xm.app.documentvalidation.ui.validationforms.ValidationForms.Page
import com.xm.app.documentvalidation.ui.validationforms.ValidationFormsFragment.TabSuccessIconVisibility
import io.reactivex.rxjava3.functions.Predicate

class PageSuccessFilter(private val page: Page) :
    Predicate<TabSuccessIconVisibility> {
    override fun test(item: TabSuccessIconVisibility) = item.formPage == page
}
