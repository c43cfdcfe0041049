/*
 * Shows form option models in a RecyclerView, with each row inflated from a layout chosen by the
 * caller. Rows are created in onCreateViewHolder and filled in onBindViewHolder with their model
 * and a click presenter shared by all rows.
 */
package com.xm.webapp.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.xm.webapp.BR
import com.xm.webapp.ui.presenters.AdapterClickPresenter
import com.xm.webapp.ui.uimodels.FormOptionUM

internal class FormOptionsAdapter(
    private val options: List<FormOptionUM>,
    private val presenter: AdapterClickPresenter,
    private val layoutResId: Int,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    class FormOptionViewHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)

    override fun getItemCount(): Int = options.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as FormOptionViewHolder)
        with(holder.binding) {
            // binding variable that holds the form option model
            setVariable(BR.uiModel, options[position])
            setVariable(BR.presenter, presenter)
            // Applies the bindings at once so a recycled row does not briefly show the old option.
            executePendingBindings()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Because layoutResId comes from the constructor, one adapter class can serve several
        // layouts, but each must be a data binding layout that declares the uiModel and presenter
        // variables.
        val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, layoutResId, parent, false)
        return FormOptionViewHolder(binding)
    }
}
