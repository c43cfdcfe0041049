package com.trading.core.ui.databinding

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment

@SuppressLint("Registered")
abstract class DataBindingFragment<B : ViewDataBinding>(layoutId: Int = 0) : Fragment(layoutId) {
    @LayoutRes
    open fun getLayoutId(): Int = 0

    private var binding: ViewDataBinding? = null
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // When a layoutId is passed to the constructor, Fragment inflates the view and the binding
        // is taken from it. A view without a binding throws.
        val view = super.onCreateView(inflater, container, savedInstanceState)?.also {
            binding = DataBindingUtil.a(it)
                ?: throw IllegalArgumentException("Can't find binding.")
        }
        if (view != null) {
            return view
        }
        // Otherwise getLayoutId() is used, and 0 means the fragment has no view.
        val layoutId = getLayoutId()
        return if (layoutId != 0) {
            val binding: ViewDataBinding =
                DataBindingUtil.inflate<ViewDataBinding>(inflater, layoutId, container, false, null)
                    ?: throw IllegalArgumentException("Can't find binding.")
            this.binding = binding
            binding.root
        } else {
            null
        }
    }

    override fun onDestroyView() {
        // Dropped so the binding does not outlive its view.
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Bound data follows the view lifecycle, not the fragment's.
        binding?.lifecycleOwner = viewLifecycleOwner
    }

    /**
     * Only valid between onCreateView and onDestroyView.
     */
    fun getBinding(): ViewDataBinding = binding ?: throw NullPointerException("Binding is not set.")

    companion object
}
