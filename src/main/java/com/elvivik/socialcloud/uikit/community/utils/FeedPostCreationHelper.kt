/*
 * Keeps the fragment and onResult given at init and uses them in later calls. The launcher,
 * fragment and callback are null or no-op until initPostCreationHelper runs. The methods that need
 * them return early or do nothing before that; the two that take a Context work without init. Each
 * dialog lists community display names, and the tapped index picks from the same list.
 */
package com.elvivik.socialcloud.uikit.community.utils

import android.content.Context
import android.widget.EditText
import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.elvivik.socialcloud.sdk.api.social.community.AmityCommunityRepository
import com.elvivik.socialcloud.sdk.model.social.category.AmityCommunityCategory
import com.elvivik.socialcloud.sdk.model.social.community.AmityCommunity
import com.elvivik.socialcloud.uikit.community.R
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import timber.log.Timber

/** A post was created from a feed: data is the new post's id. */
data class CommunityCreatePostDataModel(val data: String)

/**
 * Posting from a feed: pick the community (openCommunityCategoryScreen), create the post there
 * (openCreatePostScreen, through the app's create-post contract), then show it (navigateToTimeline).
 * The fragment's onResult gets the picked AmityCommunity, then a CommunityCreatePostDataModel.
 */
interface FeedPostCreationHelper {
    /**
     * Must run early enough for the fragment to register a result launcher, and before any other
     * call that needs the fragment.
     */
    fun initPostCreationHelper(fragment: Fragment, onResult: (Any) -> Unit)
    fun openCreatePostScreen(community: AmityCommunity)
    fun navigateToTimeline(postId: String)
    fun openCommunityCategoryScreen(communityCategory: AmityCommunityCategory?, communities: List<AmityCommunity>)
    fun navigateToCommunityCategoriesScreen(context: Context)
    fun navigateToCreateCommunityScreen(context: Context)
}

/**
 * Named like the interface so callers write FeedPostCreationHelper(); each call gives a new helper
 * with its own state.
 */
fun FeedPostCreationHelper(): FeedPostCreationHelper = DefaultFeedPostCreationHelper()

private class DefaultFeedPostCreationHelper : FeedPostCreationHelper {

    private var fragment: Fragment? = null
    // A no-op until init, so a result that comes earlier is dropped.
    private var onResult: (Any) -> Unit = {}
    private var createPost: ActivityResultLauncher<String?>? = null
    // Only the latest recommended-communities request is kept; a new call replaces the reference.
    private var recommendedDisposable: Disposable? = null

    override fun initPostCreationHelper(fragment: Fragment, onResult: (Any) -> Unit) {
        this.fragment = fragment
        this.onResult = onResult
        // Disposes the pending recommended-communities request when the fragment is destroyed, so
        // its dialog does not open afterwards.
        fragment.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                recommendedDisposable?.dispose()
            }
        })
        // A cancelled creation gives a null post id, and nothing is reported.
        createPost = fragment.registerForActivityResult(AmityCommunityNavigation.getCreatePostContract()) { postId ->
            postId?.let { onResult(CommunityCreatePostDataModel(it)) }
        }
    }

    override fun openCreatePostScreen(community: AmityCommunity) {
        // The community id is the contract's input; this does nothing before init.
        createPost?.launch(community.communityId)
    }

    override fun navigateToTimeline(postId: String) {
        // Does nothing when the fragment is detached and has no context.
        fragment?.context?.let { AmityCommunityNavigation.navigateToPostDetails(it, postId) }
    }

    /** The communities of the category to post in; the picked one goes to onResult. */
    override fun openCommunityCategoryScreen(
        communityCategory: AmityCommunityCategory?,
        communities: List<AmityCommunity>
    ) {
        // Returns without a dialog when the fragment is detached.
        val context = fragment?.context ?: return
        // The title is empty when the category is null; tapping the third name, for example,
        // passes communities[2] to onResult.
        AlertDialog.Builder(context)
            .setTitle(communityCategory?.getName())
            .setItems(communities.map { it.displayName }.toTypedArray()) { _, which ->
                onResult(communities[which])
            }
            .show()
    }

    /** The communities recommended to the user; the picked one's page opens. */
    override fun navigateToCommunityCategoriesScreen(context: Context) {
        // Takes only the first list. A stream that ends without one is an error, which is logged.
        // An empty list opens a dialog with no items.
        recommendedDisposable = AmityCommunityRepository().getRecommendedCommunities()
            .firstOrError()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ communities ->
                AlertDialog.Builder(context)
                    .setTitle(R.string.amity_explore_community)
                    .setItems(communities.map { it.displayName }.toTypedArray()) { _, which ->
                        AmityCommunityNavigation.navigateToCommunityDetails(context, communities[which].communityId)
                    }
                    .show()
            }, { Timber.e(it) })
    }

    /** Asks the new community's name, creates it and opens its page. */
    override fun navigateToCreateCommunityScreen(context: Context) {
        val nameInput = EditText(context)
        AlertDialog.Builder(context)
            .setTitle(R.string.amity_create_community)
            .setView(nameInput)
            .setPositiveButton(android.R.string.ok) { _, _ ->
                val name = nameInput.text.toString().trim()
                // A blank name closes the dialog and creates nothing.
                if (name.isEmpty()) return@setPositiveButton
                // On success the new community's page opens; a failure is only logged, and the
                // user sees no message.
                AmityCommunityRepository().createCommunity(name).build().create()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ community ->
                        AmityCommunityNavigation.navigateToCommunityDetails(context, community.communityId)
                    }, { Timber.e(it) })
            }
            .setNegativeButton(android.R.string.cancel, null)
            .show()
    }
}
