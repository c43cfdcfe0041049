/*
 * Provides a compact Compose search text field. It wraps BasicTextField in Material's
 * TextFieldDecorationBox, so it keeps Material colors and padding while staying 40 dp tall. The
 * caller owns the text: each edit goes out through onValueChange, and the shown value only changes
 * when the caller passes a new value back. A clear icon appears while the text is non-empty and
 * reports taps through onClearClick. The inner field, the indicator line and the decoration box
 * share one interactionSource, so focus state drives all three together.
 */
package com.xm.feature.community.ui.search

import android.annotation.SuppressLint
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.TextFieldColors
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.takeOrElse
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import com.elvivik.socialcloud.uikit.common.R

/**
 * Stateless search field that requires value, onValueChange and onClearClick and gives every other
 * parameter a default. By default it is a single-line field whose keyboard shows a Search action,
 * whose background comes from the kit's color resources and whose indicator lines are transparent.
 * maxLines follows singleLine, so passing singleLine = false without maxLines allows unlimited
 * lines.
 */
@SuppressLint("UnnecessaryComposedModifier")
@Composable
internal fun CommunitySearch(
    value: String,
    onValueChange: (String) -> Unit,
    onClearClick:() -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    textStyle: TextStyle = LocalTextStyle.current,
    trailingIcon: @Composable (() -> Unit) = {},
    readOnly: Boolean = false,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    keyboardOptions: KeyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
    keyboardActions: KeyboardActions = KeyboardActions(),
    singleLine: Boolean = true,
    maxLines: Int = if (singleLine) 1 else Int.MAX_VALUE,
    minLines: Int = 1,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    shape: Shape = RoundedCornerShape(4.dp),
    colors: TextFieldColors = TextFieldDefaults.textFieldColors(
        backgroundColor = colorResource(id = R.color.amityBaseShade4),
        cursorColor = colorResource(R.color.amityColorBlack),
        focusedIndicatorColor = Color.Transparent,
        unfocusedIndicatorColor = Color.Transparent,
    ),
) {


        // If color is not provided via the text style, use the field's text color as a default
        val textColor = textStyle.color.takeOrElse {
            // Reading .value of the State returned for the current enabled flag ties the text
            // color to enabled, so toggling enabled recomposes the field with the matching color.
            colors.textColor(enabled).value
        }
        // Merging keeps every other attribute of the caller's style and only replaces the color
        // with the resolved one.
        val mergedTextStyle = textStyle.merge(TextStyle(color = textColor))

        // The opt-in covers the Material text field helpers used below, indicatorLine and
        // TextFieldDecorationBox. The surrounding parentheses let the annotation apply to this
        // call expression.
        @OptIn(ExperimentalMaterialApi::class)
        (BasicTextField(
            value = value,
            modifier = with(TextFieldDefaults) {
                // The caller's modifier comes first, then the shaped background and indicator
                // line, then the size calls. With no caller height the field is 40 dp tall;
                // minHeight and height both use 40 dp. The zero top and bottom content padding in
                // the decoration box keeps the text within that height.
                modifier
                    .background(colors.backgroundColor(enabled).value, shape)
                    .indicatorLine(
                        enabled = enabled,
                        isError = readOnly,
                        interactionSource = interactionSource,
                        colors = colors
                    )
            }
                .defaultMinSize(
                    minWidth = TextFieldDefaults.MinWidth,
                    minHeight = 40.dp
                )
                .height(40.dp),
            onValueChange = onValueChange,
            enabled = enabled,
            readOnly = readOnly,
            textStyle = mergedTextStyle,
            keyboardOptions = keyboardOptions,
            keyboardActions = keyboardActions,
            visualTransformation = visualTransformation,
            interactionSource = interactionSource,
            singleLine = singleLine,
            maxLines = maxLines,
            minLines = minLines,
            cursorBrush = SolidColor(colors.cursorColor(readOnly).value),
            decorationBox = @Composable { innerTextField ->

                TextFieldDefaults.TextFieldDecorationBox(
                    value = value,
                    enabled = enabled,
                    innerTextField = innerTextField,
                    singleLine = singleLine,
                    visualTransformation = visualTransformation,
                    interactionSource = interactionSource,
                    isError = readOnly,
                    label = null,
                    placeholder = trailingIcon,
                    leadingIcon = {},
                    trailingIcon = {
                        if (value.isNotEmpty()) {
                            // The icon is built only when value is non-empty, so an empty field
                            // shows no clear button and offers nothing to tap.
                            Icon(
                                painter = painterResource(id = R.drawable.amity_ic_close),
                                contentDescription = "",
                                modifier = Modifier
                                    .clickable {
                                        // The field does not clear itself. onClearClick must lead
                                        // the caller to pass an empty value back, otherwise the
                                        // text and this icon stay.
                                        onClearClick()
                                    },
                                tint = colorResource(R.color.amityBaseShade3)
                            )

                        }

                    },
                    colors = colors,
                    contentPadding = TextFieldDefaults.textFieldWithoutLabelPadding(top = 0.dp, bottom = 0.dp)

                )
            },
        ))
    }
