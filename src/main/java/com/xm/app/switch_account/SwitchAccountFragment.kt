/*
 * Shows the user's accounts in a RecyclerView and drives account-related flows from
 * SwitchAccountViewModel. In onViewCreated the adapter is attached first, then refresh() is
 * called, and then the list LiveData and the state and event flows are collected. The adapter is a
 * field of the fragment, so it lasts across view re-creations and is detached when each view is
 * destroyed. State emissions toggle the host activity's loading indicator. Events go either to
 * ManageAccountsEventHelper or to a bottom sheet offering demo, real and investor account
 * creation.
 */
package com.xm.app.switch_account

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DiffUtil
import com.trading.common.ui.Theme
import com.trading.common.ui.app.BackAction
import com.trading.core.ui.databinding.recyclerview.DataBindingListAdapter
import com.trading.core.ui.databinding.recyclerview.DataBindingViewHolder
import com.xm.app.switch_account.SwitchAccountContract.ListItem
import com.xm.app.views.compose.createAccountInvestorBottomSheet
import com.xm.feature.account_creation.presentation.AccountCreationCoordinator
import com.xm.feature.account_creation.presentation.error.FormErrorManager
import com.xm.feature.manage_accounts.accounts.AccountsManagementContact
import com.xm.sharedui.bottomsheet.addContentToFragment
import com.xm.webapp.R
import com.xm.webapp.activities.XmActivity
import com.xm.webapp.databinding.FragmentSwitchAccountBinding
import com.xm.webapp.fragment.NavigableFragment
import com.xm.webapp.helpers.ManageAccountsEventHelper
import com.xm.webapp.managers.ActivityRouter
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@AndroidEntryPoint
class SwitchAccountFragment : Hilt_SwitchAccountFragment<FragmentSwitchAccountBinding>(), NavigableFragment {

    companion object {
        /**
         * Both checks use plain equality, so an item whose data changes counts as a different
         * item: DiffUtil reports a removal and an insertion rather than an in-place change.
         */
        private val itemsDiffCallback = object : DiffUtil.ItemCallback<ListItem>() {
            override fun areItemsTheSame(oldItem: ListItem, newItem: ListItem): Boolean {
                return oldItem == newItem
            }

            override fun areContentsTheSame(oldItem: ListItem, newItem: ListItem): Boolean {
                return oldItem == newItem
            }
        }
    }


    @Inject
    lateinit var formErrorManager: FormErrorManager

    @Inject
    lateinit var accountCreationCoordinator: AccountCreationCoordinator

    @Inject
    lateinit var activityRouter: ActivityRouter

    private val viewModelDelegate: SwitchAccountViewModel by viewModels()

    /**
     * Returns a new instance rather than this one, so nothing held by the current fragment carries
     * over.
     */
    override fun asFragment(): Fragment = SwitchAccountFragment()

    override val defaultTheme: () -> Theme = { Theme.DEFAULT }

    override val backAction: BackAction = BackAction.Native

    /**
     * viewModels() scopes the instance to this fragment, so the same view model is returned across
     * view re-creations and configuration changes.
     */
    val viewModel: SwitchAccountViewModel
        get() = viewModelDelegate

    override fun getTitle(): String {
        return getString(R.string.webapp_shared_ui_account_management_select_our_title)
    }

