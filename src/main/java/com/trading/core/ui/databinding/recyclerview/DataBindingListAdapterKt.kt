/*
 * Binding adapter for a RecyclerView's items and adapter attributes, and either one may be left
 * out. A given adapter is installed first. Then items go to the view's current adapter if it is a
 * ListAdapter, and null items clear its list.
 */
@file:JvmName("DataBindingListAdapterKt")

package com.trading.core.ui.databinding.recyclerview

import androidx.databinding.BindingAdapter
import androidx.databinding.ObservableArrayList
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

@BindingAdapter(
    value = [
        "items",
        "adapter",
    ],
    requireAll = false,
)
fun bindItems(
    recyclerView: RecyclerView,
    items: ObservableArrayList<Any>?,
    adapter: RecyclerView.Adapter<*>?,
) {
    if (adapter != null) recyclerView.adapter = adapter
    val castedAdapter = recyclerView.adapter as? ListAdapter<Any, *>
    castedAdapter?.submitList(items)
}
