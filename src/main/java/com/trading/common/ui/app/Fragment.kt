/*
 * Base data-binding fragment that wraps its context and inflater with a Theme read lazily from the
 * "arg_theme" argument, or from defaultTheme when that is absent. In onCreate, getBackAction
 * decides which callback, if any, is added to the activity's back dispatcher. The callback then
 * dispatches each press by the current BackAction. Disposables are cleared when the view is
 * destroyed, and a fragment-scoped view model's LiveData is observed from onStart and set to null
 * after onStop.
 */
package com.trading.common.ui.app

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.trading.common.ui.Theme
import com.trading.core.ui.databinding.DataBindingFragment
import com.trading.core.ui.extensions.ArgsLazy
import com.trading.core.ui.extensions.createBackCallback
import io.reactivex.rxjava3.disposables.CompositeDisposable

/**
 * The basic [Fragment] class built on [DataBindingFragment].
 * Its context and layout inflater are wrapped with the [Theme] taken from the arguments,
 * or with the default one.
 * */
abstract class Fragment<B : ViewDataBinding>(
    layoutRes: Int,
    defaultTheme: () -> Theme
) : DataBindingFragment<B>(layoutRes), Themeable {

    /**
     * Enabled from construction; it is only registered for WithCallback, but dispatchBackPress
     * calls it directly for every action.
     */
    private val onBackPressedCallback =
        object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                when (val action = getBackAction()) {
                    // Native is only reached through dispatchBackPress, since onCreate registers
                    // nothing for it; the press goes through the activity with this callback
                    // disabled.
                    BackAction.Native -> {
                        isEnabled = false
                        requireActivity().onBackPressed()
                        isEnabled = true
                    }
                    // A press is swallowed with no effect.
                    BackAction.Disabled -> return
                    is BackAction.WithCallback -> {
                        // The callback is disabled while the activity is called, so the press
                        // reaches the next handler instead of coming back here.
                        if (action.enabled) action.callback.invoke() else {
                            isEnabled = false
                            requireActivity().onBackPressed()
                            isEnabled = true
                        }
                    }
                }
            }
        }

    private val viewModel: StateHolderVM by viewModels()
    protected val disposables: CompositeDisposable = CompositeDisposable()

    /**
     * Read on first access, and each theme lookup after that uses the same Theme.
     */
    private val themeArg = ArgsLazy(
        "arg_theme",
        default = defaultTheme,
        bundleProducer = { arguments }
    )

    /**
     * Runs the same handling as a back press for whatever getBackAction returns now, registered or
     * not.
     */
    fun dispatchBackPress(): Unit = onBackPressedCallback.handleOnBackPressed()

    final override fun getContext(): Context? {
        // Returns null while detached; otherwise the context is wrapped anew on every call.
        return super.getContext()?.let { themeArg.value.wrapContext(it) }
    }

    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // getBackAction is read once here to choose the callback, and owner-bound registration is
        // removed when this fragment is destroyed.
        when (getBackAction()) {
            BackAction.Native -> Unit
            BackAction.Disabled -> requireActivity().onBackPressedDispatcher.addCallback(this, createBackCallback())
            is BackAction.WithCallback -> requireActivity().onBackPressedDispatcher.addCallback(this, onBackPressedCallback)
        }
    }

    final override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        val theme = themeArg.value
        // The cloned inflater carries the themed context, so the whole layout inflates under the
        // theme.
        val themedInflater = inflater.cloneInContext(theme.wrapContext(inflater.context))
        return super.onCreateView(themedInflater, container, savedInstanceState)
    }

    override fun onDestroyView() {
        // clear disposes current subscriptions but leaves the container usable for the next view.
        disposables.clear()
        super.onDestroyView()
    }

    final override fun onStart() {
        super.onStart()

        // viewLifecycleOwner requires a created view, and every onStart adds another empty
        // observer tied to that view's lifecycle.
        viewModel.state.observe(viewLifecycleOwner) { }
    }

    final override fun onStop() {
        super.onStop()

        // postValue sets the null asynchronously on the main thread rather than right away.
        viewModel.state.postValue(null)
    }

    abstract fun getBackAction(): BackAction

    /**
     * Obtained through viewModels(), so one instance belongs to this fragment and outlives
     * configuration changes.
     */
    class StateHolderVM : ViewModel() {

        val state = MutableLiveData<Any?>()

    }
}
