/*
 * Declares the typed binding for the documents upload-and-history fragment, exposing its ViewPager
 * and TabLayout as public fields. It has no binding variables. The static inflate and bind helpers
 * all resolve to R.layout.fragment_documents_upload_and_history.
 */
package com.xm.webapp.databinding;

import androidx.databinding.DataBindingUtil;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public abstract class FragmentDocumentsUploadAndHistoryBinding extends ViewDataBinding {

    public final ViewPager pager;
    public final TabLayout tabLayout;

    public FragmentDocumentsUploadAndHistoryBinding(Object obj, View view, ViewPager viewPager, TabLayout tabLayout) {
        // The 0 means no observable slots, so this layout observes nothing.
        super(obj, view, 0);
        this.pager = viewPager;
        this.tabLayout = tabLayout;
    }

  @NonNull
  public static FragmentDocumentsUploadAndHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Falls back to the default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDocumentsUploadAndHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated root is added to root.
    return ViewDataBinding.<FragmentDocumentsUploadAndHistoryBinding>inflateInternal(inflater, com.xm.webapp.R.layout.fragment_documents_upload_and_history, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDocumentsUploadAndHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDocumentsUploadAndHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, leaving the root unattached.
    return ViewDataBinding.<FragmentDocumentsUploadAndHistoryBinding>inflateInternal(inflater, com.xm.webapp.R.layout.fragment_documents_upload_and_history, null, false, component);
  }

  public static FragmentDocumentsUploadAndHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDocumentsUploadAndHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing inflated view of this layout.
    return (FragmentDocumentsUploadAndHistoryBinding) bind(component, view, com.xm.webapp.R.layout.fragment_documents_upload_and_history);
  }
}
