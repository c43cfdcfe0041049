package com.trading.feature.remoteform.presentation.form

import android.os.Bundle
import android.view.View
import androidx.navigation.NavController
import com.trading.common.ui.Theme
import com.trading.common.ui.app.BackAction
import com.trading.common.ui.app.Fragment
import com.trading.common.ui.widgets.BlockingLoader
import com.trading.common.ui.widgets.ViewGroupBlockingLoader
import com.trading.core.ui.databinding.BindableText
import com.trading.feature.remoteform.R
import com.trading.feature.remoteform.databinding.RemoteformFragmentFormContainerBinding
import com.trading.feature.remoteform.domain.form.FormAction
import com.trading.feature.remoteform.domain.form.FormState
import com.trading.feature.remoteform.domain.form.PageAction
import com.trading.feature.remoteform.domain.form.PageState
import com.trading.feature.remoteform.presentation.FormDependencyManager
import com.xm.tka.ui.OptionalViewStore
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.kotlin.addTo
import javax.inject.Inject

/**
 * Host of the form wizard: shows the current page of the form's store (rebuilt by
 * [PageStateConsumer]), its buttons, top bar and step progress, and the blocking loader while the
 * form is submitted.
 */
class FormContainerFragment @Inject constructor(
    /** The current page's store (the form's store scoped to its current page). */
    val store: OptionalViewStore<PageState, PageAction>,
    /** The form's store. */
    val viewStore: OptionalViewStore<FormState, FormAction>,
    private val dependencyManager: FormDependencyManager,
) : Fragment<RemoteformFragmentFormContainerBinding>(
    R.layout.remoteform_fragment_form_container,
    { Theme.DEFAULT }
) {

    /** The values the layout binds: buttons, top bar and title. */
    data class BindingModel(
        val primaryText: BindableText? = null,
        val primaryVisible: Boolean = true,
        val primaryEnabled: Boolean = false,
        val secondaryText: BindableText? = null,
        val secondaryVisible: Boolean = false,
        val secondaryEnabled: Boolean = true,
        val topBarVisibility: Int = View.VISIBLE,
        val navigationIconVisible: Boolean = false,
        val scrollingBehavior: Boolean = true,
        val titleText: String? = null,
        val titleVisibility: Int = View.GONE,
    )

    val blockingLoader: BlockingLoader = ViewGroupBlockingLoader()

    /** Keeps the scroll position of the shown page in its back stack entry (see [PageStateConsumer]). */
    var scrollListener: NavController.OnDestinationChangedListener? = null

    /** The subscription to the shown form state's progress and continue streams. */
    var disposable: Disposable? = null

    fun requireBinding(): RemoteformFragmentFormContainerBinding = binding

    override fun getBackAction(): BackAction =
        BackAction.WithCallback(true) { viewStore.send(FormAction.PreviousPage) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = requireBinding()

        (blockingLoader as ViewGroupBlockingLoader).attachToParent(viewLifecycleOwner, binding.coordinatorLayout)

        binding.primaryButton.setOnClickListener { viewStore.send(FormAction.ContinueButtonClicked) }
        binding.secondaryButton.setOnClickListener { viewStore.send(FormAction.SecondaryButtonClicked) }
        binding.topBar.setNavigationOnClickListener { viewStore.send(FormAction.PreviousPage) }
        binding.topBar.setOnMenuItemClickListener { viewStore.send(FormAction.ExitForm) }

        viewStore.states
            .subscribe(FormStateConsumer(this))
            .addTo(disposables)

        viewStore.states
            .map(StepPageIndexMapper)
            .distinctUntilChanged()
            .subscribe(StepPageTagSetter(this))
            .addTo(disposables)

        viewStore.states
            .map(SubmitInFlightMapper)
            .distinctUntilChanged()
            .subscribe(BlockingLoaderConsumer(this))
            .addTo(disposables)

        viewStore.states
            .map { it.toBindingModel() }
            .distinctUntilChanged()
            .subscribe { binding.setBindingModel(it) }
            .addTo(disposables)

        viewStore.states
            .map { it.javascript }
            .distinctUntilChanged()
            .subscribe { dependencyManager.loadScript(it) }
            .addTo(disposables)

        store.states
            .subscribe(PageStateConsumer(this))
            .addTo(disposables)

        store.states
            .filter { it.isShown }
            .subscribe { dependencyManager.bind(it.elements.flatten()) }
            .addTo(disposables)
    }

    override fun onDestroyView() {
        disposable?.dispose()
        disposable = null
        dependencyManager.clear()
        super.onDestroyView()
    }

    override fun onDestroy() {
        // The dependency manager's page (a web view) lives as long as this fragment.
        dependencyManager.close()
        super.onDestroy()
    }

    private fun FormState.toBindingModel(): BindingModel {
        // The model is rebound on each state; the continue button's enabled flag follows the
        // page's canContinue stream (StateChangedObserver), so the last value is kept.
        val current = requireBinding().bindingModel
        return BindingModel(
            primaryText = continueButtonText,
            primaryVisible = true,
            primaryEnabled = current?.primaryEnabled ?: false,
            secondaryText = skipButtonText?.let { BindableText.ofString(it) },
            secondaryVisible = skipButtonText != null,
            secondaryEnabled = true,
            topBarVisibility = if (toolbarVisible) View.VISIBLE else View.GONE,
            navigationIconVisible = backButtonAlwaysVisible || hasPreviousPage || hasPreviousStep,
            scrollingBehavior = toolbarVisible,
            titleText = null,
            titleVisibility = View.GONE,
        )
    }
}
