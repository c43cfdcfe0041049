/*
 * Base fragment that keeps one data binding for the life of its view and exposes it as binding.
 * onCreateView binds the view inflated from the constructor layout, or else inflates
 * getLayoutId(). onViewCreated then ties the binding to the view lifecycle, and onDestroyView
 * drops it, so binding throws outside that window.
 */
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

    private var boundBinding: ViewDataBinding? = null
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // A constructor layout takes precedence; it must be a data-binding layout or view creation
        // fails.
        val view = super.onCreateView(inflater, container, savedInstanceState)?.also {
            boundBinding = DataBindingUtil.bind(it)
                ?: throw IllegalArgumentException("Can't find binding.")
        }
        if (view != null) {
            return view
        }
        val layoutId = getLayoutId()
        return if (layoutId != 0) {
            val binding: ViewDataBinding =
                DataBindingUtil.inflate<ViewDataBinding>(inflater, layoutId, container, false, null)
                    ?: throw IllegalArgumentException("Can't find binding.")
            this.boundBinding = binding
            binding.root
        } else {
            // With both ids zero the fragment has no view and no binding.
            null
        }
    }

    override fun onDestroyView() {
        boundBinding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Lets LiveData used in layout expressions update while the view is alive.
        boundBinding?.lifecycleOwner = viewLifecycleOwner
    }

    @Suppress("UNCHECKED_CAST")
    fun getBinding(): B = (boundBinding ?: throw NullPointerException("Binding is not set.")) as B

    /**
     * The same as getBinding().
     */
    @get:JvmName("binding")
    val binding: B
        get() = getBinding()

    companion object
}
