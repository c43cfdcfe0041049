/*
 * Builds and binds the views of remote form rows. It makes spacer views, rewrites a view's
 * LinearLayout params to set its weight, and turns a TextInputLayout into a tap-only selector that
 * accessibility services announce as a selector. The bind functions copy a select or text item
 * onto a TextInputLayout: its hint, enabled state, text and item key as tag. They also give the
 * view layout params whose negative edge margins depend on its index among the row's count fields.
 * A PageItem extension property sorts item types into input items and all others.
 */
package com.trading.feature.remoteform.presentation.form

import android.content.Context
import android.text.InputType
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.Space
import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import androidx.core.view.children
import com.google.android.material.textfield.TextInputLayout as MaterialTextInputLayout
import com.trading.common.ui.widgets.textinput.TextInputLayout
import com.trading.common.ui.widgets.textinput.TextInputPhone
import com.trading.feature.remoteform.data.AddressFormItem
import com.trading.feature.remoteform.data.CheckboxFormItem
import com.trading.feature.remoteform.data.CountryFormItem
import com.trading.feature.remoteform.data.DateFormItem
import com.trading.feature.remoteform.data.DatePickerFormItem
import com.trading.feature.remoteform.data.DateRangeFormItem
import com.trading.feature.remoteform.data.EmailFormItem
import com.trading.feature.remoteform.data.HTMLFormItem
import com.trading.feature.remoteform.data.KeyboardType
import com.trading.feature.remoteform.data.MultiCheckboxFormItem
import com.trading.feature.remoteform.data.MultiSelectFormItem
import com.trading.feature.remoteform.data.PageItem
import com.trading.feature.remoteform.data.ParagraphFooterFormItem
import com.trading.feature.remoteform.data.ParagraphLabelFormItem
import com.trading.feature.remoteform.data.ParagraphMessageFormItem
import com.trading.feature.remoteform.data.ParagraphRichFooterFormItem
import com.trading.feature.remoteform.data.PasswordFormItem
import com.trading.feature.remoteform.data.PhoneFormItem
import com.trading.feature.remoteform.data.RadioButtonFormItem
import com.trading.feature.remoteform.data.SSNFormItem
import com.trading.feature.remoteform.data.SelectFormItem
import com.trading.feature.remoteform.data.TextFormItem
import com.trading.feature.remoteform.data.TogglePromptFormItem
import com.trading.feature.remoteform.data.W8BenFormItem
import com.trading.feature.remoteform.data.YearPickerFormItem
import kotlin.math.roundToInt

/**
 * The default -1 is MATCH_PARENT, so a space given only a width fills its parent's height, and one
 * given only a height fills its width.
 */
private fun createSpace(context: Context, width: Int = -1, height: Int = -1) = Space(context).apply {
    layoutParams = LinearLayout.LayoutParams(width, height)
}

/**
 * Assigns a new params object rather than mutating the current one. Existing LinearLayout params
 * are copied with their size and margins, other params are converted, and a view with none gets a
 * zero-width, wrap-content params. Weight and gravity are then set on the result.
 */
internal fun View.setLayoutWeight(weight: Int, gravity: Int) {
    layoutParams = ((layoutParams as? LinearLayout.LayoutParams)
        ?.let { LinearLayout.LayoutParams(it) }
        ?: layoutParams?.let { LinearLayout.LayoutParams(it) }
        ?: LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT)).apply {
        this.weight = weight.toFloat()
        this.gravity = gravity
    }
}

/**
 * The framework does not save state for views without an id, so only views that have one are
 * switched off. The walk reaches every descendant of a ViewGroup.
 */
fun View.disableSaveStateRecursively() {
    if (id != View.NO_ID) {
        isSaveEnabled = false
    }
    if (this is ViewGroup) {
        for (child in children) {
            child.disableSaveStateRecursively()
        }
    }
}

/**
 * Only the first field gets a start margin and only the last an end margin, each -4dp rounded to
 * pixels. For example, at density 2.75 that is -11px. With count 1, the single field gets both
 * margins.
 */
private fun Context.createSpacedLayoutParams(index: Int, count: Int): LinearLayout.LayoutParams {
    val density = this.resources.displayMetrics.density
    return LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
        if (index == 0) marginStart = (-4 * density).roundToInt()
        if (index == count - 1) marginEnd = (-4 * density).roundToInt()
    }
}

/**
 * Because setLayoutWeight copies existing LinearLayout params, the fixed width or height survives.
 * Weight 0 keeps the spacer from taking spare room in the row.
 */
internal fun createSpaceView(context: Context, formSpace: FormSpace) = when (formSpace) {
    is FormSpace.Horizontal -> createSpace(context, width = formSpace.width)
    is FormSpace.Vertical -> createSpace(context, height = formSpace.height)
}.also {
    it.setLayoutWeight(0, Gravity.START)
}

/**
 * Keeps only the text and phone inputs, then pairs each with the next one, keeping the trailing
 * partial window. For example, inputs a, b, c give [a, b], [b, c], [c].
 */
private fun List<View>.windowInputFields() =
    this.filter { it is TextInputLayout || it is TextInputPhone }
        .windowed(2, 1, true)

/**
 * Without touch-mode focus a tap becomes a click instead of focusing for typing. TYPE_NULL keeps
 * the soft keyboard from opening. A view with no edit text is left unchanged.
 */
