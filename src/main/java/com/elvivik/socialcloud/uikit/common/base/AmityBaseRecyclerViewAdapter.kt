package com.elvivik.socialcloud.uikit.common.base

import androidx.recyclerview.widget.RecyclerView

/** Base of the kit's list adapters whose holders bind themselves (IBinder). */
abstract class AmityBaseRecyclerViewAdapter<T> : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /** A holder that shows the item at a position. */
    interface IBinder<T> {
        fun bind(data: T?, position: Int)
    }

    abstract fun getItem(position: Int): T?

    @Suppress("UNCHECKED_CAST")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as? IBinder<T>)?.bind(getItem(position), position)
    }
}
