/*
 * Declares the typed binding for the document history fragment. It exposes the history
 * RecyclerView and the bindings of the included empty-state and error-state layouts as public
 * fields, along with the binding model variable. Static inflate and bind helpers resolve to
 * R.layout.fragment_document_history, and subclasses must implement setBindingModel.
 */
package com.xm.webapp.databinding;

import androidx.databinding.DataBindingUtil;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.xm.app.documentvalidation.ui.history.DocumentHistoryFragment;

public abstract class FragmentDocumentHistoryBinding extends ViewDataBinding {

    /**
     * Null until setBindingModel assigns it.
     */
    public DocumentHistoryFragment.BindingModel mBindingModel;
    public final RecyclerView historyList;
    public final ViewDocumentHistoryEmptyStateBinding emptyStateBinding;
    public final LayoutErrorStateDocumentValidationBinding errorStateBinding;
    public static final int defaultState;

    static {
        defaultState = 0;
    }

    public FragmentDocumentHistoryBinding(Object obj, View view, RecyclerView recyclerView, ViewDocumentHistoryEmptyStateBinding viewDocumentHistoryEmptyStateBinding, LayoutErrorStateDocumentValidationBinding layoutErrorStateDocumentValidationBinding) {
        // The 7 is the number of observable slots, matching the seven cases in the subclass's
        // onFieldChange.
        super(obj, view, 7);
        this.historyList = recyclerView;
        this.emptyStateBinding = viewDocumentHistoryEmptyStateBinding;
        this.errorStateBinding = layoutErrorStateDocumentValidationBinding;
    }

    public abstract void setBindingModel(DocumentHistoryFragment.BindingModel bindingModel);

  @NonNull
  public static FragmentDocumentHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Falls back to the default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDocumentHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated root is added to root.
    return ViewDataBinding.<FragmentDocumentHistoryBinding>inflateInternal(inflater, com.xm.webapp.R.layout.fragment_document_history, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDocumentHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDocumentHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentDocumentHistoryBinding>inflateInternal(inflater, com.xm.webapp.R.layout.fragment_document_history, null, false, component);
  }

  public static FragmentDocumentHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDocumentHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view of this layout rather than inflating a new one.
    return (FragmentDocumentHistoryBinding) bind(component, view, com.xm.webapp.R.layout.fragment_document_history);
  }
}
