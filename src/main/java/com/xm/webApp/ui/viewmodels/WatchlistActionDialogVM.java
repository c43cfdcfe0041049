/*
 * Drives a dialog that creates, renames or deletes a watchlist through the watchlist repository.
 * setup fixes the mode and the target watchlist and fills the observable ui model. Typing passes
 * through the TextWatcher methods into the name field and validateInput, which enables the action
 * only for a non-blank name of up to twenty characters. onDeleteClick shows the working state and
 * starts the mode's repository call; its callback either posts a message and the success state or
 * shows an error and returns to input. Three LiveData streams carry messages, state numbers (0
 * input, 1 working, 2 finished) and the closure reason.
 */
package com.xm.webapp.ui.viewmodels;


import javax.inject.Inject;
import android.app.Application;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.trading.core.streams.Event;
import com.xm.webTrader.managers.watchlists.WatchlistRepository;
import com.xm.webTrader.models.external.watchlist.WatchlistModel;
import com.xm.webTrader.network.XmSubscriber;
import com.xm.webapp.R;
import com.xm.webapp.helpers.ExceptionHelper;
import com.xm.webapp.ui.presenters.WatchlistActionDialogPresenter;
import com.xm.webapp.ui.uimodels.WatchlistActionDialogUM;
import com.xm.webtraderutils.helpers.TextUtils;
import com.xm.webtraderutils.models.WebTraderException;

import dagger.hilt.android.lifecycle.HiltViewModel;

@HiltViewModel
public class WatchlistActionDialogVM extends AndroidViewModel implements WatchlistActionDialogPresenter, TextWatcher
{
    public @interface ActionType
    {
    }

    @Inject
    public WatchlistActionDialogVM(Application application, WatchlistRepository repository)
    {
        super(application);
        this.repository = repository;
    }

    /**
     * SUCCESS is posted by onSuccess after a repository call succeeds, and CANCELLED by
     * onRenameClick.
     */
    public enum DialogClosureReason
    {
        SUCCESS,
        CANCELLED
    }

    public final WatchlistRepository repository;
    /**
     * Target of rename and delete; create does not use it.
     */
    public long watchlistId;

    /**
     * True for create, or when the repository holds the watchlist for rename or delete; only setup
     * sets it.
     */
    public boolean isValid;
    // 0: create, 1: rename, 2: delete
    public int mode;
    /**
     * One instance for the whole life of the view model; setup overwrites its texts and state for
     * each new action.
     */
    public WatchlistActionDialogUM uiModel = new WatchlistActionDialogUM();

    /**
     * The callbacks and state methods post to these streams with postValue, which may be called
     * from any thread; observers receive the latest value on the main thread.
     */
    public final MutableLiveData<Event<String>> messageEvent = new MutableLiveData<>();
    public final MutableLiveData<Event<Integer>> stateEvent = new MutableLiveData<>();
    public final MutableLiveData<Event<DialogClosureReason>> closureEvent = new MutableLiveData<>();

    /**
     * Prepares the dialog for one action (0: create, 1: rename, 2: delete) on the given watchlist
     * and shows the input state. Creating is always possible; renaming and deleting need a
     * watchlist the repository holds, else the dialog is not valid and closes.
     */
    public final void setup(int mode, long watchlistId)
    {
        this.mode = mode;
        this.watchlistId = watchlistId;
        // Create mode never looks a watchlist up; rename with an id the repository lacks, for
        // example, gives a null watchlist and isValid false.
        WatchlistModel watchlist = mode == 0 ? null : repository.getWatchlistById(watchlistId);
        isValid = mode == 0 || watchlist != null;
        // The mode's texts: the dialog's message (title), its action button's label (subtitle) and
        // the name field (secondaryButtonText, which the action reads back), filled with the
        // watchlist's current name when renaming or deleting.
        if (mode >= 0 && mode <= 2) {
            // The range check keeps a mode outside 0 to 2 from indexing past the three-entry
            // arrays; such a mode leaves the previous texts in place.
            uiModel.title.set(getApplication().getString(MODE_TITLES[mode]));
            uiModel.subtitle.set(getApplication().getString(MODE_ACTIONS[mode]));
        }
        uiModel.secondaryButtonText.set(watchlist != null ? watchlist.getName() : null);
        // The layout's name field takes its TextWatcher (this) from hint, and the action button
        // its text colours (a colour state list) from titleVisibility.
        uiModel.hint.set(this);
        uiModel.titleVisibility.set(R.color.watchlist_action_text_binding);
        // resetState runs before validateInput so the validation result is final: a prefilled name
        // of 25 characters ends with the action disabled and the input state posted.
        resetState();
        // The action is enabled only for a valid name (the prefilled one when renaming/deleting).
        validateInput(watchlist != null ? watchlist.getName() : "");
    }

