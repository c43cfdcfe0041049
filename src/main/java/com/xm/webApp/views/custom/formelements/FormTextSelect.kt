/*
 * Read-only String field used as a select. The edit text is made non-focusable, non-clickable and
 * non-typable, so it only shows a value. Its icons come from two flags: an arrow flag, set only
 * through applyArrow and gated by setEnabled, and an info flag that is true when the field has a
 * tooltip. resolveDrawable picks an icon from the two flags. updateDrawables then either clears
 * the icons, places the plain arrow at the end, or passes to setupInfoAction, which installs the
 * info or arrow-with-info icon as a tappable leading action that sends RequestInfo. When the
 * config has a description, setup adds the description above the input and uses a placeholder hint
 * that shows only while the text is empty.
 */
package com.xm.webapp.views.custom.formelements

import android.graphics.drawable.Drawable
import android.text.InputType
import android.view.ContextThemeWrapper
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat

import com.xm.webapp.R
import com.xm.webapp.ui.uimodels.isNotNullOrEmpty
import com.xm.webapp.views.custom.ClickableAction
import com.xm.webapp.views.custom.afterTextChanged
import com.xm.webapp.views.custom.setupEditText

class FormTextSelect(context: ContextThemeWrapper) : FormText<String>(context, null, 0) {
    companion object {
        /**
         * Reloads arrowIcon before updating. resolveDrawable returns this same field, so the
         * identity check in updateDrawables still matches the new instance.
         */
        fun FormTextSelect.applyArrow(enabled: Boolean) {
            arrowIcon = ContextCompat.getDrawable(context, R.drawable.ic_chevron_right_16)
            arrowEnabled = enabled
            updateDrawables(arrowEnabled, showInfo)
        }
    }

    private var touchListener: View.OnTouchListener? = null
    /**
     * Stays false until applyArrow runs, so the arrow never shows before that.
     */
    private var arrowEnabled = false

    private val showInfo: Boolean
        get() = viewModel?.field?.config?.tooltip != null
    private var arrowIcon = ContextCompat.getDrawable(context, R.drawable.ic_chevron_right_16)

    private val arrowInfoIcon =
        ContextCompat.getDrawable(context, R.drawable.ic_arrow_forward_with_info_outlined_16)

    /**
     * While editText exists, every event goes to the stored drawable-tap listener and false is
     * returned, so children still receive it.
     */
    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        editText?.let {
            touchListener?.onTouch(it, event)
            return false
        }
        return super.onInterceptTouchEvent(event)
    }

    /**
     * The arrow shows only when both flags hold. For example, after applyArrow(true), a call to
     * setEnabled(false) drops the arrow and leaves only the info icon if there is a tooltip.
     */
    override fun setEnabled(enabled: Boolean) {
        editText?.isEnabled = enabled
        updateDrawables(enabled && arrowEnabled, showInfo)
    }

    fun setSingleLine(isSingleLine: Boolean) {
        editText?.setSingleLine(isSingleLine)
    }

    /**
     * Superclass initialisers run first, so editText already exists here.
     */
    init {
        editText?.apply {
            isFocusable = false
            isClickable = false
            inputType = InputType.TYPE_NULL // Disallows user editing.
        }
    }

    private fun setHintFieldDescription(placeholder: String) {
        // With animation off, the hint does not move up as a floating label. It acts as a plain
        // placeholder, and the top padding is removed below.
        textInputLayout.isHintAnimationEnabled = false
        textInputLayout.hint = placeholder
        editText?.apply {
            setPadding(
                /* left = */ paddingLeft,
                /* top = */ 0,
                /* right = */ paddingRight,
                /* bottom = */ paddingBottom
            )
            afterTextChanged {
                // An empty text shows the placeholder, and any text such as "X" hides it.
                textInputLayout.hint = if (it.isNullOrEmpty()) placeholder else null
            }
        }
    }

    /**
     * The result can still be null when the chosen drawable failed to load, for example both flags
     * true but the arrow-with-info icon missing.
     */
    fun resolveDrawable(arrow: Boolean, info: Boolean): Drawable? {
        return when {
            arrow && info -> arrowInfoIcon
            arrow && !info -> arrowIcon
            !arrow && info -> infoIcon
            else -> null
        }
    }

    /**
     * A null result clears all four compound drawables. The plain arrow goes to the end slot with
     * no tap action. Any other icon is installed by setupInfoAction as a tappable leading action.
     */
    fun updateDrawables(arrow: Boolean, info: Boolean) {
        editText?.apply {
            resolveDrawable(arrow, info).let {
                when {
                    it == null -> setCompoundDrawablesRelativeWithIntrinsicBounds(
                        null,
                        null,
                        null,
                        null,
                    )
                    // This is an identity comparison against the current field. A null arrowIcon
                    // never reaches this branch because the null case is handled first.
                    it == arrowIcon -> {
                        setCompoundDrawablesRelativeWithIntrinsicBounds(
                            null,
                            null,
                            arrowIcon,
                            null,
                        )
                    }
                    else -> setupInfoAction(arrow)
                }
            }
        }
    }

    private fun setupInfoAction(arrow: Boolean) {
        // Re-checks the tooltip and resolves with info forced on. Without a tooltip, no leading
        // action is passed.
        val infoDrawable =
            if (viewModel?.field?.config?.tooltip != null) resolveDrawable(arrow, info = true) else null
        val infoClickableAction =
            if (infoDrawable != null && infoDrawable != arrowIcon)
                ClickableAction(
                    drawable = infoDrawable,
                    isLeftIcon = true,
                    clickAction = {
                        viewModel?.inputChannel?.sendEvent(FormFieldVM.Input.RequestInfo)
                    }) else null
        // Only a leading action is passed here. The drawable-tap listener is kept so the
        // intercepted touches above reach it.
        editText?.setupEditText(
            leftDrawable = infoClickableAction,
            // Receives the listener that handles taps on the drawables, so intercepted touches can be forwarded
            onTouchListenerCreated = {
                touchListener = it
            },
        )
    }

    override fun setup(viewModel: FormFieldVM<String>) {
        super.setup(viewModel)

        // Only a non-empty description changes the hint and adds the description text.
        if (viewModel.field.config.description.isNotNullOrEmpty()) {
            val placeholder = context.getString(R.string.placeholder)
            setHintFieldDescription(placeholder)

            AppCompatTextView(context, null).apply {
                text = viewModel.field.config.description
                setTextAppearance(R.style.TextAppearance_Hint)
                textAlignment = View.TEXT_ALIGNMENT_VIEW_START
                val params =
                    FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                        marginStart = resources.getDimensionPixelOffset(R.dimen.margin_medium_16dp)
                        marginEnd = resources.getDimensionPixelOffset(R.dimen.margin_medium_16dp)
                    }
                // Index 0 places the description before the edit text inside the input layout,
                // with start and end margins taken from margin_medium_16dp.
                textInputLayout.addView(this, 0, params)
            }
        }
    }
}
