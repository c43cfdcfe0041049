package com.elvivik.socialcloud.uikit.community.utils

import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.elvivik.socialcloud.sdk.model.social.category.AmityCommunityCategory
import com.elvivik.socialcloud.sdk.model.social.community.AmityCommunity
import com.elvivik.socialcloud.sdk.model.social.post.AmityPost
import com.elvivik.socialcloud.sdk.model.video.stream.AmityStream
import com.elvivik.socialcloud.uikit.community.detailpage.AmityCommunityPageActivity
import com.elvivik.socialcloud.uikit.community.newsfeed.activity.AmityPollPostCreatorActivity
import com.elvivik.socialcloud.uikit.community.newsfeed.activity.AmityPostDetailsActivity
import com.elvivik.socialcloud.uikit.community.newsfeed.fragment.AmityCommunityFeedFragment
import com.elvivik.socialcloud.uikit.community.profile.activity.AmityUserProfilePageActivity

/**
 * Where the kit's screens lead. The app gives its own screens for posting, editing, the profile,
 * live streams, videos and polls (AmityCommunityNavigationDestination.destinations); the pages of a
 * post, a community and a user are the kit's unless the app replaces them.
 */
interface AmityNavigation {

    fun navigateToCreatePost(context: Context)

    fun navigateToEditPost(context: Context, post: AmityPost)

    fun navigateToEditProfile(context: Context)

    fun navigateToStreamPlayer(context: Context, stream: AmityStream, postId: String)

    fun navigateToStreamPlayer(context: Context, streamId: String, userId: String)

    fun getAmityVideoPostPlayerFragment(videoData: AmityPost.Data.VIDEO): Fragment

    fun getVideoSimplePlayerFragment(activity: AppCompatActivity, videoUrl: String): Fragment

    /** The poll composer, for a community's feed or (null) the user's own. */
    fun getPollCreateFragment(communityId: String?): Fragment

    /** Opens post creation (input: the community id, or null); the result is the new post's id. */
    fun getCreatePostContract(): ActivityResultContract<String?, String?>

    /** Opens the poll composer (getPollCreateFragment) in the kit's screen; the result is the new post's id. */
    fun getPollCreateContract(): ActivityResultContract<String?, String?> =
        AmityPollPostCreatorActivity.PollCreateContract()

    /** A community's page: its feed. */
    fun getCommunityPageFragment(communityId: String, isCreateCommunity: Boolean): Fragment =
        AmityCommunityFeedFragment.newInstance(communityId)

    /** A community's profile: its feed. */
    fun getCommunityProfileFragment(communityId: String): Fragment =
        AmityCommunityFeedFragment.newInstance(communityId)

    fun navigateToPostDetails(context: Context, postId: String) {
        context.startActivity(AmityPostDetailsActivity.newIntent(context, postId).newTaskIfNeeded(context))
    }

    fun navigateToCommunityDetails(context: Context, communityId: String) {
        context.startActivity(AmityCommunityPageActivity.newIntent(context, communityId).newTaskIfNeeded(context))
    }

    fun navigateToUserProfile(context: Context, userId: String) {
        context.startActivity(AmityUserProfilePageActivity.newIntent(context, userId).newTaskIfNeeded(context))
    }

    /**
     * Starts posting from a feed: onCommunitySelected is for a flow that picks the category and
     * community first; the kit's own opens post creation, where the target is chosen.
     */
    fun navigateToCommunityForPostCreation(
        context: Context,
        onCommunitySelected: (AmityCommunityCategory?, List<AmityCommunity>) -> Unit
    ) {
        navigateToCreatePost(context)
    }
}

/** A start from a context that is no activity needs a task of its own. */
private fun Intent.newTaskIfNeeded(context: Context): Intent =
    if (context is android.app.Activity) this else addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
