/*
 * Maps password rules one-to-one and in order into validation row states, turning the rule message
 * into bindable text and passed into the valid flag; an empty list maps to an empty list.
 */
package com.trading.feature.remoteform.presentation.binder

import com.trading.common.ui.widgets.textinput.ValidationResultView
import com.trading.core.ui.databinding.toBindableText
import com.trading.feature.remoteform.data.PasswordRule
import io.reactivex.rxjava3.functions.Function

private object PasswordRulesMapper : Function<List<PasswordRule>, List<ValidationResultView.State>> {

    override fun apply(rules: List<PasswordRule>): List<ValidationResultView.State> {
        return rules.map { rule ->
            ValidationResultView.State(
                text = rule.message.toBindableText(),
                isValid = rule.passed,
            )
        }
    }
}
