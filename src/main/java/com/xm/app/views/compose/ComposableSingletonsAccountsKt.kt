/*
 * Keeps one shared LazyItemScope lambda that draws a 26dp vertical gap, so a lazy list can add it
 * as an item without creating a new lambda each time.
 */
package com.xm.app.views.compose

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Suppress("ktlint:standard:function-naming")
object ComposableSingletonsAccountsKt {
	@JvmField
	val itemSpacer: @Composable LazyItemScope.() -> Unit = {
		Spacer(Modifier.height(26.dp))
	}
}
