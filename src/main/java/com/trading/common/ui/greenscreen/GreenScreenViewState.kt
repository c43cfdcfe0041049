/*
 * Describes what each of the three green screen page kinds shows, typed by the ACTION its buttons
 * carry. The variants differ in what they require: success makes every field optional, error needs
 * a title and a primary button, and auto-dismiss needs a title, a close button and animated
 * content.
 */
package com.trading.common.ui.greenscreen

import com.trading.common.ui.bottomsheets.ActionButton.BasicButton
import com.trading.common.ui.bottomsheets.ActionButton.NavigationButton
import com.trading.common.ui.greenscreen.GreenScreen.Content
import com.trading.core.ui.databinding.BindableText

sealed class GreenScreenViewState<ACTION : Any> {
    /**
     * Every field defaults to null, so an empty instance is valid. Title and subtitle accept only
     * resource-backed text, while the disclaimer and the additional footer message accept any
     * BindableText.
     */
    data class SuccessActionPageViewState<ACTION : Any>(
        val title: BindableText.FromRes? = null,
        val subtitle: BindableText.FromRes? = null,
        val navigationButton: NavigationButton<ACTION>? = null,
        val content: Content? = null,
        val disclaimer: BindableText? = null,
        val primaryButton: BasicButton.Button<ACTION>? = null,
        val secondaryButton: BasicButton.Button<ACTION>? = null,
        val footerMessage: com.trading.common.ui.bottomsheets.BottomSheetViewState.FooterMessageState? = null,
        val additionalFooterMessage: BindableText? = null,
        val documentFilePath: String? = null,
    ) : GreenScreenViewState<ACTION>()

    /**
     * Content defaults to a Content.Image built from its own defaults. Unlike in the success
     * state, the subtitle here may be any kind of BindableText.
     */
    data class ErrorActionPageViewState<ACTION : Any>(
        val title: BindableText.FromRes,
        val subtitle: BindableText? = null,
        val navigationButton: NavigationButton<ACTION>? = null,
        val content: Content = Content.Image(),
        val primaryButton: BasicButton.Button<ACTION>,
        val secondaryButton: BasicButton.Button<ACTION>? = null
    ) : GreenScreenViewState<ACTION>()

    /**
     * Takes only string-backed text, and its content can only be an AnimatedImage, which
     * inflateContent binds into the animation layout.
     */
    data class AutoDismissPageViewState<ACTION : Any>(
        val title: BindableText.FromString,
        val subtitle: BindableText.FromString? = null,
        val closeButton: NavigationButton.CloseButton<ACTION>,
        val content: Content.AnimatedImage
    ) : GreenScreenViewState<ACTION>()
}
