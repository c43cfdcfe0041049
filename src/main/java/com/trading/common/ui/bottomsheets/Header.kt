package com.trading.common.ui.bottomsheets

import android.view.Gravity
import androidx.annotation.AttrRes
import androidx.annotation.DimenRes
import com.trading.common.ui.R
import com.trading.core.ui.databinding.BindableText

/**
 * The header of a bottom sheet (layout bottomsheet_part_header): a title and an optional
 * subtitle, hidden when null.
 */
data class Header(
    val title: Title,
    val subtitle: BindableText?,
) {

    /**
     * The title text with its emphasis (text appearance and extra line spacing) and gravity.
     */
    data class Title(
        val title: BindableText,
        val emphasis: Emphasis = Emphasis.MEDIUM,
        val gravity: Int = Gravity.START,
    ) {
        /** The title text, as the header layout reads it. */
        val text: BindableText
            get() = title
    }

    enum class Emphasis(@AttrRes val attr: Int, @DimenRes val lineSpacingRes: Int) {
        MEDIUM(R.attr.textAppearanceSubtitle1, R.dimen.header_line_spacing_medium),
        HIGH(R.attr.textAppearanceHeadline6, R.dimen.header_line_spacing_high),
    }
}
