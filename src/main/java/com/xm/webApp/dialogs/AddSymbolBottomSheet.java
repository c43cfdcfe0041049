/*
 * Bottom sheet that lists the watchlists a symbol can be added to. The symbol arrives in the
 * fragment arguments and becomes the search query of the activity-scoped AddSymbolBottomSheetVM.
 * The rows from getAvailableRows fill the results list, and then each row gets its own watchlist
 * request whose loading and success states replace that row in place. Errors from errorEvents are
 * shown as error sheets. The add button fires successEvents, whose handler opens
 * WatchlistActionDialog and closes this sheet.
 */
package com.xm.webapp.dialogs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.trading.core.streams.Event;
import com.trading.core.streams.EventObserver;
import com.xm.webTrader.models.external.NetworkResource;
import com.xm.webapp.R;
import com.xm.webapp.ui.adapter.AddSymbolBottomSheetAdapter;
import com.xm.webapp.ui.uimodels.AddSymbolRowUM;
import com.xm.webapp.ui.viewmodels.AddSymbolBottomSheetVM;
import com.xm.webapp.views.custom.XmButton;
import com.xm.webtraderutils.models.WebTraderException;

import java.util.List;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class AddSymbolBottomSheet extends Hilt_AddSymbolBottomSheet {

    /**
     * Prefixed with the class name to keep the argument key apart from other keys in the same
     * Bundle.
     */
    public static final String symbolArgKey = AddSymbolBottomSheet.class.getSimpleName() + ".ARG_SYMBOL_FOR_ADD";

    public AddSymbolBottomSheetVM viewModel;

    public String symbol;

    public RecyclerView resultsList;

    public static AddSymbolBottomSheet newInstance(String symbol) {
        AddSymbolBottomSheet fragment = new AddSymbolBottomSheet();
        Bundle args = new Bundle();
        args.putString(symbolArgKey, symbol);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, or without the key, symbol stays null and is passed on as null to the
        // title and the view model.
        if (getArguments() != null) {
            symbol = getArguments().getString(symbolArgKey);
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.add_symbol_bottom_sheet, container, false);
        ((TextView) view.findViewById(R.id.watchlistDialogTitle)).setText(getString(R.string.watchlist_bottom_sheet_title, symbol));
        resultsList = view.findViewById(R.id.resultsList);
        // Scoped to the activity, so the instance is shared with that activity's other users and
        // outlives this sheet.
        viewModel = new ViewModelProvider(requireActivity()).get(AddSymbolBottomSheetVM.class);
        viewModel.searchQuery = symbol;
        // The owner is the fragment, not its view lifecycle, so observers added here stay active
        // until the fragment itself is destroyed.
        viewModel.getAvailableRows().observe(this, resource -> {
            if (resource != null) {
                List<AddSymbolRowUM> data = resource.data;
                // Loading and error resources, and a success with null data, leave the list
                // untouched.
                if (resource.status == NetworkResource.Status.SUCCESS && data != null) {
                    RecyclerView resultsList = this.resultsList;
                    AddSymbolBottomSheetVM viewModel = this.viewModel;
                    // A fresh adapter is built on each successful emission, with the view model
                    // handed in as its presenter.
                    AddSymbolBottomSheetAdapter adapter = new AddSymbolBottomSheetAdapter();
                    adapter.items = data;
                    adapter.presenter = viewModel;
                    resultsList.setAdapter(adapter);
                    for (int position = 0; position < data.size(); position++) {
                        AddSymbolRowUM row = data.get(position);
                        // Copied into a final local so the observer below can refer to this row's
                        // index.
                        int rowPosition = position;
                        if (viewModel != null) {
                            // One request per row. Each answer replaces the item at that row's
                            // index and refreshes only that item; for example, the answer for row
                            // 2 calls notifyItemChanged(2).
                            viewModel.getWatchlistById(row.symbolId).observe(this, new Observer<NetworkResource<AddSymbolRowUM>>() {
                                @Override
                                public final void onChanged(NetworkResource<AddSymbolRowUM> resource) {
                                    if (resource != null) {
                                        // Fetched from the list when the answer arrives, so this
                                        // is whichever adapter is set at that moment.
                                        AddSymbolBottomSheetAdapter adapter = (AddSymbolBottomSheetAdapter) AddSymbolBottomSheet.this.resultsList.getAdapter();
                                        int position2 = rowPosition;
                                        // While loading, the row's description is cleared, the
                                        // same row object is put back, and the row is redrawn.
                                        if (resource.status == NetworkResource.Status.LOADING) {
                                            row.descriptionVisibility.set(100);
                                            row.symbolDescription.set("");
                                            adapter.items.set(position2, row);
                                            adapter.notifyItemChanged(position2);
                                        } else if (resource.status == NetworkResource.Status.SUCCESS) {
                                            AddSymbolRowUM data = resource.data;
                                            if (data != null) {
                                                adapter.items.set(position2, data);
                                                adapter.notifyItemChanged(position2);
                                            }
                                        }
                                    }
                                }
                            });
                        }
                    }
                }
            }
        });
        viewModel.errorEvents.observe(this, new EventObserver<Throwable>() {
            @Override
            public final void onEventUnhandled(Throwable exception) {
                // The view model posts only the repository's WebTraderException here.
                BottomSheetMessagesProvider.showError(AddSymbolBottomSheet.this.getChildFragmentManager(), AddSymbolBottomSheet.this.getContext(), (WebTraderException) exception);
            }
        });
        // The add button asks for a new watchlist to put the symbol in (the create dialog below),
        // as the watchlist tabs' create button does.
        ((XmButton) view.findViewById(R.id.addToWatchlist)).setOnClickListener(v -> viewModel.successEvents.setValue(Event.ofClick()));
        viewModel.successEvents.observe(this, new EventObserver<Event.Trigger>() {
            @Override
            public final void onEventUnhandled(Event.Trigger trigger) {
                // Shown through the activity's fragment manager because this sheet is dismissed
                // right after, and its own managers go with it.
                WatchlistActionDialog.newInstance(0, null).show(AddSymbolBottomSheet.this.getActivity().getSupportFragmentManager(), "dialog_create_action");
                AddSymbolBottomSheet.this.dismiss();
            }
        });
        return view;
    }
}
