/*
 * Bottom sheet offering delete and edit actions for one watchlist. The watchlist id comes from the
 * arguments, and each button posts that id as an event on the activity-scoped WatchlistListVM and
 * then dismisses the sheet. The view model is fetched in onCreateView, before onViewCreated wires
 * the listeners that use it.
 */
package com.xm.webapp.dialogs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.trading.core.streams.Event;
import com.xm.webapp.R;
import com.xm.webapp.databinding.FragmentWatchlistActionsBinding;
import com.xm.webapp.ui.viewmodels.WatchlistListVM;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class BottomWatchlistActionsFragment extends Hilt_BottomWatchlistActionsFragment {

  /**
   * Argument key that callers use for the watchlist id; it is built from the class's simple name.
   */
  public static final String argWatchlistIdKey = BottomWatchlistActionsFragment.class.getSimpleName() + ".ARG_WATCHLIST_ID";

  public WatchlistListVM viewModel;
  public long watchlistId;

  @Override
  public final void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    if (getArguments() != null) {
      // getLong returns 0 when the key is absent. With no arguments at all, the field also stays
      // 0.
      watchlistId = getArguments().getLong(argWatchlistIdKey);
    }
  }

  @Nullable
  @Override
  public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    // Scoped to the activity, so events set here reach whatever observes that same view model
    // instance in the host.
    viewModel = new ViewModelProvider(requireActivity()).get(WatchlistListVM.class);
    FragmentWatchlistActionsBinding view = DataBindingUtil.inflate(inflater, R.layout.fragment_watchlist_actions, container, false, null);
    view.setActionsUiModel(viewModel.actionsUM);
    return view.getRoot();
  }

  @Override
  public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // Delete posts to dialogEvents and edit posts to navigationEvents; both carry the same
    // watchlist id.
    view.findViewById(R.id.delete).setOnClickListener(v -> {
      viewModel.dialogEvents.setValue(new Event<>(watchlistId));
      dismiss();
    });
    view.findViewById(R.id.edit).setOnClickListener(v -> {
      viewModel.navigationEvents.setValue(new Event<>(watchlistId));
      dismiss();
    });
  }

  @Override
  public final void onPause() {
    super.onPause();
    // Dismissing on pause keeps the sheet from outliving the host's trip to the background.
    dismiss();
  }
}
