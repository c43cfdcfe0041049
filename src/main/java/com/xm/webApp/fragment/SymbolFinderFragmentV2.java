/*
 * Shows the symbol finder in a data-bound fragment and turns user actions into navigation and
 * watchlist sheets. It shares SymbolFinderViewModel with its host activity and registers itself as
 * that view model's presenter in onViewCreated. Through that presenter it receives search,
 * symbol-info, row and folder callbacks. A row click stores the symbol in selectedSymbol and opens
 * AddSymbolBottomSheet. Events from the activity-scoped WatchlistActionDialogVM then reopen that
 * sheet after a cancel, or show a message sheet and reopen it when the message closes. When hosted
 * by HomeActivity, the fragment reports folder titles to the home view model and makes every
 * options item open InstrumentFinderScreenV2.
 */
package com.xm.webapp.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;

import com.trading.common.ui.Theme;
import com.trading.common.ui.app.BackAction;
import com.trading.core.streams.EventObserver;
import com.xm.app.home.HomeActivity;
import com.xm.app.home.HomeContract;
import com.xm.app.home.HomeViewModel;
import com.xm.contract.feature_symbols.models.internal.SymbolFolder;
import com.xm.logger.BugTracker;
import com.xm.webapp.BR;
import com.xm.webapp.R;
import com.xm.webapp.activities.InstrumentFinderScreenV2;
import com.xm.webapp.activities.SymbolInfoActivity;
import com.xm.webapp.databinding.FragmentInstrumentFinderV2Binding;
import com.xm.webapp.dialogs.AddSymbolBottomSheet;
import com.xm.webapp.dialogs.BottomSheetMessagesFragment;
import com.xm.webapp.dialogs.BottomSheetMessagesProvider;
import com.xm.webapp.managers.ActivityRouter;
import com.xm.webapp.ui.models.internal.SymbolFinderRowUiModel;
import com.xm.webapp.ui.presenters.SymbolFinderPresenter;
import com.xm.webapp.ui.viewmodels.SymbolFinderViewModel;
import com.xm.webapp.ui.viewmodels.WatchlistActionDialogVM;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

import kotlin.jvm.functions.Function0;

