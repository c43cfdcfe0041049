/*
 * Shows a user avatar as a 40 dp image with 12 dp rounded corners, loaded asynchronously by Coil
 * from a URL that may be null. A default profile drawable is shown while the image loads and when
 * loading fails, and a shaded primary colour fills the clipped area behind the image.
 */
package com.xm.feature.community.ui.notifications.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.elvivik.socialcloud.uikit.common.R
import com.elvivik.socialcloud.uikit.common.common.views.AmityColorShade
import com.elvivik.socialcloud.uikit.common.utils.shade

@Composable
internal fun NotificationAvatar(
    modifier: Modifier = Modifier,
    imageUrl: String?,
) {
    // The same drawable serves as placeholder and error image, so the slot shows the default
    // profile while the request is pending and after a failure.
    val imageRequest = ImageRequest.Builder(context = LocalContext.current)
        .data(imageUrl)
        .placeholder(R.drawable.amity_ic_default_profile2)
        .error(R.drawable.amity_ic_default_profile2)
        .build()

    AsyncImage(
        model = imageRequest,
        contentDescription = "Avatar Image",
        modifier = modifier
            .size(40.dp)
            .clip(RoundedCornerShape(12.dp))
            .background(
                shape = RectangleShape,
                color = colorResource(R.color.amityColorPrimary).shade(
                    shade = AmityColorShade.SHADE3
                )
            ),
        contentScale = ContentScale.Crop

    )
}
