/*
 * Declares the typed handle for the layout_error_state_document_validation layout. It has the same
 * four views, the same ErrorStatePresenter and ErrorStateUM fields and the same factory shapes as
 * LayoutErrorStateBinding; only the layout resource they inflate or bind differs. Subclasses
 * implement both setters and the rebinding.
 */
package com.xm.webapp.databinding;

import androidx.databinding.DataBindingUtil;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.xm.webapp.ui.presenters.ErrorStatePresenter;
import com.xm.webapp.ui.uimodels.ErrorStateUM;
import com.xm.webapp.views.custom.XmButton;
import com.xm.webapp.views.custom.XmConstrainLayout;
import com.xm.webapp.views.custom.XmImageView;
import com.xm.webapp.views.custom.XmTextView;

public abstract class LayoutErrorStateDocumentValidationBinding extends ViewDataBinding {
  public final XmButton button;

  public final XmConstrainLayout container;

  public final XmImageView imageView;

  public final XmTextView messageView;

  public ErrorStatePresenter mPresenter;

  public ErrorStateUM mUiModel;

  public LayoutErrorStateDocumentValidationBinding(Object _bindingComponent, View _root,
      XmButton button, XmConstrainLayout container, XmImageView imageView,
      XmTextView messageView) {
    // 4 is the number of observable slots a subclass may register, one per ui model field it
    // watches.
    super(_bindingComponent, _root, 4);
    this.button = button;
    this.container = container;
    this.imageView = imageView;
    this.messageView = messageView;
  }

  public abstract void setPresenter(ErrorStatePresenter presenter);

  public abstract void setUiModel(ErrorStateUM uiModel);

  @NonNull
  public static LayoutErrorStateDocumentValidationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes the default DataBindingComponent from DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutErrorStateDocumentValidationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates layout_error_state_document_validation under root, attaching it only when
    // attachToRoot is true, and returns the binding created for the new view.
    return ViewDataBinding.<LayoutErrorStateDocumentValidationBinding>inflateInternal(inflater, com.xm.webapp.R.layout.layout_error_state_document_validation, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutErrorStateDocumentValidationBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the two-argument component form with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutErrorStateDocumentValidationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given and nothing is attached, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<LayoutErrorStateDocumentValidationBinding>inflateInternal(inflater, com.xm.webapp.R.layout.layout_error_state_document_validation, null, false, component);
  }

  public static LayoutErrorStateDocumentValidationBinding bind(@NonNull View view) {
    // Binds with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutErrorStateDocumentValidationBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for view and casts it. The view must have been inflated from
    // layout_error_state_document_validation, or the cast fails.
    return (LayoutErrorStateDocumentValidationBinding) bind(component, view, com.xm.webapp.R.layout.layout_error_state_document_validation);
  }
}
