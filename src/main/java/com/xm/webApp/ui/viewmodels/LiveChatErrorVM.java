/*
 * Presenter for an error bottom sheet: confirm and close each post a new click Event on their own
 * LiveData field for the screen to observe. It needs no dependencies.
 */
package com.xm.webapp.ui.viewmodels;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.trading.core.streams.Event;
import com.xm.webapp.ui.presenters.ActionBottomSheetPresenter;

import dagger.hilt.android.lifecycle.HiltViewModel;

import javax.inject.Inject;

@HiltViewModel
public class LiveChatErrorVM extends ViewModel implements ActionBottomSheetPresenter {

    /**
     * Kept separate from secondaryActionEvent so that observers can tell the two buttons apart.
     */
    public final MutableLiveData<Event<Event.Trigger>> primaryActionEvent = new MutableLiveData<>();
    public final MutableLiveData<Event<Event.Trigger>> secondaryActionEvent = new MutableLiveData<>();

    @Inject
    public LiveChatErrorVM() {

    }


    @Override
    public final void onConfirm() {
        // LiveData.setValue has to run on the main thread, so these callbacks are expected to come
        // from UI code.
        primaryActionEvent.setValue(Event.ofClick());
    }

    @Override
    public final void onClose() {
        secondaryActionEvent.setValue(Event.ofClick());
    }
}
