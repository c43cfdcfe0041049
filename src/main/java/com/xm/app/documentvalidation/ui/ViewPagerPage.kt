package com.xm.app.documentvalidation.ui

import androidx.fragment.app.Fragment
import com.trading.core.ui.databinding.BindableText

interface ViewPagerPage {
    val title: BindableText
    /**
     * Builds the page's fragment from the page index (ViewPagerAdapter.getItem).
     */
    val pageAction: (Int) -> Fragment
}
