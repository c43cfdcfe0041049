/*
 * A composite phone-number field made of a country-code EditText, a masked number field inside
 * phoneLayout and a prefix label, all inflated from one merged binding. In init, styled attributes
 * build a State. applyState pushes that State into the children in a fixed order: country code,
 * then mask, then number, then error. onMeasure pads the number field so its text starts after the
 * country-code view. For accessibility, an ExploreByTouchHelper exposes the code and the number as
 * two virtual nodes. The hover, key and focus overrides route events through that helper before
 * normal view handling.
 */
package com.trading.common.ui.widgets.textinput

import android.content.Context
import android.graphics.Rect
import android.os.Bundle
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityNodeInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.getSystemService
import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import androidx.core.widget.TextViewCompat
import androidx.customview.widget.ExploreByTouchHelper
import com.trading.common.ui.R
import com.trading.common.ui.databinding.MergeTextinputlayoutPhoneBinding
import com.trading.core.ui.databinding.BindableText
import com.trading.core.ui.extensions.inflaterOf
import timber.log.Timber
import kotlin.math.roundToInt

@Suppress("LeakingThis")
class TextInputPhone @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs, R.attr.textInputPhoneStyle) {

    /**
     * Input for applyState. An empty phoneNumberMask falls back to the default mask, a null
     * phoneNumber empties the field, and a null error clears any shown error.
     */
    data class State(
        val countryCode: String,
        val phoneNumberMask: String,
        val phoneNumber: String?,
        val error: BindableText?
    )

    /**
     * Initialized before the init block runs, since init and the setEnabled override both reach
     * into these child views.
     */
    val binding = MergeTextinputlayoutPhoneBinding.inflate(context.inflaterOf, this, true)

    /**
     * Both builders are reused across accessibility queries and cleared with setLength(0) at the
     * start of each use, so their contents only last for one call.
     */
    private val descriptionBuilder = StringBuilder()
    private val phoneNumberBuilder = StringBuilder()

