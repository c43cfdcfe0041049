/*
 * A compound button view: it inflates a layout holding a title, a subtitle and a content area,
 * then styles them from XML attributes in init. setButtonStyle maps each ButtonStyle to a preset
 * of background tint, text sizes and colours, and applies it through the private applyStyle.
 * setSubtitle hides or shows the subtitle and sets the content area's height to match. setEnabled
 * also sets the view's opacity.
 */
package com.xm.webapp.views.custom

import android.content.Context
import android.graphics.PorterDuff
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.trading.core.ui.extensions.viewLazy
import com.xm.webapp.R

open class XmButtonV2 @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null, defStyleAttrs: Int = 0
) : ConstraintLayout(context, attributeSet, defStyleAttrs) {

    /**
     * The three child views are resolved through viewLazy on this view, and the first access is in
     * init, after the layout has been inflated.
     */
    internal val buttonTitle by viewLazy<TextView>(R.id.ButtonTitleView, this)
    internal val buttonSubtitle by viewLazy<TextView>(R.id.ButtonSubtitleView, this)
    internal val buttonContent by viewLazy<View>(R.id.ButtonContentView, this)

    init {
        // Inflating with this as the root attaches the layout's children to this ConstraintLayout,
        // so this call must come before any use of the three views below.
        LayoutInflater.from(context).inflate(R.layout.xm_button_v2, this)

        val typedArray = context.theme.obtainStyledAttributes(
            attributeSet,
            R.styleable.XmButtonV2,
            0, 0
        )

        try {
            buttonTitle.apply {
                text = typedArray.getString(5)
                // getDimension already returns pixels, so the size is set in COMPLEX_UNIT_PX; when
                // the attribute is absent, XmButtonTitleSize is used.
                setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    typedArray.getDimension(
                        7,
                        resources.getDimension(R.dimen.XmButtonTitleSize)
                    )
                )
                setTextColor(
                    typedArray.getColor(
                        6,
                        ContextCompat.getColor(context, R.color.white)
                    )
                )
            }

            buttonSubtitle.apply {
                setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    typedArray.getDimension(
                        4,
                        resources.getDimension(R.dimen.XmButtonSubtitleSize)
                    )
                )
                setTextColor(
                    typedArray.getColor(
                        3, ContextCompat.getColor(context, R.color.white)
                    )
                )
            }
            // Routing the XML subtitle through setSubtitle also sets the content height: a null or
            // empty string hides the subtitle and keeps the default height.
            setSubtitle(typedArray.getString(2))

            buttonContent.apply {
                // A resource id of 0 means the attribute was not set, so only a positive id tints
                // the background; SRC_OVER draws that colour over the drawable's own pixels.
                typedArray.getResourceId(0, 0).let {
                    if (it > 0) {
                        this.background.setColorFilter(
                            ContextCompat.getColor(context, it), PorterDuff.Mode.SRC_OVER
                        )
                    }
                }
            }

            // Assigning isEnabled calls the override below, so a disabled button also gets half
            // opacity; the default is enabled.
            isEnabled = typedArray.getBoolean(1, true)

        } finally {
            // Recycling in finally returns the TypedArray even when one of the reads above throws.
            typedArray.recycle()
        }
    }

    /**
     * PRIMARY, HIGH_EMPHASIS and TERTIARY change only the background and keep the default white
     * text and title size; the other styles pass every value explicitly.
     */
    fun setButtonStyle(buttonStyle: ButtonStyle) {
        when (buttonStyle) {
            ButtonStyle.PRIMARY, ButtonStyle.HIGH_EMPHASIS -> applyStyle(this, R.color.xmRed)
            ButtonStyle.SECONDARY, ButtonStyle.MEDIUM_EMPHASIS -> applyStyle(
                this,
                R.color.xmRedTransparent,
                R.dimen.XmButtonTitleSize,
                R.color.textRed,
                R.color.textRed
            )
            ButtonStyle.TERTIARY -> applyStyle(this, R.color.xmPrimaryBlue)
            // A null background leaves the current tint in place and makes applyStyle add vertical
            // margins.
            ButtonStyle.TRANSPARENCY, ButtonStyle.LOW_EMPHASIS -> applyStyle(
                this,
                null,
                R.dimen.FontSizeXS,
                R.color.xmBlue,
                R.color.white
            )
            ButtonStyle.TRANSPARENCY_RED -> applyStyle(
                this,
                null,
                R.dimen.XmButtonTitleSize,
                R.color.textRed,
                R.color.white
            )
        }
    }

    fun setTitle(title: String?) {
        buttonTitle.text = title
    }

    fun setSubtitle(subtitle: String?) {
        // Example: for "" the subtitle is GONE and the content keeps defaultButtonHeight; for
        // "Demo" it is shown and the height becomes ButtonHeightWithSubtitle.
        var buttonHeight = resources.getDimension(R.dimen.defaultButtonHeight).toInt()
        buttonSubtitle.apply {
            if (subtitle.isNullOrEmpty()) {
                visibility = View.GONE
            } else {
                text = subtitle
                visibility = View.VISIBLE
                buttonHeight = resources.getDimension(R.dimen.ButtonHeightWithSubtitle).toInt()
            }
        }
        buttonContent.apply {
            // Assigning the params back through setLayoutParams requests a new layout, which
            // mutating the height alone would not do.
            layoutParams = layoutParams?.also {
                it.height = buttonHeight
            }
        }
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        // Alpha applies to the whole view and its children, so a disabled button draws at half
        // opacity.
        alpha = if (enabled) 1F else 0.5F
    }

    companion object {
        /**
         * Applies style to the button with given button view.
         * @param xmButtonV2 Xm Button View to apply style for
         * @param backgroundColor Resource ID of the color to be used for button background
         * @param textSize Resource ID of the dimen which is a size of the button text.
         * @param titleColor Resource ID of the color to be used for button title
         * @param subtitleColor Resource ID of the color to be used for button subtitle
         */
        private fun applyStyle(
            xmButtonV2: XmButtonV2,
            @ColorRes backgroundColor: Int? = null,
            @DimenRes textSize: Int = R.dimen.XmButtonTitleSize,
            @ColorRes titleColor: Int = R.color.white,
            @ColorRes subtitleColor: Int = R.color.white
        ) {
            xmButtonV2.buttonContent.apply {
                if (backgroundColor != null) {
                    this.background.setColorFilter(
                        ContextCompat.getColor(this.context, backgroundColor), PorterDuff.Mode.SRC_OVER
                    )
                }
            }
            xmButtonV2.buttonTitle.apply {
                // Only the title uses textSize; the subtitle is always reset to
                // XmButtonSubtitleSize.
                setTextSize(TypedValue.COMPLEX_UNIT_PX, this.context.resources.getDimension(textSize))
                setTextColor(ContextCompat.getColor(this.context, titleColor))
            }
            xmButtonV2.buttonSubtitle.apply {
                setTextSize(
                    TypedValue.COMPLEX_UNIT_PX, this.context.resources.getDimension(R.dimen.XmButtonSubtitleSize)
                )
                setTextColor(ContextCompat.getColor(this.context, subtitleColor))
            }

            // When there is no background tint, the top and bottom margins become margin4 and the
            // start and end margins are read back from the same params; the hard cast throws
            // unless the params are ConstraintLayout.LayoutParams.
            if (backgroundColor == null) {
                val margin = xmButtonV2.context.resources.getDimensionPixelOffset(R.dimen.margin4)
                xmButtonV2.layoutParams = (xmButtonV2.layoutParams as ConstraintLayout.LayoutParams).apply {
                    setMargins(
                        (xmButtonV2.layoutParams as? ViewGroup.MarginLayoutParams)?.marginStart ?: 0,
                        margin,
                        (xmButtonV2.layoutParams as? ViewGroup.MarginLayoutParams)?.marginEnd ?: 0,
                        margin
                    )
                }
            }
        }
    }
}
