/*
 * A six-slot one-time-code entry built on a BasicTextField whose decoration box never draws the
 * inner text field, so only the digit boxes are visible. CodeVerificationInput keeps the typed
 * text in local state and passes it to onValueChange only when it is all digits and at most six
 * characters long, then clears focus once six are entered. Each CodeDigitBox reads that same text
 * to choose the character and outline colour for its slot. Focus is requested once, after a short
 * delay, when the input first enters composition.
 */
package com.xm.feature.authentication.presentation.mfa.otpverification.composables

import android.text.TextUtils
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.xm.feature.authentication.R
import com.xm.sharedui.theme.XmAppTheme
import com.xm.sharedui.theme.fontFamily
import kotlinx.coroutines.delay

/**
 * Draws one slot of the code, styled by where its index falls relative to the current text length.
 */
@Composable
private fun CodeDigitBox(
    index: Int,
    value: String,
    modifier: Modifier = Modifier,
    isEnabled: Boolean = false,
    isError: Boolean = false,
) {

    // The next slot to be filled is highlighted
    val isFocused = value.length == index
    // Slots at or past the text length show a dot placeholder. For value "12", index 1 shows "2",
    // while indexes 2 and 3 show ".".
    val char = when {
        index == value.length -> "."
        index > value.length -> "."
        else -> value[index].toString()
    }

    // The branch order sets precedence: disabled beats error, and error beats focus. With value
    // "123", slot 3 is the focused slot, but it still gets the disabled colour when isEnabled is
    // false.
    val outlineColor = when {
        !isEnabled -> colorResource(id = R.color.semantic_interaction_surface_primary_disabled)
        isError -> colorResource(id = R.color.semantic_general_negative_primary)
        isFocused -> colorResource(id = R.color.semantic_general_surface_secondary)
        else -> colorResource(id = R.color.semantic_interaction_surface_primary_disabled)
    }


    // The text colour depends only on the error state. A disabled box keeps the normal
    // on-background colour.
    val labelColor = when {
        isError -> colorResource(id = R.color.semantic_general_negative_primary)
        else -> XmAppTheme.currentColors.getOnBackground()
    }

    Column(
        modifier = modifier
            .border(1.dp, outlineColor, shape = RoundedCornerShape(8.dp)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = char,
            modifier = Modifier
                .heightIn(48.dp)
                .fillMaxWidth(1f)
                .padding(vertical = 6.dp),
            color = labelColor,
            textAlign = TextAlign.Center,
            style = TextStyle(
                fontSize = 30.sp,
                fontWeight = FontWeight.W300,
                fontFamily = fontFamily,
                lineHeight = 45.sp,
            )
        )
    }
}

@Composable
internal fun CodeVerificationInput(
    modifier: Modifier = Modifier,
    value: String = "",
    isEnabled: Boolean = true,
    isError: Boolean = false,
    errorMessage: String? = null,
    onValueChange: (String) -> Unit,
) {

    // remember has no key, so the value parameter only seeds the initial text. Later changes to
    // value from the caller do not replace what is shown.
    var txtFieldValue by remember {
        mutableStateOf(
            value
        )
    }
    var isInputFocused by remember { mutableStateOf(false) }
    val focusRequester = remember { FocusRequester() }
    val fm = LocalFocusManager.current

    // Keyed on Unit, this runs once per entry into composition. It waits 300 ms before asking for
    // focus.
    LaunchedEffect(Unit) {
        delay(300)
        focusRequester.requestFocus()
    }

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        AnimatedVisibility(visible = isError) {
        }
        // Re-runs on every text change. Text with a non-digit or more than six characters stays in
        // the field but is not reported, so the caller keeps the last accepted value. Empty text
        // passes isDigitsOnly, so clearing the field is reported.
        LaunchedEffect(key1 = txtFieldValue) {
            if (TextUtils.isDigitsOnly(txtFieldValue) && txtFieldValue.length <= 6) {
                onValueChange.invoke(txtFieldValue)
                if (txtFieldValue.length == 6) {
                    // Focus is dropped only when exactly six digits have been accepted.
                    fm.clearFocus()
                }
            }
        }
        // Input is stored unfiltered, so the boxes show whatever the first six characters are.
        // Only the effect above decides what reaches onValueChange.
        BasicTextField(
            value = txtFieldValue,
            onValueChange = { txtFieldValue = it },
            modifier = Modifier
                .fillMaxWidth(1f)
                .focusRequester(focusRequester)
                .onFocusChanged { isInputFocused = it.hasFocus }
            ,
            enabled = isEnabled,
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.NumberPassword,
                imeAction = ImeAction.Done
            ),
            decorationBox = { _ ->
                Row(
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.Top
                ) {
                    // Six equal-weight boxes, each followed by a 9 dp spacer, including the last
                    // box. Their error styling comes from errorMessage being non-null, not from
                    // the isError parameter.
                    repeat(6) { index ->
                        CodeDigitBox(
                            index = index,
                            value = txtFieldValue,
                            isEnabled = isEnabled,
                            isError = errorMessage != null,
                            modifier = Modifier.weight(1f)
                        )

                        Spacer(modifier = Modifier.width(9.dp))
                    }
                }
            }
        )

        // orEmpty lets the Text still compose with an empty string while errorMessage is null
        // during the exit animation.
        AnimatedVisibility(visible = errorMessage != null) {
            Text(
                text = errorMessage.orEmpty(),
                modifier = Modifier
                    .fillMaxWidth(1f)
                    .padding(top = 16.dp),
                style = XmAppTheme.currentTypography.bodyMedium.copy(
                    color = XmAppTheme.currentColors.getError(),
                    lineHeight = 18.sp,
                )
            )
        }
    }

}