    private val accessibilityHelper: PhoneInputAccessibilityDelegate

    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.TextInputPhone, R.attr.textInputPhoneStyle, 0)
        with(typedArray) {

            // A non-zero resource id at index 2 is loaded as a color state list and tints the
            // country-code view's compound drawables; 0 means the attribute is absent, and the
            // tint is left alone.
            getResourceId(2, 0)
                .takeIf { it != 0 }
                ?.let { TextViewCompat.setCompoundDrawableTintList(binding.phoneCountryCode, ContextCompat.getColorStateList(context, it)) }

            // Goes through the setEnabled override, so the number field is enabled or disabled
            // along with the container.
            isEnabled = getBoolean(0, true)

            phoneLabel = getText(3)

            val state = State(
                countryCode = getString(1) ?: DEFAULT_COUNTRY_CODE,
                phoneNumberMask = getString(6)
                    ?: DEFAULT_PHONE_MASK,
                phoneNumber = getString(5),
                error = null
            )

            applyState(state)
        }

        // The text-appearance ids are read before recycle() and applied afterwards; the same
        // content style is used for both the number and the country code.
        val labelStyle = typedArray.getResourceId(4, 0)
        val contentStyle = typedArray.getResourceId(7, 0)
        typedArray.recycle()

        accessibilityHelper = PhoneInputAccessibilityDelegate()
        ViewCompat.setAccessibilityDelegate(this, accessibilityHelper)

        binding.prefixView.setTextAppearance(labelStyle)
        binding.phoneNumber.setTextAppearance(contentStyle)
        binding.phoneCountryCode.setTextAppearance(contentStyle)
    }

    /**
     * Null clears the error, turns error display off and gives the prefix label the number field's
     * normal text colors again. Any non-null value, even an empty one, is shown and paints the
     * prefix in the layout's current error color.
     */
    var error: CharSequence?
        get() = binding.phoneLayout.error
        set(value) {
            binding.phoneLayout.error = value
            if (value == null) {
                binding.phoneLayout.isErrorEnabled = false
                binding.prefixView.setTextColor(binding.phoneNumber.textColors)
            } else {
                binding.prefixView.setTextColor(binding.phoneLayout.errorCurrentTextColors)
            }
        }

    val editText: EditText
        get() = binding.phoneNumber

    /**
     * Read from the masked field's extractedValue rather than its displayed text; the
     * accessibility node text and the spoken description are built from this value.
     */
    val phoneNumberValue: String?
        get() = binding.phoneNumber.extractedValue

    var phoneLabel: CharSequence?
        get() = binding.prefixView.text
        set(value) {
            binding.prefixView.text = value
        }

    var phoneNumber: CharSequence?
        get() = binding.phoneNumber.text
        set(value) {
            binding.phoneNumber.setText(value)
        }

    var countryCode: CharSequence?
        get() = binding.phoneCountryCode.text
        set(value) {
            binding.phoneCountryCode.setText(value)
        }

    val countryCodeLayout: EditText
        get() = binding.phoneCountryCode

    /**
     * Besides enabling or disabling the code field, this shows the drop-down arrow only while the
     * field is enabled. onMeasure also checks that enabled state to pick the number field's start
     * padding.
     */
    fun setEnabledCode(enabled: Boolean) {
        countryCodeLayout.apply {
            isDuplicateParentStateEnabled = enabled
            isEnabled = enabled
            setCompoundDrawablesWithIntrinsicBounds(0, 0, if (enabled) R.drawable.ic_arrow_drop_down else 0, 0)
        }
    }

    /**
     * Wraps the lambda in a click listener. Either overload replaces any listener set earlier, and
     * the accessibility click on the code node reaches it through performClick.
     */
    fun setOnCountryCodeClickListener(listener: (View) -> Unit) {
        binding.phoneCountryCode.setOnClickListener { listener(it) }
    }

    fun setOnCountryCodeClickListener(listener: View.OnClickListener) {
        binding.phoneCountryCode.setOnClickListener(listener)
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        binding.phoneNumber.isEnabled = enabled
    }

    /**
     * Runs after super.onMeasure so the country code's measured width is known. That width becomes
     * the number field's start padding, placing its text after the code; with the code disabled,
     * default_padding is used instead. In RTL the padding moves to the right side and the left is
     * zeroed, so the end-side padding is always 0.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val startPadding = if (binding.phoneCountryCode.isEnabled) binding.phoneCountryCode.measuredWidth else context.resources.getDimensionPixelSize(
            R.dimen.default_padding
        )
        binding.phoneNumber.setPadding(
            if (isRtl()) 0 else startPadding,
            binding.phoneNumber.paddingTop,
            if (isRtl()) startPadding else 0,
            binding.phoneNumber.paddingBottom
        )
    }

    fun applyState(state: State) {
        countryCode = state.countryCode

        // Example: an empty mask becomes DEFAULT_PHONE_MASK with the hint off, and passing
        // DEFAULT_PHONE_MASK itself also leaves the hint off. Any other non-empty mask is used as
        // given, with the hint on.
        val mask = state.phoneNumberMask.ifEmpty { DEFAULT_PHONE_MASK }
        val hintEnabled = state.phoneNumberMask.isNotEmpty() && state.phoneNumberMask != DEFAULT_PHONE_MASK

        // The mask is applied before the number is set, so the new text goes into a field that
        // already has the new mask.
        binding.phoneNumber.applyState(MaskedEditText.State(mask, showHint = hintEnabled))

        phoneNumber = state.phoneNumber
        // A null error resolves to null and clears the error through the error setter.
        error = state.error?.resolve(context)
    }

    /**
     * The helper sees each hover event first so touch exploration can land on the virtual code and
     * number nodes; only events it doesn't handle go to the normal view dispatch.
     */
    override fun dispatchHoverEvent(event: MotionEvent): Boolean {
        var result: Boolean
        if (!accessibilityHelper.dispatchHoverEvent(event)) {
            val superShouldHandle = super.dispatchHoverEvent(event)
            result = superShouldHandle
        } else {
            result = true
        }
        return result
    }

    /**
     * Key events follow the same order, letting the helper move keyboard focus between its virtual
     * nodes before normal dispatch.
     */
    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        var result: Boolean
        if (!accessibilityHelper.dispatchKeyEvent(event)) {
            val superShouldHandle = super.dispatchKeyEvent(event)
            result = superShouldHandle
        } else {
            result = true
        }
        return result
    }

    /**
     * Forwarding focus changes lets the helper set or clear keyboard focus on its virtual nodes
     * when the host gains or loses focus.
     */
    override fun onFocusChanged(gainFocus: Boolean, direction: Int, previouslyFocusedRect: Rect?) {
        super.onFocusChanged(gainFocus, direction, previouslyFocusedRect)
        accessibilityHelper.onFocusChanged(gainFocus, direction, previouslyFocusedRect)
    }

    override fun getAccessibilityClassName(): CharSequence {
        return TextInputPhone::class.java.name
    }

    override fun onInitializeAccessibilityEvent(event: AccessibilityEvent) {
        super.onInitializeAccessibilityEvent(event)
        event.className = accessibilityClassName
    }

    override fun onInitializeAccessibilityNodeInfo(info: AccessibilityNodeInfo) {
        super.onInitializeAccessibilityNodeInfo(info)
        info.className = accessibilityClassName
        descriptionBuilder.setLength(0)
        // Example: with country code +1 and value 555, the description reads "Mobile number input
        // box.Selected country code: +1.Entered number: 5 5 5.".
        info.contentDescription =
            descriptionBuilder.append("Mobile number input box.")
                .append("Selected country code: ")
                .append(countryCode).append(".")
                .append("Entered number: ")
                .append(phoneNumberDescription).append(".")
                .toString()
    }

    /**
     * Puts a space between the characters of phoneNumberValue, so 555 becomes "5 5 5" with no
     * trailing space; a null or empty value gives "blank".
     */
    private val phoneNumberDescription: String
        get() {
            phoneNumberBuilder.setLength(0)
            val sb = phoneNumberBuilder
            val value = phoneNumberValue
            if (value.isNullOrEmpty()) {
                sb.append("blank")
            } else {
                value.forEachIndexed { index, digit ->
                    sb.append(digit)
                    if (index < value.lastIndex) {
                        sb.append(" ")
                    }
                }
            }

            return sb.toString()
        }

    /**
     * Exposes two virtual nodes over the host, the country code and the number field; hit testing,
     * node contents and actions all key off VIRTUAL_ID_CODE and VIRTUAL_ID_INPUT.
     */
    private inner class PhoneInputAccessibilityDelegate : ExploreByTouchHelper(this@TextInputPhone) {
        private val bounds = Rect()

        /**
         * Child left/top/right/bottom values are in this layout's coordinates, as are the hover
         * coordinates, so they are compared directly after rounding. The code is tested first, so
         * a point inside both rects goes to the code, and a point outside both falls back to
         * HOST_ID.
         */
        override fun getVirtualViewAt(x: Float, y: Float): Int {
            val codeBounds = with(binding.phoneCountryCode) { Rect(left, top, right, bottom) }
            bounds.set(codeBounds)
            if (bounds.contains(x.roundToInt(), y.roundToInt())) return VIRTUAL_ID_CODE

            val inputBounds = with(binding.phoneLayout) { Rect(left, top, right, bottom) }
            bounds.set(inputBounds)
            return if (bounds.contains(x.roundToInt(), y.roundToInt())) VIRTUAL_ID_INPUT
            else HOST_ID
        }

        /**
         * Both ids are reported on every call, without checking the children's visibility.
         */
        override fun getVisibleVirtualViews(virtualViewIds: MutableList<Int>) {
            virtualViewIds.add(VIRTUAL_ID_CODE)
            virtualViewIds.add(VIRTUAL_ID_INPUT)
        }

        override fun onPopulateNodeForVirtualView(virtualViewId: Int, node: AccessibilityNodeInfoCompat) {
            when (virtualViewId) {
                VIRTUAL_ID_CODE -> {
                    node.setText(countryCode)
                    node.setContentDescription("Country code: $countryCode")
                    node.setClickable(true)
                    node.addAction(AccessibilityNodeInfoCompat.AccessibilityActionCompat(AccessibilityNodeInfo.ACTION_CLICK, "Change country code"))
                    // The code node spans the code view's horizontal extent but the full height of
                    // phoneLayout.
                    val codeBounds = with(binding) {
                        Rect(phoneCountryCode.left, phoneLayout.top, phoneCountryCode.right, phoneLayout.bottom)
                    }
                    node.setBoundsInParent(bounds.apply { set(codeBounds) })
                }
                VIRTUAL_ID_INPUT -> {
                    node.setText(phoneNumberValue)
                    node.setContentDescription("Number: $phoneNumberDescription")
                    node.setClickable(true)
                    node.addAction(AccessibilityNodeInfoCompat.AccessibilityActionCompat(AccessibilityNodeInfo.ACTION_CLICK, "Enter number"))
                    node.isLongClickable = true
                    // The number node starts at the code view's right edge, so the two nodes sit
                    // side by side without horizontal overlap.
                    val inputBounds = with(binding) {
                        Rect(phoneCountryCode.right, phoneLayout.top, phoneLayout.right, phoneLayout.bottom)
                    }
                    node.setBoundsInParent(bounds.apply { set(inputBounds) })
                }
                else -> Timber.e("Unknown virtual view id: $virtualViewId.")
            }
        }

        /**
         * For the two known ids the requested action is not inspected. The number node takes focus
         * and asks for the soft keyboard, the code node fires its click listener, and both report
         * true.
         */
        override fun onPerformActionForVirtualView(virtualViewId: Int, action: Int, arguments: Bundle?): Boolean {
            when (virtualViewId) {
                VIRTUAL_ID_INPUT -> binding.phoneNumber.apply {
                    requestFocus()
                    context.getSystemService<InputMethodManager>()?.showSoftInput(this, 0)
                }
                VIRTUAL_ID_CODE -> binding.phoneCountryCode.performClick()
                else -> {
                    Timber.e("Unknown virtual view id: $virtualViewId.")
                    return false
                }
            }
            return true
        }
    }

    companion object {
        private const val DEFAULT_COUNTRY_CODE = "+1"
        private const val DEFAULT_PHONE_MASK = "[0…]"

        /**
         * Both ids are non-negative, keeping them apart from ExploreByTouchHelper's HOST_ID of -1.
         */
        private const val VIRTUAL_ID_CODE = 0
        private const val VIRTUAL_ID_INPUT = 1
    }
}
