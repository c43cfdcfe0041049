/*
 * Renders one notification row: the avatar and relative time on top, then the description with
 * actor and target names in bold, then a divider. The whole column is clickable and passes the
 * item back through onItemClick, and unread items get a shaded background. boldActorName does the
 * bolding by finding each name inside the description already appended to the builder. The three
 * prebuilt NotificationHistoryData values share one timestamp from two hours before
 * initialization.
 */
package com.xm.feature.community.ui.notifications.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.elvivik.socialcloud.uikit.common.R
import com.elvivik.socialcloud.uikit.common.common.readableFeedPostTime
import com.xm.feature.community.data.notification.response.Actors
import com.xm.feature.community.data.notification.response.NotificationHistoryData
import com.xm.feature.community.data.notification.response.TargetType
import java.time.OffsetDateTime
import java.time.ZoneOffset

@Composable
fun NotificationItem(
    item: NotificationHistoryData,
    onItemClick: (NotificationHistoryData) -> Unit,
) {


    // clickable comes before background and padding, so the click area and ripple cover the whole
    // column, including the 16 dp top padding.
    Column(
        modifier = Modifier
            .clickable {
                onItemClick(item)
            }
            .then(
                Modifier.background(
                    color = if (item.hasRead)
                        colorResource(R.color.amityColorWhite)
                    else
                        colorResource(R.color.amityBaseShade4),
                    shape = RectangleShape
                )
            )
            .padding(top = 16.dp),
    ) {
        Row(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
        ) {
            NotificationAvatar(
                imageUrl = item.imageUrl
            )

            // A null lastUpdate yields an empty string, which keeps the Row layout intact.
            // Otherwise readableFeedPostTime formats the value with the current context.
            Text(
                text = item.lastUpdate?.readableFeedPostTime(LocalContext.current) ?: "",
                color = colorResource(R.color.amityBaseShade1),
            )
        }

        Spacer(modifier = Modifier.height(8.dp))

        // The string is keyed on item, so it is rebuilt only when a different item arrives, not on
        // every recomposition.
        val text = remember(item) {
            buildAnnotatedString {
                // The description must be appended first. boldActorName finds offsets in the
                // description and applies them to the builder's text, and they line up only
                // because the description starts at offset 0.
                append(item.description)
                item.actors.forEach {
                    boldActorName(item.description, it.name)
                }
                item.targetName?.let { boldActorName(item.description, it) }
            }
        }

        Text(
            text = text,
            modifier = Modifier.padding(horizontal = 16.dp),
            color = colorResource(R.color.amityBaseDefault)
        )

        Spacer(modifier = Modifier.height(16.dp))

        HorizontalDivider(
            color = colorResource(R.color.amityBaseShade4)
        )
    }
}

/**
 * Bolds only the first occurrence of actorName. If the name is absent, indexOf returns -1 and no
 * style is added. Example: for "A, B and C posted in X" and actorName "B", the index is 3, so bold
 * covers [3, 4). An empty actorName matches at 0 and gives a zero-length span.
 */
fun AnnotatedString.Builder.boldActorName(
    description: String,
    actorName: String
) {
    val actorIndex = description.indexOf(actorName)

    if (actorIndex >= 0) {
        addStyle(
            style = SpanStyle(fontWeight = FontWeight.Bold),
            start = actorIndex,
            end = actorName.length + actorIndex
        )
    }
}

/**
 * Set once when the file's top-level values are initialized, as the current UTC time minus two
 * hours in epoch milliseconds. All three items below use it.
 */
private val toEpochMilli = OffsetDateTime.now(
    ZoneOffset.UTC
).minusHours(2).toInstant().toEpochMilli()

/**
 * Each name in the actors list appears verbatim in the description, so boldActorName finds it and
 * makes it bold.
 */
val sampleCommunityItem = NotificationHistoryData(
    "post_64902029fb869e7e378095b4_649ec398619856542dc47e8c_661507fa09543067b12636be",
    "Sample Analyst posted in Sample Analyst Pro",
    "post",
    "https://api.eu.elvivik.co/api/v3/files/37ba4145c5c8427da316c7eea185b0f3/download",
    "",
    TargetType.COMMUNITY,
    "Sample Analyst Pro",
    false,
    listOf(Actors("Sample Analyst")),
    "",
    "649ec398619856542dc47e8c",
    "66e607620faff96c546ba1fa",
    null,
    toEpochMilli
)

val sampleGroupItem = NotificationHistoryData(
    "post_64902029fb869e7e378095b4_6615375aad23d40a7a56f572_661507fa09543067b12636be",
    "Alex_Demo, Jordan_Demo and Sam_Demo posted in Market Insights",
    "post",
    "https://api.eu.elvivik.co/api/v3/files/572411159c4b4e66b8675764e1ce9cf3/download",
    "",
    TargetType.COMMUNITY,
    "Market Insights",
    false,
    listOf(Actors("Alex_Demo"), Actors("Jordan_Demo"), Actors("Sam_Demo")),
    "",
    "6615375aad23d40a7a56f572",
    "66e307ca27132457e822f359",
    null,
    toEpochMilli
)

/**
 * With an empty actors list, only targetName can be bolded, and only where it appears in the
 * description.
 */
val samplePostItem = NotificationHistoryData(
    "prodesset",
    "contentiones",
    "post",
    "https://duckduckgo.com/?q=in",
    "https://search.yahoo.com/search?p=civibus",
    TargetType.POST,
    "Jamie Rivers",
    false,
    listOf(),
    "senectus",
    "percipit",
    "convenire",
    null,
    toEpochMilli
)
