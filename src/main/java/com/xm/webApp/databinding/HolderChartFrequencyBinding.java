/*
 * Keeps a typed reference to the single label view of the holder_chart_frequency layout and to a
 * presenter and frequency model. It offers static inflate and bind entry points. Overloads without
 * a component argument pass DataBindingUtil.getDefaultComponent() to the full overload, which
 * calls ViewDataBinding.inflateInternal for that layout. The two variable fields are public and
 * unset in this class.
 */
package com.xm.webapp.databinding;

import androidx.databinding.DataBindingUtil;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.xm.webapp.ui.presenters.ChartComponentPresenter;
import com.xm.webapp.ui.uimodels.FrequencyUM;
import com.xm.webapp.views.custom.XmTextView;

public abstract class HolderChartFrequencyBinding extends ViewDataBinding {

    public final XmTextView frequencyLabel;

    public ChartComponentPresenter frequencyPresenter;

    /**
     * A public slot that this class never assigns, so it reads null until set from outside.
     */
    public FrequencyUM frequencyUM;

    public HolderChartFrequencyBinding(Object _bindingComponent, View _root, XmTextView frequencyLabel) {
        // Reserves 2 observable slots. A subclass may register observables only under ids 0 and 1.
        super(_bindingComponent, _root, 2);
        this.frequencyLabel = frequencyLabel;
    }

  @NonNull
  public static HolderChartFrequencyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HolderChartFrequencyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Root may be null. The tree is attached to it only when attachToRoot is true.
    return ViewDataBinding.<HolderChartFrequencyBinding>inflateInternal(inflater, com.xm.webapp.R.layout.holder_chart_frequency, root, attachToRoot, component);
  }

  @NonNull
  public static HolderChartFrequencyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HolderChartFrequencyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root with false returns the tree detached, so the caller must add getRoot() to a
    // parent.
    return ViewDataBinding.<HolderChartFrequencyBinding>inflateInternal(inflater, com.xm.webapp.R.layout.holder_chart_frequency, null, false, component);
  }

  public static HolderChartFrequencyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HolderChartFrequencyBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from holder_chart_frequency, or the cast fails.
    return (HolderChartFrequencyBinding) bind(component, view, com.xm.webapp.R.layout.holder_chart_frequency);
  }
}
