/*
 * Decides whether the community SDK shows a "see translation" button on a post or comment. Both
 * overrides gather the same four inputs and pass them to the shared top-level getState rule: the
 * content's language, the app language converted to BCP 47, the community feature flag, and
 * whether the viewer wrote the item.
 */
package com.xm.feature.community.data

import com.elvivik.socialcloud.sdk.model.social.comment.AmityComment
import com.elvivik.socialcloud.sdk.model.social.post.AmityPost
import com.elvivik.socialcloud.uikit.community.newsfeed.model.AmityTranslationButtonState
import com.elvivik.socialcloud.uikit.community.translations.AmityTranslationButton
import com.elvivik.socialcloud.uikit.community.utils.contentLanguage
import com.xm.contract.feature_community.XmCommunityConfig
import com.xm.webTrader.helpers.LanguageMappingHelper

class XmAmityTranslationButtonStateRepository(
    private val languageProvider: () -> String,
    private val config: XmCommunityConfig
) : AmityTranslationButton {

    /**
     * The creator check compares the creator id with the given user id. The app language is
     * converted so it matches the content language's format.
     */
    override fun getState(
        amityPost: AmityPost,
        currentUserId: String
    ): AmityTranslationButtonState = getState(
        contentLanguage = amityPost.contentLanguage(),
        appLanguage = LanguageMappingHelper.convertAppToBcp47LanguageCode(languageProvider()),
        isCommunityEnabled = config.isCommunityEnabled(),
        isCreator = amityPost.getCreatorId() == currentUserId
    )

    /**
     * The language provider and config are read on every call, so changes take effect without
     * recreating this object.
     */
    override fun getState(
        amityComment: AmityComment,
        currentUserId: String
    ): AmityTranslationButtonState = getState(
        contentLanguage = amityComment.contentLanguage(),
        appLanguage = LanguageMappingHelper.convertAppToBcp47LanguageCode(languageProvider()),
        isCommunityEnabled = config.isCommunityEnabled(),
        isCreator = amityComment.getCreatorId() == currentUserId
    )
}

// Translation is offered only for other users' content in a known language that differs from the app language.
fun getState(
    contentLanguage: String,
    appLanguage: String,
    isCommunityEnabled: Boolean,
    isCreator: Boolean,
) = if (isCommunityEnabled && !isCreator && contentLanguage.isNotEmpty() && appLanguage != contentLanguage) {
    // For example, content "de" from another user, with app language "en" and community enabled,
    // gives SEE_TRANSLATION. With app language "de", or empty content language, it gives HIDE.
    AmityTranslationButtonState.SEE_TRANSLATION
} else {
    AmityTranslationButtonState.HIDE
}
