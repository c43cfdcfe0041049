/*
 * Redraws the step progress bars and the continue button each time a pair arrives: per-step
 * progress values and a can-continue flag. Bars are rebuilt only when the number of steps changes,
 * and the binding model is replaced only when the flag differs from its current one.
 */
package com.trading.feature.remoteform.presentation.form

import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.core.view.children
import androidx.core.view.isVisible
import com.trading.feature.remoteform.databinding.RemoteformFragmentFormContainerBinding
import com.trading.feature.remoteform.domain.form.PageState
import io.reactivex.rxjava3.functions.Consumer

/**
 * Part of FormContainerFragment.
 *
 * Shows the progress of each step (one bar a step, in the content layout under the top bar) and
 * enables the continue button while the page can be continued.
 */
internal class StateChangedObserver(
    private val binding: RemoteformFragmentFormContainerBinding,
    private val fragment: FormContainerFragment,
) : Consumer<Pair<List<Int>, Boolean>> {

    override fun accept(value: Pair<List<Int>, Boolean>) {
        val (progress, canContinue) = value
        val container = binding.contentLayout
        // With no page state present, the progress strip is shown by default.
        val showProgress = fragment.viewStore.optionalState.map { it.showProgress }.orElse(true)

        var bars = container.children.filter(ProgressBarFilter).map { it as ProgressBar }.toList()
        // Existing bars, found among the container's children by ProgressBarFilter, are reused
        // while their count matches. Otherwise all of them are removed, and one bar per step is
        // added with weight 1, so three steps split the width into thirds.
        if (bars.size != progress.size) {
            bars.forEach(container::removeView)
            bars = progress.map {
                ProgressBar(container.context, null, android.R.attr.progressBarStyleHorizontal).apply {
                    max = PageState.PROGRESS_MAX
                    layoutParams = LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f)
                    container.addView(this)
                }
            }
        }
        bars.forEachIndexed { index, bar -> bar.progress = progress[index] }
        container.isVisible = showProgress

        // A missing binding model falls back to a default one. Copying only on change leaves the
        // binding untouched for a repeated flag.
        val model = binding.bindingModel ?: FormContainerFragment.BindingModel()
        if (model.primaryEnabled != canContinue) {
            binding.setBindingModel(model.copy(primaryEnabled = canContinue))
        }
    }
}
