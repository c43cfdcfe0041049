package com.xm.app.documentvalidation.ui

import com.trading.core.ui.databinding.BindableText

interface ViewPagerPage {
    val title: BindableText
    /**
     * Star-projected, so invoke only accepts Nothing; callers must cast to a concrete function
     * type first.
     */
    val pageAction: Function1<*, *>
}
