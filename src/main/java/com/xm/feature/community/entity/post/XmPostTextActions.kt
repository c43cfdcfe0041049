package com.xm.feature.community.entity.post

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.elvivik.socialcloud.sdk.model.social.post.AmityPost
import com.elvivik.socialcloud.uikit.community.newsfeed.adapter.AmityPostContentViewHolder
import com.elvivik.socialcloud.uikit.community.newsfeed.events.PostContentClickEvent
import com.elvivik.socialcloud.uikit.community.newsfeed.model.AmityTranslationButtonState
import com.elvivik.socialcloud.uikit.community.newsfeed.model.XmAmityPostExtension
import com.elvivik.socialcloud.uikit.community.translations.State
import com.elvivik.socialcloud.uikit.community.translations.XmAmityTranslation
import com.elvivik.socialcloud.uikit.community.utils.AmityCommunityNavigation
import com.elvivik.socialcloud.uikit.community.utils.contentLanguage
import com.xm.feature.community.ui.views.InstrumentsExpandableView
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import timber.log.Timber

/**
 * Binds a post's text with what its taps do, the same in every post content view holder: the text
 * opens the post, a mention the user's page, an instrument its chart (the app's xm://chart deep
 * link), a link the browser; the translate button swaps the text for its translation and back,
 * binding the holder again with the new state.
 */
internal fun AmityPostContentViewHolder.bindPostText(
    view: InstrumentsExpandableView,
    post: AmityPost,
    extension: XmAmityPostExtension?,
    disposables: CompositeDisposable,
) {
    val context = itemView.context
    view.bindPost(
        post,
        showFullContent,
        onContentClicked = { postContentClickPublisher.onNext(PostContentClickEvent.Text(post)) },
        onUserClicked = { userId -> AmityCommunityNavigation.navigateToUserProfile(context, userId) },
        onInstrumentClicked = { symbol -> openInstrument(context, symbol) },
        onLinkClicked = { uri -> openLink(context, uri) },
        onTranslationClicked = { toggleTranslation(post, extension, disposables) },
        xmPostObject = extension,
    )
}

/** Opens a link of a post (its text or its preview) outside the app. */
internal fun openLink(context: Context, uri: Uri) {
    context.startActivity(Intent(Intent.ACTION_VIEW, uri))
}

/** Opens the chart of a symbol named in a post, through the app's own deep link. */
private fun openInstrument(context: Context, symbol: String) {
    val uri = Uri.Builder().scheme("xm").authority("chart").appendQueryParameter("symbol", symbol).build()
    context.startActivity(Intent(Intent.ACTION_VIEW, uri).setPackage(context.packageName))
}

private fun AmityPostContentViewHolder.toggleTranslation(
    post: AmityPost,
    extension: XmAmityPostExtension?,
    disposables: CompositeDisposable,
) {
    when (extension?.buttonState) {
        AmityTranslationButtonState.SEE_TRANSLATION -> {
            val text = (post.data as? AmityPost.Data.TEXT)?.text.orEmpty()
            disposables.add(
                XmAmityTranslation.getPostTranslation(text, post.postId, post.contentLanguage())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ state ->
                        if (state is State.Content) {
                            bind(post, XmAmityPostExtension(AmityTranslationButtonState.SEE_ORIGINAL, state.translation))
                        }
                    }, { Timber.e(it, "Post translation failed") })
            )
        }
        AmityTranslationButtonState.SEE_ORIGINAL ->
            bind(post, XmAmityPostExtension(AmityTranslationButtonState.SEE_TRANSLATION, null))
        else -> Unit
    }
}
