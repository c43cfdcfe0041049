/*
 * Extracts the isVisible flag from a TabSuccessIconVisibility, as an RxJava Function that can be
 * passed to map.
 */
package com.xm.app.documentvalidation.ui.validationforms

import com.xm.app.documentvalidation.ui.validationforms.ValidationFormsFragment.TabSuccessIconVisibility
import io.reactivex.rxjava3.functions.Function

object IsVisibleMapper :
    Function<TabSuccessIconVisibility, Boolean> {
    override fun apply(item: TabSuccessIconVisibility) = item.isVisible
}
