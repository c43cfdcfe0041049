/*
 * Declares the binding type for the fragment_language_picker_dialog layout. It holds two text
 * views and a presenter, leaves setPresenter to the subclass, and offers static inflate and bind
 * methods that go through ViewDataBinding with the default or a given component.
 */
package com.xm.webapp.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.xm.webapp.ui.presenters.LanguagePickerDialogPresenter;

public abstract class FragmentLanguagePickerDialogBinding extends androidx.databinding.ViewDataBinding {
    public static final int ZERO;
    @NonNull
    public final com.xm.webapp.views.custom.XmTextView firstTextView;
    @NonNull
    public final com.xm.webapp.views.custom.XmTextView secondTextView;

    static {
        ZERO = 0;
    }

    /**
     * The third argument, 0, means this layout observes no fields, so the subclass's onFieldChange
     * has no slots to handle.
     */
    public FragmentLanguagePickerDialogBinding(Object _bindingComponent, View _root, com.xm.webapp.views.custom.XmTextView firstTextView, com.xm.webapp.views.custom.XmTextView secondTextView) {
        super(_bindingComponent, _root, 0);
        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;
    }
    /**
     * Presenter that receives the two text views' clicks; FragmentLanguagePickerDialogBindingImpl
     * reads it when a click happens.
     */
    @Nullable
    public LanguagePickerDialogPresenter presenter;
    /**
     * FragmentLanguagePickerDialogBindingImpl stores the presenter here and requests a rebind.
     */
    public abstract void setPresenter(@Nullable LanguagePickerDialogPresenter presenter);

  /**
   * With attachToRoot the new view is added to root; otherwise root only supplies layout
   * parameters.
   */
  @NonNull
  public static FragmentLanguagePickerDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLanguagePickerDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLanguagePickerDialogBinding>inflateInternal(inflater, com.xm.webapp.R.layout.fragment_language_picker_dialog, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching.
   */
  @NonNull
  public static FragmentLanguagePickerDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLanguagePickerDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentLanguagePickerDialogBinding>inflateInternal(inflater, com.xm.webapp.R.layout.fragment_language_picker_dialog, null, false, component);
  }

  /**
   * Binds a view that was already inflated from this layout.
   */
  public static FragmentLanguagePickerDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLanguagePickerDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentLanguagePickerDialogBinding) bind(component, view, com.xm.webapp.R.layout.fragment_language_picker_dialog);
  }
}
