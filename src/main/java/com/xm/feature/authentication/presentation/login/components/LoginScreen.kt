/*
 * Builds the login screen in Compose: a Scaffold tagged for tests wraps a ConstraintLayout holding
 * a header, a create-account control, the login form and an optional risk warning. What is shown
 * comes from LoginViewState plus four boolean flags, and every click is passed on to the supplied
 * LoginViewActions. The choice to show the risk warning is made once and reused both to draw the
 * label and to choose where the form's bottom edge is anchored.
 */
package com.xm.feature.authentication.presentation.login.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.FloatingActionButton
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Scaffold
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout

import com.xm.feature.authentication.R
import com.xm.sharedui.theme.XmAppTheme

/**
 * Keeps no state of its own; by default the risk warning may show, the FAB row and app bar are
 * hidden, and the form gets enabled as false unless the caller passes true.
 */
@Composable
fun LoginScreen(
    state: LoginViewState,
    actions: LoginViewActions,
    showRiskWarning: Boolean = true,
    showFab: Boolean = false,
    showAppBar: Boolean = false,
    enabled: Boolean = false
) {
    // The screen's test tag is set as its contentDescription, so UI tests can find it through
    // semantics.
    Scaffold(
        modifier = Modifier
            .fillMaxSize()
            .semantics { this.contentDescription = LoginTestTags.TAG_LOGIN_SCREEN }) {
        ConstraintLayout(
            modifier = Modifier
                .fillMaxSize()
                .background(shape = RectangleShape, color = XmAppTheme.currentColors.getBackground())
        ) {
            // riskWarning is only constrained, and only linked to by content, when the warning is
            // drawn; createAccount is used by whichever showFab branch runs.
            val (header, createAccount, content, riskWarning) = createRefs()
            LoginHeader(modifier = Modifier
                .fillMaxWidth()
                .constrainAs(header) {
                    top.linkTo(parent.top, margin = 0.dp)
                    // Linking the header's bottom to the form's top keeps the header above the
                    // form even though the form is anchored only at its bottom.
                    bottom.linkTo(content.top, margin = 0.dp)
                },
                actions = actions
            )
            if (showAppBar) {
                // This bar has no constrainAs, so ConstraintLayout puts it at the top start, drawn
                // over the header; its back icon has an empty description.
                TopAppBar(
                    title = {},
                    navigationIcon = {
                        IconButton(onClick = { actions.onNavigateBack() }) {
                            Icon(
                                painter = painterResource(id = R.drawable.ic_back_arrow),
                                contentDescription = "",
                                modifier = Modifier.size(24.dp)
                            )
                        }
                    },
                    elevation = 0.dp,
                    backgroundColor = Color.Transparent,
                    contentColor = XmAppTheme.currentColors.getOnBackground()
                )
            }
            // With showFab the Row adds a Google sign-in FAB beside the create-account image;
            // otherwise only the image is shown, with 16dp padding on every side.
            if (showFab) {
                Row(
                    modifier = Modifier.constrainAs(createAccount) {
                        start.linkTo(parent.start, margin = 0.dp)
                        top.linkTo(parent.top, margin = 0.dp)
                    },
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    FloatingActionButton(
                        onClick = { actions.onGoogleSignInClick() },
                        modifier = Modifier.padding(end = 16.dp),
                        backgroundColor = colorResource(id = R.color.fab_background),
                        contentColor = colorResource(id = R.color.fab_content)
                    ) {
                        Image(
                            painter = painterResource(id = R.drawable.ic_google),
                            contentDescription = ""
                        )
                    }
                    // padding comes before clickable, so the 16dp end gap does not respond to
                    // taps.
                    Image(
                        painter = painterResource(id = R.drawable.fab_create_account),
                        contentDescription = "", modifier = Modifier
                            .padding(end = 16.dp)
                            .clickable { actions.onCreateAccountClick() })
                }
            } else {
                // constrainAs comes before padding, so the padding sits inside the constrained box
                // and, being before clickable, is not tappable.
                Image(
                    painter = painterResource(id = R.drawable.fab_create_account),
                    contentDescription = "", modifier = Modifier
                        .constrainAs(createAccount) {
                            start.linkTo(parent.start, margin = 0.dp)
                            top.linkTo(parent.top, margin = 0.dp)
                        }
                        .padding(16.dp)
                        .clickable { actions.onCreateAccountClick() })
            }
            // Both conditions must hold: with showRiskWarning true but an empty percentage, no
            // label is drawn and the form sits on the parent's bottom.
            val hasRiskWarningIndicator =
                showRiskWarning && state.percentage.isNotEmpty()
            if (hasRiskWarningIndicator) {
                RiskWarningLabel(
                    modifier = Modifier
                        .fillMaxWidth()
                        .constrainAs(riskWarning) {
                            // Only the bottom is pinned; fillMaxWidth supplies the width.
                            bottom.linkTo(parent.bottom, margin = 0.dp)
                        },
                    percentage = state.percentage,

                    )
            }
            // enabled is passed by position after named arguments, which Kotlin allows only when
            // the named ones are in their own positions.
            LoginView(
                actions = actions,
                state = state,
                modifier = Modifier
                    .fillMaxWidth()
                    .constrainAs(content) {
                        // The form ends at the warning's top when it is shown, so the two never
                        // overlap; otherwise it reaches the parent's bottom.
                        bottom.linkTo(
                            if (hasRiskWarningIndicator) {
                                riskWarning.top
                            } else {
                                parent.bottom
                            },
                            margin = 0.dp
                        )
                    },
                enabled
            )
        }
    }
}
