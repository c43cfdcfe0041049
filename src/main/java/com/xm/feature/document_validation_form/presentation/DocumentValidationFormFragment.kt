/*
 * Fragment that hosts a remote form inside a child container and reacts to view model events. In
 * onAttach it installs the entry point's fragment factory on the child fragment manager. In
 * onViewCreated it places the remote form coordinator inside the nested container fragment, then
 * collects view model events while the view is at least STARTED. Each event becomes a navigation
 * call, a back stack pop, or an error toast followed by a pop.
 */
package com.xm.feature.document_validation_form.presentation

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.fragment.app.commitNow
import androidx.fragment.app.viewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.findNavController
import com.trading.feature.remoteform.presentation.form.ContainerDirections
import com.xm.feature.document_validation_form.DocumentValidationFormEntryPoint
import com.xm.feature.document_validation_form.R
import com.xm.feature.document_validation_form.domain.DocumentValidationFormAction
import com.xm.feature.document_validation_form.domain.DocumentValidationFormState
import com.xm.tka.Store
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@AndroidEntryPoint
internal class DocumentValidationFormFragment : Hilt_DocumentValidationFormFragment() {

    @Inject
    lateinit var viewModelFactory: DocumentValidationFormViewModel.Factory

    @Inject
    lateinit var store: Store<DocumentValidationFormState, DocumentValidationFormAction>

    /**
     * Built lazily, so the injected factory and store are first read in onViewCreated, after Hilt
     * has injected them in onAttach.
     */
    private val viewModel: DocumentValidationFormViewModel by viewModels {
        DocumentValidationFormViewModel.provideFactory(viewModelFactory, store)
    }

    /**
     * The remote form's coordinator and fragment factory, from this fragment's component.
     */
    private val entryPoint: DocumentValidationFormEntryPoint by lazy {
        EntryPointAccessors.fromFragment(this, DocumentValidationFormEntryPoint::class.java)
    }

    /**
     * Looks up the NavController on the activity's container view, not this fragment's own view,
     * and resolves it only when the first event arrives.
     */
    private val navController by lazy { requireActivity().findNavController(R.id.fragmentContainerView) }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Set before child fragments are created, including those restored from saved state. It
        // reads `entryPoint`, so it must come after `super.onAttach`, where this fragment's component is built.
        childFragmentManager.fragmentFactory = entryPoint.getFragmentFactory()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (childFragmentManager.findFragmentById(R.id.fragment_remote_form_container)).also {
            // The tag check keeps the coordinator from being added twice after recreation, when
            // the fragment manager has already restored it.
            it?.childFragmentManager?.let { fragmentManager ->
                if (fragmentManager.findFragmentByTag(REMOTE_FORM_COORDINATOR_TAG) == null) {
                    // The coordinator is added without a container view
                    fragmentManager.commitNow {
                        add(
                            entryPoint.getRemoteFormCoordinator(),
                            REMOTE_FORM_COORDINATOR_TAG,
                        )
                    }
                }
            }
        }
        // flowWithLifecycle stops collecting while the view is below STARTED and resumes when it
        // returns to STARTED.
        viewModel.events
            .flowWithLifecycle(viewLifecycleOwner.lifecycle)
            .onEach { event ->
                defineEventsAction(event)
            }
            .launchIn(lifecycleScope)
    }

    private fun defineEventsAction(event: DocumentValidationFormEvent) {
        when (event) {
            DocumentValidationFormEvent.ToRemoteForm -> {
                // The second navigate resolves its action from the destination the first call
                // reached, so swapping the two calls changes which action is looked up.
                navController.navigate(R.id.action_DocumentValidationFormFragment_to_ResubmissionBottomSheetFragment)
                navController.navigate(ContainerDirections.createAction())
            }
            DocumentValidationFormEvent.ToExitBottomSheet -> {
                navController.navigate(R.id.action_DocumentValidationFormFragment_to_BackExitValidationFormBottomSheetFragment)
            }
            DocumentValidationFormEvent.Close -> {
                // Pops the activity's fragment back stack directly instead of going through
                // navController.
                requireActivity().supportFragmentManager.popBackStack()
            }
            DocumentValidationFormEvent.ShowError -> {
                // The toast is shown before the pop while the fragment is still attached, because
                // requireContext throws once it is detached.
                Toast.makeText(requireContext(), R.string.generic_error, Toast.LENGTH_LONG).show()
                requireActivity().supportFragmentManager.popBackStack()
            }
        }
    }

    companion object
}
