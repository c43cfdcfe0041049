/*
 * Renders a community post's text as a spannable with clickable links, coloured hashtags,
 * clickable user mentions and clickable instrument tags. It also shows a direction badge and a
 * translation button. bindPost takes the translated text if present, otherwise the post's TEXT
 * data. It builds a SpannableString and adds spans from regex matches and post metadata over the
 * same string, so match offsets line up with the spannable. The result goes to the expandable text
 * view, and setPostTextToTextView then sets expansion and visibility. Each span step catches
 * IndexOutOfBoundsException and logs it, so a bad offset drops that span without stopping the
 * bind.
 */
package com.xm.feature.community.ui.views

import android.content.Context
import android.net.Uri
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.URLSpan
import android.util.AttributeSet
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.elvivik.socialcloud.sdk.helper.core.mention.AmityMentionMetadataGetter
import com.elvivik.socialcloud.sdk.helper.core.mention.AmityMentionee
import com.elvivik.socialcloud.sdk.model.social.post.AmityPost
import com.elvivik.socialcloud.uikit.community.newsfeed.model.AmityTranslationButtonState
import com.elvivik.socialcloud.uikit.community.newsfeed.model.XmAmityPostExtension
import com.elvivik.socialcloud.uikit.community.newsfeed.model.toTranslationButtonText
import com.xm.feature.community.R
import com.xm.feature.community.databinding.CommunityViewInstrumentsExpladableBinding
import com.xm.feature.community.entity.DirectionIndicator
import com.xm.feature.community.entity.InstrumentsMetadataGetter
import com.xm.feature.community.ui.utils.InstrumentClickableSpan
import com.xm.feature.community.ui.utils.LinkClickableSpan
import com.xm.feature.community.ui.utils.UserMentionClickableSpan
import java.util.regex.Pattern
import timber.log.Timber

