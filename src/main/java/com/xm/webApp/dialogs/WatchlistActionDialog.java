/*
 * Shows a titleless watchlist dialog driven by an activity-scoped WatchlistActionDialogVM.
 * newInstance packs an action type and an optional watchlist id into arguments, and onCreate reads
 * them back. onCreateView hands them to the view model's setup and binds its UI model and
 * presenter into the layout. onViewCreated turns the view model's state events into changes of
 * cancelability or a dismiss. An invalid setup yields no view, and onActivityCreated then
 * dismisses the dialog.
 */
package com.xm.webapp.dialogs;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import com.trading.core.streams.EventObserver;
import com.xm.webapp.R;
import com.xm.webapp.databinding.FragmentWatchlistActionDialogBinding;
import com.xm.webapp.ui.viewmodels.WatchlistActionDialogVM;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * The action dialog for Watchlist.
 *
 * Can be just added or used for creating others:
 *  - rename watchlist
 *  - confirm watchlist deletion
 */
@AndroidEntryPoint
public class WatchlistActionDialog extends Hilt_WatchlistActionDialog {
    public static final String watchlistIdArgKey = WatchlistActionDialog.class.getSimpleName() + ".ARG_WATCHLIST_ID";
    public static final String actionTypeArgKey = WatchlistActionDialog.class.getSimpleName() + ".ARG_DIALOG_ACTION_TYPE";

    /**
     * Stays 0 when newInstance got a null id, since Bundle.getLong returns 0 for a missing key.
     */
    public long watchlistId;

    /**
     * Passed to setup; the value 2 also skips forcing the soft keyboard open.
     */
    public int actionType;

    public WatchlistActionDialogVM viewModel;

    public static WatchlistActionDialog newInstance(int actionType, Long watchlistId) {
        WatchlistActionDialog dialog = new WatchlistActionDialog();
        Bundle args = new Bundle();
        // Unboxing a null id would throw, so the key is simply left out of the bundle.
        if (watchlistId != null) {
            args.putLong(watchlistIdArgKey, watchlistId);
        }
        args.putInt(actionTypeArgKey, actionType);
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // Runs after onCreateView, so viewModel is already set and isValid reflects the setup call
        // made there.
        super.onActivityCreated(savedInstanceState);

        // if view model is invalid: close it
        if (!viewModel.isValid) {
            dismiss();
        }

        // Show the soft keyboard unless this is the delete confirmation
        if (getDialog().getWindow() != null && actionType != 2) {
            getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Arguments are read here, ahead of onCreateView, so setup receives them; without
        // arguments both fields keep 0.
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            watchlistId = getArguments().getLong(watchlistIdArgKey);
            actionType = getArguments().getInt(actionTypeArgKey);
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        if (dialog.getWindow() != null) {
            // The title feature must be requested before content is set, so it is done right after
            // the dialog is created.
            dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        viewModel = new ViewModelProvider(requireActivity()).get(WatchlistActionDialogVM.class);

        viewModel.setup(actionType, watchlistId);

        if (!viewModel.isValid) {
            // With a null view onViewCreated is not called, so no state observer is registered for
            // an invalid setup.
            return null;
        } else {
            View rootView = inflater.inflate(R.layout.fragment_watchlist_action_dialog, container, false);
            FragmentWatchlistActionDialogBinding binding = FragmentWatchlistActionDialogBinding.bind(rootView);
            binding.setDialogUiModel(viewModel.uiModel);
            binding.setDialogPresenter(viewModel);

            return rootView;
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Observation is tied to this fragment's lifecycle; values other than 0, 1 and 2 have no
        // effect.
        viewModel.stateEvent.observe(this, new EventObserver<Integer>() {
            @Override
            public void onEventUnhandled(Integer stateEvent) {
                switch (stateEvent) {
                    case 1:
                        // 1 blocks cancelling by back press or outside tap until a 0 event allows
                        // it again.
                        WatchlistActionDialog.this.setCancelable(false);
                        break;
                    case 2:
                        dismiss();
                        break;
                    case 0:
                        WatchlistActionDialog.this.setCancelable(true);
                        break;
                }
            }
        });
    }
}
