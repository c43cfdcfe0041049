package com.xm.webapp.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.xm.webapp.ui.presenters.WatchlistActionDialogPresenter;
import com.xm.webapp.ui.uimodels.WatchlistActionDialogUM;
import com.xm.webapp.views.custom.XmImageView;
import com.xm.webapp.views.custom.XmTextInputLayout;
import com.xm.webapp.views.custom.XmTextView;

/**
 * Base of the watchlist action dialog binding. It holds the current ui model, the presenter and
 * the five views that both this class and its Impl bind.
 */
public abstract class FragmentWatchlistActionDialogBinding extends ViewDataBinding {

    public WatchlistActionDialogUM mDialogUiModel;
    public WatchlistActionDialogPresenter mDialogPresenter;
    public final XmTextView actionButton;
    public final XmTextView descriptionView;
    public final XmTextInputLayout inputLayout;
    public final XmImageView iconView;
    public final XmTextView messageView;

    public FragmentWatchlistActionDialogBinding(Object _bindingComponent, View _root,
                                                XmTextView actionButton, XmTextView descriptionView,
                                                XmTextInputLayout inputLayout, XmImageView iconView,
                                                XmTextView messageView) {
        // 13 observable fields of the ui model are tracked
        super(_bindingComponent, _root, 13);
        this.actionButton = actionButton;
        this.descriptionView = descriptionView;
        this.inputLayout = inputLayout;
        this.iconView = iconView;
        this.messageView = messageView;
    }


    public abstract void setDialogUiModel(WatchlistActionDialogUM dialogUiModel);


    /**
     * Clicks on the action and secondary buttons go to whichever presenter is set when the click
     * happens.
     */
    public abstract void setDialogPresenter(WatchlistActionDialogPresenter dialogPresenter);
}