internal fun configureSelector(view: TextInputLayout) {
    view.editText?.apply {
        isFocusableInTouchMode = false
        inputType = InputType.TYPE_NULL
        // Reaching the field by keyboard navigation opens the selector, as a tap does.
        onFocusChangeListener = View.OnFocusChangeListener { field, hasFocus -> if (hasFocus) field.performClick() }
        setOnKeyListener(BlockKeyListener())
    }
}

/**
 * Replaces the edit text's accessibility delegate with one that reports the field as a selector
 * rather than an editable box.
 */
internal fun setupSelectorAccessibility(view: TextInputLayout) {
    view.editText?.let {
        ViewCompat.setAccessibilityDelegate(
            it,
            object : MaterialTextInputLayout.AccessibilityDelegate(view) {
                override fun onInitializeAccessibilityNodeInfo(
                    host: View,
                    info: AccessibilityNodeInfoCompat,
                ) {
                    super.onInitializeAccessibilityNodeInfo(host, info)
                    info.setText(view.editText?.text)
                    // The hint is cleared because the label is already spoken through the content
                    // description set below.
                    info.hintText = null
                    info.isShowingHintText = false
                    info.className = (com.trading.common.ui.widgets.textinput.TextInputEditText::class.java.name)
                    val label = view.hint
                    // For example, hint "Country" with empty text gives the description "Country
                    // selector. blank".
                    val value = if (info.text.isNullOrEmpty()) "blank" else info.text

                    info.contentDescription = "$label selector. $value"
                    info.isLongClickable = false
                    info.removeAction(AccessibilityNodeInfoCompat.AccessibilityActionCompat.ACTION_LONG_CLICK)
                    // The default click is removed and added back with a spoken label. Hint
                    // "Select state" is used as is, while hint "Country" becomes "Select Country".
                    info.removeAction(AccessibilityNodeInfoCompat.AccessibilityActionCompat.ACTION_CLICK)
                    info.addAction(
                        AccessibilityNodeInfoCompat.AccessibilityActionCompat(
                            AccessibilityNodeInfoCompat.ACTION_CLICK,
                            if (view.hint?.startsWith("select", ignoreCase = true) == true) view.hint else "Select ${view.hint}"
                        )
                    )
                }
            }
        )
    }
}

/**
 * The placeholder is shown as hint only when there is no current value and the placeholder is
 * non-empty; otherwise the label is shown.
 */
internal fun bindSelectField(view: TextInputLayout, item: SelectFormItem, index: Int, count: Int) {
    val text = if (item.currentValue.isEmpty() && item.placeholder.isNotEmpty()) {
        item.placeholder
    } else {
        item.label
    }
    view.hint = text
    // The field can be used only when there is more than one option to pick and the item is
    // resettable.
    view.isEnabled = item.options.size > 1 && item.isResettable
    val options = item.options
    view.endIconDrawable = when (options.size) {
        1 -> null
        else -> view.endIconDrawable
    }

    // A single option drops the end icon. Any null drawable, whether from that case or from the
    // view having none, also sets the end icon mode to none.
    if (view.endIconDrawable == null) {
        view.endIconMode = com.google.android.material.textfield.TextInputLayout.END_ICON_NONE
    }

    // With no current value the text is set to null, clearing the field.
    view.setTextWithoutHintAnimation(item.currentValue.getOrNull()?.value)
    view.layoutParams = view.context.createSpacedLayoutParams(index, count)
    view.tag = item.key
}

/**
 * Binds the label as hint, the current text, the enabled flag and the item key as tag. The edit
 * text's input type is taken from the item's keyboard type.
 */
internal fun bindTextField(view: TextInputLayout, item: TextFormItem, index: Int, count: Int) {
    view.isEnabled = item.isEnabled

    view.hint = item.label
    view.isEnabled = item.isEnabled
    view.setTextWithoutHintAnimation(item.currentText)
    view.editText?.inputType = item.keyboardType.type

    view.tag = item.key

    if (item.keyboardType != KeyboardType.PASSWORD) {
        view.editText?.inputType = item.keyboardType.type
    }
    view.layoutParams = view.context.createSpacedLayoutParams(index, count)
}

/**
 * True only for the types listed, which include the paragraph and HTML items. Any other PageItem
 * subtype gives false, so a new item type must be added here to count as an input item.
 */
internal val PageItem.isInputItem: Boolean
    get() = this is PasswordFormItem ||
        this is EmailFormItem ||
        this is DatePickerFormItem ||
        this is DateFormItem ||
        this is YearPickerFormItem ||
        this is SSNFormItem ||
        this is AddressFormItem ||
        this is TextFormItem ||
        this is MultiCheckboxFormItem ||
        this is MultiSelectFormItem ||
        this is TogglePromptFormItem ||
        this is CheckboxFormItem ||
        this is RadioButtonFormItem ||
        this is PhoneFormItem ||
        this is CountryFormItem ||
        this is W8BenFormItem ||
        this is SelectFormItem ||
        this is DateRangeFormItem ||
        this is ParagraphFooterFormItem ||
        this is ParagraphRichFooterFormItem ||
        this is ParagraphLabelFormItem ||
        this is ParagraphMessageFormItem ||
        this is HTMLFormItem
