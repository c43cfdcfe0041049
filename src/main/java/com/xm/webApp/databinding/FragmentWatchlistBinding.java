package com.xm.webapp.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.xm.webapp.ui.presenters.ErrorStatePresenter;
import com.xm.webapp.ui.uimodels.EmptyStateUM;
import com.xm.webapp.ui.uimodels.ErrorStateUM;
import com.xm.webapp.views.custom.XmLinearLayout;
import com.xm.webapp.views.custom.XmStateViewFlipper;

/**
 * Base type for the watchlist screen binding. The view fields are fixed at construction; the three
 * state variables are written by the subclass in setVariable.
 */
public abstract class FragmentWatchlistBinding extends ViewDataBinding {

    public final XmLinearLayout rootLayout;

    public final LayoutLoadingStateBinding loadingStateBinding;

    public final XmStateViewFlipper stateFlipper;

    public EmptyStateUM emptyState;

    public ErrorStateUM errorState;

    public ErrorStatePresenter errorStatePresenter;

    public FragmentWatchlistBinding(Object _bindingComponent, View _root, XmLinearLayout rootLayout,
                                    LayoutLoadingStateBinding loadingStateBinding, XmStateViewFlipper stateFlipper) {
        // The 1 reserves one observed slot, which the subclass uses for the loading include.
        super(_bindingComponent, _root, 1);
        this.rootLayout = rootLayout;
        this.loadingStateBinding = loadingStateBinding;
        this.stateFlipper = stateFlipper;
    }
}
