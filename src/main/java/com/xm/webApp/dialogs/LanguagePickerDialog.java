/*
 * Shows a chat group picker as a dialog and reports the chosen group to the host context, which
 * must implement LanguagePickerCallBack; the callback is cleared again on detach. onCreateView
 * binds a fragment-scoped LanguagePickerDialogVM as the layout presenter, and onViewCreated fills
 * a LanguagePickerAdapter from the view model's favorite and other rows. When the view model emits
 * a selected group, the group is passed to the callback and dismissDialog is called. A dismiss
 * event only calls dismissDialog.
 */
package com.xm.webapp.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.trading.core.streams.Event;
import com.trading.core.streams.EventObserver;
import com.xm.feature.client_support.interfaces.LanguagePickerCallBack;
import com.xm.webTrader.models.external.chat.ChatGroup;
import com.xm.webapp.R;
import com.xm.webapp.databinding.FragmentLanguagePickerDialogBinding;
import com.xm.webapp.ui.adapter.LanguagePickerAdapter;
import com.xm.webapp.ui.uimodels.LanguagePickerEmptyUM;
import com.xm.webapp.ui.viewmodels.LanguagePickerDialogVM;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.ArrayList;

@AndroidEntryPoint
public class LanguagePickerDialog extends Hilt_LanguagePickerDialog {
    public LanguagePickerDialogVM viewModel;
    public LanguagePickerCallBack callback;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        try {
            // Any failure of this cast is rethrown as a ClassCastException naming the context, so
            // a host without the interface fails at attach rather than at the first selection.
            callback = (LanguagePickerCallBack) context;
        } catch (Exception e) {
            throw new ClassCastException(context.toString() + " must implement LanguagePickerCallBack");
        }
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        if (dialog.getWindow() != null) {
            // Drops the title bar; the null check covers a dialog that has no window.
            dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }

        return dialog;
    }

    @Nullable
    @Override
    public final View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Scoped to this fragment, so a recreated view gets the same view model instance back.
        viewModel = new ViewModelProvider(this).get(LanguagePickerDialogVM.class);

        FragmentLanguagePickerDialogBinding binding = FragmentLanguagePickerDialogBinding.inflate(inflater, container, false);
        binding.setPresenter(viewModel);
        return binding.getRoot();
    }

    @Override
    public final void onDetach() {
        super.onDetach();
        callback = null;
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        viewModel.selectedGroupEvent.observe(this,
            new EventObserver<ChatGroup>() {
                @Override
                public final void onEventUnhandled(ChatGroup content) {
                    LanguagePickerDialog.this.callback.onChatGroupSelected(content);
                    LanguagePickerDialog.this.dismissDialog();
                }
            });

        viewModel.dismissEvent.observe(this,
            new EventObserver<Event.Trigger>() {
                @Override
                public final void onEventUnhandled(Event.Trigger content) {
                    LanguagePickerDialog.this.dismissDialog();
                }
            });

        // Sending is enabled only when the view model has at least one group.
        view.findViewById(R.id.send_button).setEnabled(!viewModel.groups.isEmpty());
        RecyclerView recyclerView = view.findViewById(R.id.languages_recycler_view);

        LanguagePickerAdapter adapter = new LanguagePickerAdapter();
        ArrayList list = new ArrayList<>();
        // The adapter holds this same list object, so rows added below are the rows it shows.
        adapter.items = list;
        adapter.drawableCache = new SparseArray<>();
        adapter.viewModel = viewModel;
        ArrayList mainGroups = viewModel.favoriteRows;
        ArrayList otherGroups = viewModel.otherRows;
        // Example: two favorites and one other row give seven items: favorites header, both
        // favorites, a blank entry, other header, the other row, and a blank entry. With no rows
        // at all there are two items: the header and the entry with the message.
        list.add(viewModel.createSectionRow(true));
        if (mainGroups.isEmpty()) {
            // No groups: show an empty entry carrying a message
            String message = viewModel.getApplication().getString(R.string.language_picker_none_available);
            list.add(new LanguagePickerEmptyUM(message));
        } else {
            list.addAll(mainGroups);
            list.add(new LanguagePickerEmptyUM(null));
        }
        // The second section, with its header, is added only when it has rows.
        if (!otherGroups.isEmpty()) {
            list.add(viewModel.createSectionRow(false));
            list.addAll(otherGroups);
            list.add(new LanguagePickerEmptyUM(null));
        }
        // Set after the list is complete, so the first layout already has every row.
        recyclerView.setAdapter(adapter);
    }
}
