/*
 * Fallback content holder that ignores the post and its extension, and shows two fixed string
 * resources in place of the content.
 */
package com.elvivik.socialcloud.uikit.community.newsfeed.adapter

import android.view.View
import com.elvivik.socialcloud.sdk.model.social.post.AmityPost
import com.elvivik.socialcloud.uikit.community.R
import com.elvivik.socialcloud.uikit.community.databinding.AmityItemUnknownPostBinding
import com.elvivik.socialcloud.uikit.community.newsfeed.model.XmAmityPostExtension

/** A post of a data type no renderer knows: says so instead of its content. */
class AmityPostItemUnknownViewHolder(itemView: View) : AmityPostContentViewHolder(itemView) {

    private val binding = AmityItemUnknownPostBinding.bind(itemView)

    /**
     * Nothing here depends on the post, so rebinding a recycled holder gives the same two texts
     * every time.
     */
    override fun bind(post: AmityPost, extension: XmAmityPostExtension?) {
        binding.tvSomethingWentWrong.setText(R.string.amity_something_wrong)
        binding.tvUnrecognizedPost.setText(R.string.amity_unrecognized_post)
    }
}
