package com.trading.common.ui.compose

import android.text.InputType
import android.view.ContextThemeWrapper
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.widget.doAfterTextChanged
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.trading.common.R
import com.trading.common.ui.Theme

@Composable
fun TextInputPassword(
  hint: String,
  modifier: Modifier = Modifier,
  text: String? = null,
  errorText: String? = null,
  theme: Theme = Theme.LIGHT,
  isEnabled: Boolean = true,
  onValueChange: (String) -> Unit
) {
  val currentOnValueChange by rememberUpdatedState(onValueChange)
  AndroidView(
    factory = {
      val contextThemeWrapper = ContextThemeWrapper(it, theme.styleRes)
      TextInputLayout(contextThemeWrapper, null, contextThemeWrapper.obtainStyledAttributes(
        null, intArrayOf(R.attr.customLoginEditTextLabelStyle)
      ).getResourceId(0, R.style.CustomLoginEditTextLabelStyle))
        .apply {
          // The layout has no edit text of its own: the password box is added before the listener.
          addView(TextInputEditText(context).apply {
            inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
          })
          // This is registered once at creation; it calls the latest composition's onValueChange.
          editText?.doAfterTextChanged { editable -> currentOnValueChange(editable.toString()) }
        }
    },
    modifier = modifier.fillMaxWidth(1.0f),
    update = { textInputLayout ->
      with(textInputLayout) {
        isHintEnabled = true
        setHint(hint)
        // Rewritten only when it differs, so the cursor stays where the user types. Null text
        // empties the field.
        if (editText?.text?.toString() != text.orEmpty()) editText?.setText(text)
        this.isEnabled = isEnabled
        editText?.apply {
          this.isEnabled = isEnabled
          isFocusable = isEnabled
          isFocusableInTouchMode = isEnabled
          setTextIsSelectable(isEnabled)
        }
        // A null errorText clears the message, but isErrorEnabled stays true once set.
        errorText?.let {
          isErrorEnabled = true
          error = it
        } ?: run {
          error = null
        }
      }
    }
  )
}
