/*
 * Declares the binding type for the row_language_picker layout. It keeps a
 * LanguagePickerDialogPresenter, the row's LanguagePickerRowUM and two image views from the
 * layout. It offers static inflate and bind methods keyed to that layout id. Overloads without a
 * component pass DataBindingUtil's default component to those that take one. The subclass fills
 * the views from the model's observables and sends taps to the presenter.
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

import com.xm.webapp.ui.presenters.LanguagePickerDialogPresenter;
import com.xm.webapp.ui.uimodels.LanguagePickerRowUM;

public abstract class RowLanguagePickerBinding extends ViewDataBinding {
    /**
     * Receives the row model when the row is tapped.
     */
    public LanguagePickerDialogPresenter presenter;
    /**
     * Row model whose name, alpha, check visibility and text color observables drive the views.
     */
    public LanguagePickerRowUM rowModel;
    /**
     * Image whose visibility follows the model's check visibility.
     */
    public final AppCompatImageView imageOne;
    /**
     * Image whose alpha follows the model's alpha.
     */
    public final AppCompatImageView imageTwo;

    public RowLanguagePickerBinding(Object _bindingComponent, View _root, AppCompatImageView imageOne,
                                    AppCompatImageView imageTwo) {
        // Four observable slots, one for each of the row model's observables that the subclass
        // watches.
        super(_bindingComponent, _root, 4);
        this.imageOne = imageOne;
        this.imageTwo = imageTwo;
    }

  @NonNull
  public static RowLanguagePickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowLanguagePickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot decide whether the inflated row joins that parent at once.
    return ViewDataBinding.<RowLanguagePickerBinding>inflateInternal(inflater, com.xm.webapp.R.layout.row_language_picker, root, attachToRoot, component);
  }

  @NonNull
  public static RowLanguagePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowLanguagePickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<RowLanguagePickerBinding>inflateInternal(inflater, com.xm.webapp.R.layout.row_language_picker, null, false, component);
  }

  public static RowLanguagePickerBinding bind(@NonNull View view) {
    // Attaches to a view already inflated from row_language_picker.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowLanguagePickerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because ViewDataBinding.bind returns the base type.
    return (RowLanguagePickerBinding) bind(component, view, com.xm.webapp.R.layout.row_language_picker);
  }
}
