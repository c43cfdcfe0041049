/*
 * The body is chosen in order: the deleted placeholder, then the editor, then plain text. The
 * editor's text lives with the caller (editingCommentText in, onEdit out), while the editing flag
 * is this row's own state, keyed on the comment id. Save closes the editor only after the edit
 * call succeeds. Action buttons appear only when interaction is allowed, the comment is not
 * deleted and no edit is open.
 */
package com.elvivik.socialcloud.uikit.community.compose.comment.query

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.elvivik.socialcloud.sdk.api.social.AmitySocialClient
import com.elvivik.socialcloud.sdk.model.social.comment.AmityComment
import com.elvivik.socialcloud.uikit.common.ui.scope.AmityComposeComponentScope
import com.elvivik.socialcloud.uikit.common.ui.theme.AmityTheme
import com.elvivik.socialcloud.uikit.community.compose.R
import com.elvivik.socialcloud.uikit.common.common.readableFeedPostTime

/**
 * One comment of a tray: author, age and text (a deleted comment says so). Where interaction is
 * allowed, Reply names the comment to the composer ([onReply] with its id) and the author may edit
 * the text in place ([onEdit] tells the tray the text being written; Save sends it).
 */
@Composable
fun AmityCommentView(
    modifier: Modifier = Modifier,
    componentScope: AmityComposeComponentScope? = null,
    reference: AmityComment.Reference,
    currentUserId: String,
    editingCommentText: String?,
    comment: AmityComment,
    allowInteraction: Boolean,
    onReply: (String) -> Unit,
    onEdit: (String) -> Unit,
) {
    // The text is read from the "text" key of the comment's data. A missing key or a non-primitive
    // value gives an empty string rather than an exception from asString.
    val text = comment.getData()?.get("text")?.takeIf { it.isJsonPrimitive }?.asString.orEmpty()
    // Keyed on the comment id, so a slot reused for another comment starts out not editing.
    var isEditing by remember(comment.getCommentId()) { mutableStateOf(false) }
    val user = comment.getCreator()
    val context = LocalContext.current

    Row(modifier = modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp)) {
        AsyncImage(
            model = user?.getAvatar()?.getUrl(),
            contentDescription = null,
            modifier = Modifier.size(32.dp).clip(CircleShape).background(AmityTheme.colors.baseShade3)
        )
        Spacer(modifier = Modifier.width(8.dp))
        Column(modifier = Modifier.weight(1f)) {
            Text(text = user?.getDisplayName().orEmpty(), style = AmityTheme.typography.body, color = AmityTheme.colors.base)
            // Deletion is checked first, so a comment deleted while being edited swaps the editor
            // for the placeholder.
            when {
                comment.isDeleted() -> Text(
                    text = stringResource(R.string.amity_comment_deleted),
                    style = AmityTheme.typography.caption,
                    color = AmityTheme.colors.baseShade2
                )
                isEditing -> {
                    // Falls back to the comment's own text when the caller holds no editing text
                    // yet.
                    OutlinedTextField(
                        value = editingCommentText ?: text,
                        onValueChange = onEdit,
                        modifier = Modifier.fillMaxWidth()
                    )
                    Row {
                        // Cancel clears only the local flag; the caller's editing text is left as
                        // it was.
                        TextButton(onClick = { isEditing = false }) { Text(stringResource(android.R.string.cancel)) }
                        // Enabled only while the caller's text has non-whitespace content. On
                        // success the editor closes; on error it stays open with the text, so Save
                        // can be tried again.
                        TextButton(
                            enabled = !editingCommentText.isNullOrBlank(),
                            onClick = {
                                AmitySocialClient.newCommentRepository().editComment(comment.getCommentId())
                                    .text(editingCommentText.orEmpty().trim())
                                    .build()
                                    .apply()
                                    .subscribe({ isEditing = false }, { isEditing = true })
                            }
                        ) { Text(stringResource(R.string.amity_save)) }
                    }
                }
                else -> Text(text = text, style = AmityTheme.typography.body, color = AmityTheme.colors.base)
            }
            Row {
                // A comment without a creation time shows no age.
                Text(
                    text = comment.getCreatedAt()?.millis?.readableFeedPostTime(context).orEmpty(),
                    style = AmityTheme.typography.caption,
                    color = AmityTheme.colors.baseShade2,
                    modifier = Modifier.padding(top = 12.dp)
                )
                // Actions are hidden on deleted comments and while this row's editor is open.
                if (allowInteraction && !comment.isDeleted() && !isEditing) {
                    TextButton(onClick = { onReply(comment.getCommentId()) }) { Text(stringResource(R.string.amity_reply)) }
                    // Edit appears only when the creator id equals currentUserId.
                    if (comment.getCreatorId() == currentUserId) {
                        // onEdit runs before the flag is set. It seeds the caller's text with the
                        // current comment text, so the field opens already filled in.
                        TextButton(onClick = {
                            onEdit(text)
                            isEditing = true
                        }) { Text(stringResource(R.string.amity_edit)) }
                    }
                }
            }
        }
    }
}
