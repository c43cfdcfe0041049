/*
 * Adapts a list of items of mixed classes to RecyclerView rows through data binding. Each item's
 * runtime class picks a view type from the composite factory, the factory inflates the matching
 * layout, and binding sets the item and the shared extraVariable on that row. List updates go
 * through ListAdapter, so the diff callback decides which rows rebind.
 */
package com.trading.core.ui.databinding.recyclerview


import com.xm.webapp.BR
import javax.inject.Inject
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import timber.log.Timber

/**
 * Provides the interface for managing the list of data bindings created by [DataBindingViewHolder.CompositeFactory].
 */
open class DataBindingListAdapter<T> @Inject constructor(
    val viewHolderFactory: DataBindingViewHolder.DefaultCompositeFactory,
    diffCallback: DiffUtil.ItemCallback<T>,
) : ListAdapter<T, RecyclerView.ViewHolder>(diffCallback) {

    // Bound as an additional variable to every item layout.
    var extraVariable: Any? = null

    /**
     * Returns null instead of throwing when the position is outside the current list, and logs the
     * exception.
     */
    public final override fun getItem(position: Int): T? {
        return try {
            super.getItem(position)
        } catch (exception: IndexOutOfBoundsException) {
            Timber.e(exception)
            null
        }
    }

    final override fun getItemViewType(position: Int): Int {
        // A position with no item fails here, because a view type can't be chosen without an item
        // class.
        val item = getItem(position) ?: throw NullPointerException("Nullable types are not supported.")
        val itemType = item.javaClass
        return viewHolderFactory.getViewType(itemType)
    }

    final override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // This unchecked cast holds because every holder comes from the factory in
        // onCreateViewHolder. A position with no item leaves the holder unbound.
        val castedHolder = holder as DataBindingViewHolder<ViewDataBinding, T>
        getItem(position)?.let { item ->
            val binding = castedHolder.binding
            // 17 and 147 are the BR ids of the item and of the extra variable
            binding.setVariable(BR.bindingModel, item)
            binding.setVariable(BR.presenter, extraVariable)
            // Applies the bindings now rather than on the next frame, so the row shows the new
            // item before it is measured.
            binding.executePendingBindings()
        }
    }

    final override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // viewType is the value from getItemViewType, which the factory also uses as the layout
        // id.
        return viewHolderFactory.createViewHolder(parent, viewType)
    }
}
