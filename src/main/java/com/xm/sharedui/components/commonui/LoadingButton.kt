/*
 * Wraps the view-based loading button for Compose. TypedLoadingButton turns a ButtonType into a
 * theme and a primary or secondary style, then hands off to LoadingButton, which hosts the view in
 * an AndroidView. The theme is applied by wrapping the Compose context, so it affects only that
 * button.
 */
package com.xm.sharedui.components.commonui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.viewinterop.AndroidView

import com.trading.common.ui.R
import com.trading.common.ui.Theme
import com.trading.common.ui.buttons.ButtonState
import com.xm.sharedui.components.ButtonType
import com.xm.sharedui.theme.Theme as SharedTheme

@Composable
fun LoadingButton(
    text: String,
    modifier: Modifier = Modifier,
    isPrimary: Boolean = true,
    state: ButtonState = ButtonState.Enabled,
    theme: Theme = SharedTheme.lightTheme,
    onClick: () -> Unit
) {
    // AndroidView calls the factory, and so reads theme, isPrimary and onClick, only when it
    // creates the view. Title, state and the click listener reach the view through the update
    // block, which reruns on recomposition. Every instance carries the same "successButton"
    // test tag.
    AndroidView(
        remember(theme, isPrimary, onClick) {
            { context: android.content.Context ->
                com.trading.common.ui.buttons.LoadingButton(
                    theme.wrapContext(context),
                    null,
                    if (isPrimary) R.attr.loadingButtonStyle else R.attr.secondaryLoadingButtonStyle
                ).apply { setOnClickListener { onClick() } }
            }
        },
        modifier.fillMaxWidth().testTag("successButton"),
        remember(text, state, onClick) {
            { button: com.trading.common.ui.buttons.LoadingButton ->
                button.text = text
                button.buttonState = state
                // Reassigning the listener here sends clicks to the latest onClick, which the
                // listener set at creation would not do.
                button.setOnClickListener { onClick() }
            }
        }
    )
}

@Composable
fun TypedLoadingButton(
    text: String,
    modifier: Modifier = Modifier,
    type: ButtonType = ButtonType.Primary.Green,
    state: ButtonState = ButtonState.Enabled,
    onClick: () -> Unit
) {
    // Every Primary case gets the primary style and every Secondary case the secondary one; for
    // example, Secondary.White gets the secondary style with secondaryTheme.
    val isPrimary = type is ButtonType.Primary
    // This when is used as a value with no else branch, so every ButtonType case must be listed
    // here.
    val theme = when (type) {
        ButtonType.Primary.Red,
        ButtonType.Secondary.Red,
        ButtonType.Primary.ModeOnPrimaryColor,
        ButtonType.Secondary.ModeOnPrimaryColor -> SharedTheme.defaultTheme

        ButtonType.Primary.Green,
        ButtonType.Secondary.Green -> SharedTheme.lightTheme

        ButtonType.Primary.White,
        ButtonType.Secondary.White -> SharedTheme.secondaryTheme

        // ModeOnSecondaryColor appears only as a Secondary case and shares the default theme with
        // the red and ModeOnPrimaryColor types.
        ButtonType.Secondary.ModeOnSecondaryColor -> SharedTheme.defaultTheme
    }
    LoadingButton(text, modifier, isPrimary, state, theme, onClick)
}
