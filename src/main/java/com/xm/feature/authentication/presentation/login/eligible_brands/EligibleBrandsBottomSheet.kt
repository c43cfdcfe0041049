/*
 * Shows a bottom sheet listing brands passed in as a parcelable map, and resumes login with the
 * brand the user picks. newInstance stores the data in the arguments. The sheet reads it lazily,
 * turns each map entry into a Pair and submits the list to a data-binding adapter. The adapter is
 * given the sheet itself as its extra variable, as the presenter for the rows. A selection reads
 * the current credentials from the activity-scoped LoginViewModel, calls login with the pair's
 * first value as the brand, then dismisses.
 */
package com.xm.feature.authentication.presentation.login.eligible_brands

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.trading.common.ui.bottomsheets.BottomSheetDialogFragment
import com.trading.core.ui.databinding.recyclerview.DataBindingListAdapter
import com.trading.core.ui.databinding.recyclerview.DataBindingViewHolder
import com.trading.core.ui.extension.throttledClicks
import com.xm.feature.authentication.R
import com.xm.feature.authentication.databinding.BottomsheetEligibleBrandsBinding
import com.xm.feature.authentication.presentation.login.LoginViewModel
import io.reactivex.rxjava3.kotlin.addTo
import kotlinx.parcelize.Parcelize

internal class EligibleBrandsBottomSheet : BottomSheetDialogFragment(), EligibleBrandsPresenter {

    private val loginViewModel by activityViewModels<LoginViewModel>()
    private val brandsData by lazy {
        // The !! throws when the sheet was not built through newInstance, because no parcelable is
        // then stored under this key.
        arguments?.getParcelable<EligibleBrandsData>("brandsData")!!
    }

    private lateinit var binding: BottomsheetEligibleBrandsBinding
    /**
     * Built with the fragment, not the view, so it outlives each view and must drop its references
     * in onDestroyView.
     */
    private val adapter = DataBindingListAdapter<Pair<String, String>>(
        DataBindingViewHolder.DefaultCompositeFactory(mapOf(Pair::class.java to DataBindingViewHolder.Factory(R.layout.item_eligible_brand))),
        itemsDiffCallback
    )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = BottomsheetEligibleBrandsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        // Clears the adapter's reference to this sheet, set in onViewCreated, since the adapter
        // lives longer than the view.
        adapter.extraVariable = null
        // Disposes the confirm-button click subscription so a destroyed view no longer reacts to
        // clicks.
        disposables.clear()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.lifecycleOwner = viewLifecycleOwner

        binding.brandsList.run {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = this@EligibleBrandsBottomSheet.adapter
            // Detach the adapter once the view lifecycle is destroyed
            viewLifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
                override fun onDestroy(owner: LifecycleOwner) {
                    this@run.adapter = null
                }
            })
        }

        // Confirming only closes the sheet without logging in; login happens only through
        // onBrandSelected.
        binding.confirmButton.throttledClicks().subscribe {
            dismiss()
        }.addTo(disposables)

        // Hands this sheet to the adapter as the presenter that bound rows receive.
        adapter.extraVariable = this
        // Rows follow the map's iteration order; for example, the entry "a" to "A" becomes
        // Pair("a", "A").
        adapter.submitList(brandsData.brands.map { entry -> Pair(entry.key, entry.value) })
    }

    override fun onBrandSelected(brand: Pair<String, String>) {
        // Reuses the username, password and flags already in the view state, so only the brand
        // changes from the first login attempt.
        loginViewModel.viewState.value.let {
            loginViewModel.login(
                username = it.username,
                password = it.password,
                rememberMe = it.rememberMe,
                biometrics = it.biometrics,
                brand = brand.first
            )
        }
        dismiss()
    }

    @Parcelize
    internal data class EligibleBrandsData(val brands: Map<String, String>) : Parcelable

    companion object {

        /**
         * The sheet for these brands, handed over under "brandsData".
         */
        fun newInstance(brandsData: EligibleBrandsData): EligibleBrandsBottomSheet =
            EligibleBrandsBottomSheet().apply { arguments = bundleOf("brandsData" to brandsData) }

        /**
         * Identity and contents both use full pair equality, so an entry whose value changes is
         * treated as a new item, not an updated one.
         */
        private val itemsDiffCallback = object : DiffUtil.ItemCallback<Pair<String, String>>() {
            override fun areItemsTheSame(
                oldItem: Pair<String, String>,
                newItem: Pair<String, String>
            ): Boolean {
                return oldItem == newItem
            }

            override fun areContentsTheSame(
                oldItem: Pair<String, String>,
                newItem: Pair<String, String>
            ): Boolean {
                return oldItem == newItem
            }
        }
    }
}
