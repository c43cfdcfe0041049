package com.xm.app.views.home

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.AnimationSet
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import com.trading.common.ui.widgets.Toolbar
import com.xm.app.home.landingpage.LandingPageViewModel
import com.xm.app.utils.collectAsStateWithLifecycle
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
     * Inflating attaches the merged layout to this view, and it happens only on first access to
     * the binding.
     */
    private val bindingLazy = lazy { MergeHomeTopbarBinding.inflate(LayoutInflater.from(context), this, true) }
    private val binding: MergeHomeTopbarBinding get() = bindingLazy.value
    private val toolbarLazy = lazy { binding.toolbar.toolbar }
    val toolbar: Toolbar get() = toolbarLazy.value

    private val bindingModel: HomeTobBarBindingModel = HomeTobBarBindingModel()

    fun bindContent(
        presenter: HomeTobBarContract.Presenter,
        landingPageViewModel: LandingPageViewModel,
    ) {
        setup(presenter)

        // The header renders nothing until the landing page state has account management data.
        binding.headerAmount.setContent {
            XmAppTheme(isDarkTheme = false) {
                val uiState = landingPageViewModel.uiState.collectAsStateWithLifecycle()
                uiState.value.accountManagementData?.let {
                    AccountInfoTopBarHeaderView(
                        accountManagementData = it,
                        viewModel = landingPageViewModel,
                    )
                }
            }
        }
    }

    fun applyScroll(topBarState: TopBarState) {
        // Returns without effect until setup has bound the model to the layout.
        val viewModel = binding.bindingModel ?: return
        val scrollMode = viewModel.scrollMode ?: return

        // Handle the alpha; scroll mode 0 fades the buttons out and reveals the header amount
        if (scrollMode.get() == 0) {
            with(binding.buttonLiveChat) {
                alpha = topBarState.fade
                // GONE once fully transparent, so an invisible button takes no space or touches.
                visibility = if (alpha != 0f) View.VISIBLE else View.GONE
            }
            with(binding.buttonPrimary) {
                alpha = topBarState.fade
                visibility = if (alpha != 0f) View.VISIBLE else View.GONE
            }
            with(binding.headerAmount) {
                if (topBarState.fade == 0f) {
                    // Animates only on the change to visible, so repeated scroll events at fade 0
                    // don't restart it.
                    if (visibility != View.VISIBLE) {
                        visibility = View.VISIBLE

                        val duration = 300L

                        val fadeIn = AlphaAnimation(0.0f, 1.0f)
                        fadeIn.duration = duration

                        val slideDown = AnimationUtils.loadAnimation(context, R.anim.slide_in_top_to_bottom).apply {
                            this.duration = duration
                            // Keeps the header at the slide's end position after the animation
                            // finishes.
                            fillAfter = true
                        }

                        // Both animations run together for 300 ms with a shared interpolator.
                        val animationSet = AnimationSet(true).apply {
                            addAnimation(slideDown)
                            addAnimation(fadeIn)
                        }
                        startAnimation(animationSet)
                    }
                } else {
                    visibility = View.GONE
                }
            }
        }
    }

    /**
     * Model fields change only after setup; the visibility changes below always apply.
     */
    fun updateState(state: HomeTobBarState) {
        binding.bindingModel?.let {
            it.title.set(state.title)
            it.subtitle.set(state.subtitle)
            it.showLogo.set(state.showLogo)
            it.scrollMode.set(state.scrollMode)
            it.showLiveChat.set(state.showLiveChat)
            it.showPrimaryButton.set(state.showPrimaryButton)
            it.primaryButtonText.set(state.primaryButtonText)
            it.showSearch.set(state.showSearch)
            it.showNotifications.set(state.showNotifications)
            it.showEditButton.set(state.showEditButton)
            it.showCloseButton.set(state.showCloseButton)
            when (state) {
                is HomeTobBarState.LandingPage -> {
                    it.landingPageAction = state.action
                    HomeTobBarState.LandingPage(state.action, state.content)
                    it.actionName.set(state.action.name)
                }
                is HomeTobBarState.WatchListEditMode -> {
                    // Only options 0 and 1 change the alphas; any other value keeps the previous
                    // ones.
                    when (state.selectedOption) {
                        0 -> {
                            it.firstOptionAlpha.set(1F)
                            it.secondOptionAlpha.set(0.3F)
                        }
                        1 -> {
                            it.firstOptionAlpha.set(0.3F)
                            it.secondOptionAlpha.set(1F)
                        }
                    }
                }
                else -> Unit
            }
        }
        // The header amount belongs to the landing page only; applyScroll can show it again there.
        if (state !is HomeTobBarState.LandingPage) {
            binding.headerAmount.visibility = View.GONE
        }
        // The community state hides the whole bar.
        binding.root.visibility = if (state !is HomeTobBarState.Community) View.VISIBLE else View.GONE
    }

    fun setup(
        presenter: HomeTobBarContract.Presenter,
    ) {
        with(binding) {
            setVariable(BR.bindingModel, this@HomeTobBar.bindingModel)
            setVariable(BR.presenter, presenter)
            // Applies the variables now, so binding.bindingModel is set before applyScroll or
            // updateState read it.
            executePendingBindings()
        }
    }

    companion object

    data class TopBarState(val scrollPosition: Int, val maxValue: Int) {
        /**
         * The fade reaches 0 at a fifth of maxValue: position 10 of 100 gives 1 - 0.5 = 0.5, and
         * position 20 or more gives 0.
         */
        val fade = 1 - min(1f, (scrollPosition.toFloat() / maxValue) * 5f)
    }
}
