/*
 * The editor fills the shared composer with the post's current text once, then saves by sending a
 * text update for the same post id. The id comes back as the result, so callers get one value for
 * both creating and editing.
 */
package com.elvivik.socialcloud.uikit.community.newsfeed.fragment

import android.os.Bundle
import android.view.View
import com.elvivik.socialcloud.sdk.api.social.AmitySocialClient
import com.elvivik.socialcloud.sdk.api.social.post.update.AmityTextPostUpdate
import com.elvivik.socialcloud.sdk.model.social.post.AmityPost
import com.elvivik.socialcloud.uikit.common.R
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single

/**
 * The kit's post editor: the post of argument "news_feed_id" is loaded into the text field; save
 * replaces its text.
 */
open class AmityPostEditorFragment : AmityBasePostComposerFragment() {

    override val actionTitle: Int = R.string.amity_save

    /**
     * Read from the arguments on each use; empty when the key is missing.
     */
    private val postId: String
        get() = requireArguments().getString(EXTRA_POST_ID).orEmpty()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The text is fetched only on the first creation and not again after a recreation.
        if (savedInstanceState != null) return
        // firstOrError takes one value of the live post. Data that is not text leaves the field
        // unchanged, and a failed load shows the error.
        disposables.add(
            AmitySocialClient.newPostRepository().getPost(postId)
                .firstOrError()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ post ->
                    (post.getData() as? AmityPost.Data.TEXT)?.getText()?.let { binding.etPost.setText(it) }
                }, { showError() })
        )
    }

    /**
     * The update completes without a value; toSingleDefault turns that completion into the post
     * id.
     */
    override fun submit(text: String): Single<String> =
        AmityTextPostUpdate.Builder(postId).text(text).build().apply().toSingleDefault(postId)
}
