/*
 * Keeps composable lambdas in static fields, so each is created once and callers share that
 * instance instead of building a new lambda on every recomposition. Two deposit icons use the same
 * drawable, description and onBackground tint, and the arrow uses the onSurface tint.
 */
package com.xm.app.views.compose

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.xm.app.R
import com.xm.sharedui.theme.XmAppTheme

@Suppress("ktlint:standard:function-naming")
object ComposableSingletonsAccountInfoHeaderViewKt {

	@JvmField
	val depositIcon: @Composable () -> Unit = {
		Icon(
			  painter = painterResource(R.drawable.deposit_filled_24px),
			  contentDescription = stringResource(R.string.account_item_deposit),
			  tint = XmAppTheme.currentColors.getOnBackground()
		)
	}

	/**
	 * Its content matches depositIcon, but it is a separate field, so editing one leaves the other
	 * unchanged.
	 */
	@JvmField
	val depositActionIcon: @Composable () -> Unit = {
		Icon(
			  painter = painterResource(R.drawable.deposit_filled_24px),
			  contentDescription = stringResource(R.string.account_item_deposit),
			  tint = XmAppTheme.currentColors.getOnBackground()
		)
	}

	/**
	 * A null contentDescription marks the arrow as decorative, so accessibility services skip it.
	 */
	@JvmField
	val arrowIcon: @Composable () -> Unit = {
		Icon(
			  painter = painterResource(R.drawable.arrow_forward_24px),
			  contentDescription = null,
			  tint = XmAppTheme.currentColors.getOnSurface()
		)
	}
}
