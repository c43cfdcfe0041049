/*
 * Gives typed access to an icon, a title and a step number in the merge_stepview layout and offers
 * static inflate and bind helpers. The overloads without a component use DataBindingUtil's default
 * one and forward to the deprecated overloads. Those call inflateInternal or the base bind with
 * the layout id and cast the result to this type.
 */
package com.trading.common.ui.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.trading.common.ui.R;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.trading.common.ui.widgets.TextView;

public abstract class MergeStepviewBinding extends ViewDataBinding {

    /**
     * Takes icon, title and number in that order and registers zero observed fields with the base
     * class.
     */
    public MergeStepviewBinding(Object _bindingComponent, View _root, AppCompatImageView iconView, TextView stepTitle, AppCompatTextView stepNumber) {
        super(_bindingComponent, _root, 0);
        this.iconView = iconView;
        this.stepTitle = stepTitle;
        this.stepNumber = stepNumber;
    }

    public final AppCompatImageView iconView;
    public final TextView stepTitle;
    public final AppCompatTextView stepNumber;

    /**
     * Zero, matching the count passed to the base class in the constructor.
     */
    public static final int LOCAL_FIELD_COUNT;
    static {
        LOCAL_FIELD_COUNT = 0;
    }

  public static MergeStepviewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static MergeStepviewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MergeStepviewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
      Object component) {
    return ViewDataBinding.<MergeStepviewBinding>inflateInternal(inflater, R.layout.merge_stepview, root, attachToRoot, component);
  }

  @Deprecated
  public static MergeStepviewBinding inflate(LayoutInflater inflater, Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the views itself.
    return ViewDataBinding.<MergeStepviewBinding>inflateInternal(inflater, R.layout.merge_stepview, null, false, component);
  }

  public static MergeStepviewBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MergeStepviewBinding bind(View view, Object component) {
    return (MergeStepviewBinding)bind(component, view, R.layout.merge_stepview);
  }
}
