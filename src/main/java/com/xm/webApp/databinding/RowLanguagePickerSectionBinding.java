/*
 * Declares the binding type for the row_language_picker_section layout. It holds a
 * LanguagePickerSectionUM and two views from the layout: an icon and a separator. Its static
 * inflate and bind methods resolve the layout id. When no component is given, they fall back to
 * DataBindingUtil's default component.
 */
package com.xm.webapp.databinding;

import androidx.databinding.DataBindingUtil;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.xm.webapp.ui.uimodels.LanguagePickerSectionUM;

public abstract class RowLanguagePickerSectionBinding extends ViewDataBinding {
    /**
     * Model for the section row that the layout binds.
     */
    public LanguagePickerSectionUM rowModel;
    /**
     * Icon image from the layout, handed in by the subclass.
     */
    public final AppCompatImageView iconView;
    /**
     * Separator view from the layout, typed only as View.
     */
    public final View separatorView;

    public RowLanguagePickerSectionBinding(Object _bindingComponent, View _root, AppCompatImageView iconView,
                                           View separatorView) {
        // Three observable slots are reserved for the model's observed values.
        super(_bindingComponent, _root, 3);
        this.iconView = iconView;
        this.separatorView = separatorView;
    }

  @NonNull
  public static RowLanguagePickerSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowLanguagePickerSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot decide whether the inflated row joins that parent at once.
    return ViewDataBinding.<RowLanguagePickerSectionBinding>inflateInternal(inflater, com.xm.webapp.R.layout.row_language_picker_section, root, attachToRoot, component);
  }

  @NonNull
  public static RowLanguagePickerSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowLanguagePickerSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<RowLanguagePickerSectionBinding>inflateInternal(inflater, com.xm.webapp.R.layout.row_language_picker_section, null, false, component);
  }

  public static RowLanguagePickerSectionBinding bind(@NonNull View view) {
    // Attaches to a view already inflated from row_language_picker_section.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowLanguagePickerSectionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because ViewDataBinding.bind returns the base type.
    return (RowLanguagePickerSectionBinding) bind(component, view, com.xm.webapp.R.layout.row_language_picker_section);
  }
}
