/*
 * Declares the binding type for the fragment_instrument_finder_v2 layout. It holds the card and
 * recycler views plus a view model, and its static inflate and bind methods create or attach a
 * binding through ViewDataBinding with the default or a given component.
 */
package com.xm.webapp.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.annotation.NonNull;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.Nullable;

import com.xm.webapp.ui.viewmodels.SymbolFinderViewModel;

public abstract class FragmentInstrumentFinderV2Binding extends androidx.databinding.ViewDataBinding {

    @Nullable
    public final androidx.cardview.widget.CardView cardView;
    @Nullable
    public final com.xm.webapp.views.custom.XmRecycleView recyclerView;
    /**
     * View model read by the subclass's executeBindings; set it through setViewModel so the change
     * is observed and a rebind is requested.
     */
    @Nullable
    public SymbolFinderViewModel viewModel;
    /**
     * The third argument, 1, reserves one observable slot, used for the view model.
     */
    public FragmentInstrumentFinderV2Binding(Object _bindingComponent, View _root, androidx.cardview.widget.CardView cardView, com.xm.webapp.views.custom.XmRecycleView recyclerView) {
        super(_bindingComponent, _root, 1);
        this.cardView = cardView;
        this.recyclerView = recyclerView;
    }

  /**
   * Uses the default DataBindingComponent. With attachToRoot the new view is added to root;
   * otherwise root only supplies layout parameters.
   */
  @NonNull
  public static FragmentInstrumentFinderV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInstrumentFinderV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentInstrumentFinderV2Binding>inflateInternal(inflater, com.xm.webapp.R.layout.fragment_instrument_finder_v2, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching.
   */
  @NonNull
  public static FragmentInstrumentFinderV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInstrumentFinderV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentInstrumentFinderV2Binding>inflateInternal(inflater, com.xm.webapp.R.layout.fragment_instrument_finder_v2, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout instead of inflating a new one.
   */
  public static FragmentInstrumentFinderV2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInstrumentFinderV2Binding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentInstrumentFinderV2Binding) bind(component, view, com.xm.webapp.R.layout.fragment_instrument_finder_v2);
  }
}
