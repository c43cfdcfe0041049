/*
 * Shows two GreyBoxView labels in a row with a 4dp gap between them, one short and one long, to
 * compare both texts in the same row.
 */
package com.xm.app.views.compose

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

@Preview
@Composable
internal fun GreyBoxViewPreview() {
	Row {
		GreyBoxView("MT4")
		Spacer(Modifier.width(4.dp))
		GreyBoxView("Ultra Low Standard")
	}
}
