/*
 * Lists bottom sheet actions in a RecyclerView, inflating one data binding row per action from a
 * fixed layout and binding each row to its action, its position and the one shared presenter.
 */
package com.xm.webapp.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.xm.webapp.BR
import com.xm.webapp.R
import com.xm.webapp.dialogs.Action
import com.xm.webapp.ui.presenters.XmBottomSheetPresenter

internal class BottomSheetActionsAdapter(
    private val actions: List<Action>,
    private val presenter: XmBottomSheetPresenter,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    inner class BottomSheetActionHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)

    override fun getItemCount(): Int = actions.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, R.layout.item_bottomsheet_action, parent, false)
        return BottomSheetActionHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as BottomSheetActionHolder)
        with(holder.binding) {
            // Position comes from holder.adapterPosition, while the action below is looked up with
            // the position argument.
            setVariable(BR.position, holder.adapterPosition)
            setVariable(BR.action, actions[position])
            setVariable(BR.presenter, presenter)
            // Applies the bindings now rather than on the next frame, so a recycled row never
            // shows the previous action.
            executePendingBindings()
        }
    }
}
