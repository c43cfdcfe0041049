/*
 * Previews PromoCardView with 20dp padding, a short and a long placeholder text, an image, an
 * empty string argument and a no-op callback.
 */
package com.xm.app.views.compose

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

@Preview
@Composable
internal fun PromoCardViewPreview() {
	PromoCardView(
		  Modifier.padding(20.dp),
		  "Lorem Ipsum is simply dummy text of the printing and typesetting industry.",
		  "Lorem Ipsum is simply dummy text of the printing and typesetting industry. Lorem Ipsum has been the industry\\'s standard dummy text ever since the 1500s, when an unknown printer took a galley of type and scrambled it to make a type specimen book.",
		  painterResource(2131231755),
		  "",
		  {}
	)
}
