package com.trading.common.ui.widgets.textinput

import android.content.Context
import android.content.res.ColorStateList
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.children
import com.trading.common.ui.R
import com.trading.common.ui.text.ActionObserver
import com.trading.common.ui.text.LinksObservable
import com.trading.common.ui.text.LinksObserver
import com.trading.common.ui.text.TooltipContent
import com.trading.common.ui.text.applyLinkStyling
import com.trading.common.ui.text.defaultTagHandler
import com.trading.common.ui.text.clickableTagHandler
import com.trading.feature.remoteform.presentation.form.FormObserver
import com.xm.webapp.activities.listeners.HomeScreenTabNavigationActionObserver

/**
 * Custom [TextInputLayout] that can automatically handle helper error texts for text
 * inputs. It automatically shows the error label and applies the [errorTextColor]
 * when an error occurs and can be dismissed.
 *
 * It is also possible to utilise HTML processing with links in error messages.
 * When an error is set using [setError], any HTML passed as [CharSequence] will be
 * processed and formatted for display on-screen.
 */
open class TextInputLayout @Suppress("CustomViewStyleable") @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int = R.attr.textInputTextStyle,
) : com.google.android.material.textfield.TextInputLayout(context, attrs, defStyleAttr), LinksObservable {

    // Tag handler implementation for all HTML processing
    private val tagHandler = defaultTagHandler()

    // Delegate this interface to the tag handler
    private val linksDelegate = tagHandler.clickableTagHandler

    private val endIconTranslationX: Float

    private val endIconTranslationY: Float

    private val errorTextAppearance: Int

    private val errorLinkAppearance: Int

    init {
        with(context.obtainStyledAttributes(attrs, R.styleable.TradingTextInputLayout, defStyleAttr, 0)) {
            endIconTranslationX = getDimension(0, 0f)
            endIconTranslationY = getDimension(1, 0f)
            // Indexes follow the attribute order of TradingTextInputLayout. Missing values give 0,
            // meaning no offset and no appearance id.
            errorTextAppearance = getResourceId(2, 0)
            errorLinkAppearance = getResourceId(3, 0)
            recycle()
        }
        applyEndIconTranslation()
    }

    private fun applyEndIconTranslation() {
        // Unknown modes throw. END_ICON_NONE returns without touching any view.
        val endIconView = when (endIconMode) {
            // The icon frame is found by walking FrameLayout, LinearLayout, FrameLayout children
            // for the one holding text_input_end_icon, then cached in a tag. Zero or several
            // matches give null and no translation.
            END_ICON_PASSWORD_TOGGLE, END_ICON_CUSTOM, END_ICON_CLEAR_TEXT,
            END_ICON_DROPDOWN_MENU -> {
                // find TextInputLayout#endIconFrame
                getTag(R.id.text_input_end_icon_frame) as? View
                    ?: children
                        .filterIsInstance<FrameLayout>()
                        .flatMap { it.children.filterIsInstance<LinearLayout>() }
                        .flatMap { it.children.filterIsInstance<FrameLayout>() }
                        .filter { it.findViewById<View>(R.id.text_input_end_icon) != null }
                        .singleOrNull()
                        ?.also { setTag(R.id.text_input_end_icon_frame, it) }
            }
            END_ICON_NONE -> {
                // nothing to do
                return
            }
            else -> throw IllegalArgumentException("Unsupported end icon mode: $endIconMode.")
        }

        // Offsets default to 0, which leaves the frame at its untranslated position.
        endIconView?.apply {
            translationX = endIconTranslationX
            translationY = endIconTranslationY
        }
    }

    /**
     * Observers are kept by the handler derived from tagHandler, the same handler passed to
     * applyLinkStyling for error text.
     */
    final override fun addClickObserver(observer: LinksObserver) {
        linksDelegate.addClickObserver(observer)
    }

    final override fun addFormObserver(observer: FormObserver) {
        linksDelegate.addFormObserver(observer)
    }

    final override fun addTabNavigationObserver(observer: HomeScreenTabNavigationActionObserver) {
        linksDelegate.addTabNavigationObserver(observer)
    }

    final override fun addActionObserver(observer: ActionObserver) {
        linksDelegate.addActionObserver(observer)
    }

    final override fun removeClickObserver(observer: LinksObserver) {
        linksDelegate.removeClickObserver(observer)
    }

    final override fun removeFormObserver(observer: FormObserver) {
        linksDelegate.removeFormObserver(observer)
    }

    final override fun showTooltip(tooltipAction: String, tooltipContent: TooltipContent) {
        linksDelegate.showTooltip(tooltipAction, tooltipContent)
    }

    override fun setEndIconMode(endIconMode: Int) {
        super.setEndIconMode(endIconMode)
        // Reapplied after each mode change so the new icon frame gets the configured offset.
        applyEndIconTranslation()
    }

    override fun setError(error: CharSequence?) {
        if (error == null) {
            super.setError(null)

            // remove text color when there is no error
            (editText as? TextInputEditText)?.run {
                // Clearing the error drops the error colors, and applyTextColor then restores the
                // colors captured from the current text appearance.
                hasError = false
                errorTextColors = null
                applyTextColor()
            }
        } else {
            // show error
            isErrorEnabled = true // Should be called in order to properly separate regular hint from error
            // html processing (if needed)
            val target: TextView = findViewById(R.id.textinput_error)
            // textinput_error is looked up only after enabling the error above. The non-null type
            // throws if that view is missing.
            val processedText = error?.let {
                tagHandler.applyLinkStyling(target, it, errorTextAppearance, errorLinkAppearance)
            }
            super.setError(processedText)

            // apply the error color to the text
            (editText as? TextInputEditText)?.run {
                // A color of 0 is treated as none, so the text color stays as it is rather than
                // switching to transparent.
                val errorColor = errorCurrentTextColors.takeUnless { it == 0 }
                hasError = true
                errorTextColors = errorColor?.let { ColorStateList.valueOf(it) }
                applyTextColor()
            }
        }
    }

    override fun setErrorEnabled(enabled: Boolean) {
        super.setErrorEnabled(enabled)
        // make links clickable if needed
        findViewById<TextView>(R.id.textinput_error)?.apply {
            if (enabled) {
                // Lets links in the error text respond to taps. Disabling errors leaves the
                // movement method in place.
                movementMethod = LinkMovementMethod.getInstance()
            }
        }
    }

    /**
     * Returns the text of [editText], or null if there is no editText.
     */
    fun getText(): CharSequence? = editText?.text

    /**
     * Set the provided [value] to [editText]. If editText is null, nothing will happen.
     */
    fun setText(value: CharSequence?) {
        editText?.setText(value)
    }

    /**
     * Set the provided [text] to [editText] without triggering hint animation.
     */
    fun setTextWithoutHintAnimation(text: CharSequence?) {
        // The caller's setting is restored afterwards, so animation is off only for this one
        // setText.
        val isAnimationEnabled = isHintAnimationEnabled
        isHintAnimationEnabled = false

        setText(text)

        isHintAnimationEnabled = isAnimationEnabled
    }

    companion object {
        private const val defaultValue = 0
    }
}
