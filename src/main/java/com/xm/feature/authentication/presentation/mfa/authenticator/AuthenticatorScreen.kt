/*
 * Shows a full-screen list from which the user picks an authenticator app to open.
 * AuthenticatorScreen draws a heading and two explanatory texts, then a lazy list over the fixed
 * authenticators list, with each entry drawn by AuthenticatorItem. Tapping an item calls
 * openAuthenticator with the current Compose context. That call either launches the installed app
 * or passes its package name to launchPackage. No state is held here, and the order of the
 * authenticators list sets the order on screen.
 */
package com.xm.feature.authentication.presentation.mfa.authenticator

import android.content.Context
import android.content.Intent
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.xm.feature.authentication.R
import com.xm.sharedui.theme.XmAppTheme
import com.trading.core.ui.databinding.BindableText
import com.trading.core.ui.extensions.launchPackage

/**
 * Fixed entries shown by the screen, in this order. Each label is a string resource resolved at
 * draw time, and each package name is what openAuthenticator looks up.
 */
internal val authenticators = listOf(
  Authenticator(name = BindableText.ofResId(R.string.tap_to_use_authenticator_app), packageName = "com.google.android.apps.authenticator2"),
  Authenticator(name = BindableText.ofResId(R.string.tap_to_use_authy_app), packageName = "com.authy.authy"),
  Authenticator(name = BindableText.ofResId(R.string.tap_to_use_microsoft_app), packageName = "com.azure.authenticator")
)

/**
 * One tappable row showing the resolved label and then a link icon. The full row width is the tap
 * target.
 */
@Composable
internal fun AuthenticatorItem(authenticator: Authenticator) {
  val context = LocalContext.current

  // The click lambda is remembered per context and authenticator, so recomposition reuses it until
  // either of them changes.
  Row(
    modifier = Modifier
      .fillMaxWidth(1f)
      .wrapContentHeight()
      .clickable(onClick = remember(context, authenticator) { { openAuthenticator(context, authenticator) } }),
    verticalAlignment = Alignment.CenterVertically
  ) {
    Text(
      text = authenticator.name.resolve(context),
      color = XmAppTheme.currentColors.getSecondary(),
      style = XmAppTheme.currentTypography.bodySmallBold
    )
    Spacer(modifier = Modifier.width(8.dp))
    Image(
      painter = painterResource(id = R.drawable.ic_link),
      contentDescription = null
    )
  }

  // This spacer is emitted after the Row, not inside it, so each item, including the last, adds
  // 24dp of space below its row.
  Spacer(modifier = Modifier.height(24.dp))
}

@Composable
internal fun AuthenticatorScreen(modifier: Modifier = Modifier) {

  // The caller's modifier is chained after the screen's own fill, background and padding, so it
  // adds to them rather than replacing them.
  Column(
    modifier = Modifier
      .fillMaxSize()
      .background(XmAppTheme.currentColors.getBackground())
      .padding(start = 21.dp, top = 16.dp, end = 21.dp, bottom = 16.dp)
      .then(modifier),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start
  ) {
    val heading = stringResource(id = R.string.select_your_authenticator_app)

    Text(
      text = heading,
      color = XmAppTheme.currentColors.getOnBackground(),
      textAlign = TextAlign.Center,
      style = XmAppTheme.currentTypography.screenTitle
    )

    Spacer(modifier = Modifier.height(16.dp))

    val subheading = stringResource(id = R.string.authenticator_app_required)

    Text(
      text = subheading,
      color = XmAppTheme.currentColors.getOnSurface(),
      style = XmAppTheme.currentTypography.bodyMedium
    )

    Spacer(modifier = Modifier.height(16.dp))

    val description = stringResource(id = R.string.tap_to_select_authenticator)

    Text(
      text = description,
      color = XmAppTheme.currentColors.getOnSurface(),
      style = XmAppTheme.currentTypography.bodyMedium.copy(fontWeight = FontWeight.Bold)
    )

    // weight(1f) gives the list the height left over after the texts. Center arrangement places
    // the items in the middle of that height when they do not fill it.
    LazyColumn(
      modifier = Modifier.fillMaxSize().weight(1f),
      verticalArrangement = Arrangement.Center
    ) {
      items(authenticators) { authenticator ->
        AuthenticatorItem(authenticator = authenticator)
      }
    }
  }
}

/**
 * Opens the authenticator app when it is installed, else its store page to install it.
 */
private fun openAuthenticator(context: Context, authenticator: Authenticator) {
  // getLaunchIntentForPackage returns null when the package is not installed or has no launchable
  // activity. NEW_TASK lets startActivity run from a context that is not an Activity.
  val intent = context.packageManager.getLaunchIntentForPackage(authenticator.packageName)
  // launchPackage opens the store page, and does nothing when no app on the device can open it.
  if (intent != null) context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
  else context.launchPackage(authenticator.packageName)
}
