/*
 * Shows a search field over a RecyclerView of StreetAddressView.State rows and reports row clicks
 * as adapter positions. render feeds the list to a diffing adapter. A single inner click listener
 * is handed to the adapter; it maps the clicked row view back to its position and calls the
 * current OnAddressSelectedListener, which stays a no-op until one is set.
 */
package com.trading.feature.remoteform.presentation.street_address

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.trading.core.ui.databinding.recyclerview.DataBindingListAdapter
import com.trading.core.ui.databinding.recyclerview.DataBindingViewHolder
import com.trading.feature.remoteform.R
import com.trading.feature.remoteform.databinding.RemoteformMergeAddressselectorviewBinding

class StreetAddressScreenView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : ConstraintLayout(context, attrs, 0) {

    data class State(val allAddresses: List<StreetAddressView.State>)

    companion object {
        val EMPTY_STATE = State(allAddresses = listOf())

        private val EMPTY_LISTENER = OnAddressSelectedListener { }

        private val ADDRESS_DIFF_UTIL = object : DiffUtil.ItemCallback<StreetAddressView.State>() {
            override fun areItemsTheSame(
                oldItem: StreetAddressView.State,
                newItem: StreetAddressView.State,
            ): Boolean {
                // Rows are matched by their text alone, so two addresses with the same description
                // count as the same item.
                return oldItem.addressName == newItem.addressName
            }

            override fun areContentsTheSame(
                oldItem: StreetAddressView.State,
                newItem: StreetAddressView.State,
            ): Boolean {
                // State holds only addressName, so this data-class equality checks the same field
                // as areItemsTheSame.
                return oldItem == newItem
            }
        }
    }

    fun interface OnAddressSelectedListener {
        fun onAddressSelected(index: Int)
    }

    private inner class OnAddressClickListener : View.OnClickListener {
        override fun onClick(addressView: View) {
            // NO_POSITION is returned for a view no longer bound to an adapter position, such as
            // during removal, and such clicks are ignored.
            val index = binding.recyclerView.getChildAdapterPosition(addressView)
            if (index != RecyclerView.NO_POSITION) {
                listener.onAddressSelected(index)
            }
        }
    }

    val binding = RemoteformMergeAddressselectorviewBinding.inflate(
        LayoutInflater.from(context),
        this,
        true,
    )

    private val adapter: DataBindingListAdapter<StreetAddressView.State> =
        DataBindingListAdapter(
            DataBindingViewHolder.DefaultCompositeFactory(
                mapOf(
                    StreetAddressView.State::class.java to DataBindingViewHolder.Factory(R.layout.remoteform_listitem_address),
                ),
            ),
            ADDRESS_DIFF_UTIL,
        ).apply {
            // One listener instance is set on the adapter as its extra variable rather than one
            // per row.
            extraVariable = OnAddressClickListener()
        }

    var listener = EMPTY_LISTENER

    init {
        binding.recyclerView.adapter = adapter

        // EMPTY_STATE has no addresses, so the adapter starts with null.
        adapter.submitList(EMPTY_STATE.allAddresses.ifEmpty { null })
    }

    val editText: EditText
        get() = binding.searchView.editText

    fun setOnAddressSelectedListener(listener: OnAddressSelectedListener) {
        this.listener = listener
    }

    fun setOnCancelClickListener(listener: View.OnClickListener) {
        // Cancel is wired to the search field's action button.
        binding.searchView.setOnActionClickListener(listener)
    }

    // An empty address list is submitted as null.
    fun render(state: State) {
        adapter.submitList(state.allAddresses.ifEmpty { null })
    }
}
