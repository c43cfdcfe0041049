/*
 * Declares the binding type for the row_language_picker_empty layout, whose only variable is a
 * LanguagePickerEmptyUM. Its static inflate and bind methods resolve that layout id. When no
 * component is given, they fall back to DataBindingUtil's default component. The subclass shows
 * the model's text and visibility in the layout's message view.
 */
package com.xm.webapp.databinding;

import androidx.databinding.DataBindingUtil;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.xm.webapp.ui.uimodels.LanguagePickerEmptyUM;

public abstract class RowLanguagePickerEmptyBinding extends ViewDataBinding {
    /**
     * Model whose text and visibility observables drive the message view.
     */
    public LanguagePickerEmptyUM rowModel;

    /**
     * _localFieldCount comes from the subclass, which passes 2: one slot for the text and one for
     * the visibility.
     */
    public RowLanguagePickerEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

  @NonNull
  public static RowLanguagePickerEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowLanguagePickerEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot decide whether the inflated row joins that parent at once.
    return ViewDataBinding.<RowLanguagePickerEmptyBinding>inflateInternal(inflater, com.xm.webapp.R.layout.row_language_picker_empty, root, attachToRoot, component);
  }

  @NonNull
  public static RowLanguagePickerEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowLanguagePickerEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<RowLanguagePickerEmptyBinding>inflateInternal(inflater, com.xm.webapp.R.layout.row_language_picker_empty, null, false, component);
  }

  public static RowLanguagePickerEmptyBinding bind(@NonNull View view) {
    // Attaches to a view already inflated from row_language_picker_empty.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowLanguagePickerEmptyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because ViewDataBinding.bind returns the base type.
    return (RowLanguagePickerEmptyBinding) bind(component, view, com.xm.webapp.R.layout.row_language_picker_empty);
  }
}
