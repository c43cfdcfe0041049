/*
 * Card badge that shows a trading direction through an icon, a coloured label and a tinted
 * background. Assigning direction restyles the inflated child views from the enum value: bullish,
 * bearish and neutral each get their own icon colour and background colour. A null value is stored
 * but leaves the views as they were. Callers therefore hide the card when there is no direction,
 * as InstrumentsExpandableView does. init rounds the corners and removes the card's shadow.
 */
package com.xm.feature.community.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import com.xm.feature.community.R
import com.xm.feature.community.databinding.CommunityDirectionViewBinding
import com.xm.feature.community.entity.DirectionIndicator

class DirectionIndicatorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : CardView(context, attrs, 0) {

    /**
     * Inflated with attachToParent true, so the layout's views become children of this card when
     * it is constructed.
     */
    val binding = CommunityDirectionViewBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Only a non-null value updates the views; setting null keeps the previous icon, colours and
     * label on screen.
     */
    var direction: DirectionIndicator? = null
        set(value) {
            if (value != null) {
                with(binding) {
                    // The icon is hidden when the enum entry has no drawable, but the tint below
                    // is still set on the hidden view.
                    directionIcon.visibility = if (value.icon != null) VISIBLE else GONE
                    value.icon?.let {
                        directionIcon.setImageDrawable(
                            ContextCompat.getDrawable(
                                directionIcon.context,
                                it
                            )
                        )
                    }
                    // Icon tint and label colour come from the same per-direction colour, while
                    // the card background uses the matching background colour.
                    directionIcon.setColorFilter(
                        ContextCompat.getColor(
                            directionIcon.context,
                            when (value) {
                                DirectionIndicator.BULLISH -> R.color.colorBullishIcon
                                DirectionIndicator.BEARISH -> R.color.colorBearishIcon
                                DirectionIndicator.NEUTRAL -> R.color.colorNeutralIcon
                            }
                        )
                    )
                    directionText.setTextColor(
                        ContextCompat.getColor(
                            directionText.context,
                            when (value) {
                                DirectionIndicator.BULLISH -> R.color.colorBullishIcon
                                DirectionIndicator.BEARISH -> R.color.colorBearishIcon
                                DirectionIndicator.NEUTRAL -> R.color.colorNeutralIcon
                            }
                        )
                    )
                    directionText.text = when (value) {
                        DirectionIndicator.BULLISH -> "Bullish"
                        DirectionIndicator.BEARISH -> "Bearish"
                        DirectionIndicator.NEUTRAL -> "Neutral"
                    }

                    setCardBackgroundColor(
                        ContextCompat.getColor(
                            context, when (value) {
                                DirectionIndicator.BULLISH -> R.color.colorBullishBackground
                                DirectionIndicator.BEARISH -> R.color.colorBearishBackground
                                DirectionIndicator.NEUTRAL -> R.color.colorNeutralBackground
                            }
                        )
                    )
                }
            }
            // The field is written last, after the views are styled, and the same way for null and
            // non-null values.
            field = value
        }

    init {
        // The radius comes from the radius100 dimension resource; zero elevation removes the card
        // shadow.
        this.radius = resources.getDimension(R.dimen.radius100)
        this.elevation = 0f
    }
}