    /**
     * Indexed by mode, so the entries must stay in the order create, rename, delete; MODE_ACTIONS
     * follows the same order.
     */
    private static final int[] MODE_TITLES = {
            R.string.binding_watchlist_create_title, R.string.binding_watchlist_rename_title,
            R.string.binding_watchlist_delete_title};
    private static final int[] MODE_ACTIONS = {
            R.string.binding_watchlist_create_action, R.string.binding_watchlist_rename_action,
            R.string.binding_watchlist_delete_action};

    /**
     * Shows the input state again (after an error or an over-long name).
     */
    public final void showInputState()
    {
        // Unlike resetState, this posts the state and leaves the error texts in place, so it can
        // follow showError inside a repository callback.
        uiModel.subtitleVisibility.set(View.VISIBLE);
        uiModel.primaryButtonVisibility.set(View.GONE);
        uiModel.primaryEnabled.set(true);
        stateEvent.postValue(new Event<>(0));
    }

    /**
     * Reset state: visibility of the UI elements, button texts etc.
     */
    public final void resetState()
    {
        // Initial state.
        stateEvent.setValue(new Event<>(0));
        // stateEvent was just set with setValue, which LiveData allows only on the main thread, so
        // resetState and its callers setup and validateInput must run there.
        uiModel.subtitleVisibility.set(View.VISIBLE);
        uiModel.primaryButtonVisibility.set(View.GONE);
        uiModel.primaryEnabled.set(true);
        uiModel.secondaryButtonVisibility.set(View.GONE);
        uiModel.primaryButtonText.set(null);
        uiModel.iconUrl.set(null);
    }

    /**
     * Shows an Error on the dialog.
     * @param error The message to display.
     */
    public final void showError(String error)
    {
        // Delete mode shows the error in primaryButtonText with the secondary button visible;
        // create and rename put it in iconUrl and hide that button.
        if (mode == 2)
        {
            uiModel.secondaryButtonVisibility.set(View.VISIBLE);
            uiModel.iconUrl.set(null);
            uiModel.primaryButtonText.set(error);
        }
        else
        {
            uiModel.secondaryButtonVisibility.set(View.GONE);
            uiModel.iconUrl.set(error);
            uiModel.primaryButtonText.set(null);
        }

        showInputState();
    }

    /**
     * Activates the Success state of the dialog.
     */
    public final void onSuccess()
    {
        // Clears any error texts and disables the primary control along with posting state 2 and
        // SUCCESS.
        uiModel.subtitleVisibility.set(View.VISIBLE);
        uiModel.primaryButtonVisibility.set(View.GONE);
        uiModel.primaryEnabled.set(false);
        stateEvent.postValue(new Event<>(2));
        closureEvent.postValue(new Event<>(DialogClosureReason.SUCCESS));
        uiModel.secondaryButtonVisibility.set(View.GONE);
        uiModel.primaryButtonText.set(null);
        uiModel.iconUrl.set(null);
    }

