/*
 * Provides typed fields for the clear button, the edit text and the surrounding text input layout
 * of the merge_searchview layout, plus static inflate and bind helpers. The helpers without a
 * component fetch DataBindingUtil's default one and delegate to the deprecated overloads. Those
 * call inflateInternal or the base bind with the layout id and cast the result. The edit text and
 * clear button are project widgets, while searchLayout is the Material TextInputLayout.
 */
package com.trading.common.ui.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.trading.common.ui.R;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.trading.common.ui.buttons.UnderlineButton;
import com.trading.common.ui.widgets.textinput.TextInputEditText;

public abstract class MergeSearchviewBinding extends ViewDataBinding {

    /**
     * Stores the three views as given and registers zero observed fields with the base class.
     */
    public MergeSearchviewBinding(Object _bindingComponent, View _root, UnderlineButton clearButton, TextInputEditText edittext, TextInputLayout searchLayout) {
        super(_bindingComponent, _root, 0);
        this.clearButton = clearButton;
        this.edittext = edittext;
        this.searchLayout = searchLayout;
    }

    public final UnderlineButton clearButton;
    public final TextInputEditText edittext;
    public final TextInputLayout searchLayout;

    public static final int LOCAL_FIELD_COUNT;
    static {
        LOCAL_FIELD_COUNT = 0;
    }

  public static MergeSearchviewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static MergeSearchviewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // Use this form when the views should be laid out against a parent. attachToRoot controls
    // whether they are also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MergeSearchviewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
      Object component) {
    return ViewDataBinding.<MergeSearchviewBinding>inflateInternal(inflater, R.layout.merge_searchview, root, attachToRoot, component);
  }

  @Deprecated
  public static MergeSearchviewBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.<MergeSearchviewBinding>inflateInternal(inflater, R.layout.merge_searchview, null, false, component);
  }

  public static MergeSearchviewBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MergeSearchviewBinding bind(View view, Object component) {
    return (MergeSearchviewBinding)bind(component, view, R.layout.merge_searchview);
  }
}
