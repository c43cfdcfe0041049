/*
 * Declares the typed view holder for the document preview layout: two image views, a PDF view, a
 * progress bar and a title text, plus a slot for the screen's binding model. Every static inflate
 * and bind overload resolves to ViewDataBinding.inflateInternal or ViewDataBinding.bind with the
 * activity_document_preview layout. When the caller passes no component, the default
 * DataBindingComponent is filled in. A concrete subclass supplies setBindingModel and the
 * rebinding logic.
 */
package com.xm.webapp.databinding;

import androidx.databinding.DataBindingUtil;
import androidx.annotation.NonNull;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.pdfview.PDFView;
import com.xm.app.documentpreview.DocumentPreviewScreen;

public abstract class ActivityDocumentPreviewBinding extends ViewDataBinding {
  public final AppCompatImageView primaryImage;

  public final AppCompatImageView secondaryImage;

  public final PDFView pdfView;

  public final ProgressBar progressBar;

  public final TextView titleText;

  /**
   * Holds the model most recently passed to setBindingModel. It may be null, and subclasses read
   * it when binding.
   */
  public DocumentPreviewScreen.BindingModel mBindingModel;

  public ActivityDocumentPreviewBinding(Object _bindingComponent, View _root,
      AppCompatImageView primaryImage, AppCompatImageView secondaryImage, PDFView pdfView,
      ProgressBar progressBar, TextView titleText) {
    // Reserves seven observed field slots for observables that the layout's expressions watch.
    super(_bindingComponent, _root, 7);
    this.primaryImage = primaryImage;
    this.secondaryImage = secondaryImage;
    this.pdfView = pdfView;
    this.progressBar = progressBar;
    this.titleText = titleText;
  }

  /**
   * Accepts null, as its annotation allows.
   */
  public abstract void setBindingModel(@Nullable DocumentPreviewScreen.BindingModel bindingModel);

  @NonNull
  public static ActivityDocumentPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the app-wide default component, which is null when none has been registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDocumentPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root supplies the layout parameters and, when attachToRoot is true, also becomes the parent
    // of the inflated view.
    return ViewDataBinding.<ActivityDocumentPreviewBinding>inflateInternal(inflater, com.xm.webapp.R.layout.activity_document_preview, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDocumentPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDocumentPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates the layout with no parent and without attaching it, so no parent layout parameters
    // are applied.
    return ViewDataBinding.<ActivityDocumentPreviewBinding>inflateInternal(inflater, com.xm.webapp.R.layout.activity_document_preview, null, false, component);
  }

  public static ActivityDocumentPreviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDocumentPreviewBinding bind(@NonNull View view, @Nullable Object component) {
    // For the cast to hold, view must be the root of an activity_document_preview layout.
    return (ActivityDocumentPreviewBinding) bind(component, view, com.xm.webapp.R.layout.activity_document_preview);
  }
}