    /**
     * Runs the dialog's action for the current mode: create, rename or delete the watchlist.
     */
    @Override
    public final void onDeleteClick()
    {
        // The working state is shown before the mode check, so it is already visible when the
        // repository call starts.
        uiModel.subtitleVisibility.set(View.GONE);
        uiModel.primaryButtonVisibility.set(View.VISIBLE);
        uiModel.primaryEnabled.set(false);
        stateEvent.postValue(new Event<>(1));
        uiModel.secondaryButtonVisibility.set(View.GONE);
        uiModel.primaryButtonText.set(null);
        uiModel.iconUrl.set(null);

        // The name comes from the field that afterTextChanged keeps current, or from the name
        // setup prefilled.
        String watchlistName = (String) uiModel.secondaryButtonText.get();

        switch (mode)
        {
            case 0:
                if (TextUtils.isEmpty(watchlistName))
                    return;
                repository.createWatchlist(watchlistName, new XmSubscriber<WatchlistModel>()
                {
                    @Override
                    public void onSuccess(WatchlistModel data)
                    {
                        messageEvent.postValue(new Event<>(getApplication().getString(R.string.binding_watchlist_created)));
                        // Qualified with the outer this because an unqualified onSuccess here
                        // would call the subscriber's own method.
                        WatchlistActionDialogVM.this.onSuccess();
                    }

                    @Override
                    public void onFailure(WebTraderException exception)
                    {
                        // ExceptionHelper turns the exception's message into the text that
                        // showError displays, and the dialog returns to the input state.
                        showError(ExceptionHelper.getErrorMessage(getApplication(), exception.getMessage()));
                    }
                });
                break;

            case 1:
                if (TextUtils.isEmpty(watchlistName))
                    return;
                repository.updateWatchlistSymbol(watchlistId, watchlistName, new XmSubscriber<WatchlistModel>()
                {
                    @Override
                    public void onSuccess(WatchlistModel data)
                    {
                        messageEvent.postValue(new Event<>(getApplication().getString(R.string.binding_watchlist_renamed)));
                        WatchlistActionDialogVM.this.onSuccess();
                    }

                    @Override
                    public void onFailure(WebTraderException exception)
                    {
                        showError(ExceptionHelper.getErrorMessage(getApplication(), exception.getMessage()));
                    }
                });
                break;

            case 2:
                repository.loadWatchlistSymbols(watchlistId, new XmSubscriber<WatchlistModel>()
                {
                    @Override
                    public void onSuccess(WatchlistModel data)
                    {
                        messageEvent.postValue(new Event<>(getApplication().getString(R.string.binding_watchlist_deleted)));
                        WatchlistActionDialogVM.this.onSuccess();
                    }

                    @Override
                    public void onFailure(WebTraderException exception)
                    {
                        showError(ExceptionHelper.getErrorMessage(getApplication(), exception.getMessage()));
                    }
                });
                break;
        }
    }

    /**
     * Closes the dialog as cancelled.
     */
    @Override
    public final void onRenameClick()
    {
        // Posts state 2 and CANCELLED without touching the ui model or calling the repository.
        stateEvent.postValue(new Event<>(2));
        closureEvent.postValue(new Event<>(DialogClosureReason.CANCELLED));
    }

    public final void validateInput(String text)
    {
        // Blank text, such as three spaces, disables the action without changing the state; the
        // length is counted on the untrimmed text, so 21 characters including spaces is over the
        // limit.
        if (TextUtils.isEmpty(text.trim()))
        {
            uiModel.secondaryEnabled.set(false);
        }
        else
        {
            if (text.length() > 20)
            {
                uiModel.secondaryEnabled.set(false);
                // Over twenty characters: the action stays disabled and the input state is posted
                // again.
                showInputState();
            }
            else
            {
                uiModel.secondaryEnabled.set(true);
                // A valid name also clears any error showError put up, since resetState hides and
                // empties its fields.
                resetState();
            }
        }
    }

    /**
     * Required by TextWatcher; only afterTextChanged does any work.
     */
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after)
    {
        // Do not delete
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count)
    {
        // Do not delete
    }

    @Override
    public void afterTextChanged(Editable editable)
    {
        // Storing the text first lets onDeleteClick read the latest name; String.valueOf turns a
        // null Editable into the text null.
        uiModel.secondaryButtonText.set(String.valueOf(editable));
        validateInput(String.valueOf(editable));
    }
}
