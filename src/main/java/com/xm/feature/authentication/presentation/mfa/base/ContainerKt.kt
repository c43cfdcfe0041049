/*
 * Wraps MFA screens in full-screen Scaffolds that paint the theme background colour.
 * LoginContainer gives caller content a flat, untitled top bar whose only action is a close
 * button. SettingsContainer picks its top bar from the MFA type, then stacks the caller's content
 * in a weighted area above an optional primary button. That button's label and whether it appears
 * both come from the route's subtitle. Its state and click handler come from the caller. The
 * toolbar actions are handed to whichever toolbar is chosen.
 */
package com.xm.feature.authentication.presentation.mfa.base

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Scaffold
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import com.trading.common.ui.buttons.ButtonState
import com.trading.model.MfaType
import com.xm.feature.authentication.presentation.mfa.MfaRoute
import com.xm.sharedui.components.commonui.TypedLoadingButton
import com.xm.sharedui.theme.XmAppTheme
import timber.log.Timber

@Composable
fun LoginContainer(
    modifier: Modifier = Modifier,
    onCloseClicked: () -> Unit,
    content: @Composable () -> Unit,
) {
    // An unspecified background colour and zero elevation let the scaffold background show through
    // the top bar, so it reads as part of the screen.
    Scaffold(
        modifier = modifier.fillMaxSize(),
        topBar = {
            TopAppBar(
                backgroundColor = Color.Unspecified,
                elevation = 0.dp,
                title = {},
                actions = {
                    IconButton(onClick = onCloseClicked) {
                        Icon(imageVector = Icons.Filled.Close, contentDescription = null)
                    }
                },
            )
        },
        backgroundColor = XmAppTheme.currentColors.getBackground(),
        content = { content() },
    )
}

@Composable
fun SettingsContainer(
    route: MfaRoute,
    mfaType: MfaType,
    toolbarActions: ToolbarActions,
    modifier: Modifier = Modifier,
    buttonState: ButtonState = ButtonState.Enabled,
    onClick: () -> Unit = {},
    content: @Composable () -> Unit,
) {
    // The composition's Context is read once here and reused to resolve both the route title and
    // the route subtitle.
    val context = LocalContext.current
    Scaffold(
        modifier = modifier.fillMaxSize(),
        topBar = {
            when (mfaType) {
                // SMS gets no top bar; each time the top bar is composed for it, only a warning is
                // logged.
                MfaType.SMS -> Timber.w("MfaType.SMS not supported")
                // The back navigation icon appears only on the Verification route.
                MfaType.EMAIL -> Toolbar(
                    showNavigationIcon = route is MfaRoute.Verification,
                    actions = toolbarActions,
                )
                // The route title is shown with a step indicator driven by route.progress.
                MfaType.APPLICATION -> ScreenToolbar(
                    screenName = route.title.resolve(context),
                    actions = toolbarActions,
                    content = { StepProgressIndicator(route.progress) }
                )
            }
        },
        backgroundColor = XmAppTheme.currentColors.getBackground(),
        content = {
            Column(
                modifier = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // weight(1f) gives the content all height left after the spacer and optional
                // button, keeping the button at the bottom.
                Box(
                    modifier = Modifier
                        .weight(1f)
                        .fillMaxSize(),
                    contentAlignment = Alignment.TopStart,
                ) { content() }
                Spacer(modifier = Modifier.height(16.dp))

                // When the resolved subtitle is empty, both the button and its trailing spacer are
                // skipped, so the column ends with the single 16dp gap.
                val buttonText = route.subtitle.resolve(context)
                if (buttonText.isNotEmpty()) {
                    TypedLoadingButton(
                        text = buttonText,
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 21.dp, vertical = 16.dp),
                        state = buttonState,
                        onClick = onClick,
                    )

                    Spacer(modifier = Modifier.height(16.dp))
                }

            }
        },
    )
}
