/*
 * Implements the UIKit's navigation hooks by opening the app's own activities and fragments in
 * place of the kit's screens. Intent-based methods start an activity from the given context.
 * Fragment getters return a fresh instance with its arguments in a Bundle, under string keys that
 * must match the ones the target screen reads back. Only navigateToCreatePost consults the user
 * manager, to gate posting.
 */
package com.xm.feature.community

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.elvivik.socialcloud.sdk.model.social.post.AmityPost
import com.elvivik.socialcloud.sdk.model.video.stream.AmityStream
import com.elvivik.socialcloud.uikit.community.newsfeed.fragment.AmityPollPostCreatorFragment
import com.elvivik.socialcloud.uikit.community.utils.AmityNavigation
import com.elvivik.socialcloud.uikit.community.utils.hasCreatePostAccess
import com.xm.feature.community.entity.CommunityUserManager
import com.xm.feature.community.ui.community.CommunityPageFragment
import com.xm.feature.community.ui.community.CommunityProfileFragment
import com.xm.feature.community.ui.createpost.CommunityCreatePostActivity
import com.xm.feature.community.ui.editpost.CommunityEditPostActivity
import com.xm.feature.community.ui.editprofile.EditUserProfileActivity
import com.xm.feature.community.ui.livestream.CommunityLivestreamActivity
import com.xm.feature.community.ui.poll.CommunityPollCreateFragment
import com.xm.feature.community.ui.videoplayer.CommunitySimpleVideoPlayerFragment
import com.xm.feature.community.ui.videoplayer.CommunityVideoPostPlayerFragment

class XmCommunityNavigation(val communityUserManager: CommunityUserManager) :
    AmityNavigation {

    /**
     * If the user stream completes without emitting, blockingGet returns null, so the == true
     * check also turns away a missing user. In that case, or when access is lacking, nothing opens
     * and the caller gets no signal.
     */
    override fun navigateToCreatePost(context: Context) {
        // Blocks until the first user emission to check the posting permission.
        if (communityUserManager.currentUser().firstElement().blockingGet()?.hasCreatePostAccess() == true) {
            val intent = Intent(context, CommunityCreatePostActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun navigateToEditPost(context: Context, post: AmityPost) {
        val intent = Intent(context, CommunityEditPostActivity::class.java)
        // The post id travels under the "news_feed_id" extra; renaming this key means changing the
        // edit activity's lookup too.
        intent.putExtra("news_feed_id", post.getPostId())
        context.startActivity(intent)
    }

    override fun navigateToEditProfile(context: Context) {
        val intent = Intent(context, EditUserProfileActivity::class.java)
        context.startActivity(intent)
    }

    /**
     * If the stream has no creator, the creator id falls back to an empty string.
     */
    override fun navigateToStreamPlayer(
        context: Context,
        stream: AmityStream,
        postId: String
    ) {
        val intent = CommunityLivestreamActivity.createIntent(
            context,
            streamId = stream.getStreamId(),
            postId = postId,
            creatorId = stream.getCreator()?.getUserId().orEmpty(),
        )
        context.startActivity(intent)
    }

    /**
     * This variant is for callers that hold only ids. No post is known, so postId is passed as an
     * empty string, and the given userId is used as the creator id.
     */
    override fun navigateToStreamPlayer(
        context: Context,
        streamId: String,
        userId: String
    ) {
        val intent = CommunityLivestreamActivity.createIntent(
            context,
            streamId = streamId,
            postId = "",
            creatorId = userId,
        )
        context.startActivity(intent)
    }

    /**
     * Argument keys differ in style between fragments ("community_id" here, "communityId" for the
     * profile page); each one must match what its own fragment reads.
     */
    override fun getCommunityPageFragment(communityId: String, isCreateCommunity: Boolean): Fragment {
        return CommunityPageFragment().apply {
            arguments = Bundle().apply {
                putString("community_id", communityId)
                putBoolean("ARG_IS_CREATE_COMMUNITY", isCreateCommunity)
            }
        }
    }

    override fun getCommunityProfileFragment(communityId: String): Fragment {
        return CommunityProfileFragment().apply {
            arguments = bundleOf("communityId" to communityId)
        }
    }

    /**
     * bundleOf accepts the video data only if its type is one a Bundle can hold, such as
     * Parcelable or Serializable; otherwise it throws IllegalArgumentException.
     */
    override fun getAmityVideoPostPlayerFragment(videoData: AmityPost.Data.VIDEO): Fragment {
        return CommunityVideoPostPlayerFragment().apply {
            arguments = bundleOf("ARGS_VIDEO_DATA" to videoData)
        }
    }

    override fun getVideoSimplePlayerFragment(activity: AppCompatActivity, videoUrl: String): Fragment {
        return CommunitySimpleVideoPlayerFragment().apply {
            arguments = bundleOf("AMITY_KEY_VIDEO_URL" to videoUrl)
        }
    }

    /**
     * The community id may be null; bundleOf then stores a null String under "community_id".
     */
    override fun getPollCreateFragment(communityId: String?): AmityPollPostCreatorFragment {
        return CommunityPollCreateFragment().apply {
            arguments = bundleOf("community_id" to communityId)
        }
    }

    /**
     * Each call returns a new contract instance, which launches the app's create-post activity
     * instead of the kit's.
     */
    override fun getCreatePostContract() =
        CommunityCreatePostActivity.CommunityCreatePostActivityContract()

    /**
     * Keeps the interface's default poll-creation contract.
     */
    override fun getPollCreateContract() = super.getPollCreateContract()
}
