package com.elvivik.socialcloud.uikit.common.components

import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.widget.CompoundButtonCompat
import com.bumptech.glide.Glide
import com.elvivik.socialcloud.uikit.common.R
import com.elvivik.socialcloud.uikit.common.common.views.AmityColorShade
import com.elvivik.socialcloud.uikit.common.utils.shade

/**
 * The kit's colour when a caller gives none.
 */
private fun View.defaultKitColor(): Int = ContextCompat.getColor(context, R.color.amityColorPrimary)

/**
 * Loads url into the image view; the placeholder shows while loading and when url is null or fails.
 */
fun ImageView.setImageUrl(url: String?, placeholder: Drawable?) {
    Glide.with(this)
        .load(url)
        .placeholder(placeholder)
        .error(placeholder)
        .into(this)
}

/**
 * Fills the view's background with color (the kit colour when null) in the given shade.
 */
fun View.setViewBackgroundColor(color: Int?, shade: AmityColorShade?) {
    setBackgroundColor((color ?: defaultKitColor()).shade(shade ?: AmityColorShade.DEFAULT))
}

/**
 * Tints the image with color in the given shade.
 */
fun ImageView.setImageViewTint(color: Int?, shade: AmityColorShade?) {
    imageTintList = ColorStateList.valueOf((color ?: defaultKitColor()).shade(shade ?: AmityColorShade.DEFAULT))
}

/**
 * A round background in color (shaded) behind the image.
 */
fun ImageView.setRoundedImageView(color: Int?, shade: AmityColorShade?) {
    background = GradientDrawable().apply {
        shape = GradientDrawable.OVAL
        setColor((color ?: defaultKitColor()).shade(shade ?: AmityColorShade.DEFAULT))
    }
}

/**
 * Shows text, or nothing when it is null.
 */
fun TextView.setText(text: String?) {
    this.text = text.orEmpty()
}

/**
 * Lightens the text colour by textShade and, for an input field, gives the hint the text colour
 * (before textShade) lightened by hintShade. A null shade leaves that colour as it is.
 */
fun TextView.setTextColor(textShade: AmityColorShade?, hintShade: AmityColorShade?) {
    val color = currentTextColor
    textShade?.let { setTextColor(color.shade(it)) }
    if (hintShade != null && this is EditText) {
        setHintTextColor(color.shade(hintShade))
    }
}

/**
 * Makes the background translucent: the lighter the shade, the more see-through.
 */
fun View.setBackgroundAlpha(shade: AmityColorShade?) {
    val alpha = when (shade ?: AmityColorShade.DEFAULT) {
        AmityColorShade.DEFAULT -> 255
        AmityColorShade.SHADE1 -> 191
        AmityColorShade.SHADE2 -> 128
        AmityColorShade.SHADE3 -> 64
        AmityColorShade.SHADE4 -> 26
    }
    background?.mutate()?.alpha = alpha
}

/**
 * Makes the background translucent to the given percentage of opacity (0 to 100).
 */
fun View.setBackgroundAlpha(percent: Int) {
    background?.mutate()?.alpha = percent.coerceIn(0, 100) * 255 / 100
}

/**
 * Tints the check box: color (shaded by shade) when unchecked, checkedColor (shaded by
 * checkedShade) when checked.
 */
fun CompoundButton.setCheckboxSelectorColor(
    color: Int?,
    shade: AmityColorShade?,
    checkedColor: Int?,
    checkedShade: AmityColorShade?,
) {
    val unchecked = (color ?: defaultKitColor()).shade(shade ?: AmityColorShade.DEFAULT)
    val checked = (checkedColor ?: defaultKitColor()).shade(checkedShade ?: AmityColorShade.DEFAULT)
    val states = arrayOf(intArrayOf(android.R.attr.state_checked), intArrayOf())
    val colors = ColorStateList(states, intArrayOf(checked, unchecked))
    CompoundButtonCompat.setButtonTintList(this, colors)
    setTextColor(colors)
}

/**
 * A rounded background: radius on every corner, or only on the corners flagged true; filled with
 * backgroundColor (the current colour of a plain colour background, else the kit colour) in
 * backgroundShade, with a 1 px border in borderColor when given. roundedCorner false leaves the
 * background as it is.
 */
fun View.setRoundedCorner(
    roundedCorner: Boolean?,
    onlyTopLeft: Boolean?,
    onlyTopRight: Boolean?,
    onlyBottomLeft: Boolean?,
    onlyBottomRight: Boolean?,
    radius: Float?,
    backgroundColor: Int?,
    borderColor: Int?,
    backgroundShade: AmityColorShade?,
) {
    if (roundedCorner != true) return
    val r = radius ?: resources.getDimension(R.dimen.amity_padding_xs)
    val flags = listOf(onlyTopLeft, onlyTopRight, onlyBottomRight, onlyBottomLeft)
    val anyOnly = flags.any { it == true }
    val radii = FloatArray(8) { i -> if (!anyOnly || flags[i / 2] == true) r else 0f }
    val current = (background as? android.graphics.drawable.ColorDrawable)?.color
    val fill = (backgroundColor ?: current ?: defaultKitColor()).shade(backgroundShade ?: AmityColorShade.DEFAULT)
    background = GradientDrawable().apply {
        cornerRadii = radii
        setColor(fill)
        borderColor?.let { setStroke(1, it) }
    }
}
