/*
 * Editable single-line String form field. setup adds a trailing clear icon and, when the field has
 * a tooltip, a leading info icon that sends RequestInfo. It also wires the editor's done action,
 * focus changes and text changes into the view model's channels. setupEditText hands back the
 * touch listener that handles drawable taps. The container forwards every intercepted touch to
 * that listener so icon taps are seen.
 */
package com.xm.webapp.views.custom.formelements

import android.view.ContextThemeWrapper
import android.view.MotionEvent
import android.view.View

import androidx.core.content.ContextCompat

import com.xm.webapp.R
import com.xm.webapp.views.custom.ClickableAction
import com.xm.webapp.views.custom.afterTextChanged
import com.xm.webapp.views.custom.setupEditText

class FormTextInput(context: ContextThemeWrapper) :
    FormText<String>(context, null, 0) {

    private val actionIcon = ContextCompat.getDrawable(context, R.drawable.ic_clear_16)
    private var touchListener: View.OnTouchListener? = null

    /**
     * While editText exists, every event goes to the drawable-tap listener (if one is set yet) and
     * false is returned, so the event still reaches the child views normally.
     */
    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        editText?.let {
            touchListener?.onTouch(it, event)
            return false
        }
        return super.onInterceptTouchEvent(event)

    }

    override fun setup(viewModel: FormFieldVM<String>) {
        super.setup(viewModel)
        editText?.apply {
            // The clear action is left out if its drawable fails to load. Tapping it empties the
            // text.
            val clearClickableAction = if (actionIcon == null) null else ClickableAction(
                drawable = actionIcon,
                isLeftIcon = false,
                clickAction = {
                    setText("")
                })

            // Requires both a tooltip on the field config and a loaded info icon. Otherwise no
            // leading action is added.
            val infoClickableAction =
                if (viewModel.field.config.tooltip != null && infoIcon != null)
                    ClickableAction(
                        drawable = infoIcon,
                        isLeftIcon = true,
                        clickAction = {
                            viewModel.inputChannel.sendEvent(FormFieldVM.Input.RequestInfo)
                        }) else null

            setupEditText(
                onEditorActionDone = {
                    clearFocus()
                },
                onFocusChangeListener = { _, hasFocus ->
                    viewModel.channeledStateFocusable.sendEvent(hasFocus)
                },
                leftDrawable = infoClickableAction,
                rightDrawable = clearClickableAction,
                // Receives the listener that handles taps on the drawables, so intercepted touches can be forwarded
                onTouchListenerCreated = {
                    touchListener = it
                },
            )
            // Each text change sends the new text into the view model's text-input channel.
            afterTextChanged {
                viewModel.channeledStateTextInputChanged.sendEvent(it)
            }
        }
    }
}
