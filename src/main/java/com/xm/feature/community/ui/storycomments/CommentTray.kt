/*
 * Renders a paged comment tray for one comment reference, with a composer bar pinned at the
 * bottom. CommentTray gets the tray view model and asks it to fetch comments for the reference and
 * to track the community. It then hands the paged comments and the current-user state to
 * CommentTrayContainer. The container keeps the reply state. List items write the id of the
 * comment being replied to and the draft text, and the composer bar reads the matching comment
 * back as its reply target. The body shown (skeleton, error page, empty message or list) is chosen
 * from the paging load states.
 */
package com.xm.feature.community.ui.storycomments

import android.annotation.SuppressLint
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rxjava3.subscribeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems

import com.elvivik.socialcloud.sdk.model.core.user.AmityUser
import com.elvivik.socialcloud.sdk.model.social.comment.AmityComment
import com.elvivik.socialcloud.sdk.model.social.community.AmityCommunity
import com.elvivik.socialcloud.uikit.common.ui.base.AmityBaseComponent
import com.elvivik.socialcloud.uikit.common.ui.elements.AmityPagingEmptyItem
import com.elvivik.socialcloud.uikit.common.ui.theme.AmityTheme
import com.elvivik.socialcloud.uikit.community.compose.R
import com.elvivik.socialcloud.uikit.community.compose.comment.AmityCommentTrayComponentViewModel
import com.elvivik.socialcloud.uikit.community.compose.comment.create.AmityCommentComposerBar
import com.elvivik.socialcloud.uikit.community.compose.comment.elements.AmityDisabledCommentView

@SuppressLint("UnrememberedMutableState")
@Composable
fun CommentTray(
    modifier: Modifier = Modifier,
    reference: AmityComment.Reference,
    community: AmityCommunity? = null,
    isReadOnly: Boolean,
    isCommentingEnabled: Boolean
) {

    // viewModel() scopes this to the nearest ViewModelStoreOwner, so recompositions reuse the same
    // instance and its paging flow.
    val viewModel: AmityCommentTrayComponentViewModel = viewModel()

    // Keyed on both the view model and the reference, so switching to another reference starts a
    // new fetch while plain recompositions do not.
    LaunchedEffect(viewModel, reference) {
        viewModel.fetchComments(reference)
    }

    val comments = viewModel.comments.collectAsLazyPagingItems()
    // remember keeps the same observable across recompositions, so subscribeAsState does not
    // resubscribe each time. The state holds null until the first user is emitted.
    val user = remember(viewModel) { viewModel.currentUser }.subscribeAsState(initial = null)

    // Keyed on the community id rather than the object, so a new instance with the same id does
    // not call setCommunity again. A null community is passed through as null.
    LaunchedEffect(community?.communityId) {
        viewModel.setCommunity(community)
    }

    CommentTrayContainer(modifier, reference, comments, user, isReadOnly, isCommentingEnabled)
}

@SuppressLint("UnrememberedMutableState")
@Composable
fun CommentTrayContainer(
    modifier: Modifier = Modifier,
    reference: AmityComment.Reference,
    items: LazyPagingItems<AmityComment>,
    currentUser: State<AmityUser?>,
    isReadOnly: Boolean,
    isCommentingEnabled: Boolean
) {
    val context = LocalContext.current

    // Id of the comment a reply targets. Items set it through their reply callback, and cancelling
    // a reply resets it to the empty string.
    val commentId = remember { mutableStateOf("") }
    val selectedComment = remember { mutableStateOf<AmityComment?>(null) }
    // Draft comment text shared by all items. Each item writes it through its text callback, and
    // the current value is passed back into every comment view.
    val commentText = remember { mutableStateOf<String?>(null) }

    // Resolves the id against only the currently loaded snapshot, so an id whose page is not
    // loaded yet gives a null selection. The effect reruns only when the id changes, not when more
    // pages arrive.
    LaunchedEffect(commentId.value) {
        selectedComment.value = items.itemSnapshotList.firstOrNull { it?.commentId == commentId.value }
    }

    AmityBaseComponent(
        modifier = modifier,
        componentId = "comment_tray_component",
        needScaffold = true
    ) {
        // The Box lets the composer or the disabled view overlay the column, aligned to its bottom
        // centre.
        Box(
            modifier = modifier.background(
                color = AmityTheme.colors.background,
                shape = RectangleShape
            )
        ) {
            Column(
                modifier = modifier
                    .fillMaxWidth()
            ) {
                Text(
                    text = context.getString(R.string.amity_comments),
                    style = AmityTheme.typography.title,
                    modifier = modifier
                        .fillMaxWidth()
                        .testTag(this@AmityBaseComponent.getAccessibilityId("title_text_view")),
                )

                HorizontalDivider(
                    modifier = modifier.padding(top = 16.dp, bottom = 8.dp),
                    color = AmityTheme.colors.baseShade4,
                )

                // The order of these checks matters. The skeleton shows only while a refresh runs
                // with no items, so a refresh over 5 loaded comments keeps the list visible. A
                // failed refresh then wins over the empty and list cases. The empty message needs
                // zero items and no append in progress.
                when {
                    items.loadState.refresh is LoadState.Loading && items.itemCount == 0 -> {
                        CommentSkeletonList(
                            modifier = Modifier
                                .fillMaxSize()
                        )
                    }

                    items.loadState.refresh is LoadState.Error -> {
                        // Retry reruns the failed load through the paging items, which moves the
                        // refresh state back through Loading.
                        CommentsErrorPage(
                            modifier = Modifier.fillMaxSize(),
                            onRefresh = { items.retry() }
                        )
                    }

                    items.itemCount == 0 && items.loadState.append is LoadState.NotLoading -> {
                        AmityPagingEmptyItem(message = "No comments yet")
                    }

                    else -> {
                        // The 64 dp bottom padding keeps the last comments clear of the bar drawn
                        // over the bottom of the Box.
                        LazyColumn(
                            modifier = modifier
                                .fillMaxSize()
                                .padding(bottom = 64.dp),
                            content = {
                                CommentTrayItem(
                                    items = items,
                                    modifier = modifier,
                                    componentScope = this@AmityBaseComponent,
                                    reference = reference,
                                    currentUser = currentUser,
                                    canComment = isReadOnly,
                                    commentText = commentText,
                                    commentId = commentId,
                                )
                            }
                        )
                    }
                }
            }

            if (isReadOnly) {
                // Chooses between an active composer and a disabled-comment notice. The composer's
                // reply target is the comment resolved from commentId by the effect above.
                if (isCommentingEnabled) {
                    // Cancelling clears both the selection and the id, so the lookup effect reruns
                    // with the reset id.
                    AmityCommentComposerBar(
                        modifier = modifier.align(Alignment.BottomCenter),
                        componentScope = this@AmityBaseComponent.componentScope,
                        reference = reference,
                        avatarUrl = currentUser.value?.avatar?.url,
                        replyingTo = selectedComment.value,
                        onCancelReply = {
                            selectedComment.value = null
                            commentId.value = ""
                        },
                    )
                } else {
                    AmityDisabledCommentView(
                        modifier = modifier
                            .align(Alignment.BottomCenter)
                            .padding(bottom = 16.dp)
                    )
                }
            }
        }
    }
}
