/*
 * Declares the fields and entry points of a binding for the app_bar_view_order_screen layout: an
 * orders view model, empty, error and connection-label UI models, the recycler view, a state
 * flipper and four included layout bindings. A concrete subclass fills the view fields through the
 * constructor and implements the abstract setters. The static inflate and bind methods either
 * inflate the layout or attach to a view that is already inflated, using the default binding
 * component unless one is passed.
 */
package com.xm.webapp.databinding;

import androidx.databinding.DataBindingUtil;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.xm.webapp.ui.models.ConnectionLabelUM;
import com.xm.webapp.ui.uimodels.EmptyStateUM;
import com.xm.webapp.ui.uimodels.ErrorStateUM;
import com.xm.webapp.ui.viewmodels.ViewOrdersScreenViewModel;
import com.xm.webapp.views.custom.XmRecycleView;
import com.xm.webapp.views.custom.XmStateViewFlipper;

public abstract class AppBarViewOrderScreenBinding extends ViewDataBinding {

    /**
     * The model fields are written by the subclass's setters and read in its executeBindings pass;
     * they stay null until a setter runs.
     */
    public ViewOrdersScreenViewModel ordersViewModel;

    public EmptyStateUM emptyState;

    public ErrorStateUM errorState;

    public ConnectionLabelUM connectionLabel;

    /**
     * View and included-binding fields are final and set once, in the constructor, from slots
     * found in the inflated layout.
     */
    public final XmRecycleView recyclerView;

    public final LayoutCurrentPnlV2Binding currentPnlBinding;

    public final LayoutEmptyStateBinding emptyStateBinding;

    public final LayoutErrorStateBinding errorStateBinding;

    public final LayoutLoadingStateBinding loadingStateBinding;
    
    public final XmStateViewFlipper stateFlipper;


    public AppBarViewOrderScreenBinding(Object _bindingComponent, View _root, XmRecycleView recyclerView,
            LayoutCurrentPnlV2Binding currentPnlBinding, LayoutEmptyStateBinding emptyStateBinding,
            LayoutErrorStateBinding errorStateBinding, LayoutLoadingStateBinding loadingStateBinding, XmStateViewFlipper stateFlipper) {
        
        // 5 is the number of observable slots; the subclass's onFieldChange handles slot ids 0 to
        // 4.
        super(_bindingComponent, _root, 5);
        
        this.recyclerView = recyclerView;
        this.currentPnlBinding = currentPnlBinding;
        this.emptyStateBinding = emptyStateBinding;
        this.errorStateBinding = errorStateBinding;
        this.loadingStateBinding = loadingStateBinding;
        
        this.stateFlipper = stateFlipper;
    }

    /**
     * Each implementation stores its model and schedules a rebind; only the view-model setter also
     * registers its argument for change notifications.
     */
    public abstract void setOrdersViewModel(ViewOrdersScreenViewModel ordersViewModel);
    public abstract void setEmptyState(EmptyStateUM emptyState);
    public abstract void setConnectionLabel(ConnectionLabelUM connectionLabel);
    public abstract void setErrorState(ErrorStateUM errorState);

  @NonNull
  public static AppBarViewOrderScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the component installed through DataBindingUtil, which may be null when none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppBarViewOrderScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root, attaching it only when attachToRoot is true,
    // and returns the binding created for it.
    return ViewDataBinding.<AppBarViewOrderScreenBinding>inflateInternal(inflater, com.xm.webapp.R.layout.app_bar_view_order_screen, root, attachToRoot, component);
  }

  @NonNull
  public static AppBarViewOrderScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppBarViewOrderScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attachment.
    return ViewDataBinding.<AppBarViewOrderScreenBinding>inflateInternal(inflater, com.xm.webapp.R.layout.app_bar_view_order_screen, null, false, component);
  }

  /**
   * Builds the binding for an existing view hierarchy instead of inflating one.
   */
  public static AppBarViewOrderScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppBarViewOrderScreenBinding bind(@NonNull View view, @Nullable Object component) {
    return (AppBarViewOrderScreenBinding) bind(component, view, com.xm.webapp.R.layout.app_bar_view_order_screen);
  }
}
