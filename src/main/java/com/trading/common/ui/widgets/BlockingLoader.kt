package com.trading.common.ui.widgets

import android.content.Context
import android.graphics.drawable.Drawable

/**
 * Loader object that blocks user interaction with the rest of the UI.
 */
interface BlockingLoader {

    /**
     * Display or hide blocking loader.
     *
     * @param visible Whether the loader is displayed.
     * @param context Context for the loader.
     * @param background Loader background.
     * @param text Loader text.
     */
    fun show(
        visible: Boolean,
        context: Context? = null,
        background: Drawable? = null,
        text: CharSequence? = null
    )
}