@AndroidEntryPoint
public class SymbolFinderFragmentV2 extends Hilt_SymbolFinderFragmentV2<FragmentInstrumentFinderV2Binding>
        implements SymbolFinderPresenter {

    /**
     * Scoped to the activity, so it outlives this fragment, and every fragment of the same
     * activity shares this instance and its folder state.
     */
    public SymbolFinderViewModel viewModel;
    /**
     * Set in each onAttach; both options-menu hooks below branch on it.
     */
    public boolean inHomeActivity;
    /**
     * Set only when hosted by HomeActivity, where it is that activity's HomeViewModel; otherwise
     * it stays null, so every use must check it.
     */
    public HomeContract.HomeListener homeListener;
    /**
     * Title of the last clicked row; the watchlist event handlers reopen the add sheet for it and
     * do nothing while it is null.
     */
    public String selectedSymbol;

    /**
     * Assigned by SymbolFinderFragmentV2_MembersInjector.injectRouter; every screen this fragment
     * opens goes through it.
     */
    @Inject
    public ActivityRouter router;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Recomputed on every attach, so it always reflects the current host.
        this.inHomeActivity = getActivity() instanceof HomeActivity;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this flag, onPrepareOptionsMenu and onOptionsItemSelected are not called for
        // this fragment.
        setHasOptionsMenu(true);
        // The activity is the owner, so onViewCreated can read fourthFolder, which was left on the
        // view model before this view existed.
        this.viewModel = new ViewModelProvider(requireActivity()).get(SymbolFinderViewModel.class);
        if (getActivity() instanceof HomeActivity) {
            this.homeListener = new ViewModelProvider(requireActivity()).get(HomeViewModel.class);
        }

        // Activity-scoped, so closure and message events posted through this instance by the
        // watchlist dialogs reach this fragment.
        WatchlistActionDialogVM watchlistActionDialogVM = new ViewModelProvider(requireActivity()).get(WatchlistActionDialogVM.class);
        // Observed with the fragment as lifecycle owner, so delivery stops once the fragment is
        // destroyed.
        watchlistActionDialogVM.closureEvent.observe(this, new EventObserver<WatchlistActionDialogVM.DialogClosureReason>() {
            @Override
            public void onEventUnhandled(WatchlistActionDialogVM.DialogClosureReason dialogClosureReason) {
                // Only a CANCELLED closure reopens the sheet, and only when a row was clicked
                // earlier. For example, cancelling the watchlist chooser after clicking the row
                // titled A shows AddSymbolBottomSheet for A again.
                if (dialogClosureReason.equals(WatchlistActionDialogVM.DialogClosureReason.CANCELLED) && selectedSymbol != null) {
                    AddSymbolBottomSheet.newInstance(selectedSymbol).show(getChildFragmentManager(), "add_multiple_watchlist");
                }
            }
        });
        watchlistActionDialogVM.messageEvent.observe(this, new EventObserver<String>() {
            @Override
            public void onEventUnhandled(String messageRes) {
                // The event's string becomes the message of the bottom sheet.
                BottomSheetMessagesFragment bottomSheetFragment = BottomSheetMessagesProvider.createWithImage(
                        messageRes,
                        2131231582,
                        "",
                        "");
                // The lifecycle callback below matches destroyed child fragments against this same
                // tag.
                String successFragmentTag = "watchlist_added_success_message";
                bottomSheetFragment.show(getChildFragmentManager(), successFragmentTag);
                // Reopens the add-symbol sheet once the success message is dismissed
                getChildFragmentManager().registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {
                    @Override
                    public void onFragmentDestroyed(@NonNull FragmentManager fm, @NonNull Fragment f) {
                        super.onFragmentDestroyed(fm, f);
                        // Every child fragment destruction passes through here; the tag test
                        // ignores the add sheet and any other child.
                        if (f.getTag() != null && f.getTag().equals(successFragmentTag)) {
                            if (selectedSymbol != null) {
                                AddSymbolBottomSheet.newInstance(selectedSymbol).show(getChildFragmentManager(), "add_multiple_watchlist");
                                // The callback removes itself right after the reopen, so a later
                                // fragment with the same tag cannot reopen the sheet through this
                                // registration.
                                fm.unregisterFragmentLifecycleCallbacks(this);
                            }
                        }
                    }
                }, false);
            }
        });
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Set again on every view creation, so the shared view model calls back into the current
        // fragment instance rather than an earlier one.
        viewModel.presenter = this;
        // fourthFolder is consumed here: it is passed to openFolder once and then cleared, so a
        // later view recreation does not open it again.
        viewModel.openFolder(viewModel.fourthFolder, this);
        viewModel.fourthFolder = null;
        // executePendingBindings applies the new value to the views now, rather than on the next
        // frame.
        getBinding().setVariable(BR.value, viewModel);
        getBinding().executePendingBindings();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on each resume, while clearing happens only in onDestroyView, so the INSTRUMENTS
        // screen stays marked between pause and view destruction.
        BugTracker.getInstance().setCurrentScreen(BugTracker.ScreenTag.INSTRUMENTS, "SymbolFinderFragmentV2");
    }

    @Override
    public void onDestroyView() {
        BugTracker.getInstance().clearScreen(BugTracker.ScreenTag.INSTRUMENTS, "SymbolFinderFragmentV2");
        super.onDestroyView();
    }

    @Override
    public void onSearchQueryChanged(String query) {
        BugTracker.getInstance().logToCrashlytics(0, "SymbolFinderFragmentV2", "onSymbolClick");
        // The query text is passed to openChartScreen unchanged.
        router.openChartScreen(getActivity(), query);
    }

    @Override
    public void onSymbolClick(String symbol) {
        BugTracker.getInstance().logToCrashlytics(0, "SymbolFinderFragmentV2", "onClickInfo");
        Bundle bundle = new Bundle();
        // The symbol reaches SymbolInfoActivity under the SYMBOL_NAME_EXTRA key.
        bundle.putString(SymbolInfoActivity.SYMBOL_NAME_EXTRA, symbol);
        router.openActivityWithBundle(getActivity(), SymbolInfoActivity.class, bundle);
    }

    @Override
    public void onRowClick(SymbolFinderRowUiModel symbolFinderRowUiModel) {
        BugTracker.getInstance().logToCrashlytics(0, "SymbolFinderFragmentV2", "onClickAddSymbol");
        // Stored before the sheet is shown, so the watchlist event handlers in onCreate can reopen
        // the sheet for this same title.
        selectedSymbol = symbolFinderRowUiModel.title;
        AddSymbolBottomSheet.newInstance(selectedSymbol).show(getChildFragmentManager(), "add_multiple_watchlist");
    }

    @Override
    public void onFolderSelected(SymbolFolder symbolFolder) {
        BugTracker.getInstance().logToCrashlytics(0, "SymbolFinderFragmentV2", "onClickTitle");
        // resolveTitle is read after openFolder, so the home listener receives the title of the
        // folder that was just opened.
        viewModel.openFolder(symbolFolder, this);
        if (homeListener != null) {
            homeListener.onFinderCategorySelected(viewModel.resolveTitle());
        }
    }

    @Override
    public BackAction getBackAction() {
        return BackAction.Native.INSTANCE;
    }

    @NonNull
    @Override
    public Function0<Theme> getDefaultTheme() {
        // Returns a supplier rather than the value; each call of the supplier yields
        // Theme.DEFAULT.
        return () -> Theme.DEFAULT;
    }

    @Override
    public void onPrepareOptionsMenu(@NonNull Menu menu) {
        if (inHomeActivity) {
            // Precondition: the menu holds actionOpenFinder, because findItem would otherwise
            // return null here.
            menu.findItem(R.id.actionOpenFinder).setVisible(false);
        }
        super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (inHomeActivity) {
            // Inside HomeActivity, every options item opens InstrumentFinderScreenV2 whatever its
            // id, and the event counts as handled.
            router.openActivity(getActivity(), InstrumentFinderScreenV2.class);
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }
}
