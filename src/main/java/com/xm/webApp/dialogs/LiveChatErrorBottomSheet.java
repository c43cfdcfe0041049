/*
 * Shows a bottom sheet for a live chat error. newInstance stores an error code and a user id in
 * the fragment arguments, and onCreateView binds a fragment-scoped LiveChatErrorVM as the layout
 * presenter. onViewCreated listens to the view model's primary action event and opens a feedback
 * email through ActivityRouter. The sheet dismisses itself on every pause.
 */
package com.xm.webapp.dialogs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.trading.core.streams.Event;
import com.trading.core.streams.EventObserver;
import com.xm.webapp.databinding.BottomSheetLivechatErrorBinding;
import com.xm.webapp.managers.ActivityRouter;
import com.xm.webapp.ui.viewmodels.LiveChatErrorVM;

import dagger.hilt.android.AndroidEntryPoint;


@AndroidEntryPoint
public class LiveChatErrorBottomSheet extends Hilt_LiveChatErrorBottomSheet {

    /**
     * Both keys carry the class name as a prefix, so they stay distinct from other entries in the
     * same arguments bundle.
     */
    public static final String ARG_ERROR_CODE = "LiveChatErrorBottomSheet" + ".ARG_ERROR_CODE";
    public static final String ARG_USER_ID = "LiveChatErrorBottomSheet" + ".ARG_USER_ID";

    public LiveChatErrorVM viewModel;

    /**
     * The fragment framework recreates fragments through this no-argument constructor; values
     * passed through newInstance live in the arguments bundle, so they survive recreation.
     */
    public LiveChatErrorBottomSheet() {}

    public static LiveChatErrorBottomSheet newInstance(final String errorCode, final String userId) {
        final LiveChatErrorBottomSheet fragment = new LiveChatErrorBottomSheet();
        final Bundle args = new Bundle();
        args.putString(ARG_ERROR_CODE, errorCode);
        args.putString(ARG_USER_ID, userId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            getArguments().getString(ARG_ERROR_CODE);
            getArguments().getString(ARG_USER_ID);
        }
    }

    @Nullable
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        viewModel = new ViewModelProvider(this).get(LiveChatErrorVM.class);
        final BottomSheetLivechatErrorBinding binding = BottomSheetLivechatErrorBinding.inflate(inflater, container, false);
        binding.setPresenter(viewModel);
        return binding.getRoot();
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Dismissing on each pause means the sheet is gone when the user comes back, for example
        // from the email app opened by the primary action.
        dismiss();
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewModel.primaryActionEvent.observe(this, new EventObserver<Event.Trigger>() {
            @Override
            public final void onEventUnhandled(final Event.Trigger content) {
                // Each primary action event starts the feedback email from the hosting activity.
                ActivityRouter.sendFeedbackEmail(getActivity(), "", false);
            }
        });
    }

}
