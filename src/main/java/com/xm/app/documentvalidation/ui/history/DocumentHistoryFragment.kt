/*
 * Shows the document history list. View states from the view model are collected as LiveData,
 * reposted through the binding model's stateLiveData, and a Documents or NoDocuments state
 * replaces the binding model's items, which the layout binds through the injected adapter.
 * onCreateView stores the adapter and binding model before onViewCreated starts observing.
 */
package com.xm.app.documentvalidation.ui.history

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.toLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import com.trading.core.ui.databinding.recyclerview.DataBindingListAdapter
import com.xm.webapp.databinding.FragmentDocumentHistoryBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class DocumentHistoryFragment(
) : Hilt_DocumentHistoryFragment(), DocumentHistoryContract.View {
    /**
     * Created once per fragment instance, so its items outlive a destroyed and recreated view.
     */
    private val bindingModel = BindingModel()

    /**
     * Scoped to this fragment, so the view model survives configuration changes.
     */
    private val viewModel: DocumentHistoryViewModel by viewModels()

    @Inject
    internal lateinit var adapter: DataBindingListAdapter<DocumentHistoryView.BindingModel>

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The subscription is tied to the view lifecycle and is cancelled when the view is
        // destroyed.
        viewModel.viewStates
            .toLiveData()
            .observe(viewLifecycleOwner, this::bindState)
        bindingModel.stateLiveData
            .observe(viewLifecycleOwner, this::bindModelState)
    }

    private fun bindState(state: DocumentHistoryContract.State) {
        // postValue hands the state to the main thread; if several states are posted before
        // dispatch, only the last one is delivered.
        bindingModel.stateLiveData.postValue(state)
    }

    private fun bindModelState(state: DocumentHistoryContract.State) {
        // Only Documents and NoDocuments touch the list; Loading and Error leave the previous
        // items in place.
        when (state) {
            is DocumentHistoryContract.State.Documents -> {
                bindingModel.setDocuments(state.documents)
            }
            is DocumentHistoryContract.State.NoDocuments -> {
                bindingModel.setDocuments(emptyList())
            }
            else -> Unit
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = FragmentDocumentHistoryBinding.inflate(inflater, container, false)
        // The adapter goes into an observable field so the layout can attach it to the list.
        bindingModel.adapterField.set(adapter)
        binding.apply {
            setBindingModel(bindingModel)
            // The layout manager is set in code and gives a vertical linear list.
            historyList.layoutManager = LinearLayoutManager(context)
        }
        return binding.root
    }

    class BindingModel : DocumentHistoryContract.BindingModel {
        val items = ObservableArrayList<DocumentHistoryView.BindingModel>()
        /**
         * A 0/1 flag rather than a count: five documents set it to 1, an empty list sets it to 0.
         */
        val itemCount = ObservableInt()
        val adapterField = ObservableField<DataBindingListAdapter<DocumentHistoryView.BindingModel>?>()
        val selectedItem = ObservableField<DocumentHistoryView.BindingModel>()
        val title = ObservableField<String>()
        val stateLiveData = MutableLiveData<DocumentHistoryContract.State>()

        fun setDocuments(documents: List<DocumentHistoryView.BindingModel>) {
            if (documents.isEmpty()) {
                itemCount.set(0)
            } else {
                itemCount.set(1)
            }
            // The list is replaced wholesale, which fires a clear notification followed by an
            // insert notification.
            items.clear()
            items.addAll(documents)
        }
    }
}
