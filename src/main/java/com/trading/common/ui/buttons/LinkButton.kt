/*
 * A text view styled as a clickable link with a caret icon beside its text. On construction it
 * reads the arrow direction from the LinkButton styleable attributes and assigns arrowDirection.
 * That setter swaps the compound drawable and tints it. setTextColor re-tints whenever the color
 * really changes, so the caret follows text colors set through that method.
 */
package com.trading.common.ui.buttons

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.AppCompatTextView
import com.xm.webapp.R

/**
 * The Link Button can be used whenever some link should be provided to the user
 */
class LinkButton(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : AppCompatTextView(
    context,
    attrs,
    defStyleAttr
) {

    /**
     * The caret icons load on first use, so only a chosen direction's drawable is decoded; a null
     * result leaves that side without an icon.
     */
    private val arrowDownDrawable: Drawable? by lazy {
        AppCompatResources.getDrawable(context, R.drawable.ic_caret_down_small)
    }

    private val arrowRightDrawable: Drawable? by lazy {
        AppCompatResources.getDrawable(context, R.drawable.ic_caret_right_small)
    }

    private val arrowLeftDrawable: Drawable? by lazy {
        AppCompatResources.getDrawable(context, R.drawable.ic_caret_left_small)
    }

    enum class ArrowDirection {
        RIGHT, LEFT, DOWN
    }

    constructor(context: Context, attrs: AttributeSet?) : this(
        context,
        attrs,
        R.attr.linkButtonStyle
    )

    /**
     * Provides the direction where arrow icon should be placed
     *
     * Declared before the init block, which then sets the direction the attributes give.
     */
    var arrowDirection: ArrowDirection = ArrowDirection.RIGHT
        set(value) {
            field = value
            // RIGHT and DOWN put the caret in the right slot and LEFT puts it in the left slot;
            // every other slot is cleared.
            when (value) {
                ArrowDirection.RIGHT -> setCompoundDrawablesWithIntrinsicBounds(
                    null,
                    null,
                    arrowRightDrawable,
                    null
                )
                ArrowDirection.LEFT -> setCompoundDrawablesWithIntrinsicBounds(
                    arrowLeftDrawable,
                    null,
                    null,
                    null
                )
                ArrowDirection.DOWN -> {
                    setCompoundDrawablesWithIntrinsicBounds(
                        null,
                        null,
                        arrowDownDrawable,
                        null
                    )
                    // Only DOWN sets an explicit icon-to-text gap, taken from a dimension
                    // resource.
                    compoundDrawablePadding =
                        resources.getDimensionPixelOffset(R.dimen.link_button_drawable_padding)
                }
            }
            // The freshly set drawable takes the current text color as its tint.
            tintCompoundDrawables()
        }

    init {
        val styledAttrs =
            context.obtainStyledAttributes(
                attrs,
                R.styleable.LinkButton,
                defStyleAttr,
                0
            )
        // Index 0 is the first LinkButton attribute, and its int maps by ordinal: 0 (also the
        // default when unset) gives RIGHT, 1 gives LEFT and 2 gives DOWN.
        arrowDirection =
            ArrowDirection.values()[styledAttrs.getInt(0, 0)]
        // The TypedArray is recycled only after the direction has been read from it.
        styledAttrs.recycle()

        // Makes the view take touches and show pressed states like a button.
        isClickable = true
    }


    /**
     * Tint all drawables
     */
    fun tintCompoundDrawables() {
        // Each of the left, top, right and bottom slots may be null; every present drawable is
        // tinted with currentTextColor.
        for (drawable in compoundDrawables.filterNotNull()) {
            drawable.setTint(currentTextColor)
        }
    }

    override fun setTextColor(color: Int) {
        // The comparison runs before super updates currentTextColor, so re-tinting happens only
        // when the color actually differs.
        val hasChanged = color != currentTextColor
        super.setTextColor(color)
        if (hasChanged) {
            tintCompoundDrawables()
        }
    }
}
