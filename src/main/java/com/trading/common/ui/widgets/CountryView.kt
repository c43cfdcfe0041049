/*
 * Shows one country row: a name text, a code text and a current-location icon, plus a checked
 * state that feeds the drawable state and can switch the code text to bold. Its inner views are
 * inflated under the theme named by countryViewCodeStyle, which the current theme must define.
 * State is the parcelable row model used by the country list and the pinned row.
 */
package com.trading.common.ui.widgets

import android.content.Context
import android.graphics.Typeface
import android.os.Parcelable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.ContextThemeWrapper
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.trading.common.ui.R
import com.trading.common.ui.databinding.MergeCountryviewBinding
import com.trading.core.ui.databinding.BindableText
import com.trading.core.ui.extensions.inflaterOf
import kotlinx.parcelize.Parcelize

class CountryView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs, R.attr.countryViewStyle) {

  private val typeface: Typeface?
  private var boldWhenChecked: Boolean = false

  private val binding: MergeCountryviewBinding

  /**
   * Setting this refreshes the drawable state, so backgrounds with a checked selector update right
   * away.
   */
  var isChecked: Boolean = false
    set(value) {
      field = value
      refreshDrawableState()
      if (boldWhenChecked) {
        binding.codeText.setTypeface(typeface, if (value) Typeface.BOLD else Typeface.NORMAL)
      }
    }

  init {
    val typedValue = TypedValue()
    context.theme.resolveAttribute(R.attr.countryViewCodeStyle, typedValue, true)
    // A resource id of 0 means the theme lacks the attribute, and inflation stops here with the
    // attribute's name in the message.
    val themeResId = requireNotNull(typedValue.resourceId.takeUnless { value -> value == 0 }) {
      "Current theme doesn't have ${context.resources.getResourceName(R.attr.countryViewCodeStyle)} attribute."
    }
    // Inflating through this wrapper applies the resolved code style to the inner views only, not
    // to this view.
    val inflater = ContextThemeWrapper(context, themeResId).inflaterOf
    binding = MergeCountryviewBinding.inflate(inflater, this, true)

    context.obtainStyledAttributes(attrs, R.styleable.CountryView, R.attr.countryViewStyle, 0)
        .apply {
          name = getText(4)
          code = getText(2)
          setCurrentLocation(getBoolean(3, false))
          isChecked = getBoolean(0, false)
          boldWhenChecked = getBoolean(1, false)
          recycle()
        }
    // The inflated typeface is kept so bolding only changes the weight and keeps the styled font
    // family.
    typeface = binding.codeText.typeface
  }

  /**
   * Baseline alignment in a parent follows the code text, offset by its top inside this view.
   */
  override fun getBaseline(): Int =
      binding.codeText.top + binding.codeText.baseline

  override fun onCreateDrawableState(extraSpace: Int): IntArray {
    // One extra slot is reserved so that merging state_checked has room in the array.
    val drawableState = super.onCreateDrawableState(extraSpace + 1)
    if (isChecked) {
      mergeDrawableStates(drawableState, CHECKED_STATE_SET)
    }

    return drawableState
  }

  var name: CharSequence?
    get() = binding.codeText.text
    set(value) {
      binding.codeText.text = value
    }

  var code: CharSequence?
    get() = binding.nameText.text
    set(value) {
      binding.nameText.text = value
    }

  /**
   * GONE rather than INVISIBLE, so the row collapses the icon's space when not at the current
   * location.
   */
  fun setCurrentLocation(value: Boolean) {
    binding.icon.visibility = when (value) {
      true -> View.VISIBLE
      false -> View.GONE
    }
  }

  companion object {
    val CHECKED_STATE_SET = intArrayOf(android.R.attr.state_checked)
  }

  @Parcelize
  data class State(
      val countryName: BindableText,
      val countryCode: BindableText,
      val currentLocation: Boolean,
      val checked: Boolean
  ) : Parcelable
}
