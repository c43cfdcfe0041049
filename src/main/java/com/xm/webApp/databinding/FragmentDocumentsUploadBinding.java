/*
 * Declares the typed binding for the documents upload fragment. It exposes seven views as public
 * fields: two image views, two frames, a radio group, a title text and a submit button. It also
 * holds the DocumentsUploadViewBindingModel variable. Subclasses must implement
 * setViewBindingModel, and the static inflate and bind helpers resolve to
 * R.layout.fragment_documents_upload.
 */
package com.xm.webapp.databinding;

import androidx.databinding.DataBindingUtil;
import androidx.annotation.Nullable;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.xm.app.documentvalidation.ui.documentsupload.DocumentsUploadViewBindingModel;
import com.xm.webapp.views.custom.XmButtonV2;

public abstract class FragmentDocumentsUploadBinding extends ViewDataBinding {

    /**
     * Holds the view binding model and stays null until assigned.
     */
    public DocumentsUploadViewBindingModel mViewBindingModel;
    @NonNull
    public final AppCompatImageView iconImage;
    @NonNull
    public final FrameLayout containerFrame;
    @NonNull
    public final RadioGroup optionGroup;
    @NonNull
    public final FrameLayout previewFrame;
    @NonNull
    public final AppCompatImageView previewImage;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final XmButtonV2 submitButton;

    public FragmentDocumentsUploadBinding(Object obj, View view, AppCompatImageView appCompatImageView, FrameLayout frameLayout, RadioGroup radioGroup, FrameLayout frameLayout2, AppCompatImageView appCompatImageView2, TextView textView, XmButtonV2 xmButtonV2) {
        // The 4 is the number of observable slots reserved for a subclass to register.
        super(obj, view, 4);
        this.iconImage = appCompatImageView;
        this.containerFrame = frameLayout;
        this.optionGroup = radioGroup;
        this.previewFrame = frameLayout2;
        this.previewImage = appCompatImageView2;
        this.titleText = textView;
        this.submitButton = xmButtonV2;
    }

    /**
     * Abstract, so each concrete subclass decides how the model reaches the views.
     */
    public abstract void setViewBindingModel(DocumentsUploadViewBindingModel documentsUploadViewBindingModel);

  @NonNull
  public static FragmentDocumentsUploadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Falls back to the default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDocumentsUploadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated layout is added to root.
    return ViewDataBinding.<FragmentDocumentsUploadBinding>inflateInternal(inflater, com.xm.webapp.R.layout.fragment_documents_upload, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDocumentsUploadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDocumentsUploadBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the root is left unattached.
    return ViewDataBinding.<FragmentDocumentsUploadBinding>inflateInternal(inflater, com.xm.webapp.R.layout.fragment_documents_upload, null, false, component);
  }

  public static FragmentDocumentsUploadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDocumentsUploadBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view instead of creating new views.
    return (FragmentDocumentsUploadBinding) bind(component, view, com.xm.webapp.R.layout.fragment_documents_upload);
  }
}
