/*
 * Hosts the option selector screen: once the optional store holds a state, it builds a view store
 * and passes the binding to the initializer, which creates the list adapters and keeps the rows in
 * step with state changes. Row taps return through the presenter callback. They are throttled,
 * matched to an option by list position and sent to the store as a selection. Both the scope
 * subscription and the state subscription end up in the fragment's disposables.
 */
package com.trading.feature.remoteform.presentation.selector

import android.os.Bundle
import android.view.View
import androidx.databinding.ObservableField
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.DiffUtil
import com.trading.common.ui.adapter.HeaderAdapter
import com.trading.common.ui.Theme
import com.trading.common.ui.app.BackAction
import com.trading.common.ui.app.Fragment
import com.trading.core.ui.databinding.recyclerview.DataBindingListAdapter
import com.trading.core.ui.databinding.recyclerview.DataBindingViewHolder
import com.trading.feature.remoteform.R
import com.trading.feature.remoteform.data.entity.RemoteFormElement
import com.trading.feature.remoteform.databinding.RemoteformFragmentSelectorBinding
import com.trading.feature.remoteform.databinding.RemoteformItemSelectBinding
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.findNavController
import com.trading.feature.remoteform.domain.selector.SelectorAction
import com.trading.feature.remoteform.domain.selector.SelectorState
import com.xm.tka.Store
import com.xm.tka.ui.ViewStore
import com.xm.tka.ui.ViewStore.Companion.view
import com.xm.tka.ui.ifLet
import io.reactivex.rxjava3.kotlin.addTo
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.util.Optional
import javax.inject.Inject

class SelectorFragment @Inject constructor(
    private val store: Store<Optional<SelectorState>, SelectorAction>
) : Fragment<RemoteformFragmentSelectorBinding>(
    R.layout.remoteform_fragment_selector,
    { Theme.DEFAULT }
),
    SelectorPresenter, SelectorInitializer by SelectorInitializer.Companion() {

    // Back presses are not handled here; the callback routes them to the store as Cancel.
    override fun getBackAction(): BackAction = BackAction.WithCallback(true) { store.send(SelectorAction.Cancel) }
    // Set only once the optional state holds a value; until then, click handling returns without
    // doing anything.
    private var viewStore: ViewStore<SelectorState, SelectorAction>? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // ifLet runs the block with a store scoped to the unwrapped state, so nothing is bound
        // while the optional is empty.
        store.ifLet { selectorStore ->
            val selectorViewStore = selectorStore.view()
            viewStore = selectorViewStore
            binding.initialize(this, selectorViewStore, findNavController()).addTo(disposables)
        }
            .addTo(disposables)
    }

    // Click throttle job.
    private var throttleJob: Job? = null

    // A click starts a job that handles the tap and then waits 300 ms. Any click that arrives
    // while that job is still active is dropped, so a double tap sends one selection.
    override fun onViewClicked(view: View) {
        // Check if the click is allowed.
        if (throttleJob == null || throttleJob?.isCompleted == true) {
            throttleJob = lifecycleScope.launch {
                // Process click event.
                onViewClickEvent(view)

                // Ignore further clicks for a short while.
                delay(300L)
            }
        }
    }

    /** Selects the option of the tapped row (rows follow the binding model's options). */
    private fun onViewClickEvent(view: View) {
        val selectorViewStore = viewStore ?: return
        // The tapped view's own binding gives back the row model it shows; a view without such a
        // binding is ignored.
        val model = DataBindingUtil.findBinding<RemoteformItemSelectBinding>(view)?.selectionModel ?: return
        val bindingModel = binding.bindingModel ?: return
        // Rows are built from options in the same order, so a row's index in the current list is
        // also its option's index. indexOf uses data-class equality, so identical rows resolve to
        // the first one. A model no longer in the list gives -1, getOrNull returns null and
        // nothing is sent.
        val option = bindingModel.options.getOrNull(bindingModel.adapter.currentList.indexOf(model)) ?: return
        selectorViewStore.send(SelectorAction.Select(option))
    }

    class BindingModel(presenter: SelectorFragment, title: String, val options: List<RemoteFormElement.SelectOption>) {
        /**
         * The fragment is passed to every row binding as an extra variable alongside the row's
         * model.
         */
        val adapter = DataBindingListAdapter<SelectionBindingModel>(
            viewHolderFactory = DataBindingViewHolder.DefaultCompositeFactory(
                factories = mapOf(SelectionBindingModel::class.java to DataBindingViewHolder.Factory(R.layout.remoteform_item_select))
            ),
            diffCallback = diffCallback
        ).apply { this.extraVariable = presenter }

        /**
         * The title header comes before the option rows, so adapter position 0 is the header and
         * the first option sits at position 1.
         */
        val concatAdapter = ObservableField(
            ConcatAdapter(
                HeaderAdapter(title),
                adapter
            )
        )

        companion object {

            // Rows count as the same item when their titles match, so options that share a title
            // are treated as one row being updated. Changes such as the check mark moving are
            // found by full data-class equality.
            val diffCallback = object : DiffUtil.ItemCallback<SelectionBindingModel>() {
                override fun areItemsTheSame(
                    oldItem: SelectionBindingModel,
                    newItem: SelectionBindingModel
                ): Boolean = oldItem.title == newItem.title

                override fun areContentsTheSame(
                    oldItem: SelectionBindingModel,
                    newItem: SelectionBindingModel
                ): Boolean = oldItem == newItem
            }
        }
    }

    // Display model for one row; the visibility fields hold the View.VISIBLE, INVISIBLE or GONE
    // constants chosen by the setup consumer.
    data class SelectionBindingModel(
        val label: String?,
        val labelVisibility: Int,
        val title: String,
        val checkedVisibility: Int,
        val isEnabled: Boolean,
        val subtitle: String?,
        val subtitleVisibility: Int
    )
}
