package com.xm.sharedui.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.annotation.LayoutRes
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import androidx.navigation.NavController
import androidx.navigation.Navigation
import com.trading.common.ui.Theme
import com.trading.common.ui.app.BackAction
import com.trading.common.ui.app.Themeable
import com.trading.core.ui.databinding.DataBindingFragment
import com.trading.core.ui.extensions.ArgsLazy
import com.trading.core.ui.extensions.createBackCallback
import io.reactivex.rxjava3.disposables.CompositeDisposable

/**
 * Base [Fragment] implementation with support for custom back action and lazy arguments
 */
abstract class Fragment<B : ViewDataBinding>(@LayoutRes layoutRes: Int) :
    DataBindingFragment<B>(layoutRes),
    Themeable {

    /**
     * Extend [androidx.fragment.app.Fragment] with support for themes
     */

    abstract val defaultTheme: () -> Theme

    /**
     * The theme is read from the "arg_theme" argument, with defaultTheme as the fallback
     * (read on first use: a subclass's defaultTheme is not set yet while this initializer runs).
     */
    private val themeLazy = ArgsLazy("arg_theme", { defaultTheme() }) { arguments }

    /**
     * Every caller gets the theme-wrapped context. The result stays null while the fragment is
     * detached.
     */
    override fun getContext(): Context? {
        return super.getContext()?.let {
            themeLazy.value.wrapContext(it)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflating through a cloned inflater lets the layout resolve the fragment's theme
        // attributes.
        return super.onCreateView(
            inflater.cloneInContext(themeLazy.value.wrapContext(inflater.context)),
            container,
            savedInstanceState
        )
    }

    val navController: NavController
        get() = Navigation.findNavController(requireView())

    /**
     * ViewModel holding a [state] LiveData object of type [Any].
     */
    class StateHolderVM : androidx.lifecycle.ViewModel() {
        val state = MutableLiveData<Any>()
    }

    private val stateHolderLazy = viewModels<StateHolderVM>()

    override fun onStart() {
        super.onStart()

        //upon start, add observer for the state holder VM
        stateHolderLazy.value.state.observe(viewLifecycleOwner) { }
    }

    override fun onStop() {
        super.onStop()
        //upon stop, set null to live data object
        stateHolderLazy.value.state.postValue(null)
    }

    // Custom back actions
    private inner class Callback(isEnabled: Boolean) : OnBackPressedCallback(isEnabled) {
        override fun handleOnBackPressed() {
            when (val action = backAction) {
                BackAction.Native -> {
                    isEnabled = false
                    requireActivity().onBackPressed()
                    isEnabled = true
                }
                BackAction.Disabled -> {
                }
                is BackAction.WithCallback -> {
                    // Disabling the callback while onBackPressed runs stops the dispatcher from
                    // routing the press back here.
                    if (action.enabled) {
                        action.callback()
                    } else {
                        isEnabled = false
                        requireActivity().onBackPressed()
                        isEnabled = true
                    }
                }
            }
        }
    }

    private val backCallback = Callback(true)

    abstract val backAction: BackAction

    /**
     * Callbacks are tied to this fragment's lifecycle. Native registers none, which leaves default
     * back handling.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        when (backAction) {
            BackAction.Disabled -> requireActivity().onBackPressedDispatcher.addCallback(
                this,
                createBackCallback()
            )
            BackAction.Native -> {
            }
            is BackAction.WithCallback -> requireActivity().onBackPressedDispatcher.addCallback(
                this,
                backCallback
            )
        }
    }

    protected val disposables = CompositeDisposable()

    override fun onDestroyView() {
        // clear() keeps the container reusable when the view is recreated.
        disposables.clear()
        super.onDestroyView()
    }

}
