/*
 * Gives typed access to the views of the fragment_watchlist layout and holds the three variables
 * that layout binds: an empty-state model, an error-state model and an error-state presenter.
 * Every static inflate and bind factory ends in ViewDataBinding.inflateInternal or bind with that
 * layout id. When no component is passed, they use DataBindingUtil's default component. The
 * concrete subclass receives the mapped views through the constructor and pushes the variables
 * into the included layouts.
 */
package com.xm.webapp.databinding;

import androidx.databinding.DataBindingUtil;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.xm.webapp.ui.presenters.ErrorStatePresenter;
import com.xm.webapp.ui.uimodels.EmptyStateUM;
import com.xm.webapp.ui.uimodels.ErrorStateUM;
import com.xm.webapp.views.custom.XmLinearLayout;
import com.xm.webapp.views.custom.XmStateViewFlipper;

public abstract class FragmentWatchlistBinding extends ViewDataBinding {

    public final XmLinearLayout rootLayout;

    /**
     * Binding of the included loading-state layout; the subclass observes it as local field 0.
     */
    public final LayoutLoadingStateBinding loadingStateBinding;

    public final XmStateViewFlipper stateFlipper;

    /**
     * These variables are written by the subclass's setVariable and forwarded to the error and
     * empty includes on the next executeBindings. Assigning them directly sets no dirty bit, so no
     * rebind follows.
     */
    public EmptyStateUM emptyState;

    public ErrorStateUM errorState;

    public ErrorStatePresenter errorStatePresenter;

    public FragmentWatchlistBinding(Object _bindingComponent, View _root, XmLinearLayout rootLayout,
                                    LayoutLoadingStateBinding loadingStateBinding, XmStateViewFlipper stateFlipper) {
        // The 1 is the number of observed local fields; the subclass uses slot 0 for
        // loadingStateBinding in onFieldChange.
        super(_bindingComponent, _root, 1);
        this.rootLayout = rootLayout;
        this.loadingStateBinding = loadingStateBinding;
        this.stateFlipper = stateFlipper;
    }

  @NonNull
  public static FragmentWatchlistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWatchlistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentWatchlistBinding>inflateInternal(inflater, com.xm.webapp.R.layout.fragment_watchlist, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWatchlistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWatchlistBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root is not attached and gets no
    // layout params from a parent.
    return ViewDataBinding.<FragmentWatchlistBinding>inflateInternal(inflater, com.xm.webapp.R.layout.fragment_watchlist, null, false, component);
  }

  public static FragmentWatchlistBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWatchlistBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of a fragment_watchlist layout.
    return (FragmentWatchlistBinding) bind(component, view, com.xm.webapp.R.layout.fragment_watchlist);
  }
}
