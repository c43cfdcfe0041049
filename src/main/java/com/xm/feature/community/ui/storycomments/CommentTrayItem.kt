/*
 * Adds one lazy-list entry per slot in the paged comments. Each entry is drawn by
 * AmityCommentView, with callbacks that write the shared reply id and draft text back into the
 * tray's state.
 */
package com.xm.feature.community.ui.storycomments

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import androidx.paging.compose.LazyPagingItems

import com.elvivik.socialcloud.sdk.model.core.user.AmityUser
import com.elvivik.socialcloud.sdk.model.social.comment.AmityComment
import com.elvivik.socialcloud.uikit.common.ui.scope.AmityComposeComponentScope
import com.elvivik.socialcloud.uikit.community.compose.comment.query.AmityCommentView

/**
 * Extension on LazyListScope, so it is called inside a LazyColumn content block. Its result is the
 * items registration, not a composable.
 */
internal fun LazyListScope.CommentTrayItem(
    items: LazyPagingItems<AmityComment>,
    modifier: Modifier,
    componentScope: AmityComposeComponentScope,
    reference: AmityComment.Reference,
    currentUser: State<AmityUser?>,
    canComment: Boolean,
    commentText: MutableState<String?>,
    commentId: MutableState<String>
) = items(count = items.itemCount) { index ->
    val comment = items[index]

    // Until the current user has been emitted, each comment view receives an empty user id.
    val userId = currentUser.value?.userId ?: ""

    // items[index] yields null for a placeholder slot, and nothing is drawn for that index.
    // Reading by index also lets the paging library load further pages as the list scrolls.
    comment?.let {
        AmityCommentView(
            modifier,
            componentScope.componentScope,
            reference,
            userId,
            commentText.value,
            it,
            canComment,
            { repliedCommentId -> commentId.value = repliedCommentId },
            { text -> commentText.value = text },
        )
    }

}

@Composable
private fun ColumnScope.CommentTrayLoadingItem() {
    CircularProgressIndicator(
        modifier = Modifier
            .align(Alignment.CenterHorizontally)
            .padding(horizontal = 8.dp, vertical = 32.dp),
        color = colorResource(id = com.elvivik.socialcloud.uikit.common.R.color.amityColorPrimary),
    )
}
