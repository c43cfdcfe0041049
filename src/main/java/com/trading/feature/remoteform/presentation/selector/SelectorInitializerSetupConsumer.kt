/*
 * Rebuilds the selector rows on every state change. It marks the first selected option as checked,
 * lays out each option's value and description, submits the rows and may scroll to the selection.
 * Scrolling is governed by a flag in the current back stack entry's saved state. The consumer
 * clears that flag after each emission, so only the first state seen for that entry scrolls.
 */
package com.trading.feature.remoteform.presentation.selector

import android.view.View
import androidx.navigation.NavController
import com.trading.feature.remoteform.databinding.RemoteformFragmentSelectorBinding
import com.trading.feature.remoteform.domain.selector.SelectorState
import com.trading.feature.remoteform.presentation.selector.SelectorFragment.SelectionBindingModel
import io.reactivex.rxjava3.functions.Consumer

internal class SelectorInitializerSetupConsumer(private val binding: RemoteformFragmentSelectorBinding, private val navController: NavController) :
    Consumer<Any> {
    override fun accept(state: Any) {
        (state as SelectorState).run {
            binding.bindingModel!!.run {
                // Only the first selected option is shown as checked; when nothing is selected, no
                // row is checked.
                val selected = state.selected.firstOrNull()
                // Descriptions containing markup are shown as a subtitle below the value
                val isRtf = this.options.firstOrNull()?.description?.matches(Regex(".*<[^>]+>.*")) ?: false
                val selections = options.map {
                    val isChecked = it == selected
                    // Without markup, a non-empty description becomes the title and the value
                    // becomes a visible label; an empty or null description keeps the value as
                    // title and hides the label. Unchecked rows use INVISIBLE, so the check mark
                    // keeps its space.
                    SelectionBindingModel(
                        label = if (isRtf) null else it.description.takeIf { it?.isNotEmpty() == true }?.let { _ -> it.value },
                        labelVisibility = if (isRtf) View.GONE else if (it.description?.isNotEmpty() != true) View.GONE else View.VISIBLE,
                        title = if (isRtf) it.value else it.description.takeIf { it?.isNotEmpty() == true } ?: it.value,
                        checkedVisibility = if (isChecked) View.VISIBLE else View.INVISIBLE,
                        isEnabled = !it.disabled ,
                        subtitle = if (isRtf) it.description else null,
                        subtitleVisibility = if (isRtf) View.VISIBLE else View.GONE
                    )
                }
                adapter.submitList(selections)
                // Scroll to the selected option unless the back stack entry turned it off.
                navController.currentBackStackEntry?.savedStateHandle?.let {
                    // A missing key counts as true, so the first emission for a fresh back stack
                    // entry scrolls to the selection.
                    it.get<Boolean>(SelectorInitializer.BACK_STACK_KEY) ?: true
                }?.let { scrollToSelected ->
                    if (scrollToSelected) {
                        state.selected.firstOrNull()?.let { selected ->
                            val selectedIndex = options.indexOf(selected)
                            binding.recyclerView.scrollToPosition(selectedIndex)
                        }
                    }
                } ?: state.selected.firstOrNull()?.let { selected ->
                    val selectedIndex = options.indexOf(selected)
                    // This branch runs only when there is no back stack entry or no saved state
                    // handle; in that case the list always scrolls to the selection.
                    binding.recyclerView.scrollToPosition(selectedIndex)
                }
            }
        }
        // The flag is cleared after each state, so later selections do not make the list jump.
        navController.currentBackStackEntry?.savedStateHandle?.set(SelectorInitializer.BACK_STACK_KEY, false)
    }
}
