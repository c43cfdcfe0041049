/*
 * Wraps the single platform TextView of the merge_toggle_prompt layout and provides static inflate
 * and bind helpers. Forms without a component use DataBindingUtil's default one and delegate to
 * the deprecated forms. Those call inflateInternal or the base bind with the layout id and cast
 * the result.
 */
package com.trading.common.ui.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.trading.common.ui.R;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class MergeTogglePromptBinding extends ViewDataBinding {

    /**
     * Stores the text view and registers zero observed fields with the base class.
     */
    public MergeTogglePromptBinding(Object _bindingComponent, View _root, TextView text) {
        super(_bindingComponent, _root, 0);
        this.text = text;
    }

    public final TextView text;

    public static final int LOCAL_FIELD_COUNT;
    static {
        LOCAL_FIELD_COUNT = 0;
    }

  public static MergeTogglePromptBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static MergeTogglePromptBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated views are added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MergeTogglePromptBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
      Object component) {
    return ViewDataBinding.<MergeTogglePromptBinding>inflateInternal(inflater, R.layout.merge_toggle_prompt, root, attachToRoot, component);
  }

  @Deprecated
  public static MergeTogglePromptBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.<MergeTogglePromptBinding>inflateInternal(inflater, R.layout.merge_toggle_prompt, null, false, component);
  }

  public static MergeTogglePromptBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MergeTogglePromptBinding bind(View view, Object component) {
    // Binds a view that already exists, using the layout id to choose the binding.
    return (MergeTogglePromptBinding)bind(component, view, R.layout.merge_toggle_prompt);
  }
}
