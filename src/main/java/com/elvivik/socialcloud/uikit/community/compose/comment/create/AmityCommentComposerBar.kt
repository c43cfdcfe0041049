/*
 * Keeps the draft text and a sending flag in composition state, and on Post creates a comment with
 * the trimmed text through the comment repository. The reply target comes from the caller. When it
 * is non-null, a banner shows its author and the new comment gets its id as parent. onCancelReply
 * is called both by the banner's Cancel and after every successful send. Subscriptions are held in
 * a CompositeDisposable that is cleared when the bar leaves composition.
 */
package com.elvivik.socialcloud.uikit.community.compose.comment.create

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.elvivik.socialcloud.sdk.api.social.AmitySocialClient
import com.elvivik.socialcloud.sdk.model.social.comment.AmityComment
import com.elvivik.socialcloud.uikit.common.ui.scope.AmityComposeComponentScope
import com.elvivik.socialcloud.uikit.common.ui.theme.AmityTheme
import com.elvivik.socialcloud.uikit.community.compose.R
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable

/**
 * The bar under a comment tray: the user's avatar, the text to send and Post. When replying, the
 * comment replied to is named above it with a cancel action; a sent reply goes under that comment.
 */
@Composable
fun AmityCommentComposerBar(
    modifier: Modifier = Modifier,
    componentScope: AmityComposeComponentScope? = null,
    reference: AmityComment.Reference,
    avatarUrl: String?,
    replyingTo: AmityComment?,
    onCancelReply: () -> Unit,
) {
    var text by remember { mutableStateOf("") }
    var isSending by remember { mutableStateOf(false) }
    // remember keeps one CompositeDisposable across recompositions. Clearing it on dispose
    // disposes any send still in flight, so its callbacks do not run against a bar that is gone.
    val disposables = remember { CompositeDisposable() }
    DisposableEffect(Unit) { onDispose { disposables.clear() } }

    Column(modifier = modifier.fillMaxWidth().background(AmityTheme.colors.background)) {
        if (replyingTo != null) {
            Row(
                modifier = Modifier.fillMaxWidth().background(AmityTheme.colors.baseShade4).padding(horizontal = 12.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.SpaceBetween
            ) {
                // A reply target with no creator shows an empty name in the string.
                Text(
                    text = stringResource(R.string.amity_replying_to, replyingTo.getCreator()?.getDisplayName().orEmpty()),
                    style = AmityTheme.typography.caption,
                    color = AmityTheme.colors.baseShade1
                )
                TextButton(onClick = onCancelReply) { Text(stringResource(android.R.string.cancel)) }
            }
        }
        Row(modifier = Modifier.fillMaxWidth().padding(8.dp), verticalAlignment = Alignment.CenterVertically) {
            AsyncImage(
                model = avatarUrl,
                contentDescription = null,
                modifier = Modifier.size(32.dp).clip(CircleShape).background(AmityTheme.colors.baseShade3)
            )
            OutlinedTextField(
                value = text,
                onValueChange = { text = it },
                placeholder = { Text(stringResource(R.string.amity_comment_hint)) },
                modifier = Modifier.weight(1f).padding(horizontal = 8.dp),
                maxLines = 4
            )
            // The button is disabled while a send is in flight, which keeps a second tap from
            // posting the same text twice; whitespace-only text also keeps it disabled. The
            // comment is created against reference.getReferenceId() as a story, with the reply
            // target's id as parent, or null for a top-level comment.
            TextButton(
                enabled = text.isNotBlank() && !isSending,
                onClick = {
                    isSending = true
                    disposables.add(
                        AmitySocialClient.newCommentRepository().createComment()
                            .story(reference.getReferenceId())
                            .parentId(replyingTo?.getCommentId())
                            .with()
                            .text(text.trim())
                            .build()
                            .send()
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe({
                                // Callbacks are moved to the main thread before they touch Compose
                                // state. On success the draft is cleared and the reply target
                                // dropped. On error only the flag is reset, so the text stays for
                                // another try.
                                isSending = false
                                text = ""
                                onCancelReply()
                            }, { isSending = false })
                    )
                }
            ) { Text(stringResource(R.string.amity_post)) }
        }
    }
}
