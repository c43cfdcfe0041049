/*
 * Stacks one AccountServerView for every AccountServerViewType entry, separated by 10dp spacers,
 * so a newly added enum constant appears here without any edit.
 */
package com.xm.app.views.compose

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

@Preview
@Composable
internal fun AccountServerViewPreview() {
	Column {
		// One view per server type
		for (type in AccountServerViewType.entries) {
			AccountServerView(type)
			Spacer(Modifier.height(10.dp))
		}
	}
}