    /**
     * Maps each ListItem subclass to its holder layout; the adapter picks a layout by the item's
     * class. It is created once per fragment, not per view.
     */
    private val listAdapter = DataBindingListAdapter<ListItem>(
        DataBindingViewHolder.DefaultCompositeFactory(
            mapOf(
                Pair(
                    ListItem.Account::class.java,
                    DataBindingViewHolder.Factory(R.layout.holder_switch_account)
                ),
                Pair(
                    ListItem.Footer::class.java,
                    DataBindingViewHolder.Factory(R.layout.holder_switch_account_footer)
                ),
                Pair(
                    ListItem.InvestorFooter::class.java,
                    DataBindingViewHolder.Factory(R.layout.holder_switch_account_footer_investor)
                ),
                Pair(
                    ListItem.SectionTitle::class.java,
                    DataBindingViewHolder.Factory(R.layout.holder_switch_account_header)
                ),
                Pair(
                    ListItem.Loading::class.java,
                    DataBindingViewHolder.Factory(R.layout.feature_shared_item_loading_web_app)
                ),
            )
        ),
        itemsDiffCallback
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            // The view model is set as the adapter's extra variable before the adapter is attached
            // to the RecyclerView.
            val adapter: DataBindingListAdapter<*> = listAdapter.apply {
                extraVariable = viewModel
            }
            recyclerView.adapter = adapter
            // The adapter outlives the view: it is detached from the RecyclerView with the view.
            viewLifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
                // Runs at the view's ON_DESTROY, before a later onViewCreated attaches this same
                // adapter to a new RecyclerView.
                override fun onDestroy(owner: LifecycleOwner) {
                    recyclerView.adapter = null
                }
            })
            // Called on every view creation, including when the fragment comes back from the back
            // stack.
            viewModel.refresh()

            // Observing with viewLifecycleOwner removes this observer when the view is destroyed,
            // so re-creation does not stack observers. submitList diffs the new list against the
            // current one with itemsDiffCallback.
            viewModel.accountItems.observe(viewLifecycleOwner, Observer { state ->
                listAdapter.submitList(state)
            })
            // If the host is not an XmActivity, the safe cast yields null and the loading flag is
            // not set. Collection ends when the view's scope is cancelled.
            viewModel.state
                .onEach { (activity as? XmActivity)?.setLoading(it.isLoading) }
                .launchIn(viewLifecycleOwner.lifecycleScope)

            // Brings the helper's handle extension into scope. Activity-dependent arguments are
            // lambdas, so the activity is looked up when an event is handled; requireActivity()
            // throws if the fragment is detached at that point.
            with(ManageAccountsEventHelper) {
                viewModel.eventFlow.flowWithLifecycle(viewLifecycleOwner.lifecycle)
                    .handle(
                        requireAppCompatActivity = { requireActivity() as AppCompatActivity },
                        loading = { requireActivity() as XmActivity },
                        activityRouter = activityRouter,
                        accountCreationCoordinator = accountCreationCoordinator,
                        registrationManager = viewModel.registrationManager,
                        legacyErrorHandler = { (requireActivity() as XmActivity).legacyErrorHandler },
                        formErrorManager = formErrorManager,
                        compositeDisposable = disposables,
                    )
                    .launchIn(viewLifecycleOwner.lifecycleScope)
            }

            // Collection is paused and resumed with the fragment's lifecycle and runs in the
            // view's scope, so it also stops when the view is destroyed.
            viewModel.events
                .flowWithLifecycle(lifecycle)
                .onEach {
                    // Only ShowCreateAccountBottomSheet is acted on; every other event from this
                    // flow is dropped.
                    when (it) {
                        is AccountsManagementContact.AccountCreationEvent.ShowCreateAccountBottomSheet -> {
                            // The two flags are read once from the event, so the sheet shows the
                            // options as they stood when the event was emitted.
                            val isCreateDemoAccountEnable = it.isCreateDemoAccountEnable
                            val isCreateInvestorAccountEnable = it.isCreateInvestorAccountEnable
                            // Each option closes the sheet before calling the view model. The demo
                            // and investor options are shown only when their flags are true.
                            addContentToFragment(false) { closeSheet ->
                                createAccountInvestorBottomSheet(
                                    onOpenDemoClicked = {
                                        closeSheet()
                                        viewModel.startDemoAccount()
                                    },
                                    onOpenRealClicked = {
                                        closeSheet()
                                        viewModel.onClickOpenRealAccount()
                                    },
                                    onOpenInvestorClicked = {
                                        closeSheet()
                                        viewModel.onClickOpenInvestorAccount()
                                    },
                                    showDemo = isCreateDemoAccountEnable,
                                    showInvestor = isCreateInvestorAccountEnable
                                )
                            }
                        }
                    }
                }
                .launchIn(viewLifecycleOwner.lifecycleScope)
        }
    }
}
