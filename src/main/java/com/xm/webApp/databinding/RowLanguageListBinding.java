/*
 * Declares the binding type for the row_language_list layout. It keeps a LanguageListPresenter,
 * the row's LanguageListRowUiModel and the image view found in the layout. Its static inflate and
 * bind methods resolve the layout id. When no component is given, they fall back to
 * DataBindingUtil's default component. The subclass applies the variables to the views and routes
 * taps.
 */
package com.xm.webapp.databinding;

import androidx.databinding.DataBindingUtil;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.xm.webapp.ui.models.LanguageListRowUiModel;
import com.xm.webapp.ui.presenters.LanguageListPresenter;
import com.xm.webapp.views.custom.XmImageView;

public abstract class RowLanguageListBinding extends ViewDataBinding {
    /**
     * Receives the chosen row on tap. Binding never reads it.
     */
    public LanguageListPresenter presenter;
    /**
     * Row shown by this view. The subclass observes it directly for title and selection changes.
     */
    public LanguageListRowUiModel rowModel;
    public final XmImageView imageView;

    public RowLanguageListBinding(Object _bindingComponent, View _root, XmImageView imageView) {
        // One observable slot, used for the row model itself.
        super(_bindingComponent, _root, 1);
        this.imageView = imageView;
    }

  @NonNull
  public static RowLanguageListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowLanguageListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot decide whether the inflated row is added to that parent immediately.
    return ViewDataBinding.<RowLanguageListBinding>inflateInternal(inflater, com.xm.webapp.R.layout.row_language_list, root, attachToRoot, component);
  }

  @NonNull
  public static RowLanguageListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowLanguageListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<RowLanguageListBinding>inflateInternal(inflater, com.xm.webapp.R.layout.row_language_list, null, false, component);
  }

  public static RowLanguageListBinding bind(@NonNull View view) {
    // Attaches to a view already inflated from row_language_list.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowLanguageListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because ViewDataBinding.bind returns the base type.
    return (RowLanguageListBinding) bind(component, view, com.xm.webapp.R.layout.row_language_list);
  }
}