class InstrumentsExpandableView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    /**
     * Lazy, so the layout is inflated into this FrameLayout on the first access to binding.
     */
    private val binding: CommunityViewInstrumentsExpladableBinding by lazy {
        CommunityViewInstrumentsExpladableBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )
    }


    /**
     * The tag holds the last seen visibleLineCount. When the count has changed, forceLayout marks
     * the view for a fresh layout. The first call always differs, since the tag starts null.
     * Showing the full text syncs the tag right away, so no forced layout follows it.
     */
    private fun setPostTextToTextView(showCompleteText: Boolean) {
        with(binding) {
            expandableTexView.apply {
                if (showCompleteText) {
                    this.showCompleteText()
                    tag = visibleLineCount
                }
                if (tag != visibleLineCount) {
                    forceLayout()
                    tag = visibleLineCount
                }
                // An empty post text hides the view; expansion happens only through the read-more
                // control, not by tapping the text.
                visibility = if (text.isNotEmpty()) View.VISIBLE else View.GONE
                setExpandOnlyOnReadMoreClick(true)
            }
        }
    }

    fun bindPost(
        post: AmityPost,
        isShowFullCaption: Boolean,
        onContentClicked: () -> Unit,
        onUserClicked: (userId: String) -> Unit,
        onInstrumentClicked: (String) -> Unit,
        onLinkClicked: (Uri) -> Unit,
        onTranslationClicked: (AmityPost?) -> Unit,
        xmPostObject: XmAmityPostExtension?
    ) {
        // Posts whose metadata post_category is "news" collapse to 3 lines; a missing or other
        // category gives 8.
        binding.expandableTexView.maxLines =
            when (post.metadata?.getAsJsonPrimitive("post_category")?.asString ?: "") {
                "news" -> 3
                else -> 8
            }
        val hashTagColor = ContextCompat.getColor(context, R.color.colorHashTag)
        // Translated text takes priority; a post whose data is not TEXT and has no translation
        // yields "", which skips all span work.
        val text = xmPostObject?.postTranslationText
            ?: (post.data as? AmityPost.Data.TEXT)?.text ?: ""
        val spn = SpannableString(text)

        if (spn.isNotEmpty()) {
            val urlMatcher = Patterns.WEB_URL.matcher(text)
            if (spn.isNotEmpty()) {
                while (urlMatcher.find()) {
                    val webUrl = urlMatcher.group()
                    try {
                        spn.setSpan(
                            LinkClickableSpan(webUrl) { onLinkClicked(Uri.parse(it)) },
                            urlMatcher.start(),
                            urlMatcher.end(),
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    } catch (e: IndexOutOfBoundsException) {
                        Timber.e("Highlight Text links crashes on setSpan for URL: $webUrl")
                    }
                }
            }
            if (spn.isNotEmpty()) {
                // \B before # means the # must not follow a word character. In "buy #gold now" the
                // span covers "#gold" at offsets 4 to 9. Letters must be followed by a non-word
                // character or the end, so "#gold2024" gets no colour.
                val hashTagPattern = Pattern.compile("\\B\\#[a-zA-Z]+\\b", Pattern.CASE_INSENSITIVE)
                val hashTagMatcher = hashTagPattern.matcher(text)
                while (hashTagMatcher.find()) {
                    try {
                        spn.setSpan(
                            ForegroundColorSpan(hashTagColor),
                            hashTagMatcher.start(),
                            hashTagMatcher.end(),
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    } catch (e: IndexOutOfBoundsException) {
                        Timber.e("Highlight Text hash tag crashes on setSpan for metadata: ${text}")
                    }
                }
            }

            // Mentions and instruments need metadata; with no metadata only links and hashtags are
            // marked.
            post.metadata?.let {
                // User mentions are highlighted only when no translated text is shown
                if (xmPostObject?.postTranslationText.isNullOrEmpty()) {
                    if (spn.isNotEmpty()) {
                        // Filter mentions if it is not in mentionees list
                        val mentionees = post.mentionees.map { (it as? AmityMentionee.USER)?.userId }
                        AmityMentionMetadataGetter(post.metadata!!).mentionedUsers
                            .filter { mentionees.contains(it.userId) }
                            .forEach {
                                try {
                                    // The span ends at index + length + 1: index 6 and length 4
                                    // covers offsets 6 to 11. A range past the text end throws and
                                    // is logged.
                                    spn.setSpan(
                                        UserMentionClickableSpan(it.userId, onUserClicked),
                                        it.index,
                                        it.index + it.length + 1,
                                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                                    )
                                } catch (e: IndexOutOfBoundsException) {
                                    Timber.e("Highlight text user mentions crashes")
                                }
                            }
                    }
                }

                // A metadata parse failure is logged and treated as no instruments.
                val instruments = runCatching { InstrumentsMetadataGetter(post.metadata!!).parseInstruments() }
                    .onFailure { Timber.e("Highlight text instruments crashes for metadata: ${post.metadata}") }
                    .getOrDefault(emptyList())

                for (instrument in instruments) {
                    val instrumentId = instrument.symbol
                    // Matches "$" followed by the quoted display name, ignoring case. Quoting
                    // makes characters in the name literal. With displayName "EURUSD", "long
                    // $eurusd today" links "$eurusd" to the instrument's symbol.
                    val pattern = Pattern.compile("\\B\\$(${Pattern.quote(instrument.displayName)})\\b", Pattern.CASE_INSENSITIVE)
                    val matcher = pattern.matcher(text)
                    while (matcher.find()) {
                        try {
                            spn.setSpan(
                                InstrumentClickableSpan(instrumentId, onInstrumentClicked),
                                matcher.start(),
                                matcher.end(),
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                        } catch (e: IndexOutOfBoundsException) {
                            Timber.e("Highlight Text instruments crashes on setSpan for metadata: ${post.metadata}")
                        }
                    }
                }
            }
        }

        binding.expandableTexView.text = spn
        setPostTextToTextView(isShowFullCaption)

        // The direction string is lowercased and compared with each enum value. An empty value
        // gives null. An unknown value is logged and also gives null, which hides the badge.
        val directionIndicator = post.metadata?.getAsJsonPrimitive("direction")?.asString?.takeIf { it.isNotEmpty() }?.let { dir ->
            DirectionIndicator.values()
                .firstOrNull { dI -> dI.value == dir.lowercase() }
                .also { if (it == null) Timber.e("Invalid direction indicator with value: $dir") }
        }

        binding.directionView.apply {
            if (directionIndicator != null) {
                visibility = View.VISIBLE
                direction = directionIndicator
            } else {
                visibility = View.GONE
            }
        }

        binding.expandableTexView.setOnClickListener { onContentClicked() }


        // Without the extension object the state is HIDE, which hides the translation button;
        // clicks still pass the post.
        val translationState = xmPostObject?.buttonState ?: AmityTranslationButtonState.HIDE
        binding.cbTranslation.setOnClickListener {
            onTranslationClicked(post)
        }
        binding.cbTranslation.text = translationState.toTranslationButtonText(binding.cbTranslation.context)
        binding.cbTranslation.isVisible = translationState != AmityTranslationButtonState.HIDE
    }

    /**
     * Returns the URL spans on the text view, so the result reflects the most recent bindPost.
     */
    fun getPostUrls(): Array<URLSpan> {
        return binding.expandableTexView.getUrls()
    }

    companion object
}
