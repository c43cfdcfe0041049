/*
 * Renders a password state onto the input. It sets or clears the error, then makes the container
 * hold exactly one ValidationResultView per rule, adding or removing rows before writing each
 * rule's text and valid flag.
 */
package com.trading.feature.remoteform.presentation.binder

import android.view.ViewGroup
import androidx.core.view.children
import com.trading.common.ui.R
import com.trading.common.ui.widgets.textinput.TextInputPassword
import com.trading.common.ui.widgets.textinput.ValidationResultView
import io.reactivex.rxjava3.functions.Consumer

internal class PasswordValidationsConsumer(
    private val passwordInput: TextInputPassword,
) : Consumer<TextInputPassword.State> {

    @Suppress("ReplaceRangeToWithRangeUntil")
    override fun accept(state: TextInputPassword.State) {
        // The container is detached while the error is set and enabled, and addView then attaches
        // it again as the input's last child.
        val container = passwordInput.container
        passwordInput.removeView(container)

        val error = state.errorMessage
        val errorMessage = error?.resolve(passwordInput.context)
        passwordInput.setError(errorMessage)

        // Both terms reduce to error != null, so the error line is enabled exactly when a message
        // is present.
        val enabled = (error != null && state.validations.isEmpty()) || error != null
        passwordInput.setErrorEnabled(enabled)
        passwordInput.addView(container)

        // This is a lazy sequence over the live children: each count, drop or forEach re-reads the
        // container, so the final loop also sees rows added below.
        val validations = container.children
            .filterIsInstance<ValidationResultView>()
        val margins = ViewGroup.MarginLayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
        )
        val validationsCount = validations.count()
        val stateCount = state.validations.size
        if (stateCount == 0) {
            // Copied first: removing while iterating the live children would skip views
            for (view in validations.toList()) {
                container.removeView(view)
            }
            return
        }

        // Example: 2 rows and 4 rules add 2 rows that share one set of margins, while 5 rows and 3
        // rules remove the last 2. Either way the row count ends equal to the rule count, which
        // keeps the index in the final loop in range.
        if (validationsCount < stateCount) {
            margins.topMargin = passwordInput.contentPadding
            for (i in 0 until stateCount - validationsCount) {
                val context = container.context
                val validationView = ValidationResultView(context, null, R.attr.passwordValidationResultStyle)
                val attributes = context.obtainStyledAttributes(
                    null,
                    R.styleable.ValidationResultView,
                    R.attr.passwordValidationResultStyle,
                    0,
                )
                validationView.isValid = attributes.getBoolean(0, false)
                attributes.recycle()
                container.addView(validationView, margins)
            }
        } else if (validationsCount > stateCount) {
            val validationViews = validations.drop(stateCount).toList()
            for (view in validationViews) {
                container.removeView(view)
            }
        }
        validations.forEachIndexed { index, view ->
            val rule = state.validations[index] as ValidationResultView.State
            view.text = rule.text.resolve(view.context)
            view.isValid = rule.isValid
        }
    }
}
