/*
 * A FrameLayout that inflates its merged top-bar layout into itself on first use and drives it
 * through a data-binding model. setup attaches the shared model and the presenter, and bindContent
 * runs setup before it fills the Compose view with the account header from the landing page state.
 * updateState copies a HomeTobBarState into the model's observable fields, and applyScroll fades
 * the buttons and reveals the header as the page scrolls. Both read binding.mBindingModel, so
 * neither changes the model until setup has run.
 */
package com.xm.app.views.home

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.AnimationSet
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.appcompat.widget.Toolbar
import com.trading.core.ui.databinding.BindableText
import com.xm.app.home.landingpage.LandingPageViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.xm.app.views.compose.AccountInfoTopBarHeaderView
import com.xm.app.views.home.HomeTobBarContract.HomeTobBarBindingModel
import com.xm.app.views.home.HomeTobBarContract.HomeTobBarState
import com.xm.sharedui.theme.XmAppTheme
import com.xm.webapp.BR
import com.xm.webapp.R
import com.xm.webapp.databinding.MergeHomeTopbarBinding
import kotlin.math.min

class HomeTobBar @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null) : FrameLayout(context, attributeSet, 0) {

    /**
     * Inflates and attaches to this view on the first read of binding, so the constructor does no
     * inflation and the layout is built once.
     */
    private val bindingLazy = lazy { MergeHomeTopbarBinding.inflate(LayoutInflater.from(context), this, true) }
    private val binding: MergeHomeTopbarBinding get() = bindingLazy.value
    /**
     * Reading toolbar also forces the inflation above, since it goes through the nested topBar
     * binding.
     */
    private val toolbarLazy = lazy { binding.topBar.toolbar }
    val toolbar: Toolbar get() = toolbarLazy.value

    /**
     * One model per view, handed to the binding again on each setup call.
     */
    private val bindingModel: HomeTobBarBindingModel = HomeTobBarBindingModel()

    fun bindContent(
        presenter: HomeTobBarContract.Presenter,
        landingPageViewModel: LandingPageViewModel,
    ) {
        setup(presenter)

        // The header is drawn only while accountManagementData is non-null; otherwise the Compose
        // view stays empty.
        binding.composeView.setContent {
            XmAppTheme(darkTheme = false) {
                val uiState = landingPageViewModel.uiState.collectAsStateWithLifecycle()
                uiState.value.accountManagementData?.let {
                    AccountInfoTopBarHeaderView(
                        data = it,
                        actions = landingPageViewModel,
                    )
                }
            }
        }
    }

    fun applyScroll(topBarState: TopBarState) {
        // Before setup the model is null, so scroll updates are ignored.
        val viewModel = binding.mBindingModel ?: return
        val scrollMode = viewModel.scrollMode ?: return

        // Handle the alpha; scroll mode 0 fades the buttons out and reveals the header amount
        if (scrollMode.get() == 0) {
            with(binding.firstImage) {
                alpha = topBarState.fade
                // GONE once fully faded, so the hidden buttons take no layout space or taps.
                visibility = if (alpha != 0f) View.VISIBLE else View.GONE
            }
            with(binding.button) {
                alpha = topBarState.fade
                visibility = if (alpha != 0f) View.VISIBLE else View.GONE
            }
            with(binding.composeView) {
                // Fade reaches 0 once the scroll passes a fifth of maxValue, for example 200 of
                // 1000.
                if (topBarState.fade == 0f) {
                    // Animates only on the change from hidden to shown, so later scroll events at
                    // fade 0 don't restart it.
                    if (visibility != View.VISIBLE) {
                        visibility = View.VISIBLE

                        val duration = 300L

                        val fadeIn = AlphaAnimation(0.0f, 1.0f)
                        fadeIn.duration = duration

                        val slideDown = AnimationUtils.loadAnimation(context, R.anim.slide_in_top_to_bottom).apply {
                            this.duration = duration
                            // Keeps the slide's end position after it finishes.
                            fillAfter = true
                        }

                        // Both animations share one interpolator and the same 300 ms, so the
                        // header slides and fades in together.
                        val animationSet = AnimationSet(true).apply {
                            addAnimation(slideDown)
                            addAnimation(fadeIn)
                        }
                        startAnimation(animationSet)
                    }
                } else {
                    // Any fade above 0 hides the header at once, without an animation.
                    visibility = View.GONE
                }
            }
        }
    }

    fun updateState(state: HomeTobBarState) {
        binding.mBindingModel?.let {
            it.topBarTitle.set(state.title)
            it.titleTextColor.set(ContextCompat.getColor(context, R.color.home_top_bar_content))
            it.titleText.set(state.subtitle)
            it.titleTextVisibility.set(visibleIf(state.subtitle != null))
            it.iconFirstVisibility.set(visibleIf(state.showLogo))
            it.scrollMode.set(state.scrollMode)
            it.firstImageClick = state.liveChatAction
            // The search visibility follows the live chat action, the same action that handles
            // firstImage clicks.
            it.searchVisibility.set(visibleIf(state.liveChatAction != null))
            it.buttonClick = state.primaryAction
            it.buttonVisibility.set(visibleIf(state.primaryAction != null))
            it.buttonText.set(state.primaryAction?.let { action -> BindableText.ofResId(action.textRes) })
            it.headerContainerVisibility.set(visibleIf(state.showEditSelector))
            when (state) {
                is HomeTobBarState.LandingPage -> {
                    // The live chat button shows as active while the chat has unread messages.
                    it.iconFirstActive.set(state.content)
                }
                is HomeTobBarState.WatchListEditMode -> {
                    // Values other than 0 or 1 leave both icon alphas as they were.
                    when (state.selectedOption) {
                        0 -> {
                            it.iconOneAlpha.set(1F)
                            it.iconTwoAlpha.set(0.3F)
                        }
                        1 -> {
                            it.iconOneAlpha.set(0.3F)
                            it.iconTwoAlpha.set(1F)
                        }
                    }
                }
                else -> Unit
            }
        }
        // Only the landing page keeps the Compose header; its visibility there is left to
        // applyScroll.
        if (state !is HomeTobBarState.LandingPage) {
            binding.composeView.visibility = View.GONE
        }
        // The Community state hides the whole bar.
        binding.root.visibility = if (state !is HomeTobBarState.Community) View.VISIBLE else View.GONE
    }

    fun setup(
        presenter: HomeTobBarContract.Presenter,
    ) {
        with(binding) {
            setVariable(BR.bindingModel, this@HomeTobBar.bindingModel)
            setVariable(BR.presenter, presenter)
            // Applies the variables now, so binding.mBindingModel is set before applyScroll or
            // updateState read it.
            executePendingBindings()
        }
    }

    private fun visibleIf(visible: Boolean) = if (visible) View.VISIBLE else View.GONE

    companion object

    data class TopBarState(val scrollPosition: Int, val maxValue: Int) {
        /**
         * fade = 1 − min(1, ratio × 5); for example 100 of 1000 gives 1 − 0.5 = 0.5, and any ratio
         * of one fifth or more gives 0.
         */
        val fade = 1 - min(1f, (scrollPosition.toFloat() / maxValue) * 5f)
    }
}
