/*
 * A FrameLayout that draws a link preview card from a LinkPreviewUiState. showLinkPreview hides
 * the whole view while loading or on error. On success it fills in the title, an optional
 * description, the image and the domain, and wires the click. Call it again for each new state.
 */
package com.xm.feature.community.ui.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import coil.load

import com.xm.contract.link_preview.entity.LinkPreviewUiState
import com.xm.feature.community.databinding.CommunityPreviewLinkViewBinding

import timber.log.Timber

class CommunityPreviewLinkView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs, DEFAULT_STYLE) {

    /**
     * The layout is inflated into this view on first access, and only the Success branch touches
     * it.
     */
    private val binding by lazy {
        CommunityPreviewLinkViewBinding.inflate(LayoutInflater.from(context), this)
    }

    fun showLinkPreview(uiState: LinkPreviewUiState, onClick: (LinkPreviewUiState) -> Unit) {
        Timber.d("uiState: $uiState")

        when (uiState) {
            is LinkPreviewUiState.Loading,
            is LinkPreviewUiState.Error -> {
                visibility = GONE
            }

            is LinkPreviewUiState.Success -> {
                visibility = VISIBLE

                binding.run {
                    urlText.text = uiState.title
                    description.apply {
                        // A null description collapses its row instead of leaving an empty gap.
                        visibility = if (uiState.description != null) VISIBLE else GONE
                        text = uiState.description.orEmpty()
                    }
                    previewImage.load(uiState.imageUrl)
                    descriptionText.text = uiState.domain

                    // The listener is replaced on every success call, so it always passes the
                    // latest state.
                    root.setOnClickListener { onClick(uiState) }
                }
            }
        }
    }

    companion object {
        const val DEFAULT_STYLE = 0
    }
}
